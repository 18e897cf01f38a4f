package com.xm.ddd.util

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Third-party set-up that waits for privacy consent.
 */
object LibraryHelp {
    fun init(context: Context) {
        Utils.init(context.applicationContext as Application)
    }
}
