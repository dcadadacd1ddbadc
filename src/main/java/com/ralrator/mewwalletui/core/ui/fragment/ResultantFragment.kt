/*
 * Default methods for sending a Bundle result under a string key through a FragmentManager, and
 * for listening for it with only the Bundle passed on to the callback.
 */
package com.ralrator.mewwalletui.core.ui.fragment

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

interface ResultantFragment {

    fun setFragmentResult(fragmentManager: FragmentManager, key: String, bundle: Bundle) {
        fragmentManager.setFragmentResult(key, bundle)
    }

    fun setFragmentResultListener(
        owner: LifecycleOwner,
        fragmentManager: FragmentManager,
        key: String,
        callback: (Bundle) -> Unit
    ) {
        // The listener is tied to owner's lifecycle, and the key in the lambda is dropped because
        // the caller already chose it.
        fragmentManager.setFragmentResultListener(
            key,
            owner
        ) { _: String, bundle: Bundle ->
            callback(bundle)
        }
    }
}
