/*
 * A RelativeLayout that can be created from XML and adds no behaviour of its own.
 */
package com.xm.ddd.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class ClickRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
