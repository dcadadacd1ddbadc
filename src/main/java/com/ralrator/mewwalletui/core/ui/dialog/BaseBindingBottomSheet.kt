/*
 * Bottom sheet base holding a ViewBinding that the subclass's inflate builds in onCreateView and
 * that onDestroyView clears, so it is non-null only while the view exists.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingBottomSheet<T : ViewBinding> : BaseBottomSheet() {

    /**
     * The JVM name keeps the property getter from clashing with the explicit getBinding below,
     * which has the same JVM signature.
     */
    @get:JvmName("binding")
    var binding: T? = null

    fun getBinding(): T? = binding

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

    fun requireBinding() = binding ?: throw IllegalStateException("Binding must not be null.")

}
