/*
 * Inflates the toolbar layout into this FrameLayout and lets the caller toggle its spinner, scan,
 * energy and gas-station views, feed values into the last two, and receive clicks through the scan
 * property or lambdas passed with each value update.
 */
package com.ralrator.mewwalletui.feature.main.view.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner
import com.ralrator.mewwalletui.databinding.ViewToolbarMainBinding
import java.math.BigInteger

class MainToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val blockchainSpinner: BlockchainSpinner
        get() = binding.mainToolbarBlockchain

    var onScanClicked: (() -> Unit)? = null
    private val binding = ViewToolbarMainBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.mainToolbarScanIcon.clickWithDebounce {
            // onScanClicked is read at click time, so it can be assigned after construction; while
            // it is null, taps do nothing.
            onScanClicked?.invoke()
        }
    }

    fun setBlockchainVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the spinner's space in the layout, unlike the GONE used by the other
        // toggles.
        blockchainSpinner.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setScanEnable(isEnabled: Boolean) {
        binding.mainToolbarScanIcon.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    fun setEnergyVisibility(isEnabled: Boolean) {
        binding.mainToolbarEnergy.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    fun setEnergyBalance(value: Int, callback: (() -> Unit)? = null) {
        binding.mainToolbarEnergy.bind(value)
        // A null callback leaves any earlier click listener in place.
        callback?.let {
            binding.mainToolbarEnergy.setOnClickListener {
                callback()
            }
        }
    }

    fun setGasStationVisibility(isEnabled: Boolean) {
        binding.mainToolbarGasStation.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    fun setGasPrice(value: BigInteger, callback: (() -> Unit)? = null) {
        binding.mainToolbarGasStation.bind(value)
        // The listener is always replaced, so a null callback turns earlier click handling into a
        // no-op.
        binding.mainToolbarGasStation.setOnClickListener {
            callback?.invoke()
        }
    }
}
