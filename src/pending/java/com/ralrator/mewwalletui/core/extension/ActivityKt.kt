/*
 * Activity helpers: fetching ViewModels from the activity's own store, so the same instance comes
 * back while that store lives, and checking the lifecycle state.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * body runs on every call, even when the ViewModel already existed.
 */
inline fun <reified T: ViewModel> FragmentActivity.viewModel(
    body: T.() -> Unit,
): T =
    ViewModelProvider(
        this.viewModelStore,
        this.defaultViewModelProviderFactory,
        this.defaultViewModelCreationExtras,
    )[T::class.java].apply(body)

inline fun <reified T: ViewModel> FragmentActivity.viewModel(): T =
    ViewModelProvider(
        this.viewModelStore,
        this.defaultViewModelProviderFactory,
        this.defaultViewModelCreationExtras,
    )[T::class.java]

/**
 * Any state ordered before RESUMED, such as STARTED or CREATED, counts as paused.
 */
fun FragmentActivity.isPaused() =
    lifecycle.currentState.ordinal < Lifecycle.State.RESUMED.ordinal
