/*
 * Shows a blockchain's protocol name as small white text on a rounded card tinted with that
 * chain's color. The starting chain comes from the protocol XML attribute. Callers can later
 * change it by symbol or by Blockchain value, and both paths end in the same update of the text
 * and the background.
 */
package com.ralrator.mewwalletui.feature.binance.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R

class BlockchainProtocolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        preventCornerOverlap = false
        radius = resources.getDimension(R.dimen.dimen_4dp)
        cardElevation = 0f
        val padding = resources.getDimensionPixelOffset(R.dimen.dimen_2dp)

        // The attribute holds an index into Blockchain.values(), and 0 is used when it is absent,
        // so the first constant is the default.
        val attrsStyleable = context.obtainStyledAttributes(attrs, R.styleable.BlockchainProtocolView)
        val protocolIndex = attrsStyleable.getInt(R.styleable.BlockchainProtocolView_protocol, 0)
        val protocol = Blockchain.values()[protocolIndex]
        attrsStyleable.recycle()

        // This text view is the card's only child, and setProtocol finds it at child index 0, so
        // adding views before it would break that lookup.
        val protocolTextView = TextView(context).apply {
            id

            layoutParams = MarginLayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Horizontal margins are twice the vertical ones, giving a pill shape around the
                // label.
                setMargins(padding * 2, padding, padding * 2, padding)
            }

            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            setTextColor(Color.WHITE)
            includeFontPadding = false
            letterSpacing = 0.15f
        }
        addView(protocolTextView)

        setProtocol(protocol)
    }

    fun setProtocol(symbol: String) {
        // An unknown symbol falls back to ETHEREUM instead of failing.
        val protocol = Blockchain.values().find { it.symbol == symbol } ?: Blockchain.ETHEREUM
        setProtocol(protocol)
    }

    fun setProtocol(blockchain: Blockchain) {
        (getChildAt(0) as TextView).text = blockchain.protocol
        setCardBackgroundColor(blockchain.color)
    }
}
