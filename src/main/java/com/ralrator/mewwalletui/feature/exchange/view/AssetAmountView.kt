/*
 * Compound view that inflates its layout into itself and shows one asset as a logo, a formatted
 * amount and its symbol. setData fills all three, and the rwa flag is passed to both the logo and
 * the symbol text helper.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.databinding.ViewAssetAmountBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient
import java.math.BigDecimal

class AssetAmountView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewAssetAmountBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Icon may be null; setLogo also receives the symbol and the rwa flag.
     */
    fun setData(symbol: String, amount: BigDecimal, rwa: Boolean, icon: String?) {
        binding.viewAssetImage.setLogo(
                symbol,
                icon,
                rwa
        )
        binding.viewAssetAmount.text = amount.formatMoneyOrShowSmaller()
        binding.viewAssetSymbol.setTextWithOnGradient(symbol, rwa)
    }
}
