/*
 * Centered confirmation popup that shows the given message. Cancel only closes it. Confirm closes
 * it and then passes the popup itself to onSuccess.
 */
package com.xm.ddd.ui.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.xm.ddd.R
import com.xm.ddd.databinding.DialogDeleteMachineConfirmBinding
import com.xm.ddd.util.ext.clicks

class CenterTipPopView(
    context: Context,
    val content: String,
    val onSuccess: (view: CenterTipPopView) -> Unit
) : CenterPopupView(context) {

    private lateinit var viewBinding: DialogDeleteMachineConfirmBinding
    override fun getImplLayoutId() = R.layout.dialog_delete_machine_confirm

    override fun onCreate() {
        super.onCreate()
        viewBinding = DialogDeleteMachineConfirmBinding.bind(contentView)
        viewBinding.tvContent.text = content
        viewBinding.tvCancel.clicks {
            dismiss()
        }
        viewBinding.tvConfirm.clicks {
            // dismiss is called before onSuccess, so the callback receives a popup that is already
            // closing.
            dismiss()
            onSuccess.invoke(this)
        }
    }
}
