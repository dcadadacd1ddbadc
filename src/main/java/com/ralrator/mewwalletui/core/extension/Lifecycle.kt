/*
 * Extension helpers that subscribe a lambda to LiveData for as long as a LifecycleOwner allows,
 * wrapping the lambda in an Observer so callers pass a plain function.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.exchange.viewmodel.ErrorLiveData

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = liveData.observe(this, Observer(body))

/**
 * This overload exists because ErrorLiveData emits ErrorLiveData.Data<T> rather than T, so the
 * lambda takes that wrapper.
 */
fun <T, L : ErrorLiveData<T>> LifecycleOwner.observe(liveData: L, body: (ErrorLiveData.Data<T>) -> Unit) =
    liveData.observe(this, Observer(body))

/** The call form of observe() with the owner passed first. */
@JvmName("observeWith")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) = liveData.observe(owner, Observer(body))

/**
 * Observes a LiveData that carries Failure values, with the same lifecycle binding as observe().
 */
fun <L : LiveData<Failure>> LifecycleOwner.failure(liveData: L, body: (Failure) -> Unit) =
    liveData.observe(this, Observer(body))
