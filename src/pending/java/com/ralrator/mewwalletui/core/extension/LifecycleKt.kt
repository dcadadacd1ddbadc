/*
 * Binds lambdas to LiveData for a LifecycleOwner, so delivery follows its lifecycle and ends when
 * it is destroyed. The ErrorLiveData overload passes the wrapped Data rather than a bare value,
 * and failure is the form used for Failure streams.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.exchange.viewmodel.ErrorLiveData

inline fun <L : LiveData<Failure>> LifecycleOwner.failure(liveData: L, crossinline body: (failure: Failure) -> Unit) {
    liveData.observe(this) { body(it) }
}


inline fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, crossinline body: (T) -> Unit) {
    liveData.observe(this) { body(it) }
}

inline fun <T, L : ErrorLiveData<T>> LifecycleOwner.observe(liveData: L, crossinline body: (ErrorLiveData.Data<T>) -> Unit) {
    liveData.observe(this) { body(it) }
}
