/*
 * Toolbar view that wraps an inflated toolbar layout. Its navigation icon finishes the host, and
 * setTitle writes to the centred tvCenterTitle rather than to the inner toolbar's own title.
 */
package com.xm.ddd.ui.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xm.ddd.R
import com.xm.ddd.databinding.TitleBaseViewBinding

/**
 * Title bar of activity_base: a back icon that finishes the host activity and a centred title.
 */
class TitleToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = TitleBaseViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.titleBar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        // Only an Activity context is finished; a wrapped context, such as a ContextThemeWrapper,
        // makes the tap do nothing.
        binding.titleBar.setNavigationOnClickListener {
            (context as? Activity)?.finish()
        }
    }

    fun setTitle(title: CharSequence) {
        binding.tvCenterTitle.text = title
    }
}
