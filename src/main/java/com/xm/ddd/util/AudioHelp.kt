package com.xm.ddd.util

import android.media.MediaPlayer
import android.media.RingtoneManager
import com.xm.ddd.base.BaseApp

object AudioHelp {
    private val notificationUri by lazy {
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    /**
     * Resolved once from the default notification sound and reused. Because it is lazy,
     * BaseApp.appContext is only read on the first play.
     */
    private val notifRingtone by lazy {
        RingtoneManager.getRingtone(
            BaseApp.appContext,
            notificationUri
        )
    }

    private val alarmUri by lazy {
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
    }

    private val alarmRingtone by lazy {
        RingtoneManager.getRingtone(
            BaseApp.appContext,
            alarmUri
        )
    }

    private val player by lazy {
        MediaPlayer()
    }


    //////////////////////////
    // 默认通知声音
    //////////////////////////
    fun playAudio() {
        notifRingtone?.play()
    }

    fun stopAudio() {
        notifRingtone?.stop()
    }

    //////////////////////////
    // 默认闹钟声音
    //////////////////////////
    fun playAlarmAudio() {
        // Uses one shared player, so a new play call replaces the alarm that is already sounding.
        player.apply {
            // 再次播放前回到初始状态
            reset()
            setDataSource(BaseApp.appContext, alarmUri)
            prepareAsync()
            setOnPreparedListener {
                it.start()
            }

            // Restarting on completion makes the alarm loop until stopAlarmAudio is called.
            setOnCompletionListener {
                it.start()
            }
        }
    }

    fun stopAlarmAudio() {
        // reset() is allowed in every state, so a stop before any play or while preparing does not
        // throw, and a pending prepare never starts.
        player.reset()
    }
}
