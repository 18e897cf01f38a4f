/*
 * Shows the launch screen and opens MainActivity after a delay. If the user has not yet agreed, it
 * first shows the privacy dialog and continues only from that dialog's callback.
 */
package com.xm.ddd.module.splash

import com.blankj.utilcode.util.ThreadUtils
import com.xm.ddd.base.BaseActivity
import com.xm.ddd.base.NoViewModel
import com.xm.ddd.data.DataManager
import com.xm.ddd.databinding.ActivitySplashBinding
import com.xm.ddd.module.main.MainActivity
import com.xm.ddd.util.LibraryHelp
import com.xm.ddd.util.XpopHelp
import com.xm.ddd.util.ext.createIntent

class SplashActivity: BaseActivity<NoViewModel, ActivitySplashBinding>() {

    override fun init() {
        hideToolBar()
        when(DataManager.isAgree){
            true -> {
                toMainActivity()
            }
            false -> {
                XpopHelp.showPrivacy(this){
                    // Agreement is saved before the library setup, so later launches take the
                    // isAgree == true branch and skip the dialog.
                    DataManager.isAgree = true
                    LibraryHelp.init(this)
                    toMainActivity()
                }
            }
        }
    }

    /**
     * Starts MainActivity after `time` ms and closes this screen 500 ms later. With the default,
     * that is 3000 ms and then 3500 ms, so the splash finishes only after the next screen has been
     * launched.
     */
    private fun toMainActivity(time: Long = 3000){
        ThreadUtils.runOnUiThreadDelayed({
            startActivity(createIntent(this, MainActivity::class.java, arrayOf()))
        },time)
        ThreadUtils.runOnUiThreadDelayed({
            finish()
        },time+500)
    }
}
