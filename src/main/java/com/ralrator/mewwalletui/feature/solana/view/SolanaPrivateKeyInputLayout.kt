/*
 * Three-line private key field built on the shared outlined text input, with a row of paste and
 * scan QR buttons inflated into it and the scan button hidden at start. Paste reads the clipboard,
 * trims it and puts it in the field. The owner can grey out or restore the paste controls through
 * setPasteEnable and attach a scan handler through onScanQrClicked.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.view.OutlinedTextInputLayout
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.LayoutPasteScanQrButtonsBinding

class SolanaPrivateKeyInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OutlinedTextInputLayout(context, attrs, defStyleAttr) {

    val binding = LayoutPasteScanQrButtonsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These colors are read once, at construction, by the setEnable overloads: green and its light
     * variant mean enabled, while black at 20% alpha and a light grey fill mean disabled.
     */
    val green = context.getColor(R.color.default_color)
    val greenLight = context.getColor(R.color.default_color_10)
    val greyLight = context.getColor(R.color.neutral_darker_10)

    init {
        setTitle(R.string.solana_import_private_key_field_key_title)
        setHint(R.string.solana_import_private_key_field_key_hint)
        textField.setLines(3)
        binding.viewScanQrButton.visibility = GONE
        binding.viewPasteButton.setOnClickListener {
            // A null clipboard result leaves the field untouched. Otherwise the text is trimmed
            // before it replaces the field content, so " key " becomes "key".
            ClipboardUtils.getText(context)?.trim()?.let { setText(it) }
        }
    }

    private fun setEnable(textView: TextView, isEnabled: Boolean) {
        if (isEnabled) {
            textView.setTextColor(green)
            textView.alpha = 1f
        } else {
            textView.setTextColor(Color.BLACK)
            textView.alpha = 0.2f
        }
    }

    private fun setEnable(imageView: ImageView, isEnabled: Boolean) {
        if (isEnabled) {
            imageView.setColorFilter(green)
            imageView.alpha = 1f
        } else {
            imageView.setColorFilter(Color.BLACK)
            imageView.alpha = 0.2f
        }
    }

    private fun setEnable(cardView: MaterialCardView, isEnabled: Boolean) {
        if (isEnabled) {
            cardView.setCardBackgroundColor(greenLight)
        } else {
            cardView.setCardBackgroundColor(greyLight)
        }
        // The card's enabled flag changes along with its color, so a disabled paste button stops
        // reacting to taps while its text and icon only change color.
        cardView.isEnabled = isEnabled
    }

    override fun addBottomPadding() = SizingUtils.dpToPx(32f).toInt()

    fun onScanQrClicked(callback: () -> Unit) {
        binding.viewScanQrButton.setOnClickListener { callback() }
    }

    fun setPasteEnable(isEnabled: Boolean) {
        setEnable(binding.viewPasteButton, isEnabled)
        setEnable(binding.viewPasteButtonText, isEnabled)
        setEnable(binding.viewPasteButtonIcon, isEnabled)
    }
}
