/*
 * Base fragment that builds its view from the ViewBinding returned by the subclass's inflate and
 * drops that binding when the view is destroyed. binding is set only between onCreateView and
 * onDestroyView, so requireBinding throws outside that window.
 */
package com.ralrator.mewwalletui.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<T : ViewBinding> : BaseFragment() {

    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getBinding below.
     */
    @get:JvmName("binding")
    var binding: T? = null

    fun getBinding(): T? = binding

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): T?

    override fun layoutId(): Int {
        // Returns 0 because the view comes from inflate, not from a layout resource.
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onCreateView()
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun requireBinding(): T {
        return binding ?: throw IllegalStateException("Binding must not be null.")
    }

}
