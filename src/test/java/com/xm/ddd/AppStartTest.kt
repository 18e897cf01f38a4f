/*
 * Robolectric test of the first launch: it builds SplashActivity, takes its newest dialog as the
 * privacy popup and confirms it, then advances the main looper 3.5 s so the delayed start fires.
 * MainActivity is then built from the started intent and its four tabs are checked by text and
 * selection.
 */
package com.xm.ddd

import android.widget.TextView
import com.xm.ddd.data.DataManager
import com.xm.ddd.module.main.MainActivity
import com.xm.ddd.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start as a user makes it: the launcher, the privacy popup confirmed, then MainActivity 3 s later.
 * Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun consentOpensMainWithFourTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Relies on the popup having been shown during setup, so it is the latest dialog.
        val popup = ShadowDialog.getLatestDialog()
        println("SplashActivity: popup ${popup.requireViewById<TextView>(R.id.titleAtv).text}")
        popup.requireViewById<TextView>(R.id.tvConfirm).performClick()
        // Consent must be stored at the moment confirm is clicked, before any delay.
        assertTrue(DataManager.isAgree)
        // 3500 ms covers the 3 s delay with some margin.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        // Built from the captured intent, so MainActivity receives whatever splash put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = listOf(R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4).map { main.requireViewById<TextView>(it) }
        println("MainActivity: tabs " + tabs.joinToString { it.text.toString() + if (it.isSelected) "(选中)" else "" })
        assertEquals(listOf("闹钟", "计时", "秒表", "设置"), tabs.map { it.text.toString() })
        // The first tab starts out selected.
        assertTrue(tabs[0].isSelected)
    }
}
