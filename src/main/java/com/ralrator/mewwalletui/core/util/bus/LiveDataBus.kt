/*
 * Routes each BusEvent through one lazily created EventLiveData, keyed by the event's name.
 * Publishing posts to that instance and subscribing observes it with a lifecycle. Once the entry
 * is dropped, the next publish or subscribe creates a fresh instance.
 */
package com.ralrator.mewwalletui.core.util.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

object LiveDataBus {
    private val subjectMap = mutableMapOf<String, EventLiveData>()

    private fun getLiveData(subject: BusEvent): EventLiveData {
        return subjectMap.getOrPut(subject.name) {
            EventLiveData(subject)
        }
    }

    fun publish(subject: BusEvent, message: Any? = null) {
        // A value published with no subscribers stays stored, so the next subscriber to that event
        // receives it when it becomes active.
        getLiveData(subject).update(message)
    }

    fun subscribe(subject: BusEvent, lifecycle: LifecycleOwner, action: Observer<Any>) {
        getLiveData(subject).observe(lifecycle, action)
    }

    fun unsubscribe(subject: BusEvent) {
        subjectMap.remove(subject.name)
    }
}
