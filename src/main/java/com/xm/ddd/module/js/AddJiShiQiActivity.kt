/*
 * Collects a timer name and a duration, checks both, and hands the new JiShiRoomItem to listeners
 * as an ADD_JISHIQI event before closing. Nothing is saved here; JiShiFragment.handleEvent picks
 * up the event and stores the item.
 */
package com.xm.ddd.module.js

import android.content.Context
import android.content.Intent
import com.xm.ddd.base.BaseActivity
import com.xm.ddd.base.NoViewModel
import com.xm.ddd.base.bean.EventCode
import com.xm.ddd.base.bean.EventMessage
import com.xm.ddd.data.room.JiShiRoomItem
import com.xm.ddd.databinding.ActivityAddJishiqiBinding
import com.xm.ddd.util.XpopHelp
import com.xm.ddd.util.ext.clicks
import com.xm.ddd.util.ext.formatToTime
import com.xm.ddd.util.ext.postEvent
import com.xm.ddd.util.ext.textStringTrim
import kotlin.jvm.JvmStatic

class AddJiShiQiActivity : BaseActivity<NoViewModel, ActivityAddJishiqiBinding>() {
    /**
     * Duration picked in the time popup. Zero means nothing is set yet, and it blocks submission.
     */
    private var totalTime: Long = 0L

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, AddJiShiQiActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    override fun init() {
        mViewBinding.run {
            setToolbar("添加计时器")
        }
    }

    override fun initListener() {
        mViewBinding.run {
            timeAt.clicks {
                XpopHelp.showTimePop(this@AddJiShiQiActivity) {
                    totalTime = it
                    // A popup result of zero resets the label to the prompt. This keeps the label
                    // in step with totalTime.
                    if (it == 0L) timeAt.text = "请设置"
                    else timeAt.text = it.formatToTime(false)
                }

            }
            sendRbtn.clicks {
                val name = nameAet.textStringTrim()
                if (name.isEmpty()) {
                    showToast("请输入计时器名称")
                    return@clicks
                }
                // Also catches the popup returning zero, not just the case where it was never
                // opened.
                if (totalTime == 0L) {
                    showToast("请设置时间")
                    return@clicks
                }
                // The event carries the item itself, so the receiver gets the name and time
                // without another lookup.
                JiShiRoomItem(name = name, time = totalTime).run {
                    postEvent(EventMessage(EventCode.ADD_JISHIQI, this))
                    showToast("添加成功")
                    finish()
                }
            }
        }
    }
}
