/*
 * Fetches a ViewModel shared by the whole app from the provider held by BaseApp, so screens asking
 * for the same class share it instead of each getting their own.
 */
package com.xm.ddd.util.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.xm.ddd.base.BaseApp
import com.xm.ddd.base.BaseViewModel

/**
 * 绑定整个APP内通用的ViewModel
 *
 * 在 Activity 中获得 可在整个 App 中通用的 ViewModel。
 */
inline fun <reified VM : BaseViewModel> AppCompatActivity.getAppViewModel():  VM {
    // Throws NullPointerException when the Application isn't a BaseApp, so this only works in apps
    // whose Application extends it.
    val app = application as? BaseApp
        ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    return app.appViewModelProvider.get(VM::class.java)
}

/**
 * 绑定整个APP内通用的ViewModel
 *
 * 在 Fragment 中获得 可在整个 App 中通用的 ViewModel。
 */
inline fun <reified VM : BaseViewModel> Fragment.getAppViewModel(): VM {
    // requireActivity throws if the Fragment isn't attached, so call this only after attach.
    val app = requireActivity().application as? BaseApp
        ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    return app.appViewModelProvider.get(VM::class.java)
}
