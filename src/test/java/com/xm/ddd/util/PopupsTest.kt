/*
 * Robolectric tests of the XpopHelp popups, each opened over a PrivacyAgrActivity created for the
 * test instance. The tests act on whichever dialog was shown last, finding views by id or by
 * flattening its view tree. After a button is clicked, they check what the popup reported through
 * its callback. tap bundles that pattern: it shows a popup with a collecting callback, clicks one
 * id and returns every value reported.
 */
package com.xm.ddd.util

import android.view.*
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.PickerDialog
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.xm.ddd.R
import com.xm.ddd.base.bean.GoodsCategoryBean
import com.xm.ddd.module.sz.PrivacyAgrActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    private val act = Robolectric.buildActivity(PrivacyAgrActivity::class.java).setup().get()
    private val dlg get() = ShadowDialog.getLatestDialog()

    /**
     * Flattens the view tree in pre-order, with the view itself first.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    private fun views() = all(dlg.window!!.decorView)
    private fun wheels() = views().filterIsInstance<WheelView>()
    private fun text(t: String) = views().first { it is TextView && it.text.toString() == t }

    /**
     * An empty result means the clicked button closed the popup without calling back.
     */
    private fun <T> tap(id: Int, show: ((T) -> Unit) -> Unit): List<T> {
        val got = mutableListOf<T>()
        show { got += it }
        dlg.requireViewById<View>(id).performClick()
        return got
    }

    @Test
    fun pickersReportSelection() {
        // Calendar fields 1, 2, 5, 11 and 12 are year, 0-based month, day, hour of day and minute;
        // the month is made 1-based here.
        fun now() = Calendar.getInstance().run { listOf(get(1), get(2) + 1, get(5), get(11), get(12)) }
        var time: List<Int>? = null
        val before = now()
        XpopHelp.showTime(act) { y, m, d, h, min, _ -> time = listOf(y, m, d, h, min) }
        // The time picker hides its last wheel.
        assertEquals(View.GONE, wheels().last().visibility)
        text("确定").performClick()
        // The result may match the minute before or after the click, in case a minute boundary
        // passes in between.
        assertTrue(time == before || time == now())

        var names: List<String>? = null
        XpopHelp.showAddress(act) { p, c, a -> names = listOf(p.name, c.name, a.name) }
        val title = (dlg as PickerDialog).titleView
        assertEquals("广东省广州市荔湾区", title.text.toString())
        // Moving the first wheel to its second entry changes the title to that province with its
        // first city and district.
        wheels()[0].smoothScrollTo(1)
        assertEquals("浙江省杭州市上城区", title.text.toString())
        text("确定").performClick()
        assertEquals(listOf("浙江省", "杭州市", "上城区"), names)

        var picked: Any? = null
        // The option picker opens with index 2 preselected, so confirming without scrolling
        // reports that item.
        XpopHelp.showOption(act, 2) { i, item -> picked = i to (item as GoodsCategoryBean).name }
        assertEquals("食品生鲜 家用电器 家居生活 医疗保健 酒水饮料 图书音像", (0..5).joinToString(" ") { wheels()[0].formatItem(it) })
        text("确定").performClick()
        assertEquals(2 to "家居生活", picked)
    }

    @Test
    fun popupsReportChoice() {
        // A forced upload popup calls back from its upload button, hides the close button and
        // stays shown after a back press and an outside touch.
        assertEquals(1, tap<Any>(R.id.uploadAtv) { XpopHelp.showUpload(act, true, "修复问题", it) }.size)
        val forced = dlg
        assertEquals("修复问题", forced.requireViewById<TextView>(R.id.descAtv).text.toString())
        assertEquals(View.GONE, forced.requireViewById<View>(R.id.closeAtv).visibility)
        forced.onBackPressed()
        forced.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        assertTrue(forced.isShowing)
        // A non-forced upload popup closes from its close button without calling back.
        assertEquals(0, tap<Any>(R.id.closeAtv) { XpopHelp.showUpload(act, false, "", it) }.size)
        assertFalse(dlg.isShowing)

        assertEquals(0, tap<Any>(R.id.tvCancel) { XpopHelp.showCenterTip(act, "删除?", it) }.size)
        assertEquals(1, tap<Any>(R.id.tvConfirm) { XpopHelp.showCenterTip(act, "删除?", it) }.size)
        assertFalse(dlg.isShowing)

        assertEquals(1, tap<Unit>(R.id.tvConfirm) { XpopHelp.showPrivacy(act) { it(Unit) } }.size)

        // The photo popup reports 0 and 1 for its two choices and reports nothing on cancel.
        assertEquals(listOf(0), tap<Int>(R.id.patAtv) { XpopHelp.showPhoto(act, it) })
        assertEquals(listOf(1), tap<Int>(R.id.photoAtv) { XpopHelp.showPhoto(act, it) })
        assertEquals(listOf<Int>(), tap<Int>(R.id.cancelAtv) { XpopHelp.showPhoto(act, it) })
        assertFalse(dlg.isShowing)

        var ms = 0L
        XpopHelp.showTimePop(act) { ms = it }
        listOf(R.id.shiWh to 2, R.id.fenWh to 30, R.id.miaoWh to 15).forEach { (id, i) -> dlg.requireViewById<WheelView>(id).smoothScrollTo(i) }
        dlg.requireViewById<View>(R.id.successAbt).performClick()
        // 2 h 30 min 15 s = 7200 + 1800 + 15 = 9015 s, reported in milliseconds.
        assertEquals(9_015_000L, ms)
    }
}
