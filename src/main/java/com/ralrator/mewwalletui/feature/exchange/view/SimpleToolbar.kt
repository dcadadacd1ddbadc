/*
 * Toolbar layout with a title and a close control. Callers set the title from a string resource or
 * a plain string and attach the close action.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import com.ralrator.mewwalletui.databinding.SimpleToolbarBinding

class SimpleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = SimpleToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(@StringRes title: Int) {
        binding.simpleToolbarTitle.text = context.getString(title)
    }

    fun setTitle(title: String) {
        binding.simpleToolbarTitle.text = title
    }

    /**
     * Only the close control gets this listener. The inherited
     * View.setOnClickListener(OnClickListener) on the layout itself is a separate overload and
     * stays untouched.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.simpleToolbarClose.setOnClickListener { callback.invoke() }
    }
}
