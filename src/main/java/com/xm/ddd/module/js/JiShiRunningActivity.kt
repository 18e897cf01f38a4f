package com.xm.ddd.module.js

import com.xm.ddd.base.BaseActivity
import com.xm.ddd.base.NoViewModel
import com.xm.ddd.databinding.ActivityJishiRunningBinding

/**
 * Screen bound to ActivityJishiRunningBinding; init performs no setup.
 */
class JiShiRunningActivity : BaseActivity<NoViewModel, ActivityJishiRunningBinding>() {
    override fun init() {
    }
}
