/*
 * Form for creating or editing an alarm: a name and a date and time picked in a dialog. Saving
 * checks both are set, then posts the alarm as an ADD_NAOZHONG event and closes. Nothing here
 * stores the alarm; whoever handles that event must do so.
 */
package com.xm.ddd.module.nz

import android.content.Context
import android.content.Intent
import com.xm.ddd.base.BaseActivity
import com.xm.ddd.base.NoViewModel
import com.xm.ddd.base.bean.EventCode
import com.xm.ddd.base.bean.EventMessage
import com.xm.ddd.data.room.NaoZhongRoomItem
import com.xm.ddd.databinding.ActivityAddNaozhongBinding
import com.xm.ddd.util.StringUtils
import com.xm.ddd.util.XpopHelp
import com.xm.ddd.util.ext.clicks
import com.xm.ddd.util.ext.postEvent
import com.xm.ddd.util.ext.textStringTrim

/**
 * des： 新建闹钟
 */

class AddNaoZhongActivity : BaseActivity<NoViewModel, ActivityAddNaozhongBinding>() {
    /**
     * Picked date and time parts. A year of 0 means no time has been chosen yet, which saving
     * refuses.
     */
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0
    // The alarm whose row was tapped, or null for a new one. It fills the screen, and the saved
    // alarm keeps its id so the list edits it instead of adding another.
    private val item by lazy { intent.getSerializableExtra("item") as NaoZhongRoomItem? }
    override fun init() {
        setToolbar("新建闹钟")
        item?.let {
            mViewBinding.nameAet.setText(it.name)
            year = it.year
            month = it.month
            day = it.date
            hour = it.hourOfDay
            minute = it.minute
            second = it.second
            // The label shows the time only to the minute; second is kept but not displayed.
            mViewBinding.timeAt.text = StringUtils.forYMDHMS(year, month, day, hour, minute)
        }
    }

    override fun initListener() {
        mViewBinding.timeAt.clicks {
            // The picker's seconds value is not stored, so second stays 0, or the edited alarm's
            // second.
            XpopHelp.showTime(this) { pickedYear: Int, pickedMonth: Int, pickedDay: Int, pickedHour: Int, pickedMinute: Int, _: Int ->
                year = pickedYear
                month = pickedMonth
                day = pickedDay
                hour = pickedHour
                minute = pickedMinute
                mViewBinding.timeAt.text = StringUtils.forYMDHMS(pickedYear,month,pickedDay,pickedHour,pickedMinute)
            }
        }
        mViewBinding.sendRbtn.clicks {
            val name = mViewBinding.nameAet.textStringTrim()
            // The name is trimmed first, so a blank name is also refused.
            if (name.isEmpty()){
                showToast("请输入闹钟名称")
                return@clicks
            }
            if (year==0){
                showToast("请设置时间")
                return@clicks
            }
            // Carries second as well, so an edited alarm keeps the second it was loaded with.
            postEvent(EventMessage(EventCode.ADD_NAOZHONG, nZbean = NaoZhongRoomItem(name, year, month, day, hour, minute, second,true).apply { id = item?.id ?: 0 }))

            showToast("添加成功")
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, item: NaoZhongRoomItem?) {
            // A null item is put as a null extra, so getSerializableExtra returns null and the
            // screen opens as a new alarm.
            val starter = Intent(context, AddNaoZhongActivity::class.java)
                .putExtra("item", item)
            context.startActivity(starter)
        }
    }
}
