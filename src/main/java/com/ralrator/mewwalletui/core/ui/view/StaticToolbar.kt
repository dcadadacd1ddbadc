/*
 * A FrameLayout that inflates its toolbar layout into itself when it is built, and forwards
 * navigation clicks to the bar inside.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralrator.mewwalletui.databinding.ViewStaticToolbarBinding

class StaticToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes this view's child.
     */
    private val binding = ViewStaticToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNavigationOnClickListener(listener: View.OnClickListener?) {
        binding.staticToolbarBar.setNavigationOnClickListener(listener)
    }
}
