/*
 * Holds one bus event's values and removes itself from the bus once its last observer is removed.
 */
package com.ralrator.mewwalletui.core.util.bus

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class EventLiveData(private val subject: BusEvent): LiveData<Any>() {
    override fun removeObserver(observer: Observer<in Any>) {
        super.removeObserver(observer)
        if (!hasObservers()) {
            LiveDataBus.unsubscribe(subject)
        }
    }

    fun update(data: Any?) {
        // postValue may be called from any thread, and values posted before delivery collapse to
        // the latest.
        postValue(data)
    }
}
