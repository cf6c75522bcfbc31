package com.telmera.vtuinstall.ui.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData that hands each value once to each observer that is there when it is set: an
 * observer that comes later does not get the values set before it.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    private val wrappers = mutableSetOf<PendingObserver<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.firstOrNull { it === observer || it.observer === observer } ?: return super.removeObserver(observer)
        wrappers.remove(wrapper)
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T?) {
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    fun call() {
        value = null
    }

    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
