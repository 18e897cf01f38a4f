/*
 * Fragment version of the base screen: onCreateView wraps the subclass's binding, found from
 * generic argument 1, inside a fragment_base frame. onViewCreated gets the argument-0 view model
 * scoped to this fragment and sends its loading events to a hosting BaseActivity and its toasts to
 * a Toast. It then calls registerEvent, init, initListener and initRequest in that order.
 * onDestroyView undoes the registration, and each EventMessage delivered to onEvent is passed to
 * handleEvent for subclasses to override.
 */
package com.xm.ddd.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xm.ddd.base.bean.EventMessage
import com.xm.ddd.databinding.FragmentBaseBinding
import com.xm.ddd.util.ext.registerEvent
import com.xm.ddd.util.ext.unregisterEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    private lateinit var _binding: VB

    val mViewBinding: VB get() = _binding
    lateinit var mViewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val base = FragmentBaseBinding.inflate(inflater, container, false)
        // container is used only for layout params; the binding root is added to the frame, not to
        // container.
        _binding = inflateBinding(inflater, container)
        base.root.addView(_binding.root, 0, matchParent)
        return base.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArg<VM>(0))
        // Loading is shown by the hosting BaseActivity, if it is one.
        mViewModel.loading.observe(viewLifecycleOwner) { (activity as? BaseActivity<*, *>)?.loading(it) }
        // Observers are tied to viewLifecycleOwner, so a recreated view does not leave an earlier
        // observer still running.
        mViewModel.toast.observe(viewLifecycleOwner) { showToast(it) }
        registerEvent()
        init()
        initListener()
        initRequest()
    }

    override fun onDestroyView() {
        // Pairs with registerEvent in onViewCreated, so each view lifetime registers exactly once.
        unregisterEvent()
        super.onDestroyView()
    }

    abstract fun init()
    open fun initListener() {}
    open fun initRequest() {}

    /**
     * ThreadMode.MAIN delivers on the main thread, so handleEvent may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventMessage) {
        handleEvent(msg)
    }

    open fun handleEvent(msg: EventMessage) {}

    fun showToast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

    /**
     * Member extension, so it can be called on any RecyclerView only from inside a subclass.
     */
    fun RecyclerView.setRvAdapter(manager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
        layoutManager = manager
        this.adapter = adapter
    }
}
