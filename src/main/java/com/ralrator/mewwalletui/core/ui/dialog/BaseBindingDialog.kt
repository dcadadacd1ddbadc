/*
 * Dialog base that builds a ViewBinding through the subclass's inflate when the view is created
 * and returns its root. It clears the binding after the view is destroyed, so no destroyed view
 * stays referenced.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialog<T : ViewBinding> : BaseDialog() {

    var binding: T? = null

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
