/*
 * Robolectric tests of the stopwatch tab and of the long-to-text formatters it uses. The stopwatch
 * test pauses frames and steps the main looper 1 ms at a time. It then drives start/pause, lap and
 * reset, checking the shown time, the button states and the lap rows after each step. longFormats
 * pins the formatters' output with worked values.
 */
package com.xm.ddd.module.mb

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.xm.ddd.R
import com.xm.ddd.module.main.MainActivity
import com.xm.ddd.util.ext.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.*
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class StopwatchTest {
    // 1 ms steps: the frame a layout waits for comes 1 ms later and never holds the 4 ms ticks back
    private fun tick(ms: Long) = repeat(ms.toInt()) { ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS) }

    @Test
    fun stopwatchRunsLapsPausesResumesAndResets() {
        ShadowChoreographer.setPaused(true) // frames must not move the clock
        // Frames come 1 ms after they are requested, matching the 1 ms steps of tick.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1))
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        c.get().requireViewById<View>(R.id.menu3).performClick()
        tick(600)
        val v = c.get().supportFragmentManager.fragments.first { it is MiaoBiaoFragment }.requireView()
        val time = v.requireViewById<TextView>(R.id.timeAtv)
        val rv = v.requireViewById<RecyclerView>(R.id.itemRv)
        val (fw, ks, js) = listOf(R.id.fwAiv, R.id.ksAiv, R.id.jsAiv).map { v.requireViewById<ImageView>(it) }
        // time shown, reset enabled, lap enabled, start icon shown
        fun state() = listOf(time.text.toString(), fw.isEnabled, js.isEnabled, shadowOf(ks.drawable).createdFromResId == R.mipmap.icon_start)
        fun rows() = (0 until rv.childCount).map { i ->
            listOf(R.id.jsAtv, R.id.jgAtv, R.id.totalAtv).joinToString(" ") { rv.getChildAt(i).requireViewById<TextView>(it).text }
        }
        val idle = listOf("00:00.00", false, false, true)
        assertEquals(idle, state())
        ks.performClick()
        tick(1000)
        // the main thread is busy for 0.5 s and the next tick comes late: the time still follows the clock
        Handler(Looper.getMainLooper()).post { ShadowSystemClock.advanceBy(Duration.ofMillis(500)) }
        tick(1)
        // 1000 ms of ticks plus the 500 ms clock jump read as 00:01.50; while running, lap is
        // enabled, reset stays disabled and the pause icon replaces start.
        assertEquals(listOf("00:01.50", false, true, false), state())
        // Laps are taken at 1.5 s and 2.5 s and the stopwatch pauses at 3.0 s; the paused second
        // that follows adds nothing.
        js.performClick()
        tick(1000)
        js.performClick()
        tick(500)
        ks.performClick()
        tick(1000)
        // Each row holds the lap number, the time since the previous lap and the total, oldest
        // first: 1.50, then 2.50 - 1.50 = 1.00.
        assertEquals(listOf("1 00:01.50 00:01.50", "2 00:01.00 00:02.50"), rows())
        // While paused, reset becomes enabled and lap becomes disabled.
        assertEquals(listOf("00:03.00", true, false, true), state())
        ks.performClick()
        tick(500)
        // Resuming continues from 3.00, so 500 ms later the time reads 3.50.
        assertEquals("00:03.50", time.text.toString())
        ks.performClick()
        tick(200)
        // Reset after a pause clears all rows and returns every control to the idle state.
        fw.performClick()
        tick(100)
        assertEquals(emptyList<String>(), rows())
        assertEquals(idle, state())
        // Leaving while it runs ends the ticks: the left screen's time stays put.
        ks.performClick()
        tick(100)
        c.pause().stop().destroy()
        val left = time.text.toString()
        tick(100)
        assertEquals(left, time.text.toString())
    }

    @Test
    fun longFormats() {
        val t = 3_723_045L // 1 h 2 min 3 s 45 ms
        // formatTimes splits into day, hour, minute, second and millisecond fields; 864_000_000 ms
        // is exactly 10 days, and the millisecond field is not zero-padded.
        assertEquals(listOf("00", "01", "02", "03", "45"), t.formatTimes())
        assertEquals(listOf("10", "00", "00", "00", "0"), 864_000_000L.formatTimes())
        // With fractions the last field is hundredths, so 45 ms gives 04 and 50 ms gives 05; hours
        // appear only when nonzero, and days appear when present, as 90_061_000 ms = 1 d 1 h 1 min
        // 1 s shows.
        assertEquals("01:02:03.04", t.formatToTime(true))
        assertEquals("01:02:03", t.formatToTime(false))
        assertEquals("00:01.05", 1_050L.formatToTime(true))
        assertEquals("00:00", 999L.formatToTime())
        assertEquals("01:01:01:01.00", 90_061_000L.formatToTime(true))
        // formatMMSS keeps only minutes and seconds, dropping the hour of 3_723_045, and
        // formatOutTime leaves the day out of 90_061_000 ms.
        assertEquals("02:03", t.formatMMSS())
        assertEquals("01:01:01", 90_061_000L.formatOutTime())
    }
}
