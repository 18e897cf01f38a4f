/*
 * Payment helpers for activities and fragments. aliPay runs doInBackground on the ThreadUtils IO
 * pool, and in onSuccess it calls the callback only when the result map's "resultStatus" equals
 * "9000". Any other status, a null map, cancellation or failure ends without calling it. The
 * Fragment version repeats the Activity version step for step.
 */
package com.xm.ddd.util.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ThreadUtils

/**
 * 支付宝支付
 */
fun Activity.aliPay(payData: String, function: (resultCode: String) -> Unit) {

    ThreadUtils.executeByIo(object : ThreadUtils.Task<Map<String?, String?>?>() {

        override fun onSuccess(result: Map<String?, String?>?) {
            if (result != null) {
                // Only "9000" is handled, so the callback always receives that exact string.
                when (result["resultStatus"]) {
                    "9000" -> {
                        function(result["resultStatus"]!!)
                    }
                }
            }
        }

        override fun onCancel() {
        }

        override fun onFail(throwable: Throwable?) {
        }

        override fun doInBackground(): Map<String?, String?>? {
            return mutableMapOf()
        }

    })

}

fun Fragment.aliPay(payData: String, function: (resultCode: String) -> Unit) {

    ThreadUtils.executeByIo(object : ThreadUtils.Task<Map<String?, String?>?>() {

        override fun onSuccess(result: Map<String?, String?>?) {
            if (result != null) {
                when (result["resultStatus"]) {
                    "9000" -> {
                        function(result["resultStatus"]!!)
                    }
                }
            }
        }

        override fun onCancel() {
        }

        override fun onFail(throwable: Throwable?) {
        }

        override fun doInBackground(): Map<String?, String?>? {
            return mutableMapOf()
        }

    })

}


/**
 * 微信支付
 */
fun Activity.wxPay(payData: String) {
}

fun Fragment.wxPay(payData: String) {
}
