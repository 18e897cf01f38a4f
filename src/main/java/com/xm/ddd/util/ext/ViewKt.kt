package com.xm.ddd.util.ext

import android.os.SystemClock
import android.view.View
import android.widget.TextView

/**
 * Click listener. With ignore, a click within 500 ms of the last accepted one on this view is
 * dropped; ignore = false lets every tap through.
 */
fun View.clicks(ignore: Boolean = true, block: () -> Unit) {
    // Starts 500 ms back so the first tap always passes, even right after boot.
    var last = -500L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (ignore && now - last < 500) return@setOnClickListener
        last = now
        block()
    }
}

fun TextView.textStringTrim() = text.toString().trim()

fun View.gone() {
    visibility = View.GONE
}
