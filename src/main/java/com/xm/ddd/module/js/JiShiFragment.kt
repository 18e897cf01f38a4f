/*
 * Timer screen with two parts: three cyclic wheels for a quick start, and a list of saved timers.
 * The wheels run 0–99 hours and 0–59 minutes and seconds. The list is loaded in initRequest and
 * grows when an ADD_JISHIQI event is handled and its insert finishes. Deleting a row removes it,
 * but only when the delete callback reports more than zero. Both the start button and a tapped row
 * open StartJiShiActivity with a duration.
 */
package com.xm.ddd.module.js

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xm.ddd.R
import com.xm.ddd.base.BaseFragment
import com.xm.ddd.base.NoViewModel
import com.xm.ddd.base.bean.EventCode
import com.xm.ddd.base.bean.EventMessage
import com.xm.ddd.data.room.JiShiRoomItem
import com.xm.ddd.databinding.FragmentJishiBinding
import com.xm.ddd.util.ext.clicks
import com.xm.ddd.util.ext.formatToTime
import com.xm.ddd.util.ext.getCompatColor

class JiShiFragment : BaseFragment<NoViewModel, FragmentJishiBinding>() {
    companion object {
        fun newInstance(): JiShiFragment {
            return JiShiFragment()
        }
    }

    override fun init() {
        mViewBinding.run {
            // Must run before switchTime, because the wheels take these lists through setData.
            addList()
            switchTime()
            jsRv.setRvAdapter(manager = manager, adapter = adapter)
        }
    }

    private val manager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Labels such as "0时" to "99时". The start listener strips the suffix and parses the number, so
     * label text and suffix must stay in step.
     */
    private val shis: ArrayList<String> by lazy { ArrayList() }
    private val fens: ArrayList<String> by lazy { ArrayList() }
    private val miaos: ArrayList<String> by lazy { ArrayList() }
    private fun addList() {
        for (i in 0..99) {
            shis.add("${i}时")
        }
        for (j in 0..59) {
            fens.add("${j}分")
            // Minutes and seconds share the 0–59 range, so one loop fills both lists.
            miaos.add("${j}秒")
        }
    }

    private fun switchTime() {
        mViewBinding.run {
            shiWh.apply {
                setData(shis)
                setCurtainColor(Color.TRANSPARENT)
                setSelectedTextBold(true)
                setSelectedTextColor(getCompatColor(R.color.black))
                setTextSize(60F)
                setTextColor(getCompatColor(R.color.color999999))
                setTextAlign(0)
                // Starts on the last entry, "99时". The two wheels below start on "59分" and "59秒".
                smoothScrollTo(shis.size - 1)
                isCurtainEnabled = true
                isAtmosphericEnabled = true
                isCurvedEnabled = true
                // Cyclic wheels wrap, so scrolling past the last label brings back the first.
                isCyclicEnabled = true
                isSameWidthEnabled = true
                isIndicatorEnabled = true
                visibleItemCount = 5
            }

            fenWh.apply {
                setData(fens)
                setCurtainColor(Color.TRANSPARENT)
                setSelectedTextBold(true)
                setSelectedTextColor(getCompatColor(R.color.black))
                setTextSize(60F)
                setTextColor(getCompatColor(R.color.color999999))
                setTextAlign(0)
                smoothScrollTo(fens.size - 1)
                isCurtainEnabled = true
                isAtmosphericEnabled = true
                isCurvedEnabled = true
                isCyclicEnabled = true
                isSameWidthEnabled = true
                isIndicatorEnabled = true
                visibleItemCount = 5
            }

            miaoWh.apply {
                setData(miaos)
                setCurtainColor(Color.TRANSPARENT)
                setSelectedTextBold(true)
                setSelectedTextColor(getCompatColor(R.color.black))
                setTextSize(60F)
                setTextColor(getCompatColor(R.color.color999999))
                setTextAlign(0)
                smoothScrollTo(miaos.size - 1)
                isCurtainEnabled = true
                isAtmosphericEnabled = true
                isCurvedEnabled = true
                isCyclicEnabled = true
                isSameWidthEnabled = true
                isIndicatorEnabled = true
                visibleItemCount = 5
            }
        }

    }

    /**
     * Each row shows the timer name and its stored time formatted by formatToTime(false).
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<JiShiRoomItem, BaseViewHolder>(R.layout.recycle_item_jishiqi_view) {
            override fun convert(holder: BaseViewHolder, item: JiShiRoomItem) {
                holder.run {

                    setText(R.id.nameAtv,item.name)
                    setText(R.id.timeAtv,item.time.formatToTime(false))

                }
            }
        }
    }

    /**
     * Replaces the adapter contents with whatever the load callback returns.
     */
    override fun initRequest() {
        mViewModel.run {
            getJiShis {
                adapter.setList(it)
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.ADD_JISHIQI -> {
                // An event without a bean is ignored.
                msg.bean?.let {
                    mViewModel.run {
                        insertJiShi(it) {
                            adapter.addData(it)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun initListener() {
        mViewBinding.run {
            startAiv.clicks {
                // The casts hold because every wheel is given a list of Strings.
                val shi = shiWh.currentItem as String
                val fen = fenWh.currentItem as String
                val miao = miaoWh.currentItem as String
                // selected hours, minutes and seconds converted to milliseconds
                val mss = shi.replace("时", "").toLong() * 60 * 60 * 1000 + fen.replace(
                    "分",
                    ""
                ).toLong() * 60 * 1000 + miao.replace("秒", "").toLong() * 1000
                // For 1时 2分 3秒 the computed value is 3,600,000 + 120,000 + 3,000 = 3,723,000 ms.
                StartJiShiActivity.start(requireContext(), mss)
            }

            addAtv.clicks {
                AddJiShiQiActivity.start(requireContext())
            }

            // Child clicks only reach the listener below for views registered here.
            adapter.addChildClickViewIds(R.id.deleteRat, R.id.contentRl)
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.getItem(position)
                when (view.id) {
                    R.id.deleteRat -> mViewModel.run {
                        deleteJiShi(item) {
                            // A count above zero removes the row at the clicked position. Any
                            // other count shows a toast and leaves the list unchanged.
                            if (it > 0) adapter.removeAt(position)
                            else showToast("删除失败")
                        }
                    }
                    // Starts from the saved item's time and ignores the wheel positions.
                    R.id.contentRl -> StartJiShiActivity.start(
                        requireContext(),
                        time = item.time
                    )
                }
            }
        }
    }
}
