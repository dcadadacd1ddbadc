/*
 * Toolbar for bottom sheets that inflates its own layout into this FrameLayout and lets callers
 * set the title and attach back and close actions.
 */
package com.ralrator.mewwalletui.feature.purchase.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.ralrator.mewwalletui.databinding.ViewToolbarBottomSheetBinding

class BottomSheetToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so callers can reach the toolbar's child views directly.
     */
    val binding: ViewToolbarBottomSheetBinding

    init {
        // Attaching to this frame makes the inflated views its children.
        binding = ViewToolbarBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(@StringRes resId: Int) {
        binding.viewToolbarTitle.setText(resId)
    }

    fun setTitle(text: String) {
        binding.viewToolbarTitle.text = text
    }

    /**
     * The back button is made visible only here, so a toolbar given no back listener keeps the
     * layout's own visibility for it; the close button works the same way.
     */
    fun setOnBackClickListener(callback: () -> Unit) {
        binding.viewToolbarBack.visibility = View.VISIBLE
        binding.viewToolbarBack.setOnClickListener {
            callback.invoke()
        }
    }

    fun setOnCloseClickListener(callback: () -> Unit) {
        binding.viewToolbarClose.visibility = View.VISIBLE
        binding.viewToolbarClose.setOnClickListener {
            callback.invoke()
        }
    }
}
