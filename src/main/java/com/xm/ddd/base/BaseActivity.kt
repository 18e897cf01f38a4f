/*
 * Base screen that inflates a shared frame (toolbar, container and loading stub) and puts each
 * subclass's own view binding into its container. The subclass's generic type arguments choose the
 * classes: argument 0 is the view model, and argument 1 is the binding, whose static inflate is
 * called by reflection. onCreate connects the view model's loading and toast events to the loading
 * view and a Toast. It then calls init, initListener and initRequest in that order, so both
 * mViewBinding and mViewModel are set before init runs.
 */
package com.xm.ddd.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.xm.ddd.databinding.ActivityBaseBinding
import com.xm.ddd.databinding.LayoutLoadingViewBinding
import com.xm.ddd.util.ext.gone
import java.lang.reflect.ParameterizedType

/**
 * Type argument i of the subclass's generic superclass: 0 is the view model class, 1 the binding.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArg(i: Int) =
    (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[i] as Class<T>

/**
 * Calls the binding class's static inflate(inflater, parent, false).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    typeArg<VB>(1).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, inflater, parent, false) as VB

/**
 * A getter, so every read builds a new LayoutParams object and no two views share one.
 */
internal val matchParent get() = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

/**
 * A subclass must extend this class directly with concrete type arguments, because typeArg reads
 * the runtime class's generic superclass; an intermediate subclass would not supply them there.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    private lateinit var binding: ActivityBaseBinding
    private lateinit var _binding: VB
    private var loadingBinding: LayoutLoadingViewBinding? = null

    // Reading this before onCreate throws, because _binding is lateinit.
    val mViewBinding: VB get() = _binding
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With a null parent, the root gets its size from the matchParent params passed to addView
        // below.
        _binding = inflateBinding(layoutInflater, null)
        // Index 0 makes the subclass view the container's first child, so any children the
        // container already holds draw above it.
        binding.container.addView(_binding.root, 0, matchParent)
        // Scoped to this activity, so the same instance comes back after a configuration change.
        mViewModel = ViewModelProvider(this).get(typeArg<VM>(0))
        mViewModel.loading.observe(this) { loading(it) }
        mViewModel.toast.observe(this) { showToast(it) }
        // The subclass hooks run only after the binding and the observers exist, in the order
        // init, initListener, initRequest.
        init()
        initListener()
        initRequest()
    }

    abstract fun init()
    open fun initListener() {}
    open fun initRequest() {}

    /**
     * Shows the loading view with msg, or hides it when msg is null; the stub is inflated once.
     */
    internal fun loading(msg: String?) {
        if (msg == null) {
            loadingBinding?.root?.gone()
            return
        }
        // A ViewStub inflates only once, so the first message inflates it and caches its binding,
        // and later calls reuse loadingBinding.
        val lb = loadingBinding ?: LayoutLoadingViewBinding.bind(binding.vsLoading.inflate()).also { loadingBinding = it }
        lb.textTip.text = msg
        lb.root.visibility = View.VISIBLE
    }

    fun showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    fun hideToolBar() = binding.toolbar.gone()

    fun setToolbar(title: String) {
        // Made visible each time, since hideToolBar may have set it GONE.
        binding.toolbar.visibility = View.VISIBLE
        binding.toolbar.setTitle(title)
    }
}
