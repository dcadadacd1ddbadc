/*
 * Card that shows one account: a background image rendered from the address, an optional name, and
 * the address's last four characters. Init makes it a flat, rounded card that ignores clicks. A
 * setMultiple overload then decides whether the arrow shows and whether taps reach the caller.
 * fill is independent of setMultiple and may be called in any order with it.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewSelectAccountBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class SelectAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding = ViewSelectAccountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        elevation = 0f
        radius = resources.getDimension(R.dimen.dimen_8dp)
        setCardBackgroundColor(context.getColor(R.color.surface_tertiary))
        // Clicks stay off until one of the setMultiple overloads enables them.
        isClickable = false
    }

    /**
     * With a count of 1 or less, the arrow hides, the inner card gets an 8dp right margin in place
     * of the arrow, and the view ends up non-clickable. With a count of 3, the arrow shows, the
     * margin is 0 and taps invoke callback.
     */
    fun setMultiple(count: Int, callback: () -> Unit) {
        val hasMultiple = count > 1
        binding.viewSelectAccountArrow.visibility = if (hasMultiple) View.VISIBLE else View.GONE
        (binding.viewSelectAccountCard.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
            if (!hasMultiple) SizingUtils.dpToPx(8f).toInt() else 0

        setOnClickListener {
            callback.invoke()
        }

        // This must come after setOnClickListener, because View.setOnClickListener itself marks
        // the view clickable. Reversing the order would leave a single-account card tappable.
        isClickable = hasMultiple
    }

    /**
     * This overload ignores the count: it always shows the arrow and routes taps through
     * clickWithDebounce instead of a plain listener.
     */
    fun setMultiple(callback: () -> Unit) {
        binding.viewSelectAccountArrow.visibility = View.VISIBLE
        (binding.viewSelectAccountCard.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0

        isClickable = true

        clickWithDebounce {
            callback.invoke()
        }
    }

    fun fill(address: Address, name: String? = null) {
        CardRenderer.setImage(
            binding.viewSelectAccountCardBackground,
            address
        )
        binding.viewSelectAccountTitle.text = name
        // A null or empty name hides the title rather than leaving an empty row.
        binding.viewSelectAccountTitle.visibility =
            if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        // takeLast returns the whole string if the address is shorter than four characters.
        binding.viewSelectAccountCardAddress.text = address.address.takeLast(4)
    }
}
