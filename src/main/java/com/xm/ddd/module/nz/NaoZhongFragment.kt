/*
 * Shows a live clock above the saved alarms, which mViewModel loads once in initRequest and
 * NaoZhongAdapter draws. A row tap can delete the record, switch it on or off, or open
 * AddNaoZhongActivity with that record, and the add button opens it with none. An ADD_NAOZHONG
 * event carrying a record becomes either an update of the row with the same id or a new row. The
 * adapter's list and the IntentUtils schedule are kept in step by hand: each change pairs a
 * sendNaoZhong or cancelNaoZhong call with the record's seven date and time fields.
 */
package com.xm.ddd.module.nz

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.xm.ddd.R
import com.xm.ddd.base.BaseFragment
import com.xm.ddd.base.NoViewModel
import com.xm.ddd.base.bean.EventCode
import com.xm.ddd.base.bean.EventMessage
import com.xm.ddd.databinding.FragmentNaozhongBinding
import com.xm.ddd.util.IntentUtils
import com.xm.ddd.util.ext.clicks
import com.xm.ddd.util.ext.dp2pxInt

class NaoZhongFragment : BaseFragment<NoViewModel, FragmentNaozhongBinding>() {

    companion object {
        fun newInstance() = NaoZhongFragment()
    }

    /**
     * Both are lazy because requireContext needs an attached fragment; the first access comes from
     * init.
     */
    private val manager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * The row layout must hold dateAtv, weekAtv, checkAiv, deleteTv and contentRcl, since the
     * adapter and the click handling below look them up by id.
     */
    private val adapter by lazy { NaoZhongAdapter(R.layout.recycle_item_nz_view) }

    override fun init() {
        mViewBinding.apply {
            val layoutParams = titleAtv.layoutParams as ConstraintLayout.LayoutParams
            // Pushes the title below the status bar plus 38 dp; assigning layoutParams back makes
            // the view apply the new margin.
            layoutParams.topMargin = BarUtils.getStatusBarHeight() + 38f.dp2pxInt()
            titleAtv.layoutParams = layoutParams
            // Starts the clock loop; the first update comes one second later, not at once.
            showNewTime()
            nzRv.setRvAdapter(manager, adapter)
        }
    }

    override fun initRequest() {
        // The whole list is replaced by the loaded records.
        mViewModel.getNaoZhongs {
            adapter.setList(it)
        }
    }

    override fun initListener() {
        mViewBinding.apply {
            addAiv.clicks {
                // A null record means a new alarm is being created rather than an existing one
                // edited.
                AddNaoZhongActivity.start(requireContext(), null)
            }
        }
        adapter.apply {
            // Only these three child views report clicks to the listener below.
            addChildClickViewIds(R.id.deleteTv, R.id.contentRcl, R.id.checkAiv)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.deleteTv -> {
                        // The row is removed and its alarm cancelled only when the callback reports
                        // a value above zero. Otherwise the list stays as it was and a toast is shown.
                        mViewModel.deleteNaoZhong(item) {
                            if (it > 0) {
                                removeAt(position)
                                IntentUtils.cancelNaoZhong(
                                    requireActivity(),
                                    item.year,
                                    item.month,
                                    item.date,
                                    item.hourOfDay,
                                    item.minute,
                                    item.second
                                )
                            } else {
                                showToast("删除失败")
                            }
                        }
                    }

                    R.id.checkAiv -> {
                        // The toggle flips the item, redraws the row and stores the new state
                        // through mViewModel.
                        item.isCheck = item.isCheck.not()
                        mViewModel.uploadNaoZhong(item) {}
                        notifyItemChanged(position)
                        // The new state decides the schedule: checked sends the alarm and
                        // unchecked cancels it, both with the same time fields.
                        if (item.isCheck) {
                            IntentUtils.sendNaoZhong(
                                requireActivity(),
                                item.year,
                                item.month,
                                item.date,
                                item.hourOfDay,
                                item.minute,
                                item.second
                            )
                        } else {
                            IntentUtils.cancelNaoZhong(
                                requireActivity(),
                                item.year,
                                item.month,
                                item.date,
                                item.hourOfDay,
                                item.minute,
                                item.second
                            )
                        }
                    }

                    R.id.contentRcl -> {
                        // Passing the record lets the edit return with the same id, which
                        // handleEvent uses to find this row.
                        AddNaoZhongActivity.start(requireContext(), item)
                    }
                }
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.ADD_NAOZHONG -> {
                msg.nZbean?.let { nZItem ->
                    // An alarm edited from its row comes back with that row's id. Once its record
                    // is updated, its old time is cancelled, the new one scheduled and the row replaced.
                    val index = adapter.data.indexOfFirst { it.id == nZItem.id }
                    if (index >= 0) {
                        // The old row is kept so its previous time can still be cancelled after
                        // the row is overwritten.
                        val old = adapter.data[index]
                        mViewModel.uploadNaoZhong(nZItem) {
                            // When the update reports zero or less, nothing is cancelled,
                            // scheduled or redrawn, and no toast is shown.
                            if (it > 0) {
                                IntentUtils.cancelNaoZhong(
                                    requireActivity(),
                                    old.year,
                                    old.month,
                                    old.date,
                                    old.hourOfDay,
                                    old.minute,
                                    old.second
                                )
                                IntentUtils.sendNaoZhong(
                                    requireActivity(),
                                    nZItem.year,
                                    nZItem.month,
                                    nZItem.date,
                                    nZItem.hourOfDay,
                                    nZItem.minute,
                                    nZItem.second
                                )
                                adapter.setData(index, nZItem)
                            }
                        }
                        // Leaves the let block so an edited record is not inserted a second time.
                        return@let
                    }
                    // The callback value is not checked here; whenever the callback runs, the
                    // alarm is scheduled and appended.
                    mViewModel.insertNaoZhong(nZItem) {
                        IntentUtils.sendNaoZhong(
                            requireActivity(),
                            nZItem.year,
                            nZItem.month,
                            nZItem.date,
                            nZItem.hourOfDay,
                            nZItem.minute,
                            nZItem.second
                        )
                        // New rows go to the end of the list, so they are not placed in time
                        // order.
                        adapter.addData(nZItem)
                    }
                }
            }
        }
    }

    // Refreshes the clock once a second by rescheduling itself, until this view is destroyed or a
    // new view's init starts its own loop
    private fun showNewTime() {
        // This binding is saved so that the delayed task can tell whether a newer view has
        // replaced it.
        val binding = mViewBinding
        ThreadUtils.runOnUiThreadDelayed({
            // Stops the loop once the view is gone or a newer binding exists, so only one loop
            // runs per view.
            if (view == null || binding !== mViewBinding) return@runOnUiThreadDelayed
            mViewBinding.apply {
                // The pattern "hh" gives a 12-hour clock, so 13:05:09 shows as 01:05:09; the label
                // set below tells morning from afternoon.
                timeAtv.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("hh:mm:ss"))
                amAtv.text = if (TimeUtils.isAm()) "上午" else "下午"
                // The next tick is scheduled after this update, so ticks are a little more than
                // one second apart.
                showNewTime()
            }
        }, 1000L)
    }
}
