/*
 * Binds each lap row of the stopwatch list: its lap number, the time since the previous lap and
 * the running total, both times formatted with formatToTime(true).
 */
package com.xm.ddd.module.mb

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xm.ddd.R
import com.xm.ddd.data.bean.MiaoBiaoBean
import com.xm.ddd.util.ext.formatToTime

class MiaoBiaoAdapter(
    fragment: MiaoBiaoFragment,
    private val layout: Int
) : BaseQuickAdapter<MiaoBiaoBean, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: MiaoBiaoBean) {
        holder.apply {
            // layoutPosition counts from 0, so the first row shows lap 1.
            setText(R.id.jsAtv, "${this.layoutPosition + 1}")
            setText(R.id.jgAtv,item.jiange.formatToTime(true))
            setText(R.id.totalAtv,item.total.formatToTime(true))
        }
    }
}
