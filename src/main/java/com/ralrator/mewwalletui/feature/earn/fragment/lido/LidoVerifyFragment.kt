/*
 * Shows a confirmation screen for staking an amount from an account through Lido, works out the
 * network and staking fees, and after PIN entry signs the staking transactions and hands them back
 * to the parent fragment. Loading is a chain of view-model observers: submitLido yields the
 * transactions, their arrival requests the base fee, the base fee requests the gas price, and the
 * gas price requests speed estimates, after which the fee is shown and the confirm button can
 * enable. Confirming opens a PIN dialog whose encrypt helper is stored before the nonce is
 * requested, and the nonce callback builds, signs and posts the transactions. The fee fields
 * (feeType, baseFeePerGas, maxPriorityFeePerGas, estimatedSpeed) are shared by the fee display,
 * the button state and signing, so signing uses the fee type chosen last.
 */
package com.ralrator.mewwalletui.feature.earn.fragment.lido

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.data.api.lido.LidoTransactionResult
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.FragmentLidoVerifyBinding
import com.ralrator.mewwalletui.feature.earn.data.ShouldLidoSend
import com.ralrator.mewwalletui.feature.earn.util.LidoParams
import com.ralrator.mewwalletui.feature.earn.viewmodel.LidoVerifyViewModel
import com.ralrator.mewwalletui.feature.earn.util.toTransaction
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.min

/**
 * Results go to the parent fragment manager under TAG, either RESULT_CLOSE with a null value or
 * RESULT_SEND with the signed transactions.
 */
internal class LidoVerifyFragment : BaseBindingActivityFragment<FragmentLidoVerifyBinding>() {

    companion object {
        const val TAG = "LidoVerifyFragment"
        const val RESULT_CLOSE = "close"
        const val RESULT_SEND = "tx"

        /**
         * The amount is stored with toPlainString so it has no exponent, and `amount` parses it
         * back; a missing or unparsable value becomes zero.
         */
        fun newInstance(account: AccountItem, amount: BigDecimal): LidoVerifyFragment {
            return LidoVerifyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("account", account)
                    putString("amount", amount.toPlainString())
                }
            }
        }
    }

    /**
     * The non-null assertion means arguments must come from newInstance, or the first read of
     * account throws.
     */
    private val account: AccountItem by lazy {
        requireArguments().getParcelableSafely("account", AccountItem::class.java)!!
    }
    private val amount: BigDecimal by lazy {
        requireArguments().getString("amount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    private lateinit var viewModel: LidoVerifyViewModel
    /**
     * Set only in onAuthSuccess; onNonceLoaded asserts it non-null when decrypting, so the nonce
     * must be requested only after a correct PIN.
     */
    private var encryptHelper: BaseEncryptHelper? = null
    /**
     * Assigned only when the loaded result has at least one transaction, so gasLimit stays zero
     * after an empty result.
     */
    private var transactionResult: LidoTransactionResult? = null

    private var feeType: EthFeeType = EthFeeType.RECOMMENDED
    /**
     * Stays zero until the gas price arrives; updateOkButtonState treats zero as fee not ready and
     * keeps the confirm button disabled.
     */
    private var maxPriorityFeePerGas: BigInteger = BigInteger.ZERO
    private var baseFeePerGas: BigInteger = BigInteger.ZERO

    /**
     * Read by EthFeeType ordinal in currentEstimateSpeed, so list positions must match the enum
     * order; a missing position yields a null speed.
     */
    private val estimatedSpeed = mutableListOf<EstimateTransactionSpeed>()

    private val toolbarBackgroundColor: Int by lazy {
        requireContext().getColor(R.color.surface_elevated_secondary)
    }
    private val headerColor: Int by lazy {
        requireContext().getColor(R.color.surface_elevated_primary)
    }
    /**
     * Scroll distance in pixels over which the toolbar blends fully from the header color to its
     * own color.
     */
    private val toolbarScrollThreshold by lazy {
        resources.getDimension(R.dimen.dimen_100dp)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentLidoVerifyBinding {
        return FragmentLidoVerifyBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Sums the gas limits of all transactions, e.g. 50,000 and 80,000 give 130,000.
     */
    private val gasLimit: BigInteger
        get() = transactionResult?.transactions?.sumOf { it.gasLimit } ?: BigInteger.ZERO

    private val currency: AppCurrency
        get() = account.balanceInfo?.currency ?: AppCurrency.USD

    private val ethPrice: BigDecimal
        get() = account.balanceInfo?.price ?: BigDecimal.ZERO

    private val exchangeRate: BigDecimal
        get() = account.balanceInfo?.exchangeRate ?: BigDecimal.ONE

    /**
     * Null when speeds have not loaded or the list is shorter than the ordinal.
     */
    private val currentEstimateSpeed: EstimateTransactionSpeed?
        get() = estimatedSpeed.getOrNull(feeType.ordinal)

    /**
     * Total network fee is the summed gas limit times the max fee per gas for the current fee
     * type; it is zero while no transactions are loaded.
     */
    private fun calculateFee(): BigDecimal {
        return gasLimit.toBigDecimal()
            .multiply(
                feeType.calculateMaxFee(
                    Blockchain.ETHEREUM,
                    baseFeePerGas,
                    maxPriorityFeePerGas
                )
            )
    }

    /**
     * Every detach posts RESULT_CLOSE, so the parent learns the screen is gone whichever way it
     * closes.
     */
    override fun onDetach() {
        parentFragmentManager.setFragmentResult(
            TAG,
            bundleOf(RESULT_CLOSE to null)
        )
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge.scrollableScreen(
            requireBinding().lidoVerifyToolbar,
            requireBinding().lidoVerifyScroll
        )

        // Observers are registered before submitLido starts the chain, so no step of the chain is
        // missed.
        viewModel = ViewModelProvider(this)[LidoVerifyViewModel::class]
        observe(viewModel.getTransactionData, ::onTransactionsLoaded)
        observe(viewModel.getNonceData, ::onNonceLoaded)
        observe(viewModel.loadBlockByNumberData, ::onBaseFeePerGasLoaded)
        observe(viewModel.getGasPriceData, ::onGasPriceLoaded)
        observe(viewModel.loadEstimatedSpeedData, ::onEstimatedSpeedLoaded)

        // Ratio is scrollY over the threshold, capped at 1, e.g. 50px scrolled with a 100px
        // threshold gives 0.5.
        binding?.lidoVerifyScroll?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            transformToolbar(min(1f, scrollY / toolbarScrollThreshold))
        }
        binding?.lidoVerifyClose?.setOnClickListener {
            close()
        }
        binding?.lidoVerifyRisksLink?.setOnClickListener {
            LaunchUtils.openWebSite(
                requireContext(),
                "https://help.wallet.example/articles/lido-staking"
            )
        }
        binding?.lidoVerifyAccount?.setTitle(getString(R.string.lido_verify_account))
        binding?.lidoVerifyAccount?.setData(account.name, account.address)
        binding?.lidoVerifyFrom?.setData(
            account.balanceInfo?.logo ?: "",
            account.balanceInfo?.symbol ?: "",
            amount
        )
        binding?.lidoVerifyTo?.setData(
            R.drawable.ic_steth,
            LidoParams.token?.symbol ?: "",
            amount
        )
        // Each tap flips the checkbox and restyles its container; confirm needs both boxes
        // checked.
        binding?.lidoVerifyInfoContainer?.setOnClickListener {
            requireBinding().lidoVerifyInfoCheckbox.isChecked = !requireBinding().lidoVerifyInfoCheckbox.isChecked
            updateCheckBoxState(requireBinding().lidoVerifyInfoContainer, requireBinding().lidoVerifyInfoCheckbox.isChecked)
            updateOkButtonState()
        }
        binding?.lidoVerifyAlertContainer?.setOnClickListener {
            requireBinding().lidoVerifyAlertCheckbox.isChecked = !requireBinding().lidoVerifyAlertCheckbox.isChecked
            updateCheckBoxState(requireBinding().lidoVerifyAlertContainer, requireBinding().lidoVerifyAlertCheckbox.isChecked)
            updateOkButtonState()
        }
        // Opens the purchase screen only when balance info exists; otherwise the tap does nothing.
        binding?.lidoVerifyNotEnough?.callback = {
            account.balanceInfo?.also { balanceInfo ->
                addFragment(PurchaseMarketFragment.newInstance(balanceInfo))
            }
        }
        binding?.lidoVerifyButton?.setOnClickListener {
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.LIDO_VERIFYSCREEN_CONFIRM_CLICKED)
            }
            val dialog = AuthenticationDialogLauncher(
                R.string.lido_verify_confirm_pin,
                R.string.lido_verify_confirm_pin
            )
            // A correct PIN delivers the encrypt helper that signing needs.
            dialog.onCorrectPinEnteredListener = { onAuthSuccess(it) }
            dialog.launch(requireActivity(), childFragmentManager)
        }
        // Starts disabled, because maxPriorityFeePerGas is still zero.
        updateOkButtonState()

        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.LIDO_VERIFYSCREEN_SHOWN)
        }

        viewModel.submitLido(account.address, amount)
    }

    /**
     * A null or empty result stops the chain: an analytics event is sent and the fee row is
     * replaced by the error, leaving the button disabled.
     */
    private fun onTransactionsLoaded(data: LidoTransactionResult?) {
        val transactions = data?.transactions
        if (transactions != null && transactions.isNotEmpty()) {
            transactionResult = data
            val gasLimit = gasLimit
            MewLog.d(
                TAG,
                "Total gas = ${gasLimit.toBigDecimal().toPlainString()}"
            )
            viewModel.loadBlockByNumber()
        } else {
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.LIDO_VERIFYSCREEN_CREATE_TX_ERROR)
            }
            showErrorFee()
        }
    }

    /**
     * A null nonce, or no loaded transactions, leaves the screen unchanged.
     */
    private fun onNonceLoaded(response: BigInteger?) {
        MewLog.d(TAG, "onNonceLoaded $response")
        response?.let { nonce ->
            transactionResult?.transactions?.let { transactions ->
                val network = MewEnvironment.current.network
                val txs = mutableListOf<Eip1559Transaction>()
                // The chain id comes from Blockchain.ETHEREUM, while the environment network is
                // used only to build the private key.
                val chainId = BigInteger.valueOf(Blockchain.ETHEREUM.chainId.toLong())
                // The max fee and tip are computed once from the current fee type and shared by
                // every transaction.
                val maxFeePerGas = feeType.calculateMaxFee(
                    Blockchain.ETHEREUM,
                    baseFeePerGas,
                    maxPriorityFeePerGas
                ).toTokenBalance()
                val tip = feeType.calculateTip(
                    Blockchain.ETHEREUM,
                    baseFeePerGas,
                    maxPriorityFeePerGas
                ).toTokenBalance()
                // Transaction i gets nonce plus i, e.g. nonce 7 with two transactions gives 7 and
                // 8, so they run in list order.
                transactions.forEachIndexed { i, tx ->
                    txs.add(tx.toTransaction(chainId, nonce + BigInteger.valueOf(i.toLong()), maxFeePerGas, tip))
                }

                // Signing needs both key integrity checks to pass; if the stored key is null
                // nothing further happens.
                if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) &&
                    KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)
                ) {
                    val key = Preferences.wallet.getPrivateKey(account.address.address)
                    key?.also {
                        // Decrypt the key
                        val decrypted: ByteArray = encryptHelper!!.decrypt(key).hexToByteArray()

                        // Sign the transactions
                        for (i in txs.indices) {
                            // Every transaction is signed with a key built from the same decrypted
                            // bytes.
                            txs[i].sign(PrivateKey.createWithPrivateKey(decrypted, network))
                        }

                        // Setup goal fragment argument
                        val signedTx = ShouldLidoSend(
                            account.address,
                            account.balanceInfo!!.symbol,
                            amount,
                            account.balanceInfo?.logo ?: "",
                            txs
                        )
                        close()
                        parentFragmentManager.setFragmentResult(
                            TAG,
                            bundleOf(RESULT_SEND to signedTx)
                        )
                    }
                } else {
                    // On a failed integrity check, a message is reported and the corrupted-keys
                    // dialog is shown; nothing is signed.
                    ApplicationUtils.sendMessageToSentry(activity, "Send error because of keys")
                    mainActivity?.showCorruptedKeysDialog()
                }
            }
        }
    }

    /**
     * The helper is stored before the nonce request so onNonceLoaded can decrypt; with no activity
     * attached, no nonce is requested.
     */
    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        this.encryptHelper = encryptHelper
        activity?.runOnUiThread {
            viewModel.loadNonce(account.address)
        }
    }

    private fun onBaseFeePerGasLoaded(data: BigInteger?) {
        // toTokenValue(9) converts wei to gwei for the log only.
        val gwei = data?.toTokenValue(9)?.toPlainString()
        MewLog.d(TAG, "onBaseFeePerGasLoaded: $data = $gwei Gwei")
        if (data != null) {
            baseFeePerGas = data
            viewModel.loadGasPrice()
        } else {
            // A null base fee ends the chain with the error row.
            showErrorFee()
        }
    }

    private fun onGasPriceLoaded(data: BigInteger?) {
        val gwei = data?.toTokenValue(9)?.toPlainString()
        MewLog.d(TAG, "onGasPriceLoaded: $data = $gwei Gwei")
        if (data != null) {
            // The priority fee is gas price minus base fee, e.g. 30 gwei minus 25 gwei gives 5
            // gwei.
            maxPriorityFeePerGas = data
                .minus(baseFeePerGas)
            // Max fees for every fee type are sent together so one request returns speeds for all
            // types.
            val estimateData = EthFeeType.getAllMaxFeePerGas(
                Blockchain.ETHEREUM,
                baseFeePerGas,
                maxPriorityFeePerGas
            )
            viewModel.loadEstimatedTransactionSpeed(estimateData)
        } else {
            showErrorFee()
        }
    }

    /**
     * A null or empty result keeps earlier estimates, but the fee is still shown and made
     * tappable, just without a time.
     */
    private fun onEstimatedSpeedLoaded(result: List<EstimateTransactionSpeed>?) {
        if (result != null && result.isNotEmpty()) {
            estimatedSpeed.clear()
            estimatedSpeed.addAll(result)
        }
        setTransactionFee()
        setFeeClickable()
        updateOkButtonState()
    }

    /**
     * Called from the fee bottom sheet; later signing also uses this type.
     */
    private fun onChangedFeeType(type: EthFeeType) {
        feeType = type
        setTransactionFee()
        updateOkButtonState()
    }

    @SuppressLint("SetTextI18n")
    private fun setTransactionFee() {
        // The fiat network fee is fee times ethPrice; the staking fee is amount times
        // LidoParams.stakingFee, e.g. 2 times 0.1 gives 0.2, shown with a literal dollar prefix.
        val fee = calculateFee()
        binding?.lidoVerifyFee?.setData(
            feeType,
            fee.multiply(ethPrice),
            fee,
            currentEstimateSpeed?.estimatedSeconds,
            currency,
            exchangeRate,
            getString(R.string.yearn_verify_network_fee)
        )
        val stakingFee = amount.multiply(LidoParams.stakingFee)
        binding?.lidoStakingFeeValue?.text = stakingFee.toPlainString()
        binding?.lidoStakingFeeValueFiat?.text = "$${ethPrice.multiply(stakingFee).toPlainString()}"
    }

    private fun setFeeClickable() {
        // The bottom sheet gets a snapshot of the current fee values, and its callback changes
        // only the fee type.
        binding?.lidoVerifyFee?.clickWithDebounce {
            EthTxFeeBottomSheet.newInstance(
                feeData = EthFeeData(
                    type = feeType,
                    gasLimit = gasLimit,
                    baseFeePerGas = baseFeePerGas,
                    maxPriorityFeePerGas = maxPriorityFeePerGas,
                    price = ethPrice,
                    currency = currency,
                    exchangeRate = exchangeRate
                ),
                speed = currentEstimateSpeed
            ).apply {
                callback = { feeType -> onChangedFeeType(feeType) }
            }.show(childFragmentManager)
        }
    }

    /**
     * The error text takes the place of the fee row.
     */
    private fun showErrorFee() {
        binding?.lidoVerifyError?.visibility = View.VISIBLE
        binding?.lidoVerifyFee?.visibility = View.GONE
    }

    private fun transformToolbar(ratio: Float) {
        // The shadow alpha follows the ratio, and ArgbEvaluator blends the two colors, so 0 shows
        // the header color and 1 the toolbar color.
        val ratioLimited = min(1f, ratio)
        binding?.lidoVerifyToolbarShadow?.alpha = ratioLimited
        val evaluator = ArgbEvaluator()
        binding?.lidoVerifyToolbar?.setBackgroundColor(
            evaluator.evaluate(ratioLimited, headerColor, toolbarBackgroundColor) as Int
        )
    }

    private fun updateCheckBoxState(container: ViewGroup, isChecked: Boolean) {
        // The selected state drives the container's checked styling.
        container.isSelected = isChecked
    }

    /**
     * Funds must strictly exceed amount plus network fee, e.g. balance 1.0 with amount 0.9 and fee
     * 0.1 totals 1.0, which shows not-enough-funds.
     */
    private fun updateOkButtonState() {
        if (maxPriorityFeePerGas == BigInteger.ZERO) {
            binding?.lidoVerifyButton?.isEnabled = false
            return
        }

        val balance = account.balanceInfo?.balance ?: BigDecimal.ZERO
        val totalAmount = amount + calculateFee()
        if (balance.compareTo(totalAmount) > 0) {
            // With enough funds the button enables only when both checkboxes are checked.
            val needEnabledButton = binding?.lidoVerifyInfoCheckbox?.isChecked == true &&
                binding?.lidoVerifyAlertCheckbox?.isChecked == true
            if (needEnabledButton) {
                binding?.lidoVerifyButton?.isEnabled = true
                binding?.lidoVerifyButton?.setText(R.string.lido_verify_button)
            } else {
                binding?.lidoVerifyButton?.isEnabled = false
                binding?.lidoVerifyButton?.setText(R.string.lido_verify_button)
            }
            binding?.lidoVerifyNotEnough?.visibility = View.GONE
        } else {
            // The not-enough analytics event is sent on each call that takes this branch.
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.LIDO_VERIFYSCREEN_NOT_ENOUGH)
            }
            binding?.lidoVerifyButton?.isEnabled = false
            binding?.lidoVerifyButton?.setText(R.string.verify_staking_button_not_enough_funds)
            binding?.lidoVerifyNotEnough?.visibility = View.VISIBLE
        }
    }
}
