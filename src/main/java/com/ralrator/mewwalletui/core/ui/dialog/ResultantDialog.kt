/*
 * Adds default methods that link showing a dialog to the fragment result API, using the
 * implementing class name as the key.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletui.core.ui.fragment.ResultantFragment

interface ResultantDialog : ResultantFragment {
    fun getParentFragmentManager(): FragmentManager

    fun show(fragmentManager: FragmentManager)

    fun showForResult(owner: LifecycleOwner, fragmentManager: FragmentManager, callback: (Bundle) -> Unit) {
        // The listener is registered before show, under the concrete class name, which is the same
        // key setResult uses.
        setFragmentResultListener(owner, fragmentManager, javaClass.name, callback)
        show(fragmentManager)
    }

    fun setResult(bundle: Bundle) {
        setFragmentResult(getParentFragmentManager(), javaClass.name, bundle)
    }
}
