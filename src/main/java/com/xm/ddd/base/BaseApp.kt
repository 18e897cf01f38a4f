package com.xm.ddd.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV

open class BaseApp : Application(), ViewModelStoreOwner {
    companion object {
        lateinit var appContext: Context
        lateinit var sInstance: BaseApp
    }

    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore() = appViewModelStore

    /**
     * One provider over the app's own store, so app-wide view models live as long as the app.
     */
    val appViewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        sInstance = this
        // MMKV must be ready before init(), which reads DataManager.
        MMKV.initialize(this)
        init()
    }

    open fun init() {}
}
