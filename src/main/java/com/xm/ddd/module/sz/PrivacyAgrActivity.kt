/*
 * Screen showing the privacy agreement text under a toolbar carrying the privacy title. It has no
 * view model of its own (NoViewModel) and is opened through start.
 */
package com.xm.ddd.module.sz

import android.content.Context
import android.content.Intent
import com.xm.ddd.R
import com.xm.ddd.base.BaseActivity
import com.xm.ddd.base.NoViewModel
import com.xm.ddd.databinding.ActivityPrivacyAgrBinding

/**
 * Shows the privacy agreement text.
 */
class PrivacyAgrActivity : BaseActivity<NoViewModel, ActivityPrivacyAgrBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, PrivacyAgrActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Runs from BaseActivity.onCreate after the binding exists, so contentAtv can be set here.
     */
    override fun init() {
        setToolbar(getString(R.string.privacy_title))
        mViewBinding.contentAtv.text = getString(R.string.privacy_content)
    }
}
