/*
 * A row of receive, buy, send and swap buttons whose debounced clicks go to nullable callbacks set
 * by the host; a click with no callback set does nothing. The icons are tinted with the color of
 * the blockchain stored in persistent preferences. That color is read when the view is created,
 * and updateBlockchainColors must be called again after the blockchain changes. The host toggles
 * buy visibility and swap availability.
 */
package com.ralrator.mewwalletui.feature.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithAccentColor
import com.ralrator.mewwalletui.databinding.ViewAccountDetailsButtonBinding

class AccountDetailsButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAccountDetailsButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var onClickSend: (() -> Unit)? = null
    var onClickSwap: (() -> Unit)? = null
    var onClickReceive: (() -> Unit)? = null
    var onClickBuy: (() -> Unit)? = null

    init {
        binding.accountDetailsButtonReceive.clickWithDebounce {
            onClickReceive?.invoke()
        }

        binding.accountDetailsButtonBuy.clickWithDebounce {
            onClickBuy?.invoke()
        }

        binding.accountDetailsButtonSend.clickWithDebounce {
            onClickSend?.invoke()
        }

        binding.accountDetailsButtonSwap.clickWithDebounce {
            onClickSwap?.invoke()
        }

        // Tints the icons once at creation so they are never shown untinted.
        updateBlockchainColors()
    }

    fun setBuyAvailable(isAvailable: Boolean) {
        binding.accountDetailsButtonBuy.isVisible = isAvailable
        // The divider is hidden together with the buy button.
        binding.accountDetailsButtonDivider.isVisible = isAvailable
    }

    fun setSwapEnable(isEnabled: Boolean) {
        // Besides disabling the button, the swap text is greyed out and its icon is dimmed to 30%
        // alpha, and these are restored when the button is enabled again.
        binding.accountDetailsButtonSwap.isEnabled = isEnabled
        binding.accountDetailsButtonSwapText.setTextColor(context.getColor(
            if (isEnabled) R.color.primary_label
            else R.color.disabled)
        )
        binding.accountDetailsButtonSwapIcon.alpha = if (isEnabled) 1.0f else 0.3f
    }

    fun updateBlockchainColors() {
        // The preference is read on every call, so calling this again picks up the current
        // blockchain.
        val blockchain = Preferences.persistent.blockchain

        binding.accountDetailsButtonReceiveIcon.setVectorDrawableWithAccentColor(R.drawable.ic_account_details_receive, blockchain.color)
        binding.accountDetailsButtonBuyIcon.setVectorDrawableWithAccentColor(R.drawable.ic_account_details_buy, blockchain.color)
        binding.accountDetailsButtonSendIcon.setVectorDrawableWithAccentColor(R.drawable.ic_account_details_send, blockchain.color)
        binding.accountDetailsButtonSwapIcon.setVectorDrawableWithAccentColor(R.drawable.ic_account_details_swap, blockchain.color)
    }
}
