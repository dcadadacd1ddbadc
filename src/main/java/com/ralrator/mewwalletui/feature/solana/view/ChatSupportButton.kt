/*
 * Custom card view that inflates its chat support layout into itself and removes the card's own
 * look, so only the inflated content shows.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.databinding.ViewChatSupportButtonBinding

class ChatSupportButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewChatSupportButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A transparent background and zero elevation remove the card's default fill and shadow.
     */
    init {
        setCardBackgroundColor(Color.TRANSPARENT)
        cardElevation = 0f
    }
}
