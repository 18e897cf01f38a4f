/*
 * Robolectric tests of the app shell. They cover MainActivity's four bottom tabs and its double
 * back press to exit, the settings tab's version text and agreement screen, and the splash
 * screen's consent popup and delayed launch. Each test drives real activities through controllers
 * and advances the paused main looper with tick.
 */
package com.xm.ddd.module.main

import android.graphics.Typeface
import android.view.View
import android.widget.*
import androidx.appcompat.widget.Toolbar
import com.xm.ddd.R
import com.xm.ddd.data.DataManager
import com.xm.ddd.module.js.JiShiFragment
import com.xm.ddd.module.mb.MiaoBiaoFragment
import com.xm.ddd.module.nz.NaoZhongFragment
import com.xm.ddd.module.splash.SplashActivity
import com.xm.ddd.module.sz.PrivacyAgrActivity
import com.xm.ddd.module.sz.SheZhiFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    private fun tick(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun tabsShowOneFragmentAndBackNeedsTwoPressesWithin2s() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = c.get()
        val tabs = listOf(R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4).map { main.requireViewById<TextView>(it) }
        val frags = listOf(NaoZhongFragment::class.java, JiShiFragment::class.java, MiaoBiaoFragment::class.java, SheZhiFragment::class.java)
        // Visiting the tabs out of order and back to the first checks that every switch leaves
        // exactly one fragment visible and only the chosen tab selected and bold.
        for (i in listOf(1, 2, 3, 0)) {
            tabs[i].performClick()
            tick(600)
            assertEquals(listOf(frags[i]), main.supportFragmentManager.fragments.filter { it.view?.isShown == true }.map { it.javaClass })
            val want = tabs.indices.map { it == i }
            assertEquals(want, tabs.map { it.isSelected })
            assertEquals(want, tabs.map { it.typeface === Typeface.DEFAULT_BOLD })
        }
        // The first back press only shows a toast; a second press more than 2 s later counts as a
        // new first press and toasts again, while a third press right after it finishes the
        // activity.
        main.onBackPressed()
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        Thread.sleep(2100) // the app reads the wall clock
        tick(2100)
        main.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        c.pause().stop().destroy()
    }

    @Test
    fun settingsShowVersionAndAgreementScreen() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = c.get()
        main.requireViewById<View>(R.id.menu4).performClick()
        tick(600)
        val sz = main.supportFragmentManager.fragments.first { it is SheZhiFragment }.requireView()
        assertEquals("V1.0", sz.requireViewById<TextView>(R.id.versionAtv).text.toString())
        sz.requireViewById<View>(R.id.xyAtv).performClick()
        // The agreement screen is built from the intent the settings row started; its toolbar's
        // navigation button, found as the ImageButton child, finishes it.
        val p = Robolectric.buildActivity(PrivacyAgrActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("用户协议与隐私政策", p.requireViewById<TextView>(R.id.tv_center_title).text.toString())
        assertEquals(p.getString(R.string.privacy_content), p.requireViewById<TextView>(R.id.contentAtv).text.toString())
        val bar = p.requireViewById<Toolbar>(R.id.title_bar)
        (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(p.isFinishing)
        c.pause().stop().destroy()
    }

    @Test
    fun splashCancelLeavesWithoutConsentAndStoredConsentSkipsPopup() {
        val s = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Cancelling the consent popup ends the splash within 3.5 s without storing consent or
        // starting another screen.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvCancel).performClick()
        tick(3500)
        assertTrue(s.isFinishing)
        assertFalse(DataManager.isAgree)
        assertNull(shadowOf(s).nextStartedActivity)

        DataManager.isAgree = true
        val s2 = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Shown dialogs accumulate within a test, so a count of 1 means the second splash, with
        // consent already stored, opened no popup of its own.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // MainActivity starts after more than 2.9 s and by 3.1 s of looper time.
        tick(2900)
        assertNull(shadowOf(s2).nextStartedActivity)
        tick(200)
        assertEquals(MainActivity::class.java.name, shadowOf(s2).nextStartedActivity.component?.className)
    }
}
