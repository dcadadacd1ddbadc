/*
 * Builds send transactions and their fees for EVM chains and Solana, on top of BaseSendFragment's
 * shared send screen. Fees arrive as a chain of view-model callbacks. On EVM, reloadFees asks for
 * the latest block, whose base fee leads to a gas-price request, whose difference from the base
 * fee gives the priority fee; then only Ethereum fetches speed estimates before the base class
 * estimates gas. On Solana, a priority-fee estimate leads straight to gas estimation. feeType,
 * baseFeePerGas, maxPriorityFeePerGas and memo are shared state read by calculateFee,
 * createTransaction and the fee sheet, and for the one memo-bearing token the transfer call data
 * is hand-built instead of ABI-encoded.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import org.web3j.abi.datatypes.generated.Uint256
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolanaPriorityFeeResponse
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.removeHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletkit.eip.eip681.AbiFunction
import com.ralrator.mewwalletkit.eip.eip712.Eip712Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.isEvm
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.isZkSync
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.toSolidityAddress
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.AddMemoDialog
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import com.ralrator.mewwalletui.feature.send.dialog.HighFeeDisclaimerBottomSheet
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.ceil

class EthSendFragment : BaseSendFragment() {

    companion object {
        private const val TAG = "EthSendFragment"
        // The Starknet token (STRK) on Ethereum; only its transfers carry a memo
        private val STARK_TOKEN_CONTRACT = Address.createRaw("0xca14007eff0db1f8135f4c25b34de49ab0d42766")
    }

    /**
     * The base class reads this as the gas price; here it is the latest base fee per gas, which
     * stays zero until onBaseFeePerGasLoaded stores one.
     */
    override fun getBaseGasPrice(): BigInteger = baseFeePerGas

    /**
     * Set only through the memo dialog; null selects the plain transfer encoding in
     * createTransaction, and it is cleared when the asset changes or the clear button is tapped.
     */
    private var memo: String? = null

    /**
     * Read once when the fragment is constructed, while reloadFees, calculateFee and
     * showFeeDialogIfValid read the preference again each time.
     */
    private val blockchain = Preferences.persistent.blockchain

    /**
     * Its ordinal also indexes estimatedSpeed, so the EthFeeType entry order must match the order
     * of the loaded speed list.
     */
    private var feeType = EthFeeType.RECOMMENDED
    private var maxPriorityFeePerGas = BigInteger.ZERO
    private var baseFeePerGas = BigInteger.ZERO

    /**
     * Filled only on Ethereum and only from a non-empty result; otherwise it keeps whatever it
     * held before.
     */
    private val estimatedSpeed = ArrayList<EstimateTransactionSpeed>()

    /**
     * Hand-encodes call data as a 4-byte selector followed by 32-byte words: the amount, the
     * receiver, the offset of the memo section, the memo byte length, and then the memo bytes
     * right-padded to whole words. It requires memo and contact.address to be non-null.
     */
    private fun assembleMemoTxDataParam(amount: BigInteger): String {
        val memoBytes = memo!!.toByteArray()
        // Counts the 64-hex-char words the memo fills. A 5-byte memo is 10 hex chars, and
        // ceil(10/64) = 1 word, padded to 64 chars. A 40-byte memo is 80 chars, which gives 2
        // words and 128 chars.
        val memoBlocks = ceil(memoBytes.size.toFloat() * 2 / 64f)
        val memoBlocksInt = memoBlocks.toInt() * 64
        val amountStr = amount.toByteArray().toHexString().padStart(64, '0')
        val receiverAddress = contact.address!!
            .address.removeHexPrefix()
            .lowercase(Locale.US).padStart(64, '0')
        // 0x60 is 96 bytes, which points past the three 32-byte head words (amount, receiver and
        // this offset) to where the memo's length word begins.
        val memoStartPosition =
            "0000000000000000000000000000000000000000000000000000000000000060"
        // Counts bytes rather than characters, so multi-byte characters raise it; for a 40-byte
        // memo this is 28 in hex, padded to 64 chars.
        val memoLength =
            memoBytes.size.toString(16).lowercase(Locale.US)
                .padStart(64, '0')
        val memoHex =
            memoBytes.toHexString().padEnd(memoBlocksInt, '0')

        return buildString {
            append("0x26926fba")
            append(amountStr)
            append(receiverAddress)
            append(memoStartPosition)
            append(memoLength)
            append(memoHex)
        }
    }

    /**
     * Returns the speed estimate for the chosen fee type, or null when the list has no entry at
     * that index, as on non-Ethereum chains where the list is never filled.
     */
    private val currentEstimateSpeed: EstimateTransactionSpeed?
        get() {
            return estimatedSpeed.getOrNull(feeType.ordinal)
        }

    /**
     * Third step of the EVM fee chain. Only Ethereum requests speed estimates, built from every
     * fee type's max fee per gas; other chains skip to the same continuation with no data.
     */
    private fun loadEstimatedSpeed() {
        if (blockchain.isEthereum()) {
            viewModel.loadEstimatedTransactionSpeed(
                EthFeeType.getAllMaxFeePerGas(
                    blockchain,
                    baseFeePerGas,
                    maxPriorityFeePerGas,
                    true,
                )
            )
        } else {
            onEstimatedSpeedLoaded(null)
        }
    }

    /**
     * A null or empty result keeps earlier estimates instead of wiping them, and gas estimation
     * runs in either case, ending the fee chain.
     */
    private fun onEstimatedSpeedLoaded(result: List<EstimateTransactionSpeed>?) {
        if (!result.isNullOrEmpty()) {
            estimatedSpeed.clear()
            estimatedSpeed.addAll(result)
        }

        loadEstimatedGas()
    }

    private fun onBaseFeePerGasLoaded(data: BigInteger?) {
        MewLog.d(
            TAG,
            "onBaseFeePerGasLoaded: $data = ${data?.toTokenValue(9)?.toPlainString()} Gwei"
        )
        // If setManualGasPrice calls back with a value, that value replaces the base fee and the
        // type switches to ECONOMY. The gas-price request follows so that the priority fee can be
        // derived from this base fee.
        if (data != null) {
            baseFeePerGas = data
            setManualGasPrice(data) {
                feeType = EthFeeType.ECONOMY
                baseFeePerGas = it
            }
            viewModel.loadGasPrice()
        } else {
            showFeeError()
        }
    }

    private fun onGasPriceLoaded(data: BigInteger?) {
        MewLog.d(
            TAG,
            "onGasPriceLoaded: $data = ${data?.toTokenValue(9)?.toPlainString()} Gwei"
        )
        if (data != null) {
            // The priority fee is the network gas price minus the base fee; for example, a 30 Gwei
            // gas price with a 25 Gwei base fee gives a 5 Gwei tip.
            maxPriorityFeePerGas = data - baseFeePerGas
            MewLog.d(
                TAG,
                "priorityFeePerGas=gasPrice-baseFeePerGas=${maxPriorityFeePerGas.toTokenValue(9).toPlainString()} Gwei"
            )
            loadEstimatedSpeed()
        } else {
            showFeeError()
        }
    }

    private fun onChangedMainnetFeeType(type: EthFeeType) {
        feeType = type

        // In send-max mode the amount is reset after the fee type changes and before the values
        // are refreshed.
        if (shouldMax) {
            setMaxValue()
        }

        updateValues()
    }

    /**
     * Show or hide "Memo" views
     */
    private fun setupMemo() {
        // The empty-memo row shows only for the STRK token while no memo is set, and the
        // filled-memo row only for STRK with a memo; both rows hide for any other asset.
        val isStarkToken = selectedAsset.contract == STARK_TOKEN_CONTRACT
        binding?.apply {
            sendInputAmountMemoContainer?.visibility =
                if (isStarkToken && memo.isNullOrEmpty()) View.VISIBLE else View.GONE
            sendInputAmountMemoNotEmptyContainer?.visibility =
                if (isStarkToken && !memo.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun showEthFeeDialog() {
        // Takes a snapshot of the current fee state; the sheet reports the picked type back
        // through onChangedMainnetFeeType.
        val feeData = EthFeeData(
            type = feeType,
            gasLimit = gasLimit,
            baseFeePerGas = baseFeePerGas,
            maxPriorityFeePerGas = maxPriorityFeePerGas,
            price = defaultTokenRate,
            currency = selectedAsset.currency,
            exchangeRate = selectedAsset.exchangeRate,
            blockchain = blockchain,
        )

        val estimateSpeed = currentEstimateSpeed
        val sheet = EthTxFeeBottomSheet
            .newInstance(feeData, estimateSpeed, true)
        sheet.callback = ::onChangedMainnetFeeType
        sheet.show(childFragmentManager)
    }

    private fun showFeeDisclaimer() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_INPUT_FEE_DISCLAIMER_CLICKED)
        }
        HighFeeDisclaimerBottomSheet.newInstance().show(childFragmentManager)
    }

    private fun showMemoDialog() {
        AddMemoDialog.newInstance(memo).showForResult(
            this@EthSendFragment,
            parentFragmentManager,
        ) { handleMemoDialogResult(it) }
    }

    /**
     * The memo replaces %s in the label text; then the rows are toggled and gas is estimated
     * again, since the memo changes the call data that createTransaction builds.
     */
    private fun handleMemoDialogResult(result: Bundle) {
        memo = result.getSingle()

        binding?.sendInputAmountMemoText?.text =
            StringUtils.fromHtml(
                getString(R.string.send_input_amount_memo_text).replace("%s", memo!!)
            )

        setupMemo()
        loadEstimatedGas()
    }

    /**
     * Solana counterpart of the EVM chain: storing the levels (possibly null) and estimating gas
     * completes Solana's fee loading.
     */
    private fun sol_onGetPriorityFeeEstimateLoaded(result: SolanaPriorityFeeResponse?) {
        solanaPriorityFeeLevels = result?.priorityFeeLevels
        loadEstimatedGas()
    }

    override fun calculateFee(): BigDecimal {
        if (Preferences.persistent.blockchain.isSol) {
            // The Solana fee is compute units times the high priority level scaled by
            // toTokenValue(15), plus a fixed 5000 scaled by toTokenValue(9). If units or levels
            // are missing, the fee is zero. The level's fractional part is dropped by
            // toBigInteger.
            val fee = solanaUnitsConsumed
                ?.toLong()
                ?.toBigInteger()
                ?.toBigDecimal()
                ?.let { units ->
                    solanaPriorityFeeLevels?.high?.toBigDecimal()?.toBigInteger()?.toTokenValue(15)
                        ?.let { units.multiply(it).add(5000.toBigInteger().toTokenValue(9)) }
                } ?: BigDecimal.ZERO
            return fee.setScale(9, RoundingMode.CEILING)
        }

        // The EVM fee is the gas limit times the fee type's max fee, computed from the current
        // base and priority fees and rounded up to 6 decimals.
        return BigDecimal(gasLimit).multiply(
            feeType.calculateMaxFee(
                blockchain,
                baseFeePerGas,
                maxPriorityFeePerGas,
            )
        ).setScale(6, RoundingMode.CEILING)
    }

    override fun createTransaction(amount: BigInteger): Transaction {
        val priceLimit = feeType.calculateMaxFee(
            blockchain = blockchain,
            baseFee = baseFeePerGas,
            tip = maxPriorityFeePerGas,
        ).toTokenBalance()

        val tip = feeType
            .calculateTip(
                blockchain = blockchain,
                baseFee = baseFeePerGas,
                tip = maxPriorityFeePerGas,
            )
            .toTokenBalance()

        // A native-coin send puts the value straight to the contact with empty data, while a token
        // send carries zero value to the token contract with transfer call data.
        val isDefault = selectedAsset.contract.isDefault()
        // Only this token contract gets a general paymaster with empty input in its metadata, and
        // the metadata is used only on the zkSync branch.
        val meta = if (selectedAsset.contract.address == "0x1bba25233556a7c3b41913f35a035916dbed1664") {
            Eip712Transaction.Meta(
                paymaster = Eip712Transaction.Paymaster.general(
                    paymaster = Address("0xfC5B07a5dd1b80cf271D35642f75cC0500fF1e2C"),
                    paymasterInput = byteArrayOf(),
                )
            )
        } else {
            Eip712Transaction.Meta()
        }
        // There are three encodings: none for the native coin, a standard ABI transfer(to, amount)
        // for tokens without a memo, and the hand-built memo call data otherwise.
        val transactionData = when {
            isDefault -> ByteArray(0)
            memo == null -> {
                val transferFunction = AbiFunction(
                    "transfer",
                    listOf(
                        "to" to "address",
                        "amount" to "uint256",
                    ),
                    emptyArray(),
                    false,
                    false,
                )
                transferFunction.encodeParameters(
                    listOf(
                        contact.address!!.toSolidityAddress(),
                        Uint256(amount),
                    )
                )
            }
            else -> assembleMemoTxDataParam(amount).hexToByteArray()
        }

        val contract = if (isDefault) contact.address else selectedAsset.contract
        val value = if (isDefault) amount else BigInteger.ZERO

        // zkSync takes an EIP-712 transaction carrying the paymaster metadata; every other chain
        // gets EIP-1559 with the same fees, target, value and data.
        if (blockchain.isZkSync()) {
            MewLog.d(TAG, "Eip712Transaction data: $transactionData")

            return Eip712Transaction(
                nonce = BigInteger.ZERO,
                maxPriorityFee = tip,
                maxPrice = priceLimit,
                meta = meta,
                gasLimit = gasLimit,
                to = contract,
                value = value,
                data = transactionData,
                from = addressFrom,
            )
        }

        MewLog.d(TAG, "Eip1559Transaction data: $transactionData")

        return Eip1559Transaction(
            nonceData = BigInteger.ZERO,
            maxPriorityFeePerGasData = tip,
            maxFeePerGasData = priceLimit,
            gasLimitData = gasLimit,
            to = contract,
            value = value,
            data = transactionData,
            from = addressFrom,
            nonce = null,
        )
    }

    /**
     * Solana needs both the unit count and the priority levels. Other chains need a positive base
     * fee and gas limit, plus a non-zero priority fee except on zkSync and Arbitrum.
     */
    override fun isFeeParamsValid(): Boolean {
        val isNonZeroPriorityFee =
            blockchain == Blockchain.ZKSYNC ||
                    blockchain == Blockchain.ARBITRUM ||
                    blockchain == Blockchain.SOLANA ||
                    maxPriorityFeePerGas != BigInteger.ZERO
        return when (blockchain) {
            Blockchain.SOLANA -> solanaUnitsConsumed != null && solanaPriorityFeeLevels != null
            else -> {
                baseFeePerGas > BigInteger.ZERO &&
                        isNonZeroPriorityFee &&
                        gasLimit > BigInteger.ZERO
            }
        }
    }

    /**
     * The memo belongs to one token, so switching assets drops it and hides the memo rows.
     */
    override fun onAssetChanged() {
        memo = null
        setupMemo()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wires each fee-chain step to the view-model result that triggers it; reloadFees at the
        // end of this method starts the chain.
        viewModel = ViewModelProvider(this)[SendInputAmountViewModel::class].apply {
            observe(loadBlockByNumberData, ::onBaseFeePerGasLoaded)
            observe(getGasPriceData, ::onGasPriceLoaded)
            observe(loadEstimatedSpeedData, ::onEstimatedSpeedLoaded)
            observe(sol_getPriorityFeeEstimateData, ::sol_onGetPriorityFeeEstimateLoaded)
        }

        // The high-fee disclaimer is offered only on Ethereum.
        if (blockchain.isEthereum()) {
            binding?.sendInputAmountFeeDisclaimer?.visibility = View.VISIBLE
            binding?.sendInputAmountFeeDisclaimerArrow?.visibility = View.VISIBLE
            binding?.sendInputAmountFeeDisclaimer?.clickWithDebounce { showFeeDisclaimer() }
        }

        binding?.sendInputAmountMemoButton?.setOnClickListener { showMemoDialog() }
        binding?.sendInputAmountMemoClear?.setOnClickListener {
            memo = null
            setupMemo()
        }
        binding?.sendInputAmountMemoNotEmptyContainer?.setOnClickListener { showMemoDialog() }
        binding?.sendInputAmountFee?.clickWithDebounce { showFeeDialogIfValid() }

        reloadFees()
    }

    /**
     * The fee sheet is EVM-only and opens only after an asset is set and the fee inputs pass
     * isFeeParamsValid.
     */
    private fun showFeeDialogIfValid() {
        if (Preferences.persistent.blockchain.isEvm && isAssetInitialized() && isFeeParamsValid()) {
            showEthFeeDialog()
        }
    }

    /**
     * Entry point of fee loading; the current chain decides which callback chain runs.
     */
    override fun reloadFees() {
        if (Preferences.persistent.blockchain.isSol) {
            viewModel.sol_getPriorityFeeEstimate()
        } else {
            viewModel.loadBlockByNumber()
        }
    }

    override fun setTransactionFee() {
        // With invalid params the fee view is left untouched; otherwise the fiat amount shown is
        // the fee times defaultTokenRate.
        if (isFeeParamsValid()) {
            val transactionPrice = calculateFee()
            binding?.sendInputAmountFee?.setData(
                feeType,
                transactionPrice.multiply(defaultTokenRate),
                transactionPrice,
                currentEstimateSpeed?.estimatedSeconds,
                selectedAsset.currency,
                selectedAsset.exchangeRate,
                null,
                blockchain,
            )

            showFeeError(false) // hide fee error, new values are set
        }
    }
}
