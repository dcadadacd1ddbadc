/*
 * Helpers for a FragmentActivity: a lifecycle check that treats every state other than RESUMED as
 * paused, and shortcuts that fetch an activity-scoped ViewModel through ViewModelProvider.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun FragmentActivity.isPaused(): Boolean {
    return lifecycle.currentState != Lifecycle.State.RESUMED
}

inline fun <reified T : ViewModel> FragmentActivity.viewModel(body: T.() -> Unit): T {
    val viewModel = ViewModelProvider(this)[T::class.java]
    // The setup block runs on every call, including when the provider returns an instance it
    // already holds for this activity.
    viewModel.body()
    return viewModel
}

inline fun <reified T : ViewModel> FragmentActivity.viewModel(): T {
    return ViewModelProvider(this)[T::class.java]
}
