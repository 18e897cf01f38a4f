/*
 * Binds each saved alarm record to one list row, showing its formatted date and time, its name,
 * and a check icon that follows isCheck.
 */
package com.xm.ddd.module.nz

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xm.ddd.R
import com.xm.ddd.data.room.NaoZhongRoomItem
import com.xm.ddd.util.StringUtils

class NaoZhongAdapter(layoutId: Int) : BaseQuickAdapter<NaoZhongRoomItem, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: NaoZhongRoomItem) {
        val dateStr = StringUtils.forYMDHMS(item.year, item.month, item.date, item.hourOfDay, item.minute)
        holder.setText(R.id.dateAtv, dateStr)
        holder.setText(R.id.weekAtv, item.name)
        // The icon is read from isCheck on every bind, so a change to isCheck shows only after the
        // row is rebound.
        holder.setImageResource(R.id.checkAiv, if (item.isCheck) R.mipmap.icon_check_sel else R.mipmap.icon_check_nor)
    }
}
