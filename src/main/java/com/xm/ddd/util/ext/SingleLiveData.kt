/*
 * LiveData that hands each value set through setValue to each lifecycle observer at most once.
 * setValue raises a flag for every observer, and the wrapper installed by observe delivers a value
 * only when it can switch that flag from true back to false. As a result, a value replayed when an
 * owner becomes active again is not sent a second time.
 */
package com.xm.ddd.util.ext

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {
    /**
     * One pending flag per observer; only the flags in this map are raised by setValue.
     */
    private val mPendingMap: MutableMap<Observer<in T>, AtomicBoolean> = mutableMapOf()
    // The owner each observer was registered with, so removeObservers drops only that owner's entries.
    private val mOwnerMap: MutableMap<Observer<in T>, LifecycleOwner> = mutableMapOf()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val lifecycle = owner.lifecycle
        // A destroyed owner is ignored, so no flag or owner entry is left behind for it.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }
        mPendingMap[observer] = AtomicBoolean(false)
        mOwnerMap[observer] = owner
        // The observer's entries are dropped when its owner is destroyed, so neither map keeps
        // holding it.
        lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event === Lifecycle.Event.ON_DESTROY) {
                mPendingMap.remove(observer)
                mOwnerMap.remove(observer)
            }
        })
        super.observe(owner, Observer { t: T ->
            mPendingMap[observer]?.let {
                // compareAndSet makes delivery one-shot. A new observer starts at false, so it
                // does not get the value stored before it subscribed.
                if (it.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

    override fun observeForever(observer: Observer<in T>) {
        mPendingMap[observer] = AtomicBoolean(false)
        super.observeForever(observer)
    }

    override fun removeObserver(observer: Observer<in T>) {
        mPendingMap.remove(observer)
        super.removeObserver(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        mPendingMap.keys.removeAll { mOwnerMap[it] === owner }
        super.removeObservers(owner)
    }

    @MainThread
    override fun setValue(t: T) {
        for (pending in mPendingMap.values) {
            pending.set(true)
        }
        super.setValue(t)
    }
}
