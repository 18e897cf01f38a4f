/*
 * Compound view that shows a countdown in four text fields, fed by a CountDownTimer from
 * DownTimeUtils. It holds at most one timer: start cancels any earlier one first, and both cancel
 * and the finish callback clear the field.
 */
package com.xm.ddd.ui.text

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.xm.ddd.databinding.DownTimeItemViewBinding
import com.xm.ddd.util.DownTimeUtils
import com.xm.ddd.util.ext.formatTimes

/**
 * Day/hour/minute/second countdown to an end time.
 */
class DownTimeItemTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout's views become children of this LinearLayout.
     */
    private val binding = DownTimeItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var timer: CountDownTimer? = null

    /**
     * Counts down each second to endTime (parsed with pattern); onFinish runs at zero.
     */
    fun start(endTime: String, pattern: String, onFinish: () -> Unit) {
        cancel()
        // The tick's second argument is ignored, and each tick repaints from the remaining millis.
        timer = DownTimeUtils.startSingleDownTime(endTime, pattern, { millis, _ -> show(millis) }) {
            // Shows zero on finish and clears timer before onFinish, so a cancel from inside
            // onFinish has nothing left to stop.
            show(0L)
            timer = null
            onFinish()
        }
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    private fun show(millis: Long) {
        // The result is read as four strings in day, hour, minute, second order.
        val times = millis.formatTimes()
        binding.tvDayItem.text = times[0]
        binding.tvHoursItem.text = times[1]
        binding.tvMinutesItem.text = times[2]
        binding.tvSecondsItem.text = times[3]
    }
}
