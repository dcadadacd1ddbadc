/*
 * Rounded, flat search card whose text field reports every change to an optional callback. A clear
 * button is shown only while the field holds text. Tapping that button hides the keyboard and
 * empties the field.
 */
package com.ralrator.mewwalletui.feature.purchase.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.callback.EmptyTextWatcher
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewSearchAssetBinding

class SearchAssetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: ViewSearchAssetBinding
    /**
     * Gets the whole current text on each change, not just the edited part.
     */
    var callback: ((text: CharSequence) -> Unit)? = null

    init {
        binding = ViewSearchAssetBinding.inflate(LayoutInflater.from(context), this, true)

        cardElevation = 0f
        radius = SizingUtils.dpToPx(12f)
        binding.viewSearchAssetIcon.setColorFilter(context.getColor(R.color.secondary_label))
        binding.viewSearchAssetText.addTextChangedListener(object : EmptyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Checked on every change, so the button disappears as soon as the last character
                // is deleted.
                binding.viewSearchAssetClear.isVisible = s.isNotEmpty()
                callback?.invoke(s)
            }
        })
        binding.viewSearchAssetClear.setOnClickListener(::onClearClick)
    }

    private fun onClearClick(view: View) {
        KeyboardUtils.hideKeyboard(binding.viewSearchAssetText)
        clear()
    }

    fun clear() {
        // Setting the text goes through the watcher, so clearing also hides the clear button and
        // passes the emptied text to callback.
        binding.viewSearchAssetText.setText("")
    }
}
