/*
 * Runs a stopwatch with start/pause, reset and lap buttons. Elapsed time comes from
 * SystemClock.elapsedRealtime() minus startMark, and start() re-posts itself every 4 ms to refresh
 * totalTime and the label while isAgain is true. Laps are appended to the adapter, each storing
 * the total and the gap to the previous lap. switchStart() sets the button images and enabled
 * state from totalTime and isAgain, so it must run after either of them changes.
 */
package com.xm.ddd.module.mb

import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.xm.ddd.R
import com.xm.ddd.base.BaseFragment
import com.xm.ddd.base.NoViewModel
import com.xm.ddd.data.bean.MiaoBiaoBean
import com.xm.ddd.databinding.FragmentMiaobiaoBinding
import com.xm.ddd.util.ext.clicks
import com.xm.ddd.util.ext.formatToTime

/**
 * des: 秒表
 */
class MiaoBiaoFragment : BaseFragment<NoViewModel, FragmentMiaobiaoBinding>() {
    /**
     * True while the watch runs; each tap on the start button flips it, and the tick loop ends on
     * the first tick that finds it false.
     */
    private var isAgain = false
    var totalTime = 0L
    // Clock time at which totalTime was zero, moved on by each pause.
    private var startMark = 0L
    private val manager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    private val adapter: MiaoBiaoAdapter by lazy { MiaoBiaoAdapter(this, R.layout.recycle_item_miaobiao_view) }

    override fun init() {
        switchStart()
        mViewBinding.itemRv.setRvAdapter(manager,adapter)
    }

    override fun initListener() {
        mViewBinding.ksAiv.clicks(ignore = false){
            isAgain = !isAgain
            if (isAgain){
                // Example: paused at totalTime 5000 and resumed at clock 20000 gives startMark
                // 15000, so the next tick shows 5000 plus the time since resuming.
                startMark = SystemClock.elapsedRealtime() - totalTime
                start()
            }
            // On the first start totalTime is still 0 until a tick runs, so switchStart() is
            // delayed 100 ms to let ticks make it non-zero; otherwise it would pick the idle
            // branch and show the start icon.
            ThreadUtils.runOnUiThreadDelayed({
                switchStart()
            }, 100)
        }
        mViewBinding.fwAiv.clicks {
            // Reset is enabled only while paused, so no tick can overwrite this zero. The next
            // start derives startMark from it again.
            totalTime = 0
            mViewBinding.timeAtv.text = "00:00.00"
            adapter.setList(null)
            switchStart()
        }
        mViewBinding.jsAiv.clicks {
            // The first lap's gap equals its total; later gaps subtract the previous lap's total,
            // e.g. laps at 3000 and 7500 ms give a second gap of 4500.
            val bean = if (adapter.data.isEmpty()) {
                MiaoBiaoBean(totalTime, totalTime)
            } else {
                val dataBean = adapter.data.last()
                MiaoBiaoBean(totalTime,totalTime - dataBean.total)
            }
            adapter.addData(bean)
            // Keeps the newest lap in view.
            manager.scrollToPosition(adapter.data.size - 1)
        }
    }

    // Ticks every 4 ms while running, until the view is destroyed (the app is left while running)
    private fun start() {
        ThreadUtils.runOnUiThreadDelayed({
            if (view == null) return@runOnUiThreadDelayed
            // The time shown is the clock time since start, less the pauses.
            totalTime = SystemClock.elapsedRealtime() - startMark
            mViewBinding.timeAtv.text = totalTime.formatToTime(true)
            if (isAgain) start()
        }, 4)
    }
    private fun switchStart(){
        mViewBinding.run {
            // A zero total means idle or just reset: nothing to reset or lap, so both buttons are
            // off.
            if (totalTime==0L){
                ksAiv.setImageResource(R.mipmap.icon_start)
                fwAiv.setImageResource(R.mipmap.icon_mb_fw_false)
                jsAiv.setImageResource(R.mipmap.icon_mb_js)
                fwAiv.isEnabled = false
                jsAiv.isEnabled = false
            }else{
                ksAiv.setImageResource(if (isAgain)R.mipmap.icon_mb_stop else R.mipmap.icon_start)
                fwAiv.setImageResource(if (isAgain)R.mipmap.icon_mb_fw_false else R.mipmap.icon_mb_fuwei)
                jsAiv.setImageResource(if (isAgain)R.mipmap.icon_mb_js_true else R.mipmap.icon_mb_js)
                fwAiv.isEnabled = !isAgain
                jsAiv.isEnabled = isAgain
            }
        }
    }

    companion object {
        fun newInstance(): MiaoBiaoFragment {
            return MiaoBiaoFragment()
        }
    }
}
