/*
 * Runs countdowns in two ways: list-row text views tracked in a map keyed by row index, and
 * standalone CountDownTimer objects handed back to the caller. startDownTime keeps at most one
 * view per index, and when any tracked view finishes, every tracked view is cancelled and the map
 * emptied before that row's onFinish runs. Both startSingleDownTime variants tick once per second
 * and pass the remaining milliseconds plus its formatMMSS text, and the caller must cancel the
 * returned timer.
 */
package com.xm.ddd.util

import android.os.CountDownTimer
import com.blankj.utilcode.util.TimeUtils
import com.xm.ddd.ui.text.DownTimeItemTextView
import com.xm.ddd.util.ext.formatMMSS

object DownTimeUtils {

    private val map = mutableMapOf<Int, DownTimeItemTextView>()

    fun startDownTime(
        index: Int,
        tvTime: DownTimeItemTextView,
        endTime: String,
        pattern: String,
        onFinish: () -> Unit
    ) {
        // An index reused by a recycled row first has its old view cancelled, so the earlier
        // countdown stops before the new one is registered.
        if (map.containsKey(index)) {
            map[index]?.cancel()
            map.remove(index)
        }
        tvTime.start(endTime, pattern) {
            // One finished row ends all tracked countdowns, not only its own.
            clearMap()
            onFinish()
        }
        if (!map.containsKey(index)) {
            map[index] = tvTime
        }
    }

    fun clearMap() {
        map.entries.forEach {
            it.value.cancel()
        }
        map.clear()
    }

    fun startSingleDownTime(
        endTime: String,
        pattern: String,
        onTick: (Long, String) -> Unit,
        onFinish: (CountDownTimer) -> Unit
    ): CountDownTimer {
        // Remaining time is the parsed end time minus now; for example an end of 10:05:00 with the
        // clock at 10:00:00 gives 300000 ms, or about 300 ticks.
        val timeOut = TimeUtils.string2Millis(endTime, pattern)
        val currentTime = System.currentTimeMillis()
        val countdown: Long = timeOut - currentTime
        val timer = object : CountDownTimer(countdown, 1000) {
            override fun onFinish() {
                onFinish.invoke(this)
            }

            override fun onTick(timeValue: Long) {
                onTick.invoke(timeValue, timeValue.formatMMSS())
            }
        }
        timer.start()
        return timer
    }

    fun startSingleDownTime(millisTotal:Long,onTick: (Long, String) -> Unit,
                            onFinish: (CountDownTimer) -> Unit): CountDownTimer {
        val timer = object : CountDownTimer(millisTotal, 1000) {
            override fun onFinish() {
                onFinish.invoke(this)
            }
            override fun onTick(timeValue: Long) {
                onTick.invoke(timeValue, timeValue.formatMMSS())
            }
        }
        timer.start()
        return timer
    }
}
