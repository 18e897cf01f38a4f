/*
 * Centred popup that shows desc with an upload button and a close button. Upload passes the popup
 * itself to onUpload, so the caller decides whether and when to dismiss it.
 */
package com.xm.ddd.ui.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.xm.ddd.R
import com.xm.ddd.util.ext.clicks

/**
 * New-version popup showing desc; the close button exists only when the upgrade is not forced.
 */
class UploadPopView(
    context: Context,
    private val isForce: Boolean,
    private val desc: String,
    private val onUpload: (UploadPopView) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.upload_pop_view

    override fun onCreate() {
        super.onCreate()
        // The !! makes a layout missing descAtv, uploadAtv or closeAtv throw here in onCreate.
        contentView.findViewById<TextView>(R.id.descAtv)!!.text = desc
        contentView.findViewById<View>(R.id.uploadAtv)!!.clicks {
            onUpload.invoke(this)
        }
        val closeAtv = contentView.findViewById<View>(R.id.closeAtv)!!
        // When isForce is true the close view is GONE; its listener is still set but cannot be
        // tapped.
        closeAtv.visibility = if (isForce) View.GONE else View.VISIBLE
        closeAtv.clicks {
            dismiss()
        }
    }
}
