/*
 * Robolectric tests of the alarm tab: the live clock, adding, toggling, editing and deleting
 * stored alarms, and the receiver's ringing. Every MainActivity or add screen a test builds is
 * kept in ctls and torn down after the test, and resetRoom clears RoomManager's static instance
 * beforehand. Database reads and writes go through db on a separate thread. Scheduled alarms are
 * read from the AlarmManager held in a private static field of IntentUtils, and waitFor polls
 * while the list and the database catch up.
 */
package com.xm.ddd.module.nz

import android.app.AlarmManager
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.xm.ddd.R
import com.xm.ddd.data.room.NaoZhongRoomItem
import com.xm.ddd.data.room.RoomDao
import com.xm.ddd.data.room.RoomManager
import com.xm.ddd.module.main.MainActivity
import com.xm.ddd.util.AudioHelp
import com.xm.ddd.util.IntentUtils
import com.xm.ddd.util.StringUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AlarmJobsTest {
    /**
     * Holds the controllers to tear down after each test; a test that destroys one itself removes
     * it first, so it is not destroyed twice.
     */
    private val ctls = mutableListOf<ActivityController<*>>()

    @Before
    fun resetRoom() = RoomManager::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    @After
    fun close() = ctls.forEach { it.pause().stop().destroy() }

    @Test
    fun clockShowsTimeAndHalfDayEachSecond() {
        val v = main().requireView()
        val f = SimpleDateFormat("hh:mm:ss")
        val t0 = System.currentTimeMillis() / 1000
        idle(1000)
        val shown = v.requireViewById<TextView>(R.id.timeAtv).text.toString()
        // Any second from t0 to this check is accepted, since the label may have been set during
        // any of them; the 12-hour pattern matches the AM/PM label shown beside it.
        assertTrue(shown, shown in (t0..System.currentTimeMillis() / 1000).map { f.format(Date(it * 1000)) })
        val am = Calendar.getInstance()[Calendar.AM_PM] == Calendar.AM
        assertEquals(if (am) "上午" else "下午", v.requireViewById<TextView>(R.id.amAtv).text.toString())
        // Both the wall clock and the looper move one second before the label is expected to
        // change.
        Thread.sleep(1000)
        idle(1000)
        assertNotEquals(shown, v.requireViewById<TextView>(R.id.timeAtv).text.toString())
        // Once the screen is destroyed the clock stops.
        ctls.removeAt(0).pause().stop().destroy()
        val left = v.requireViewById<TextView>(R.id.timeAtv).text.toString()
        Thread.sleep(1000)
        idle(1000)
        assertEquals(left, v.requireViewById<TextView>(R.id.timeAtv).text.toString())
    }

    @Test
    fun addRefusesThenStoresSchedulesListsAndDeletesAlarm() {
        val frag = main()
        frag.requireView().requireViewById<View>(R.id.addAiv).performClick()
        val next = shadowOf(frag.requireActivity()).nextStartedActivity
        val add = Robolectric.buildActivity(AddNaoZhongActivity::class.java, next).setup().also { ctls += it }.get()
        val send = add.requireViewById<View>(R.id.sendRbtn)
        // The first send lacks a name and the second lacks a time, and neither of them finishes
        // the screen.
        send.performClick()
        assertEquals("请输入闹钟名称", ShadowToast.getTextOfLatestToast())
        add.requireViewById<EditText>(R.id.nameAet).setText("起床")
        idle()
        send.performClick()
        assertEquals("请设置时间", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        // The picker starts at now; the app keeps no seconds.
        fun minute() = Calendar.getInstance().apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        // The minute is read on both sides of the confirm click, so the check holds even if a
        // minute boundary falls between the two reads.
        val before = minute()
        add.requireViewById<View>(R.id.timeAt).performClick()
        // The confirm button is found by its text in the dialog's view tree.
        ShadowDialog.getLatestDialog().window!!.decorView.byText("确定")!!.performClick()
        val after = minute()
        idle()
        send.performClick()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)
        val rv = frag.requireView().requireViewById<RecyclerView>(R.id.nzRv)
        // The list updates asynchronously, so the test waits for the row before checking Room and
        // the scheduled alarms.
        waitFor { rv.adapter!!.itemCount == 1 }
        assertEquals("起床", db { getNaoZhongs() }.single().name)
        assertTrue(before in alarms() || after in alarms())
        idle()
        // The row shows the alarm's name in weekAtv, and deleting the row empties both the list
        // and the table.
        assertEquals("起床", row(rv, 0).requireViewById<TextView>(R.id.weekAtv).text.toString())
        row(rv, 0).requireViewById<View>(R.id.deleteTv).performClick()
        waitFor { rv.adapter!!.itemCount == 0 && db { getNaoZhongs() }.isEmpty() }
    }

    @Test
    fun listTogglesEachAlarmStoresStateDeletesAndEditsRows() {
        // Both alarms are dated tomorrow, so their times lie ahead whatever hour the test runs at,
        // and both start unchecked.
        val c = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        val (y, m, d) = listOf(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DATE])
        db { listOf(7, 8).forEach { insertNaoZhong(NaoZhongRoomItem("n$it", y, m, d, it, 30, 15, false)) } }
        // Tomorrow (month 1-12 as stored) at h:30:15.
        fun at(h: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d, h, 30, 15) }.timeInMillis
        val frag = main()
        val rv = frag.requireView().requireViewById<RecyclerView>(R.id.nzRv)
        waitFor { rv.adapter!!.itemCount == 2 }
        // Idling first lets pending list updates bind before the row's view is fetched.
        fun tap(pos: Int, id: Int) { idle(); row(rv, pos).requireViewById<View>(id).performClick() }
        tap(0, R.id.checkAiv)
        tap(1, R.id.checkAiv)
        // Checking a row schedules its alarm at the stored date and time, seconds included, and
        // unchecking a row cancels only that row's alarm.
        assertTrue(alarms().containsAll(listOf(at(7), at(8))))
        tap(0, R.id.checkAiv)
        assertFalse(at(7) in alarms())
        assertTrue(at(8) in alarms())
        // The toggles are also persisted, so n7 ends off and n8 ends on.
        waitFor { db { getNaoZhongs() }.associate { it.name to it.isCheck } == mapOf("n7" to false, "n8" to true) }
        tap(0, R.id.checkAiv)
        waitFor { db { getNaoZhongs() }.all { it.isCheck } }
        // n7 was turned back on just before this point, so deleting it cancels its alarm again.
        tap(0, R.id.deleteTv)
        waitFor { rv.adapter!!.itemCount == 1 && db { getNaoZhongs() }.map { it.name } == listOf("n8") }
        // The deleted alarm no longer rings; the other stays scheduled.
        assertFalse(at(7) in alarms())
        assertTrue(at(8) in alarms())
        // A tapped row opens filled in; saving a new name and time edits that alarm.
        tap(0, R.id.contentRcl)
        val next = shadowOf(frag.requireActivity()).nextStartedActivity
        val edit = Robolectric.buildActivity(AddNaoZhongActivity::class.java, next).setup().also { ctls += it }.get()
        val name = edit.requireViewById<EditText>(R.id.nameAet)
        assertEquals("n8", name.text.toString())
        // The edit screen shows the stored date and time without seconds, in the form
        // StringUtils.forYMDHMS produces.
        assertEquals(StringUtils.forYMDHMS(y, m, d, 8, 30), edit.requireViewById<TextView>(R.id.timeAt).text.toString())
        name.setText("n9")
        edit.requireViewById<View>(R.id.timeAt).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.byText("确定")!!.performClick()
        idle()
        edit.requireViewById<View>(R.id.sendRbtn).performClick()
        // Saving replaces n8 with n9 in place rather than adding a row, and cancels n8's alarm.
        waitFor { db { getNaoZhongs() }.map { it.name } == listOf("n9") && at(8) !in alarms() }
        val n9 = db { getNaoZhongs() }.single()
        // The new trigger time is rebuilt from the stored fields, with the month converted back to
        // 0-based.
        val t9 = Calendar.getInstance().apply { clear(); set(n9.year, n9.month - 1, n9.date, n9.hourOfDay, n9.minute, n9.second) }.timeInMillis
        assertTrue(t9 in alarms())
        idle()
        assertEquals(listOf("n9"), (0 until rv.adapter!!.itemCount).map { row(rv, it).requireViewById<TextView>(R.id.weekAtv).text.toString() })
        // Row n9 vanishes from Room behind the list: deleting it finds nothing.
        db { deleteNaoZhong(getNaoZhongs()[0]) }
        tap(0, R.id.deleteTv)
        waitFor { ShadowToast.getTextOfLatestToast() == "删除失败" }
        // After the failure toast the row stays in the list and its alarm stays scheduled.
        assertEquals(1, rv.adapter!!.itemCount)
        assertTrue(t9 in alarms())
    }

    @Test
    fun receiverRingsLoopingThenStopsAfterAMinute() {
        val app = RuntimeEnvironment.getApplication()
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        // The default alarm ringtone is registered as a 10 s clip, so a player still playing at 25
        // s must be looping.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(10_000, 0))
        var player: MediaPlayer? = null
        // A call the player refuses in its state fails the test, as it throws on a device.
        ShadowMediaPlayer.setCreateListener { p, sp -> player = p; sp.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT }
        AudioHelp.stopAlarmAudio() // before any ring
        // Ringing starts when the broadcast is received, and after 60 s of looper time in all it
        // has stopped.
        AlarmReceiver().onReceive(app, Intent())
        idle(25_000)
        assertTrue(player!!.isPlaying)
        idle(35_000)
        assertFalse(player!!.isPlaying)
        // A ring stopped while its player still prepares never starts.
        AudioHelp.playAlarmAudio()
        AudioHelp.stopAlarmAudio()
        idle(25_000)
        assertFalse(player!!.isPlaying)
    }

    /**
     * Opens MainActivity, registers it for teardown and returns its single alarm fragment, which
     * single() requires to be present without switching tabs.
     */
    private fun main(): NaoZhongFragment {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup().also { ctls += it }
        return c.get().supportFragmentManager.fragments.filterIsInstance<NaoZhongFragment>().single()
    }

    /**
     * Runs the due main-looper tasks while moving the looper clock by ms, which defaults to 600.
     */
    private fun idle(ms: Long = 600) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * Throws if the row at pos has no bound view holder, which is why callers idle first.
     */
    private fun row(rv: RecyclerView, pos: Int) = rv.findViewHolderForAdapterPosition(pos)!!.itemView

    /**
     * Reads IntentUtils' private static AlarmManager field by reflection and lists the trigger
     * time of every alarm scheduled on it.
     */
    private fun alarms() = shadowOf(IntentUtils::class.java.getDeclaredField("alarm")
        .apply { isAccessible = true }.get(null) as AlarmManager).scheduledAlarms.map { it.triggerAtTime }

    /**
     * Runs a suspending DAO call to completion on a new thread and joins it, keeping database work
     * off the test's main thread; the unchecked cast returns whatever the block produced.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> db(block: suspend RoomDao.() -> T): T {
        var r: Any? = null
        thread { r = runBlocking { RoomManager.manager.roomDao.block() } }.join()
        return r as T
    }

    private fun waitFor(cond: () -> Boolean) {
        // Makes up to 300 tries about 10 ms apart; idle() runs only tasks that are already due and
        // does not move the looper clock, unlike idle(ms).
        repeat(300) { if (cond()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        fail("condition not met")
    }

    /**
     * Searches depth-first for the first TextView whose text equals t, and returns null if there
     * is none.
     */
    private fun View.byText(t: String): View? = if (this is TextView && text.toString() == t) this
    else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.byText(t) }
}
