/*
 * Displays a token amount with its symbol, a main token image, a small network badge and an
 * optional second amount line. The badge starts from the network XML attribute read in init. It
 * can later be replaced through the setSmallIcon overloads, which accept a Blockchain, a Network,
 * a network name or a drawable resource. setData fills the image, amount and symbol, while
 * setBalanceStyle and setTextMargin restyle the amount and symbol text.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.core.extension.getNetworkIcon
import com.ralrator.mewwalletui.core.extension.subStringEllipsized
import com.ralrator.mewwalletui.databinding.ViewTokenAmountBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient

import java.math.BigDecimal
import java.util.Locale

class TokenAmountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The declaration order matters because the network attribute is read as an integer index into
     * values(): 0 is NONE, 1 is ETH, 2 is BSC.
     */
    enum class Network {
        NONE,
        ETH,
        BSC
    }

    val binding: ViewTokenAmountBinding

    init {
        binding = ViewTokenAmountBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.TokenAmountView)
        // With no attribute set, the default 0 selects NONE, which hides the badge.
        val network = Network.values()[ta.getInt(R.styleable.TokenAmountView_network, 0)]
        ta.recycle()
        setSmallIcon(network)
    }

    fun setData(iconRes: Int, symbol: String, amount: BigDecimal) {
        binding.viewTokenImage.setImageResource(iconRes)
        setAmountAndSymbol(symbol, amount)
    }

    fun setSmallIcon(blockchain: Blockchain) {
        // Made visible explicitly because the Network overload may have hidden the badge earlier.
        binding.viewTokenSmallIcon.isVisible = true
        binding.viewTokenSmallIcon.setImageResource(blockchain.getNetworkIcon())
    }

    fun setData(icon: String?, symbol: String, amount: BigDecimal, isRwa: Boolean = false) {
        binding.viewTokenImage.setLogo(symbol, icon, isRwa)
        setAmountAndSymbol(symbol, amount, isRwa)
    }

    fun setSmallIcon(network: Network) {
        when (network) {
            Network.ETH -> binding.viewTokenSmallIcon.setImageResource(R.drawable.ic_protocol_eth)
            Network.BSC -> binding.viewTokenSmallIcon.setImageResource(R.drawable.ic_protocol_bsc)
            else -> binding.viewTokenSmallIcon.isVisible = false
        }
    }

    fun setSmallIcon(network: String) {
        setSmallIcon(getNetwork(network))
    }

    fun setSmallIcon(@DrawableRes res: Int) {
        binding.viewTokenSmallIcon.isVisible = true
        binding.viewTokenSmallIcon.setImageResource(res)
    }

    private fun getNetwork(network: String): Network {
        // Matching is exact and case-sensitive, so "eth" or any unknown name maps to NONE and
        // hides the badge.
        return when (network) {
            "ETH" -> Network.ETH
            "BSC" -> Network.BSC
            else -> Network.NONE
        }
    }

    private fun setAmountAndSymbol(symbol: String, amount: BigDecimal, isRwa: Boolean = false) {
        // The symbol is lowercased with the English locale so the result does not depend on the
        // device locale.
        binding.viewTokenAmount.text = amount.formatMoneyOrShowSmaller()
        binding.viewTokenSymbol.setTextWithOnGradient(symbol.lowercase(Locale.ENGLISH).subStringEllipsized(), isRwa)
    }

    fun setBalanceStyle(symbol: String, isRwa: Boolean) {
        // One 24sp dimension, already converted to pixels by getDimension, sizes both texts, which
        // is why the pixel unit is passed.
        val size = resources.getDimension(R.dimen.text_size_24sp)
        binding.viewTokenAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        binding.viewTokenAmount.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)

        binding.viewTokenSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        binding.viewTokenSymbol.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        binding.viewTokenSymbol.setFontFeatureSettings("normal")
        // Unlike setAmountAndSymbol, this keeps the symbol's original case.
        binding.viewTokenSymbol.setTextWithOnGradient(symbol.subStringEllipsized(), isRwa)
    }

    fun setSecondAmount(symbol: String, amount: BigDecimal) {
        // Only a strictly positive amount shows the second line; zero or a negative amount hides
        // its container.
        if (amount > BigDecimal.ZERO) {
            binding.viewTokenSecondAmount.text = amount.formatMoneyOrShowSmaller()
            binding.viewTokenSecondSymbol.text = symbol.lowercase(Locale.ENGLISH).subStringEllipsized()
            binding.viewTokenSecondContainer.isVisible = true
        } else {
            binding.viewTokenSecondContainer.isVisible = false
        }
    }

    fun setTextMargin(@DimenRes res: Int) {
        (binding.viewTokenAmount.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Changes the existing layout params in place, with the pixel dimension truncated to
            // an integer by toInt.
            marginStart = resources.getDimension(res).toInt()
        }
    }

}
