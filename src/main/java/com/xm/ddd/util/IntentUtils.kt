/*
 * Opens outside screens, such as a browser chooser or an app store page, and schedules or cancels
 * exact alarms delivered to AlarmReceiver through one shared AlarmManager. Each alarm is known
 * only by a request code made from its trigger time in whole seconds. Because of that,
 * cancelNaoZhong has to be given the same date and time fields that were passed to sendNaoZhong.
 * Launch failures show a toast and are not thrown to the caller.
 */
package com.xm.ddd.util

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.xm.ddd.R
import com.xm.ddd.base.BaseApp
import com.xm.ddd.module.nz.AlarmReceiver
import java.util.Calendar

object IntentUtils  {
    // 跳转Google Play应用
    const val googlePlay = "com.android.vending"

    /**
     * Read when the object is first used, so BaseApp.appContext must already be set by then.
     */
    private val alarm = BaseApp.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun openIntentUrl(context: Context, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // NEW_TASK lets a non-Activity context start the activity without throwing.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // When no app can handle the URL, the code shows a toast and does not call startActivity,
        // which would throw.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.choose_browser)
                )
            )
        } else
            ToastUtils.showShort(R.string.url_error)
    }

    /**
     * 应用内跳转到应用市场去评分
     */
    fun toMarket(context: Context) {
        try {
            // Any installed store that handles the market scheme may open this. When none does,
            // startActivity throws and the catch shows the toast.
            val uri: Uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("您的手机没有安装Android应用市场,无法评分")
        }
    }

    /**
     * 应用内跳转到应用市场去评分
     */
    fun transferToGooglePlay(context: Context) {
        try {
            // This uses a fixed package id, not the running app's name as toMarket does.
            val uri: Uri = Uri.parse("market://details?id=com.xm.ddd")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Limiting the intent to the Play Store package means a device without it throws, and
            // the exception text is shown as a toast.
            intent.setPackage(googlePlay)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort(e.toString())
        }
    }

    //设置闹钟
    fun sendNaoZhong(
        activity: Activity,
        year: Int,
        month: Int,
        date: Int,
        hourOfDay: Int,
        minute: Int,
        second: Int,
    ) {
        // The picked date and time (month 1-12), to the second.
        val calendar = Calendar.getInstance().apply {
            set(year, month - 1, date, hourOfDay, minute, second)
            set(Calendar.MILLISECOND, 0)
        }
        // 开启闹钟
        val intent = Intent(activity, AlarmReceiver::class.java)
        // API 31+ requires a mutability flag. The request code comes from the alarm's time, so each
        // alarm has its own PendingIntent and cancelNaoZhong finds it from the same fields.
        val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getBroadcast(activity, requestCode(calendar), intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(activity, requestCode(calendar), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        LogUtils.e(
            TimeUtils.millis2String(
                calendar.timeInMillis,
                "yyyy-MM-dd HH:mm:ss"
            )
        )
        // RTC_WAKEUP uses wall-clock time and wakes the device. A trigger time already in the past
        // fires right away.
        alarm.setExact(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent
        )
    }

    // 取消设置闹钟
    fun cancelNaoZhong(
        activity: Activity,
        year: Int,
        month: Int,
        date: Int,
        hourOfDay: Int,
        minute: Int,
        second: Int,
    ) {
        // Matches the PendingIntent from sendNaoZhong through the same receiver and the request code
        // of the same time. The context passed does not affect matching.
        val calendar = Calendar.getInstance()
        // MILLISECOND is not cleared here, but requestCode divides by 1000, so leftover
        // milliseconds such as 734 do not change the code.
        calendar.set(year, month - 1, date, hourOfDay, minute, second)
        val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getBroadcast(
                BaseApp.appContext,
                requestCode(calendar),
                Intent(activity, AlarmReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                BaseApp.appContext,
                requestCode(calendar),
                Intent(activity, AlarmReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // This removes the alarm only if the receiver intent and request code both equal those set
        // in sendNaoZhong.
        alarm.cancel(pendingIntent)
    }

    /**
     * Uses whole seconds since the epoch. Two alarms set for the same second share one
     * PendingIntent, so the later setExact replaces the earlier one.
     */
    private fun requestCode(calendar: Calendar) = (calendar.timeInMillis / 1000).toInt()
}
