/*
 * Bottom sheet with two choices that reports the tapped one to mOnClick as 0 (patAtv) or 1
 * (photoAtv) and then closes. Cancel closes it without calling back.
 */
package com.xm.ddd.ui.pop

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.xm.ddd.R
import com.xm.ddd.databinding.PhotoPopViewBinding
import com.xm.ddd.util.ext.clicks

class PhotoPopView(
    context: Context,
    private val mOnClick: (Int) -> Unit
) : BottomPopupView(context) {
    private lateinit var viewBinding: PhotoPopViewBinding
    override fun getImplLayoutId() = R.layout.photo_pop_view

    override fun onCreate() {
        // The layout from getImplLayoutId sits as the first child of bottomPopupContainer, so the
        // binding is made from that child.
        viewBinding = PhotoPopViewBinding.bind(bottomPopupContainer.getChildAt(0))
        viewBinding.cancelAtv.clicks {
            dismiss()
        }
        viewBinding.patAtv.clicks {
            // Here the callback runs before dismiss, the opposite order to the confirmation popup.
            mOnClick.invoke(0)
            dismiss()
        }
        viewBinding.photoAtv.clicks {
            mOnClick.invoke(1)
            dismiss()
        }
    }

}
