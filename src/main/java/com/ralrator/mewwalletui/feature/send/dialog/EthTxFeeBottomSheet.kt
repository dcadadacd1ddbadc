/*
 * Shows what one fee choice costs and a list of fee options, then hands the picked option to the
 * caller. newInstance packs the fee data, an optional speed estimate and an economy flag into the
 * arguments. onViewCreated reads them back, builds the list, prices the fee in token and fiat, and
 * fills in an estimated wait time. That time comes from the passed speed if there is one.
 * Otherwise, for Ethereum, the view model loads it and the result arrives later in
 * onEstimatedLoaded; for other chains it comes from the fee type's minutes.
 */
package com.ralrator.mewwalletui.feature.send.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetMainnetTxFeeBinding
import com.ralrator.mewwalletui.feature.main.viewmodel.MainnetTxFeeViewModel
import com.ralrator.mewwalletui.feature.send.adapter.EthTxFeeAdapter
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import java.util.Locale
import java.util.concurrent.TimeUnit

open class EthTxFeeBottomSheet : BaseBindingBottomSheet<BottomSheetMainnetTxFeeBinding>() {

    companion object {

        /**
         * speed may be null; onViewCreated then loads or derives an estimate instead.
         */
        fun newInstance(feeData: EthFeeData, speed: EstimateTransactionSpeed?, showEconomy: Boolean = false): EthTxFeeBottomSheet {
            val fragment = EthTxFeeBottomSheet()
            val args = Bundle()
            args.putParcelable("fee_data", feeData)
            args.putParcelable("speed", speed)
            args.putBoolean("economy", showEconomy)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Throws on first use if "fee_data" is missing from the arguments, so the sheet must be built
     * through newInstance.
     */
    private val feeData by lazy {
        arguments?.getParcelableSafely("fee_data", EthFeeData::class.java)!!
    }
    /**
     * The observer is attached only the first time viewModel is read, so onEstimatedLoaded hears
     * results only after that read, here in the Ethereum branch of onViewCreated.
     */
    val viewModel: MainnetTxFeeViewModel by lazy {
        ViewModelProvider(this)[MainnetTxFeeViewModel::class].also { observe(it.getEstimatedData, ::onEstimatedLoaded) }
    }
    private lateinit var adapter: EthTxFeeAdapter
    /**
     * Called after dismiss with the fee type picked in the list; if it is null, a pick only closes
     * the sheet.
     */
    var callback: ((ethFeeType: EthFeeType) -> Unit)? = null

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetMainnetTxFeeBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override val fragmentTag: String
        get() = "MainnetTxFeeBottomSheet"

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    /**
     * Whole minutes by truncation, e.g. 150 s gives 2 and 45 s gives 0, which the Int overload
     * then shows as 1.
     */
    private fun setEstimatedSpeed(speed: EstimateTransactionSpeed) {
        setEstimatedSpeed(TimeUnit.SECONDS.toMinutes(speed.estimatedSeconds.toLong()).toInt())
    }

    private fun setEstimatedSpeed(minutes: Int) {
        binding?.mainnetTxFeeTimeContainer?.visibility = View.VISIBLE
        // Zero becomes 1 so an estimate under a minute never reads as 0 minutes.
        binding?.mainnetTxFeeTime?.text =
            getString(R.string.transition_fee_minutes, if (minutes == 0) 1 else minutes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val economy = arguments?.getBoolean("economy") ?: false
        adapter = EthTxFeeAdapter(feeData, economy) { ethFeeType ->
            dismiss()
            callback?.invoke(ethFeeType)
        }
        binding?.mainnetTxFeeMessage?.text =
            String.format(getString(R.string.mainnet_tx_fee_text_dynamic), feeData.blockchain.title)
        binding?.mainnetTxFeeList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.mainnetTxFeeList?.adapter = adapter
        binding?.mainnetTxFeeList?.isNestedScrollingEnabled = false
        binding?.mainnetTxFeeList?.setHasFixedSize(false)

        // Max fee per gas unit; total fee is gas limit times this value
        val maxFee = feeData.type.calculateMaxFee(feeData.blockchain,
            feeData.baseFeePerGas, feeData.maxPriorityFeePerGas, feeData.minPossiblePriority)
        // Worst-case total fee in the chain token, e.g. 21000 gas × 0.00000003 = 0.00063.
        val gas = feeData.gasLimit.toBigDecimal() * maxFee
        // Fiat value of that fee, e.g. 0.00063 × 2000 = 1.26.
        val tx = gas * feeData.price

        binding?.mainnetTxFeeAmount?.text = gas.formatMoney()
        binding?.mainnetTxFeeFiat?.text = tx.withSuffix(requireContext(), feeData.currency, feeData.exchangeRate, true)

        binding?.mainnetTxFeeSymbol?.text = feeData.blockchain.token.lowercase(Locale.ROOT)

        val speed = arguments?.getParcelableSafely("speed", EstimateTransactionSpeed::class.java)
        // Order sets the priority: a passed speed wins, only Ethereum queries the view model
        // (answered asynchronously), and any other chain uses the fixed minutes of its fee type.
        when {
            null != speed -> setEstimatedSpeed(speed)
            // The max fee, converted by toTokenBalance and hex-encoded, is the single value sent
            // in the query.
            feeData.blockchain.isEthereum() -> viewModel.loadEstimatedTransactionSpeed(listOf(maxFee.toTokenBalance().toHexString()))
            else -> setEstimatedSpeed(feeData.type.minutes)
        }
    }

    private fun onEstimatedLoaded(speeds: List<EstimateTransactionSpeed>?) {
        when {
            // A null or empty result leaves the time row as it was; otherwise only the first
            // estimate is shown.
            speeds.isNullOrEmpty() -> Unit
            else -> setEstimatedSpeed(speeds.first())
        }
    }
}
