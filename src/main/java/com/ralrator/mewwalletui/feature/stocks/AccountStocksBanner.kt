/*
 * Banner view that inflates its layout into itself, styles the card and close icon once at
 * construction, then lets bind choose one of two text variants and attach the click callbacks.
 */
package com.ralrator.mewwalletui.feature.stocks

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.BannerAccountStocksBinding

class AccountStocksBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BannerAccountStocksBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Styling is fixed at construction, so bind only changes visibility, texts and listeners.
     */
    init {
        binding.bannerAccountStocksClose.apply {
            setColorFilter(Color.BLACK)
        }
        binding.bannerAccountStocksContainer.apply {
            radius = resources.getDimension(R.dimen.dimen_16dp)
            cardElevation = 0f
            // The 1dp stroke is converted to pixels and truncated to a whole number, as
            // strokeWidth takes an Int.
            strokeWidth = SizingUtils.dpToPx(1f).toInt()
            strokeColor = Color.parseColor("#3DA6AEBF")
        }
    }

    fun bind(tail: Boolean, onClick: () -> Unit, onClose: () -> Unit) {
        // With tail true, the tail view is shown and the footer title and subtitle are used;
        // otherwise the tail is hidden and the regular strings are used.
        binding.bannerAccountStocksTail.isVisible = tail
        if (tail) {
            binding.bannerAccountStocksTitle.setText(R.string.banner_account_stocks_footer_title)
            binding.bannerAccountStocksSubtitle.setText(R.string.banner_account_stocks_footer_subtitle)
        } else {
            binding.bannerAccountStocksTitle.setText(R.string.banner_account_stocks_title)
            binding.bannerAccountStocksSubtitle.setText(R.string.banner_account_stocks_subtitle)
        }
        // Each call replaces the previous listeners, so rebinding never stacks callbacks.
        binding.bannerAccountStocksClose.setOnClickListener { onClose() }
        binding.bannerAccountStocksButton.setOnClickListener { onClick() }
    }

}
