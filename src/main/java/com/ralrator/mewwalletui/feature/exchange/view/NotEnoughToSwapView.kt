/*
 * Shows a flat, rounded warning card with a message and an optional buy button whose label depends
 * on the blockchain. The init block sets the card's size, corner radius and button label once.
 * bind then sets the message and chooses the colour scheme, and whether the button shows, by
 * whether a callback is given.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R as AppResources
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.databinding.ViewNotEnoughToSwapBinding

class NotEnoughToSwapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding =
        ViewNotEnoughToSwapBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The card is given match-parent width and wrap-content height as FrameLayout params.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        elevation = 0f
        radius = resources.getDimension(AppResources.dimen.dimen_8dp)
        // The label is read from the blockchain stored in Preferences when the view is built. bind
        // never rewrites it, so a later change of blockchain is not reflected.
        binding.viewNotEnoughBuy.text =
            Preferences.persistent.blockchain.getString(context, "exchange_buy")
    }

    /**
     * A null callback gives a plain warning with orange background and text and no buy button. A
     * callback switches the card to the error colours and shows the button.
     */
    fun bind(text: String, callback: (() -> Unit)? = null) {
        setCardBackgroundColor(
            context.getColor(
                if (callback == null) {
                    AppResources.color.orange_10
                } else {
                    AppResources.color.error_10
                }
            )
        )
        binding.viewNotEnoughText.setTextColor(
            context.getColor(
                if (callback == null) {
                    AppResources.color.orange
                } else {
                    AppResources.color.error
                }
            )
        )
        binding.viewNotEnoughText.text = text
        binding.viewNotEnoughBuy.isVisible = callback != null
        // The click listener is replaced on every bind. With a null callback it does nothing, and
        // the button is hidden in that case anyway.
        binding.viewNotEnoughBuy.clickWithDebounce {
            callback?.invoke()
        }
    }
}
