/*
 * Gathers the app's pop-ups in one stateless singleton: three wheel pickers from the picker
 * library and five custom dialogs shown through XPopup. Each picker method builds its picker, sets
 * up the wheels and hands the caller's listener to the picker before showing it, so the picked
 * value reaches the caller only through that listener. Two pickers also add a selection listener
 * that rewrites the title as the wheels move. Each XPopup method wraps one custom pop view over a
 * dimmed background and passes the caller's callback into that view, so results come back from the
 * view, not from this object.
 */
package com.xm.ddd.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ScreenUtils
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.lxj.xpopup.XPopup
import com.xm.ddd.base.bean.GoodsCategoryBean
import com.xm.ddd.ui.pop.CenterTipPopView
import com.xm.ddd.ui.pop.PhotoPopView
import com.xm.ddd.ui.pop.PrivatyPopView
import com.xm.ddd.ui.pop.TimePopView
import com.xm.ddd.ui.pop.UploadPopView
import com.xm.ddd.util.ext.gone
import kotlin.math.roundToInt

object XpopHelp {
    fun showTime(context: Activity, listener: OnDatimePickedListener) {
        val picker = DatimePicker(context)
        picker.wheelLayout.setDateLabel("年", "月", "日")
        picker.wheelLayout.setTimeLabel("时", "分", "秒")
        picker.wheelLayout.setDateMode(0)
        picker.wheelLayout.setTimeMode(1)
        // 隐藏秒的滚轮和标签
        val secondWheelView = picker.wheelLayout.timeWheelLayout.secondWheelView
        secondWheelView.gone()
        val secondLabelView = picker.wheelLayout.timeWheelLayout.secondLabelView
        secondLabelView.gone()
        // The range runs from the current moment to 100 years ahead, so the wheels offer no past
        // dates.
        picker.wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(100))
        // The caller's listener receives the pick; this method returns nothing and keeps no
        // reference to the picker.
        picker.setOnDatimePickedListener(listener)
        picker.show()
    }

    /**
     * 三方数据
     */
    fun showAddress(context: Activity, listener: OnAddressPickedListener) {
        val picker = AddressPicker(context)
        // Reads the address tree from an asset named city.json. The parser uses the fields code
        // and name at every level, finds cities under city and counties under area, and gives
        // counties no child field, so the tree stops at three levels.
        picker.setAddressMode("city.json", 0,
            AddressJsonParser.Builder()
                .provinceCodeField("code")
                .provinceNameField("name")
                .provinceChildField("city")
                .cityCodeField("code")
                .cityNameField("name")
                .cityChildField("area")
                .countyCodeField("code")
                .countyNameField("name")
                .build()
        )
        picker.setOnAddressPickedListener(listener)
        // On each wheel change the title shows the three current items joined with no separator,
        // e.g. a province, city and county name run together.
        picker.wheelLayout.setOnLinkageSelectedListener { first, second, third ->
            // 自定义实现联动逻辑
            picker.titleView.text = String.format(
                "%s%s%s",
                picker.firstWheelView.formatItem(first),
                picker.secondWheelView.formatItem(second),
                picker.thirdWheelView.formatItem(third)
            )
        }
        picker.show()
    }

    /**
     * 单数据联动
     */
    fun showOption(context: Activity, index: Int = 0, listener: OnOptionPickedListener) {
        // The category list is fixed here, so the picker always shows these six rows, with ids 1
        // to 6 paired to their names.
        val list = arrayListOf<GoodsCategoryBean>()
        list.add(GoodsCategoryBean(1, "食品生鲜"))
        list.add(GoodsCategoryBean(2, "家用电器"))
        list.add(GoodsCategoryBean(3, "家居生活"))
        list.add(GoodsCategoryBean(4, "医疗保健"))
        list.add(GoodsCategoryBean(5, "酒水饮料"))
        list.add(GoodsCategoryBean(6, "图书音像"))
        val picker = OptionPicker(context)
        picker.setTitle("货物分类")
        picker.setBodyWidth(140)
        picker.wheelView.setIndicatorColor(Color.RED)
        picker.wheelView.setTextColor(Color.MAGENTA)
        picker.wheelView.setSelectedTextColor(Color.RED)
        picker.setOnOptionPickedListener(listener)
        // Once the selection changes, the title shows the highlighted row's text in place of the
        // fixed 货物分类 title.
        picker.wheelLayout.setOnOptionSelectedListener { position, item ->
            // 自定义实现联动逻辑
            picker.titleView.text = picker.wheelView.formatItem(position)
        }
        picker.setData(list)
        // Runs after setData, so index refers to a row of this six-item list, 0 to 5.
        picker.setDefaultPosition(index)
        picker.show()
    }

    /**
     * 升级版本
     * isForce 是否强制
     * desc 提示内容
     * onUpload 反馈
     */
    fun showUpload(
        context: Context,
        isForce: Boolean,
        desc: String,
        onUpload: (UploadPopView) -> Unit
    ) {
        // A forced upgrade can't be closed by the back key or a tap outside; an optional one can.
        XPopup
            .Builder(context)
            .hasShadowBg(true)
            .dismissOnBackPressed(!isForce)
            .dismissOnTouchOutside(!isForce)
            .asCustom(UploadPopView(context, isForce, desc, onUpload))
            .show()
    }

    /**
     * 中央提示
     * content 提示内容
     * onSuccess 反馈
     */
    fun showCenterTip(
        context: Context,
        content: String,
        onSuccess: (CenterTipPopView) -> Unit
    ) {
        // Only the shadow is set here, so the back key and outside taps keep XPopup's default
        // behaviour, unlike a forced showUpload.
        XPopup
            .Builder(context)
            .hasShadowBg(true)
            .asCustom(CenterTipPopView(context, content, onSuccess))
            .show()
    }

    /**
     *
     *设置浮框内容
     */
    fun showPrivacy(context: Context, onclick: () -> Unit) {
        // Sizes the pop to 80% of each screen dimension, rounded to whole pixels; on a 1080×2340
        // screen that gives 864×1872.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .popupWidth((ScreenUtils.getScreenWidth() * 0.8).roundToInt())
            .popupHeight((ScreenUtils.getScreenHeight() * 0.8).roundToInt())
            .asCustom(PrivatyPopView(context, onclick))
            .show()
    }

    /**
     * The Int passed to onClick comes from PhotoPopView, which decides what each value means.
     */
    fun showPhoto(context: Context, onClick: (type: Int) -> Unit) {
        XPopup
            .Builder(context)
            .hasShadowBg(true)
            .asCustom(PhotoPopView(context, onClick))
            .show()
    }

    /**
     * The Long handed to function comes from TimePopView when that view reports a value.
     */
    fun showTimePop(context: Context, function: (value: Long) -> Unit) {
        XPopup
            .Builder(context)
            .hasShadowBg(true)
            .asCustom(TimePopView(context, function))
            .show()

    }


}
