/*
 * Debug screen that passes the text typed into an edit field to StringFormatter, together with a
 * preview view. Any message the formatter returns is shown as a toast.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.util.formatting.StringFormatter
import com.ralrator.mewwalletui.databinding.FragmentFormatterBinding
import com.ralrator.mewwalletui.feature.main.fragment.BaseMainChildFragment

class FormatterFragment() : BaseMainChildFragment<FragmentFormatterBinding>() {
    /**
     * Supplies the generated view binding for fragment_formatter to the base fragment.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentFormatterBinding {
        return FragmentFormatterBinding.inflate(inflater, container, attachToRoot)
    }

    override val fragmentTag: String get() {
        return "FormatterFragment"
    }

    override fun layoutId(): Int {
        return R.layout.fragment_formatter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached only if the binding exists when the view is created.
        binding?.formatterButton?.setOnClickListener {
            // Formats the entered text into the preview; a returned message is shown as a toast
            StringFormatter.set(binding!!.fragmentFormatterShowText, binding?.fragmentFormatterEditText?.text.toString())?.let {
                // A null result from set means there is nothing to report, so no toast appears. A
                // null context after detaching also skips it.
                context?.showToast(it)
            }
        }
    }

    companion object {
        /**
         * Factory that takes no arguments, because the fragment reads no bundle state.
         */
        fun newInstance(): FormatterFragment {
            return FormatterFragment()
        }
    }
}
