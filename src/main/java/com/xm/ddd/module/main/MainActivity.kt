/*
 * Hosts four tab fragments in one container and switches between them from four menu views. All
 * four fragments are added once in init, each created lazily on first access. Switching hides
 * every fragment in the manager before showing the chosen one. The trimmed text of each menu view
 * acts as the tab key: switchFragment ignores a tap on the current tab, then updates selection and
 * bold typeface on all four menus. Back needs two presses within two seconds to finish.
 */
package com.xm.ddd.module.main

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.TimeUtils
import com.xm.ddd.R
import com.xm.ddd.base.BaseActivity
import com.xm.ddd.databinding.ActivityMainBinding
import com.xm.ddd.module.js.JiShiFragment
import com.xm.ddd.module.mb.MiaoBiaoFragment
import com.xm.ddd.module.nz.NaoZhongFragment
import com.xm.ddd.module.sz.SheZhiFragment
import com.xm.ddd.util.ext.clicks
import com.xm.ddd.util.ext.textStringTrim

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    private var firstBackTime = 0L//用来判断第一次后退的时间

    private val nzFragment by lazy { NaoZhongFragment.newInstance() }
    private val jsFragment by lazy { JiShiFragment.newInstance() }
    private val mbFragment by lazy { MiaoBiaoFragment.newInstance() }
    private val szFragment by lazy { SheZhiFragment.newInstance() }
    /**
     * Starts empty, so the first switchFragment call in init is never skipped; afterwards it holds
     * the menu text of the shown tab.
     */
    private var currentTabPosition = ""

    override fun init() {
        hideToolBar()
        addFragment()

        switchFragment(mViewBinding.menu1.textStringTrim(), nzFragment)
    }

    private fun addFragment() {
        // Each fragment is added hidden, so nothing is visible until switchFragment shows one.
        FragmentUtils.add(supportFragmentManager, nzFragment, R.id.flMain, true)
        FragmentUtils.add(supportFragmentManager, jsFragment, R.id.flMain, true)
        FragmentUtils.add(supportFragmentManager, mbFragment, R.id.flMain, true)
        FragmentUtils.add(supportFragmentManager, szFragment, R.id.flMain, true)
    }

    override fun initListener() {

        mViewBinding.menu1.clicks {
            switchFragment(mViewBinding.menu1.textStringTrim(), nzFragment)
        }

        mViewBinding.menu2.clicks {
            switchFragment(mViewBinding.menu2.textStringTrim(), jsFragment)
        }

        mViewBinding.menu3.clicks {
            switchFragment(mViewBinding.menu3.textStringTrim(), mbFragment)

        }

        mViewBinding.menu4.clicks {
            switchFragment(mViewBinding.menu4.textStringTrim(), szFragment)
        }

    }

    private fun switchFragment(index: String, fragment: Fragment) {
        if (currentTabPosition == index) return
        currentTabPosition = index
        switchView(index)
        // Hiding every fragment, not just the previous one, leaves only the chosen fragment
        // visible even if the manager holds others.
        hideFragment()
        FragmentUtils.show(fragment)
    }

    private fun hideFragment() {
        FragmentUtils.getFragments(supportFragmentManager).forEach {
            FragmentUtils.hide(it)
        }
    }

    private fun switchView(index: String) {
        mViewBinding.run {
            menu1.isSelected = (index == menu1.textStringTrim())
            menu1.typeface = if (index == menu1.textStringTrim()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            menu2.isSelected = (index == menu2.textStringTrim())
            menu2.typeface = if (index == menu2.textStringTrim()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            menu3.isSelected = (index == menu3.textStringTrim())
            menu3.typeface = if (index == menu3.textStringTrim()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            menu4.isSelected = (index == menu4.textStringTrim())
            menu4.typeface = if (index == menu4.textStringTrim()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

    }

    override fun onBackPressed() {
        // firstBackTime starts at 0, so the first press always shows the toast. A second press
        // 1500 ms later finishes; one 2500 ms later shows the toast again and restarts the window.
        if (TimeUtils.getNowMills() - firstBackTime > 2000) {
            showToast("再次点击退出应用")
            firstBackTime = TimeUtils.getNowMills()
        } else {
            finish()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
