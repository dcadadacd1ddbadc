/*
 * Stocks banner view. Init inflates the layout and sets the title and subtitle from string
 * resources. The two setters attach callbacks to clicks on the whole banner and on its close
 * button.
 */
package com.ralrator.mewwalletui.feature.stocks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerMainStocksBinding

class MainStocksBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BannerMainStocksBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.title.setText(R.string.banner_account_stocks_title)
        binding.subtitle.setText(R.string.banner_account_stocks_subtitle)
    }

    fun setOnBannerClicked(callback: () -> Unit) {
        binding.root.setOnClickListener { callback() }
    }

    /**
     * The close button handles its own click, so a tap on it does not also run the banner
     * callback.
     */
    fun setOnCloseClicked(callback: () -> Unit) {
        binding.closeBtn.setOnClickListener { callback() }
    }
}
