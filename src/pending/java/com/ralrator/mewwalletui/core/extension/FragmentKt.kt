/*
 * Gets a ViewModel of the reified type scoped to the fragment, so repeat calls return the same
 * instance. The block overload reruns its body on every call, even for an existing instance.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> Fragment.viewModel(): T {
    return ViewModelProvider(this)[T::class.java]
}

inline fun <reified T : ViewModel> Fragment.viewModel(body: T.() -> Unit): T {
    return ViewModelProvider(this)[T::class.java].apply(body)
}

inline fun <reified T : ViewModel> Fragment.viewModel(factory: ViewModelProvider.Factory): T {
    return ViewModelProvider(viewModelStore, factory)[T::class.java]
}
