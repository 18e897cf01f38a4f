/*
 * Centred popup showing the privacy title and text, with cancel and confirm buttons that each
 * dismiss it before doing anything else.
 */
package com.xm.ddd.ui.pop

import android.app.Activity
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.xm.ddd.R
import com.xm.ddd.databinding.PrivatyPopViewBinding
import com.xm.ddd.util.ext.clicks

/**
 * Privacy agreement popup; onclick runs only on confirm. Cancel leaves the app without consent.
 */
class PrivatyPopView(context: Context, val onclick: () -> Unit) : CenterPopupView(context) {

    private lateinit var viewBinding: PrivatyPopViewBinding
    override fun getImplLayoutId() = R.layout.privaty_pop_view

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from getImplLayoutId, so privaty_pop_view must hold every
        // view used below.
        viewBinding = PrivatyPopViewBinding.bind(contentView)
        viewBinding.titleAtv.setText(R.string.privacy_title)
        viewBinding.contentAtv.setText(R.string.privacy_content)
        // The host is finished only when the context is an Activity; with any other context,
        // cancel just dismisses.
        viewBinding.tvCancel.clicks {
            dismiss()
            (context as? Activity)?.finish()
        }
        // Confirm is the only path that reaches onclick.
        viewBinding.tvConfirm.clicks {
            dismiss()
            onclick.invoke()
        }
    }
}
