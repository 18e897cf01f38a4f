/*
 * Robolectric tests of the app's utility layer. They cover string and date extensions, geometry
 * checks, intent building and launching, and resource helpers. They also cover a single-delivery
 * LiveData, event posting, a shared view model, the countdown text view helper, density and bitmap
 * conversion, and a swipe-to-delete row. The test class subscribes to events itself through on,
 * which stores the last event in got. Most checks run against an activity built for each test
 * instance.
 */
package com.xm.ddd.util

import android.content.*
import android.graphics.Color
import android.util.Pair
import android.view.*
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.xm.ddd.R
import com.xm.ddd.base.AppViewModel
import com.xm.ddd.base.bean.*
import com.xm.ddd.module.main.MainActivity
import com.xm.ddd.module.sz.PrivacyAgrActivity
import com.xm.ddd.ui.text.DownTimeItemTextView
import com.xm.ddd.util.ext.*
import org.greenrobot.eventbus.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.*
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val act = Robolectric.buildActivity(PrivacyAgrActivity::class.java).setup().get()

    /**
     * Set by on() while the class is registered with the event bus, and null until an event
     * arrives.
     */
    private var got: EventMessage? = null
    @Subscribe fun on(m: EventMessage) { got = m }

    @Test
    fun stringAndGeometryRules() {
        // Hex pairs are split on colons and the bytes come out in reverse order, so AA:0B:CC gives
        // CC, 0B, AA.
        assertArrayEquals(byteArrayOf(0xCC.toByte(), 0x0B, 0xAA.toByte()), "AA:0B:CC".hex2ByteArray())
        // A value must contain both a letter and a digit; for the two helpers that follow, null
        // and empty both count as empty.
        assertEquals(listOf(true, false, false), listOf("a1", "a", "1").map { it.isNumAndLetter() })
        assertEquals(listOf(false, false, true), listOf(null, "", "x").map { it.isNotNullAndNotEmpty() })
        assertEquals(listOf("-", "-", "x"), listOf(null, "", "x").map { it.toNullString("-") })
        // An 11-digit number keeps its first three and last four digits with four asterisks
        // between them; any other length gives an empty string.
        assertEquals(listOf("138****5678", ""), listOf("13812345678", "12345").map { it.setAsteriskPhone() })
        val f = "yyyy-MM-dd HH:mm:ss"
        val h = 3_600_000L
        // Relative ages are floored: 5.5 min reads as 5 minutes, 3 h 1 min as 3 hours and 50 h as
        // 2 days, while 365 days still reads in months and 400 days reads as 1 year.
        val ago = listOf(30_000L, 330_000L, 3 * h + 60_000, 50 * h, 365 * 24 * h, 400 * 24 * h)
            .map { TimeUtils.millis2String(System.currentTimeMillis() - it, f).getTimeFormatText(f) }
        assertEquals(listOf("刚刚", "5分钟前", "3小时前", "2天前", "11个月前", "1年前"), ago)
        // Unparsable text yields an empty string, and forYMDHMS zero-pads its fields and leaves
        // out seconds.
        assertEquals("", "bad".getTimeFormatText(f))
        assertEquals("2024-05-06 07:08", StringUtils.forYMDHMS(2024, 5, 6, 7, 8))

        // The second rect is read as left, top, right, bottom: (2,1)-(6,3) overlaps (0,0)-(4,4) in
        // a 2 × 2 square of area 4, while a rect only touching the edge x = 4 gives 0.
        assertEquals(listOf(4f, 0f), listOf(PairBean(2f, 1f, 6f, 3f), PairBean(4f, 0f, 6f, 4f))
            .map { GeometryUtil.intersectArea(PairBean(0f, 0f, 4f, 4f), it) })
        // overlap, then an edge shared on each side
        val hits = listOf(listOf(1f, 1f, 4f, 4f), listOf(2f, 0f, 2f, 2f),
            listOf(-2f, 0f, 2f, 2f), listOf(0f, 2f, 2f, 2f), listOf(0f, -2f, 2f, 2f))
            .map { (x, y, w, hh) -> GeometryUtil.isCollsionWithRect(0f, 0f, 2f, 2f, x, y, w, hh) }
        // Each rect here is x, y, width, height, so (0,0,2,2) spans 0 to 2 and neighbours starting
        // at 2 or ending at 0 do not collide.
        assertEquals(listOf(true, false, false, false, false), hits)
    }

    @Test
    fun intentsAndResources() {
        // Int, string, long-array and null values all become extras, and the null one is still
        // present as a key; an unsupported value type throws IntentException.
        val i = createIntent(act, MainActivity::class.java, arrayOf<Pair<String, Any?>>(
            Pair("i", 7), Pair("s", "v"), Pair("a", longArrayOf(9)), Pair("n", null)))
        assertEquals(listOf<Any?>(7, "v", 9L, true),
            listOf(i.getIntExtra("i", 0), i.getStringExtra("s"), i.getLongArrayExtra("a")!![0], i.hasExtra("n")))
        assertThrows(IntentException::class.java) {
            createIntent(act, MainActivity::class.java, arrayOf<Pair<String, Any?>>(Pair("o", Any())))
        }
        assertEquals("链接无效", getCompatString(R.string.url_error))
        assertEquals(Color.BLACK, getCompatColor(R.color.black))

        val url = "https://example.com/a"
        // With no activity able to view the link, only the invalid-link toast appears and nothing
        // starts.
        IntentUtils.openIntentUrl(act, url)
        assertEquals("链接无效", ShadowToast.getLatestToast().view!!.requireViewById<TextView>(android.R.id.message).text.toString())
        assertNull(shadowOf(act).nextStartedActivity)
        val browser = ComponentName("com.b", "com.b.Web")
        shadowOf(act.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
            })
        }
        // Once an https viewer is registered, the link opens through a browser chooser whose
        // wrapped intent carries the URL.
        IntentUtils.openIntentUrl(act, url)
        val chooser = shadowOf(act).nextStartedActivity
        assertEquals("请选择浏览器", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertEquals(url, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        // toMarket opens the store listing for the app's own package id.
        IntentUtils.toMarket(act)
        assertEquals("market://details?id=com.xm.ddd", shadowOf(act).nextStartedActivity.dataString)
    }

    @Test
    fun liveDataEventsViewModelAndPay() {
        val live = SingleLiveData<String>()
        live.setValue("old")
        val seen = mutableListOf<String>()
        // A value set before observing is not replayed, and each later value reaches every
        // observer registered at that time.
        live.observe(act) { seen += it }
        live.observe(act) { seen += it + "2" }
        live.setValue("a")
        live.setValue("b")
        assertEquals(listOf("a", "a2", "b", "b2"), seen)
        // Removing one owner's observers leaves another owner's observer getting values.
        val other = Robolectric.buildActivity(PrivacyAgrActivity::class.java).setup().get()
        live.observe(other) { seen += it + "o" }
        live.removeObservers(act)
        live.setValue("c")
        assertEquals(listOf("a", "a2", "b", "b2", "co"), seen)

        EventBus.getDefault().register(this)
        // The event arrives before unregister, because posting to a registered subscriber delivers
        // it on the posting thread.
        postEvent(EventMessage(EventCode.ADD_JISHIQI))
        EventBus.getDefault().unregister(this)
        assertEquals(EventCode.ADD_JISHIQI, got?.code)

        // Both activities receive the same AppViewModel instance.
        assertSame(act.getAppViewModel<AppViewModel>(), other.getAppViewModel<AppViewModel>())

        var paid = false
        act.aliPay("order") { paid = true }
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertFalse(paid)
    }

    @Test
    fun downTimeCountsToEnd() {
        val p = "yyyy-MM-dd HH:mm:ss"
        // The end lies 1 h 2 min 3.5 s from now, so the hour and minute fields first show 01 and
        // 02.
        fun end() = TimeUtils.millis2String(System.currentTimeMillis() + 3_723_500, p)
        val (a, b) = List(2) { DownTimeItemTextView(act) }
        val ids = listOf(R.id.tv_hours_item, R.id.tv_minutes_item, R.id.tv_seconds_item)
        fun shown(v: View) = ids.map { v.requireViewById<TextView>(it).text.toString() }
        var done = ""
        DownTimeUtils.startDownTime(0, a, end(), p) { done += "a" }
        DownTimeUtils.startDownTime(1, b, end(), p) { done += "b" }
        // Cancelling b right after it starts leaves its fields empty and its callback uncalled.
        b.cancel()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("01", "02"), shown(a).take(2))
        // Passing the whole span once brings a's fields to zeros and calls its callback exactly
        // once.
        ShadowLooper.idleMainLooper(3_724_000, TimeUnit.MILLISECONDS)
        assertEquals("a", done)
        assertEquals(listOf("00", "00", "00"), shown(a))
        assertEquals(listOf("", "", ""), shown(b))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun densityBitmapAndFile() {
        // xxhdpi has a density of 3, so 10 dp is 30 px.
        assertEquals(30, 10f.dp2pxInt())
        // An unattached view with minimums of 40 by 20 yields a 40 by 20 bitmap.
        val bm = View(act).apply { minimumWidth = 40; minimumHeight = 20 }.getLayoutBitmap()
        assertEquals(listOf(40, 20), listOf(bm.width, bm.height))
        val f = File(act.cacheDir, "a.jpg").apply { writeText("hi") }
        // The file's bytes are Base64-encoded behind a jpg data-URI prefix, whatever the file
        // actually contains.
        assertEquals("data:image/jpg;base64,aGk=", f.imageToBase64())
    }

    @Test
    fun swipeRevealsDeleteAndTapClicks() {
        val row = LayoutInflater.from(act).inflate(R.layout.recycle_item_nz_view, null)
        act.setContentView(row)
        ShadowLooper.idleMainLooper()
        val content = row.requireViewById<View>(R.id.contentRcl)
        var clicks = 0
        content.setOnClickListener { clicks++ }
        // Sends a gesture along y = 30: the first x is the press, the last is the release and any
        // between are moves, 20 ms apart, with an idle after each event.
        fun touch(vararg xs: Float) = xs.forEachIndexed { i, x ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == xs.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            row.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, x, 30f, 0))
            ShadowLooper.idleMainLooper()
        }
        // A press and release at the same point counts as a tap.
        touch(100f, 100f)
        assertEquals(1, clicks)
        touch(250f, 200f, 140f, 140f) // left -60; released, it snaps open over the frames below
        // Each step advances 20 ms and calls computeScroll by hand so the snap animation
        // progresses.
        repeat(50) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); row.computeScroll() }
        // The swipe adds no click, and the row ends open with its content shifted left by exactly
        // the delete button's width.
        assertEquals(1, clicks)
        assertTrue(content.left < 0 && content.left == -row.requireViewById<View>(R.id.deleteTv).width)
    }
}
