/*
 * Runs a countdown from a duration passed in the launch intent, shows the remaining time, and
 * loops an alarm sound when it reaches zero. init reads the duration and starts the timer. The
 * start button flips isStart, swaps the icon, and either restarts the timer or cancels it. Each
 * tick writes the remaining time back into time, so pausing and resuming continues from where it
 * stopped, and a zero time lets the close button finish without asking. onDestroy cancels the
 * timer and clears isAgain so the delayed replay loop stops.
 */
package com.xm.ddd.module.js

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.xm.ddd.R
import com.xm.ddd.base.BaseActivity
import com.xm.ddd.base.NoViewModel
import com.xm.ddd.databinding.ActivityStartJishiBinding
import com.xm.ddd.util.AudioHelp
import com.xm.ddd.util.DownTimeUtils
import com.xm.ddd.util.XpopHelp
import com.xm.ddd.util.ext.clicks
import com.xm.ddd.util.ext.dp2pxInt
import com.xm.ddd.util.ext.formatToTime

class StartJiShiActivity : BaseActivity<NoViewModel, ActivityStartJishiBinding>() {

    private var time = 0L
    private var startTime: CountDownTimer? = null
    /**
     * Each delayed replay in startAudio checks this flag; only onDestroy sets it to false.
     */
    private var isAgain = true
    private var isStart = true


    companion object {
        @JvmStatic
        fun start(context: Context, time: Long) {
            val intent = Intent(context, StartJiShiActivity::class.java).putExtra("time", time)
            context.startActivity(intent)
        }
    }


    override fun init() {
        hideToolBar()
        time = intent.getLongExtra("time", 0L)

        mViewBinding.titleAtv.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = BarUtils.getStatusBarHeight() + 38f.dp2pxInt()
        }

        startTime()
        switchView()
    }

    private fun startTime() {
        // Cancelling first keeps only one countdown alive, so repeated resumes never run two
        // timers writing into time.
        cancelTime()
        startTime = DownTimeUtils.startSingleDownTime(time, { leaveTime, _ ->
            time = leaveTime
            mViewBinding.timeAtv.text = leaveTime.formatToTime(false)
        }, {
            time = 0L
            mViewBinding.timeAtv.text = "时间到了"
            startAudio()
        })
    }

    // Replays the alarm sound every 2 seconds until the activity is destroyed
    private fun startAudio() {
        AudioHelp.playAudio()
        ThreadUtils.runOnUiThreadDelayed({
            if (isAgain) {
                startAudio()
            }
        }, 2000)
    }

    private fun cancelTime() {
        startTime?.cancel()
        startTime = null
    }

    override fun initListener() {
        mViewBinding.deleteAiv.clicks {
            // A zero time means the countdown has finished or no duration was passed, so there is
            // nothing to lose and no confirmation is shown.
            if (time == 0L) {
                finish()
            } else {
                XpopHelp.showCenterTip(this, "确定要取消计时器吗？") {
                    finish()
                }
            }
        }

        mViewBinding.startAiv.clicks {
            isStart = !isStart
            switchView()
            if (isStart) {
                startTime()
            } else {
                cancelTime()
            }
        }


    }

    private fun switchView() {
        mViewBinding.startAiv.setImageResource(
            if (isStart) R.mipmap.icon_mb_stop else R.mipmap.icon_start
        )
    }

    override fun onDestroy() {
        cancelTime()
        isAgain = false
        AudioHelp.stopAudio()
        super.onDestroy()
    }
}
