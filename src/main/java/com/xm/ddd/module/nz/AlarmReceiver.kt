/*
 * When its broadcast arrives, it starts the alarm sound and posts a stop to the main thread for
 * one minute later.
 */
package com.xm.ddd.module.nz

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.xm.ddd.util.AudioHelp

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtils.e("ssssssssss")
        startAudio()
    }

    private fun startAudio() {
        AudioHelp.playAlarmAudio()
        // The stop is posted right after playback starts, so the sound lasts at most about a
        // minute.
        stopAudio()
    }

    // Stops the alarm sound after one minute
    private fun stopAudio() {
        ThreadUtils.runOnUiThreadDelayed({
            AudioHelp.stopAlarmAudio()
        }, 60000)
    }
}
