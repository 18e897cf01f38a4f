/*
 * Robolectric tests that drive the timer tab of MainActivity and the countdown screens through
 * their views. They cover picking hours, minutes and seconds on wheels, adding, starting and
 * deleting saved timers, and running, pausing and cancelling a countdown. Each test builds its own
 * activities with controllers and tears them down itself. They advance the paused main looper with
 * tick and use await to poll for list rows that appear only after asynchronous work. setUp clears
 * RoomManager's static instance before every test.
 */
package com.xm.ddd.module.js

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.xm.ddd.R
import com.xm.ddd.data.room.JiShiRoomItem
import com.xm.ddd.data.room.RoomManager
import com.xm.ddd.module.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.*
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class TimerJobsTest {
    @Before
    fun setUp() {
        // Clears the private static instance field of RoomManager by reflection, so no object
        // built in an earlier test is held there when this test first reads RoomManager.manager.
        RoomManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ShadowChoreographer.setPaused(true) // frames must not move the clock
    }

    /**
     * Runs the main-looper tasks that fall due within the next ms milliseconds and moves the
     * looper clock forward by that much.
     */
    private fun tick(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = requireViewById<View>(id).performClick()

    /**
     * Polls up to 300 times, sleeping 10 ms of real time and advancing the looper 10 ms between
     * tries, so work on other threads and the main-thread updates it posts can both finish; about
     * 3 s without cond() turning true fails the test.
     */
    private fun await(cond: () -> Boolean) {
        repeat(300) { if (cond()) return; Thread.sleep(10); tick(10) }
        fail("timed out")
    }

    /**
     * Opens MainActivity, switches to the second tab and lets 600 ms of looper time pass, then
     * returns the controller paired with the root view of the shown JiShiFragment.
     */
    private fun timerTab() = Robolectric.buildActivity(MainActivity::class.java).setup().let { c ->
        c.get().requireViewById<View>(R.id.menu2).performClick()
        tick(600)
        c to c.get().supportFragmentManager.fragments.first { it is JiShiFragment }.requireView()
    }

    /**
     * Takes the next started intent off the shadow's queue and reduces it to its target class and
     * its time extra, which is 0 when absent.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity.run { component?.className to getLongExtra("time", 0) }

    /**
     * Starts the countdown screen with the given milliseconds in the time extra, the same extra
     * started() reads.
     */
    private fun countdown(ms: Long) = Robolectric.buildActivity(StartJiShiActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StartJiShiActivity::class.java).putExtra("time", ms)).setup()

    @Test
    fun wheelsStartCountdownWithChosenMs() {
        val (c, v) = timerTab()
        val wheels = listOf(R.id.shiWh, R.id.fenWh, R.id.miaoWh).map { v.requireViewById<WheelView>(it) }
        // Each wheel's item 0 and last item are labelled and the index past the end is empty, so
        // hours run 0 to 99 and minutes and seconds run 0 to 59.
        assertEquals(listOf("0时", "99时", "", "0分", "59分", "", "0秒", "59秒", ""),
            wheels.zip(listOf(99, 59, 59)).flatMap { (w, n) -> listOf(w.formatItem(0), w.formatItem(n), w.formatItem(n + 1)) })
        // Selecting 1 h, 2 min and 3 s gives 3600 + 120 + 3 = 3723 s, which is the 3_723_000 ms
        // checked below.
        wheels.zip(listOf(1, 2, 3)).forEach { (w, i) -> w.smoothScrollTo(i) }
        v.click(R.id.startAiv)
        assertEquals(StartJiShiActivity::class.java.name to 3_723_000L, started(c.get()))
        c.pause().stop().destroy()
    }

    @Test
    fun savedTimersLoadAddRefuseStartAndDelete() {
        val dao = RoomManager.manager.roomDao
        // A 5000 ms timer is stored before the tab opens, so the list must load it and show it as
        // 00:05.
        runBlocking(Dispatchers.IO) { dao.insertJiShi(JiShiRoomItem("旧", 5000)) }
        val (c, v) = timerTab()
        val rv = v.requireViewById<RecyclerView>(R.id.jsRv)
        fun rows() = (0 until rv.childCount).map { rv.getChildAt(it).run { text(R.id.nameAtv) + " " + text(R.id.timeAtv) } }
        fun stored() = runBlocking(Dispatchers.IO) { dao.getJiShis() }.map { "${it.name} ${it.time}" }
        await { rows() == listOf("旧 00:05") }

        v.click(R.id.addAtv)
        // The add screen is built from the intent the tab just started, so it receives whatever
        // extras the tab put there.
        val ac = Robolectric.buildActivity(AddJiShiQiActivity::class.java, shadowOf(c.get()).nextStartedActivity).setup()
        val add = ac.get().window.decorView
        // The first send has neither a name nor a time and is refused with the name toast; the
        // second has a name but still no time.
        add.click(R.id.sendRbtn)
        assertEquals("请输入计时器名称", ShadowToast.getTextOfLatestToast())
        add.requireViewById<EditText>(R.id.nameAet).setText("跑步")
        tick(600)
        add.click(R.id.sendRbtn)
        assertEquals("请设置时间", ShadowToast.getTextOfLatestToast())
        add.click(R.id.timeAt)
        val pop = ShadowDialog.getLatestDialog()
        // Wheel indices 0 h, 1 min and 30 s give 90 s, which the field shows as 01:30 and the
        // database stores as 90000 ms.
        listOf(R.id.shiWh to 0, R.id.fenWh to 1, R.id.miaoWh to 30).forEach { (id, i) -> pop.requireViewById<WheelView>(id).smoothScrollTo(i) }
        pop.requireViewById<View>(R.id.successAbt).performClick()
        assertEquals("01:30", add.text(R.id.timeAt))
        tick(600)
        add.click(R.id.sendRbtn)
        // Only the third send, with both a name and a time, finishes the add screen; the new row
        // then follows the old one.
        assertTrue(ac.get().isFinishing)
        ac.pause().stop().destroy()
        await { rows() == listOf("旧 00:05", "跑步 01:30") }
        assertEquals(listOf("旧 5000", "跑步 90000"), stored())

        // Tapping the stored timer's row starts the countdown with its saved milliseconds, and
        // deleting the second row removes it from both the list and the database.
        rv.getChildAt(0).click(R.id.contentRl)
        assertEquals(StartJiShiActivity::class.java.name to 5000L, started(c.get()))
        rv.getChildAt(1).click(R.id.deleteRat)
        await { rows() == listOf("旧 00:05") }
        assertEquals(listOf("旧 5000"), stored())
        c.pause().stop().destroy()
    }

    @Test
    fun countdownTicksPausesResumesAndEnds() {
        val c = countdown(3000)
        val s = c.get().window.decorView
        val start = s.requireViewById<ImageView>(R.id.startAiv)
        // Readings are taken at start, after 1 s running, after 2 s paused, and then after each of
        // two more running seconds.
        val shown = mutableListOf(s.text(R.id.timeAtv))
        tick(1000)
        shown += s.text(R.id.timeAtv)
        // The start button toggles: pausing shows the start icon, and resuming shows the stop
        // icon.
        start.performClick()
        assertEquals(R.mipmap.icon_start, shadowOf(start.drawable).createdFromResId)
        tick(2000)
        shown += s.text(R.id.timeAtv)
        start.performClick()
        assertEquals(R.mipmap.icon_mb_stop, shadowOf(start.drawable).createdFromResId)
        repeat(2) { tick(1000); shown += s.text(R.id.timeAtv) }
        // The two paused seconds leave 00:02 unchanged, and reaching zero replaces the time with
        // the end text.
        assertEquals(listOf("00:03", "00:02", "00:02", "00:01", "时间到了"), shown)
        // Once the countdown has finished, delete closes the screen at once with no confirmation
        // dialog.
        s.click(R.id.deleteAiv)
        assertTrue(c.get().isFinishing)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        c.pause().stop().destroy()

        val c2 = countdown(60_000)
        // While a countdown still runs, delete only opens a confirmation dialog, and confirming
        // that dialog finishes the screen.
        c2.get().window.decorView.click(R.id.deleteAiv)
        assertFalse(c2.get().isFinishing)
        val pop = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("确定要取消计时器吗？", pop.text(R.id.tvContent))
        pop.click(R.id.tvConfirm)
        assertTrue(c2.get().isFinishing)
    }

    @Test
    fun runningScreenShowsItsLayout() {
        val c = Robolectric.buildActivity(JiShiRunningActivity::class.java).setup()
        val root = c.get().mViewBinding.root
        assertTrue(root.isShown)
        assertEquals("计时中", (root.getChildAt(0) as TextView).text.toString())
        c.pause().stop().destroy()
    }
}
