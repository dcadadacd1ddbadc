/*
 * Shows a bottom sheet that lets the user resend a pending EIP-1559 transaction with a higher fee.
 * Loading runs as a chain: the latest block supplies the base fee, then the gas price supplies the
 * tip, then the sheet computes the fee and total, fills the fee-type list and, on Ethereum only,
 * requests speed estimates. Picking a fee type recomputes the fee from the same base fee and tip.
 * The update button builds a transaction with the original nonce, recipient, value and input but
 * new fee fields, then signs it.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.addPercentage
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.speedup.adapter.Eip1559SpeedUpAdapter
import java.math.BigDecimal
import java.math.BigInteger

class Eip1559TxSpeedUpBottomSheet : BaseTxSpeedUpBottomSheet() {
    private lateinit var adapter: Eip1559SpeedUpAdapter

    /**
     * The fee tier the user picked. Fee display, the adapter data and the built transaction all
     * derive their numbers from it.
     */
    private var feeType = EthFeeType.RECOMMENDED
    /**
     * Starts at zero and is set from the loaded gas price minus the base fee.
     */
    private var maxPriorityFeePerGas = BigInteger.ZERO
    /**
     * Starts at zero and is set once the block data arrives. It is kept at least as high as the
     * original transaction's maxFeePerGas minus its maxPriorityFeePerGas.
     */
    private var baseFeePerGas = BigInteger.ZERO

    override val fragmentTag = "BaseSpeedUpDialog"

    /**
     * Converts the fee into fiat using the balance price, then adds the transaction's value to the
     * fee to get the total. The balance check runs only when asked, and it is asked by default.
     */
    private fun calculateFee(shouldCheckBalance: Boolean = true) {
        val fee = getCurrentFee()
        val fiatFee = fee.multiply(balanceInfo.price)

        binding?.transactionSpeedUpFee?.text = fee.formatMoney()
        binding?.transactionSpeedUpFeeFiat?.text =
            fiatFee.withSuffix(requireContext(), txnInfo.currency, txnInfo.exchangeRate, true)
        val total =
            transactionResponse.value.hexToBigInteger().toTokenValue().add(fee)
        binding?.transactionSpeedUpTotal?.text = total.formatMoney()
        if (shouldCheckBalance) {
            checkBalance(total)
        }
    }

    /**
     * Replaces the adapter's placeholder data with the loaded base fee, the tip and the minimum
     * priority.
     */
    private fun fillFeeList() {
        adapter.setFeeData(
            EthFeeData(
                type = feeType,
                gasLimit = transactionResponse.gas.hexToBigInteger(),
                baseFeePerGas = baseFeePerGas,
                maxPriorityFeePerGas = maxPriorityFeePerGas,
                price = balanceInfo.price,
                currency = balanceInfo.currency,
                exchangeRate = balanceInfo.exchangeRate,
                blockchain = txnInfo.blockchain,
                minPossiblePriority = getMinPossiblePriority()
            )
        )
    }

    /**
     * Takes the per-gas max fee for the chosen tier and multiplies it by the original gas limit,
     * so the result is the fee ceiling for this tier.
     */
    private fun getCurrentFee(): BigDecimal {
        val txRecommendMaxFeePerGas = feeType.calculateMaxFee(
            blockchain = txnInfo.blockchain,
            baseFee = baseFeePerGas,
            tip = maxPriorityFeePerGas,
            minPriority = getMinPossiblePriority()
        )

        return txRecommendMaxFeePerGas.multiply(
            transactionResponse.gas.hexToBigInteger().toBigDecimal()
        )
    }

    /**
     * Derives the lowest tip allowed for the replacement from the original transaction's tip.
     */
    private fun getMinPossiblePriority(): BigInteger {
        return transactionResponse.maxPriorityFeePerGas!!.hexToBigInteger()
            .addPercentage(0.1)
    }

    /**
     * Requests speed estimates for the original maxFeePerGas followed by one max fee per tier. The
     * order matters because updateEstimatedSpeed drops the first result.
     */
    private fun loadEstimatedSpeed() {
        if (!txnInfo.blockchain.isEthereum()) return
        viewModel.loadEstimatedTransactionSpeed(
            arrayListOf(transactionResponse.maxFeePerGas!!)
                .apply {
                    addAll(
                        EthFeeType.getAllMaxFeePerGas(
                            blockchain = txnInfo.blockchain,
                            baseFee = baseFeePerGas,
                            tip = maxPriorityFeePerGas
                        )
                    )
                }
        )
    }

    private fun onBaseFeePerGasLoaded(data: BigInteger?) {
        MewLog.d(fragmentTag, "onBaseFeePerGasLoaded: ${data?.toTokenValue(9)?.toPlainString()} Gwei")
        if (data != null) {
            // Example: block base fee 30 gwei, original maxFee 50 and tip 2 give max(30, 48) = 48
            // gwei.
            baseFeePerGas = data.max(
                transactionResponse.maxFeePerGas!!.hexToBigInteger()
                    .subtract(transactionResponse.maxPriorityFeePerGas!!.hexToBigInteger())
            ) // base fee per gas is not lower than maxFeePerGas - maxPriorityFeePerGas
            // The gas price is only requested after the base fee is set, because onGasPriceLoaded
            // subtracts the base fee.
            viewModel.loadGasPrice()
        } else {
            showError()
        }
    }

    private fun onGasPriceLoaded(data: BigInteger?) {
        MewLog.d(
            fragmentTag,
            "onGasPriceLoaded: $data = ${data?.toTokenValue(9)?.toPlainString()} Gwei"
        )
        if (data != null) {
            // Example: gas price 55 gwei with base fee 48 gives a tip of 7 gwei.
            maxPriorityFeePerGas = data.subtract(baseFeePerGas)
            binding?.transactionSpeedUpFeeProgress?.visibility = View.GONE
            binding?.transactionSpeedUpFeeValues?.visibility = View.VISIBLE
            calculateFee()
            fillFeeList()
            // Runs last, so the estimate request uses the final base fee and tip.
            loadEstimatedSpeed()
        } else {
            showError()
        }
    }

    /**
     * Hides the progress indicator and the fee title and shows the error view. It is used when
     * either the block load or the gas price load returns null.
     */
    private fun showError() {
        binding?.transactionSpeedUpFeeProgress?.visibility = View.GONE
        binding?.transactionSpeedUpFeeTitle?.visibility = View.GONE
        binding?.transactionSpeedUpFeeError?.visibility = View.VISIBLE
    }

    /**
     * Gives the original transaction's maximum fee: maxFeePerGas times gas, as a token value.
     */
    override fun getBaseFee(): BigDecimal {
        return transactionResponse.maxFeePerGas!!.hexToBigInteger()
            .multiply(transactionResponse.gas.hexToBigInteger())
            .toTokenValue()
    }

    override fun createTransaction(): Eip1559Transaction {
        val gasLimit = transactionResponse.gas.hexToBigInteger()
        // Both the tip and the max fee come from the chosen tier and are bounded by the minimum
        // priority. They are converted back to balance units for the transaction.
        val maxPriorityFeePerGas = feeType.calculateTip(
            txnInfo.blockchain,
            this.maxPriorityFeePerGas,
            getMinPossiblePriority()
        ).toTokenBalance()
        val maxFeePerGas = feeType.calculateMaxFee(
            blockchain = txnInfo.blockchain,
            baseFee = baseFeePerGas,
            tip = this.maxPriorityFeePerGas,
            minPriority = getMinPossiblePriority()
        ).toTokenBalance()

        // Reuses the original nonce, so the new transaction takes the place of the pending one.
        return Eip1559Transaction(
            transactionResponse.nonce.hexToBigInteger(),
            maxPriorityFeePerGas,
            maxFeePerGas,
            gasLimit,
            Address(transactionResponse.to),
            transactionResponse.value.hexToBigInteger(),
            transactionResponse.input.hexToByteArray(),
            balanceInfo.address,
            null,
            null,
            BigInteger.valueOf(txnInfo.blockchain.chainId.toLong())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers the observers before the first load, so that each response moves the load
        // chain forward.
        viewModel = ViewModelProvider(this)[FeeViewModel::class].also {
            observe(it.loadBlockByNumberData, ::onBaseFeePerGasLoaded)
            observe(it.getGasPriceData, ::onGasPriceLoaded)
        }
        viewModel.loadBlockByNumber()

        // Until the block loads, the adapter shows the original transaction's maxFeePerGas and tip
        // as placeholder values.
        adapter = Eip1559SpeedUpAdapter(
            EthFeeData(
                type = feeType,
                gasLimit = transactionResponse.gas.hexToBigInteger(),
                baseFeePerGas = transactionResponse.maxFeePerGas!!.hexToBigInteger(),
                maxPriorityFeePerGas = transactionResponse.maxPriorityFeePerGas!!.hexToBigInteger(),
                price = balanceInfo.price,
                currency = balanceInfo.currency,
                exchangeRate = balanceInfo.exchangeRate,
                blockchain = txnInfo.blockchain
            ),
            ::onFeeTypeSelected
        )
        binding?.transactionSpeedUpList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.transactionSpeedUpList?.adapter = adapter
        binding?.transactionSpeedUpList?.isNestedScrollingEnabled = false
        binding?.transactionSpeedUpList?.setHasFixedSize(false)

        binding?.transactionSpeedUpUpdate?.clickWithDebounce { updateTransaction() }
    }

    /**
     * The first result belongs to the original transaction's fee, so it is skipped. Results are
     * applied only when there are more of them than fee types.
     */
    override fun updateEstimatedSpeed(result: List<EstimateTransactionSpeed>) {
        val itemsCount = EthFeeType.getItems().size
        if (itemsCount < result.size) {
            adapter.setData(result.subList(1, result.size))
        }
    }

    /**
     * Logs the choice for analytics, then recomputes the fee and total, which also re-runs the
     * balance check.
     */
    private fun onFeeTypeSelected(type: EthFeeType) {
        viewModel.submitEvent(
            AnalyticsEvent.Id.SPEEDUP_SPEED_CLICKED, "type" to type.name
        )
        feeType = type
        calculateFee()
    }

    /**
     * The analytics event is sent only while a context is attached. The transaction is then built
     * and stored in tx before signing.
     */
    private fun updateTransaction() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SPEEDUP_UPDATE_CLICKED)
        }
        tx = createTransaction()
        signTransaction()
    }
}
