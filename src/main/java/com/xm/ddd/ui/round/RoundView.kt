/*
 * Four views (a text view, a button, a linear layout and a constraint layout) that clip themselves
 * to a rounded rectangle with the rv_radius attribute's radius. Each one only calls initRound from
 * its init block, so the radius is read once, at construction.
 */
package com.xm.ddd.ui.round

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.xm.ddd.R

/**
 * Clips the view to a round rect of the `rv_radius` attribute; no radius keeps the default outline.
 */
internal fun View.initRound(attrs: AttributeSet?) {
    // With null attrs the default 0 is returned, so the view keeps its normal outline.
    val a = context.obtainStyledAttributes(attrs, R.styleable.RoundView)
    val radius = a.getDimension(R.styleable.RoundView_rv_radius, 0f)
    // Recycled right after the single read, as the TypedArray is not used again.
    a.recycle()
    if (radius <= 0f) return
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Reads the view's size on each outline query, so the corners follow resizes: for
            // example, a 200×80 view with radius 16 px gets a 200×80 rect with 16 px corners.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without this the outline only shapes shadows; with it, drawing is clipped to the round rect.
    clipToOutline = true
}

class RoundAppCompatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        initRound(attrs)
    }
}

class RoundAppCompatButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        initRound(attrs)
    }
}

class RoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        initRound(attrs)
    }
}

class RoundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init {
        initRound(attrs)
    }
}
