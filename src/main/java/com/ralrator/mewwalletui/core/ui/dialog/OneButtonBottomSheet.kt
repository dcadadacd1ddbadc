/*
 * A bottom sheet with a title, a message and a single button. newInstance stores their texts in
 * the fragment arguments, and they are read back when the view is created. Pressing the button
 * dismisses the sheet and then runs the optional callback. Callers can set that callback through
 * the property or through setCallback.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BottomSheetOneButtonBinding

class OneButtonBottomSheet: BaseBindingBottomSheet<BottomSheetOneButtonBinding>() {

    /**
     * Renames the property setter so its JVM signature does not clash with the explicit
     * setCallback, since nullability is erased on the JVM.
     */
    @set:JvmName("callback")
    var callback: (() -> Unit)? = null
    fun setCallback(callback: () -> Unit) { this.callback = callback }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetOneButtonBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override val fragmentTag = "OneButtonBottomSheet"

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title may be null and is assigned as is. Message and button are asserted non-null,
        // so a missing argument, or a null button passed to newInstance, throws here.
        binding?.oneButtonBottomSheetTitle?.text = arguments?.getString("title")
        binding?.oneButtonBottomSheetText?.text = arguments?.getString("message")!!
        binding?.oneButtonBottomSheetButton?.setText(arguments?.getString("button")!!)
        binding?.oneButtonBottomSheetButton?.setOnClickListener {
            // Dismiss is called before the callback, so the callback runs after the sheet has been
            // asked to close.
            dismiss()
            callback?.invoke()
        }
    }

    companion object {
        fun newInstance(title: String?, message: String, button: String?) = OneButtonBottomSheet().apply {
            // These keys must match the ones read in onViewCreated.
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("button", button)
            }
        }
    }
}
