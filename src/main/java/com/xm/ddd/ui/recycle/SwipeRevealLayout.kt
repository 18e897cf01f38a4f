package com.xm.ddd.ui.recycle

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * Child 0 is the delete view lying behind at the end, child 1 the content on top. Dragging the
 * content left reveals the delete view; a release snaps it open or closed.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val helper: ViewDragHelper = ViewDragHelper.create(this, DragCallback())
    private val menuWidth get() = getChildAt(0)?.width ?: 0

    private inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === getChildAt(1)

        override fun getViewHorizontalDragRange(child: View) = menuWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(-menuWidth, 0)

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // Keeps the list from taking over a row being dragged.
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val open = if (xvel != 0f) xvel < 0 else releasedChild.left < -menuWidth / 2
            helper.settleCapturedViewAt(if (open) -menuWidth else 0, releasedChild.top)
            invalidate()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Puts the delete view at the end whatever its gravity.
        getChildAt(0)?.let {
            val end = width - paddingRight - (it.layoutParams as ViewGroup.MarginLayoutParams).rightMargin
            it.offsetLeftAndRight(end - it.right)
        }
    }

    // Intercepts only once a horizontal drag passes touch slop, so taps reach the children.
    override fun onInterceptTouchEvent(ev: MotionEvent) = helper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        helper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (helper.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A recycled row comes back closed.
        helper.abort()
        getChildAt(1)?.let { it.offsetLeftAndRight(-it.left) }
    }
}
