/*
 * Three debounced buttons (OpenSea, send, more) that forward clicks to nullable callbacks set by
 * the host; a click with no callback set does nothing. Only the OpenSea button can be switched
 * off, which also greys out its text and dims its icon.
 */
package com.ralrator.mewwalletui.feature.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.ViewNftAssetActionsBinding

class NftAssetActionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewNftAssetActionsBinding.inflate(LayoutInflater.from(context), this, true)

    var onClickOpenSea: (() -> Unit)? = null
    var onClickSend: (() -> Unit)? = null
    var onClickMore: (() -> Unit)? = null

    init {
        binding.viewNftAssetOpensea.clickWithDebounce() {
            onClickOpenSea?.invoke()
        }

        binding.viewNftAssetSend.clickWithDebounce() {
            onClickSend?.invoke()
        }

        binding.viewNftAssetMore.clickWithDebounce() {
            onClickMore?.invoke()
        }
    }

    fun setOpenSeaAvailable(isEnabled: Boolean) {
        // When disabled, the text takes the disabled color and the icon drops to 30% alpha; both
        // are restored when it is enabled again.
        binding.viewNftAssetOpensea.isEnabled = isEnabled
        binding.viewNftAssetOpenseaText.setTextColor(context.getColor(
            if (isEnabled) R.color.primary_label
            else R.color.disabled)
        )
        binding.viewNftAssetOpenseaIcon.alpha = if (isEnabled) 1.0f else 0.3f
    }
}
