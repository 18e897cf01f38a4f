/*
 * Bottom sheet with three wheel pickers for hours, minutes and seconds that reports the chosen
 * duration in milliseconds to function. onCreate binds the layout, fills the three label lists,
 * then hands them to the wheels. The lists must be filled before switchTime passes them to
 * setData. On confirm, the selected labels are parsed back into numbers and summed.
 */
package com.xm.ddd.ui.pop

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.BottomPopupView
import com.xm.ddd.R
import com.xm.ddd.databinding.TimePopViewBinding
import com.xm.ddd.util.ext.clicks
import com.xm.ddd.util.ext.getCompatColor

class TimePopView(
    context: Context,
    val function: (time: Long) -> Unit,
) : BottomPopupView(context) {

    private lateinit var viewBinding: TimePopViewBinding
    /**
     * Label lists for the three wheels, each filled by addList. Every item is a number followed by
     * its unit character, so the label text itself carries the value.
     */
    private val shis by lazy { mutableListOf<String>() }
    private val fens by lazy { mutableListOf<String>() }
    private val miaos by lazy { mutableListOf<String>() }

    override fun getImplLayoutId() = R.layout.time_pop_view

    override fun onCreate() {
        viewBinding = TimePopViewBinding.bind(bottomPopupContainer.getChildAt(0))

        addList()
        switchTime()

        viewBinding.cancelAbt.clicks {
            dismiss()
        }
        viewBinding.successAbt.clicks {
            // The casts hold because each wheel's data is the String label list given to setData.
            val shi = viewBinding.shiWh.currentItem as String
            val fen = viewBinding.fenWh.currentItem as String
            val miao = viewBinding.miaoWh.currentItem as String

            // The unit character is stripped and the number is scaled to milliseconds. For
            // example, 1时 2分 3秒 gives 3,600,000 + 120,000 + 3,000 = 3,723,000.
            val shiTime: Long = shi.replace("时", "").toLong() * 60 * 60 * 1000
            val fenTime = fen.replace("分", "").toLong() * 60 * 1000
            val miaoTime = miao.replace("秒", "").toLong() * 1000
            function.invoke(shiTime + fenTime + miaoTime)
            dismiss()
        }
    }

    /**
     * Hours run 0 to 99 and minutes and seconds 0 to 59. The largest duration is therefore 99 h 59
     * m 59 s, which is 359,999,000 ms.
     */
    private fun addList() {
        for (i in 0 until 100) {
            shis.add("${i}时")
        }

        for (i in 0 until 60) {
            fens.add("${i}分")
        }

        for (i in 0 until 60) {
            miaos.add("${i}秒")
        }
    }


    /**
     * Applies the same style to all three wheels. Each starts scrolled to its last entry (99时,
     * 59分, 59秒) and is set to cyclic, so scrolling past either end wraps around to the other.
     */
    private fun switchTime() {
        viewBinding.apply {
            shiWh.apply {
                setData(shis)
                curtainColor = Color.TRANSPARENT
                setSelectedTextBold(true)
                setSelectedTextColor(getCompatColor(R.color.black))
                textSize = 60F
                setTextColor(getCompatColor(R.color.color999999))
                setTextAlign(0)
                smoothScrollTo(shis.size - 1)
                setCurtainEnabled(true)
                setAtmosphericEnabled(true)
                setCurvedEnabled(true)
                setCyclicEnabled(true)
                setSameWidthEnabled(true)
                setIndicatorEnabled(true)
                visibleItemCount = 5
            }

            fenWh.apply {
                setData(fens)
                curtainColor = Color.TRANSPARENT
                setSelectedTextBold(true)
                setSelectedTextColor(getCompatColor(R.color.black))
                textSize = 60F
                setTextColor(getCompatColor(R.color.color999999))
                setTextAlign(0)
                smoothScrollTo(fens.size - 1)
                setCurtainEnabled(true)
                setAtmosphericEnabled(true)
                setCurvedEnabled(true)
                setCyclicEnabled(true)
                setSameWidthEnabled(true)
                setIndicatorEnabled(true)
                visibleItemCount = 5
            }

            miaoWh.apply {
                setData(miaos)
                curtainColor = Color.TRANSPARENT
                setSelectedTextBold(true)
                setSelectedTextColor(getCompatColor(R.color.black))
                textSize = 60F
                setTextColor(getCompatColor(R.color.color999999))
                setTextAlign(0)
                smoothScrollTo(miaos.size - 1)
                setCurtainEnabled(true)
                setAtmosphericEnabled(true)
                setCurvedEnabled(true)
                setCyclicEnabled(true)
                setSameWidthEnabled(true)
                setIndicatorEnabled(true)
                visibleItemCount = 5
            }
        }

    }
}
