/*
 * Fragment shortcuts that return a ViewModel from a chosen store: the fragment's own, a given
 * owner's, one built by a given factory, or the activity's.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified T : ViewModel> Fragment.viewModel(): T {
    // Uses the fragment's own store, default factory and creation extras, so the same instance
    // comes back until that store is cleared.
    val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
    return provider[T::class.java]
}

inline fun <reified T : ViewModel> Fragment.viewModel(body: (T) -> Unit): T {
    val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
    return provider[T::class.java].also(body)
}

inline fun <reified T : ViewModel> Fragment.viewModel(owner: ViewModelStoreOwner, body: (T) -> Unit): T {
    // The owner sets the scope, such as a parent fragment or activity, and the provider uses that
    // owner's default factory.
    val provider = ViewModelProvider(owner)
    return provider[T::class.java].also(body)
}

inline fun <reified T : ViewModel> Fragment.viewModel(factory: ViewModelProvider.Factory): T {
    // viewModels is lazy, but reading value here creates or fetches the instance right away.
    return viewModels<T>(factoryProducer = { factory }).value
}

inline fun <reified T : ViewModel> Fragment.activityViewModel(): T {
    // requireActivity throws if the fragment is not attached; the instance is shared by every
    // fragment using this activity's store.
    val provider = ViewModelProvider(requireActivity())
    return provider[T::class.java]
}
