/*
 * Settings screen that shows the app version and opens the privacy agreement page when its item is
 * tapped.
 */
package com.xm.ddd.module.sz

import com.blankj.utilcode.util.AppUtils
import com.xm.ddd.base.BaseFragment
import com.xm.ddd.base.NoViewModel
import com.xm.ddd.databinding.FragmentShezhiBinding
import com.xm.ddd.util.ext.clicks

class SheZhiFragment : BaseFragment<NoViewModel, FragmentShezhiBinding>() {

    override fun initListener() {
        mViewBinding.xyAtv.clicks {
            PrivacyAgrActivity.start(requireContext())
        }
    }

    override fun init() {
        // AppUtils returns the bare version name, so "1.2.0" is shown as "V1.2.0".
        mViewBinding.versionAtv.text = "V${AppUtils.getAppVersionName()}"
    }

    companion object {
        fun newInstance() = SheZhiFragment()
    }
}
