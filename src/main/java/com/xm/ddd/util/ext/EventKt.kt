/*
 * Wraps the default EventBus: Activities and Fragments register themselves as subscribers, and
 * postEvent sends an EventMessage to every registered subscriber with a matching handler.
 * Registering checks first, so a second registerEvent call does nothing. Each registration should
 * be paired with unregisterEvent when the screen goes away.
 */
package com.xm.ddd.util.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import com.xm.ddd.base.bean.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * 封装关于eventbus 的一些操作
 */
fun Activity.registerEvent() {
    if (!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);
}

fun Activity.unregisterEvent() {
    EventBus.getDefault().unregister(this)
}

fun Fragment.registerEvent() {
    if (!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);
}

fun Fragment.unregisterEvent() {
    EventBus.getDefault().unregister(this)
}

fun postEvent(event: EventMessage) {
    EventBus.getDefault().post(event)
}
