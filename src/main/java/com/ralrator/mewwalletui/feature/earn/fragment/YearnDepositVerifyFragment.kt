/*
 * Shows a confirmation screen for depositing an amount of a token into a vault, then signs the
 * deposit transactions and hands them to the parent fragment. It displays the amount, a percentage
 * fee cut from that amount, an estimated 12-month reward and a network fee. The network fee comes
 * from a chain of view-model loads, each started by the previous handler: deposit transactions,
 * then base fee, then gas price, then speed estimates. Pressing confirm runs PIN or biometric
 * authentication. On success it loads the nonce, and the nonce handler builds and signs one
 * EIP-1559 transaction per deposit step. The signed transactions are published as a fragment
 * result under TAG.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.graphics.Color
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
import com.ralrator.mewwalletbl.data.api.yearn.YearnDepositResult
import com.ralrator.mewwalletbl.data.api.yearn.YearnInfo
import com.ralrator.mewwalletbl.data.api.yearn.YearnType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.FragmentYearnVerifyBinding
import com.ralrator.mewwalletui.feature.earn.data.ShouldYearnSend
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnVerifyViewModel
import com.ralrator.mewwalletui.feature.earn.util.toTransaction
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.min

class YearnDepositVerifyFragment : BaseBindingActivityFragment<FragmentYearnVerifyBinding>() {

    companion object {
        const val TAG = "YearnDepositVerifyFragment"
        /**
         * Result key whose value is a ShouldYearnSend holding the signed transactions.
         */
        const val RESULT_SEND = "tx"
        /**
         * Result key sent with a null value each time the fragment detaches.
         */
        const val RESULT_CLOSE = "close"

        /**
         * The amount is stored as a plain string so that, for example, 1E+3 is written as "1000";
         * the amount property parses it back.
         */
        fun newInstance(
            vaultInfo: YearnInfo,
            account: AccountItem,
            amount: BigDecimal
        ): YearnDepositVerifyFragment {
            val fragment = YearnDepositVerifyFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("info", vaultInfo)
                putParcelable("account", account)
                putString("amount", amount.toPlainString())
            }
            return fragment
        }
    }

    /**
     * The !! makes this throw if the fragment was not created through newInstance.
     */
    private val vaultInfo by lazy { requireArguments().getParcelableSafely("info", YearnInfo::class.java)!! }
    private val account by lazy { requireArguments().getParcelableSafely("account", AccountItem::class.java)!! }
    /**
     * A missing or unparsable amount becomes zero instead of failing.
     */
    private val amount by lazy { requireArguments().getString("amount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
    /**
     * Stays null until a non-empty transaction list arrives. While it is null, getGasLimit returns
     * zero and onNonceLoaded returns early.
     */
    private var depositResult: YearnDepositResult? = null
    /**
     * Scroll distance in pixels at which the toolbar reaches its full background color and shadow.
     */
    private val toolbarScrollThreshold by lazy { resources.getDimension(R.dimen.dimen_100dp) }
    private val toolbarBackgroundColor by lazy { requireContext().getColor(R.color.light_background) }
    private lateinit var viewModel: YearnVerifyViewModel
    /**
     * Formats fractions as percentages with at least two decimals, so a fee of 0.005 shows as
     * 0.50% in an English locale.
     */
    private val percentageFormat = NumberFormat.getPercentInstance().apply { minimumFractionDigits = 2 }

    private var feeType: EthFeeType = EthFeeType.RECOMMENDED
    /**
     * Zero means the gas price has not loaded yet, and updateOkButtonState keeps confirm disabled
     * in that state.
     */
    private var maxPriorityFeePerGas = BigInteger.ZERO
    private var baseFeePerGas = BigInteger.ZERO
    /**
     * Indexed by EthFeeType ordinal in getCurrentEstimateSpeed, so its order must match the fee
     * type declaration order.
     */
    private val estimatedSpeed = mutableListOf<EstimateTransactionSpeed>()

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[YearnVerifyViewModel::class]
        // Each handler starts the next load in the chain, so these observers must be registered
        // before loadDepositTransaction is called below.
        observe(viewModel.getTransactionData, ::onDepositTransactionLoaded)
        observe(viewModel.getNonceData, ::onNonceLoaded)
        observe(viewModel.loadBlockByNumberData, ::onBaseFeePerGasLoaded)
        observe(viewModel.getGasPriceData, ::onGasPriceLoaded)
        observe(viewModel.loadEstimatedSpeedData, ::onEstimatedSpeedLoaded)

        binding?.yearnVerifyClose?.setOnClickListener { close() }
        // The ratio is scrollY over the threshold, capped at 1: with a 300 px threshold, scrollY
        // 150 gives 0.5.
        binding?.yearnVerifyScroll?.setOnScrollChangeListener { _, _, scrollY: Int, _, _ ->
            transformToolbar(min(1f, scrollY / toolbarScrollThreshold))
        }
        // Tapping anywhere on the row flips the checkbox. Confirm can only be enabled while it is
        // checked.
        binding?.yearnVerifyAmountContainer?.setOnClickListener {
            val newState = binding?.yearnVerifyAmountCheckbox?.isChecked == false
            binding?.yearnVerifyAmountCheckbox?.isChecked = newState
            binding?.yearnVerifyAmountContainer?.isSelected = newState
            updateOkButtonState()
        }

        val tokenLabel = vaultInfo.token
        binding?.yearnVerifyToolbarTitle?.text = getString(R.string.yearn_verify_title, tokenLabel)

        binding?.yearnVerifyFrom?.setTitle(getString(R.string.swap_details_header_from))
        binding?.yearnVerifyFrom?.setData(account.name, account.address)

        // Without balance info, amounts are shown in USD at a rate of 1.
        val currency = account.balanceInfo?.currency ?: AppCurrency.USD
        val rate = account.balanceInfo?.exchangeRate ?: BigDecimal.ONE
        val price = vaultInfo.price
        binding?.yearnVerifyAmount?.setData(account.secondaryBalanceInfo?.logo, tokenLabel, amount)
        binding?.yearnVerifyFiatAmount?.text = currency.formatAndShowSmallerCent(amount.multiply(price), rate, true)

        // The fee is the fee fraction times the amount: fees 0.005 and amount 200 give 1 token.
        // The !! throws if the vault has no fee value.
        val mewFee = vaultInfo.fees!!.multiply(amount)
        binding?.yearnVerifyMewFeeTitle?.text =
            getString(R.string.yearn_verify_mew_fee_title, percentageFormat.format(vaultInfo.fees))
        binding?.yearnVerifyMewFeeFiat?.text =
            currency.formatAndShowSmallerCent(mewFee.multiply(price), rate, true)
        binding?.yearnVerifyMewFeeAmount?.text = mewFee.formatMoney()
        binding?.yearnVerifyMewFeeSymbol?.text = tokenLabel.lowercase(Locale.US)

        // Rewards are estimated on the amount left after the fee: (200 - 1) × APY 0.05 = 9.95
        // tokens over 12 months.
        val estimateAmount = amount.subtract(mewFee)
        val estimateEarn = estimateAmount.multiply(vaultInfo.apy)
        binding?.yearnVerifyEstimateTitle?.text = getString(R.string.yearn_amount_estimate_title, estimateAmount.formatMoney(tokenLabel))
        binding?.yearnVerifyEstimateRewards?.itemYearnEstimateTerm?.setText(R.string.yearn_estimate_12_months)
        binding?.yearnVerifyEstimateRewards?.itemYearnEstimateEarn?.text = estimateEarn.formatMoney(tokenLabel)
        val fiatRewards = currency.formatAndShowSmallerCent(estimateEarn.multiply(price), rate, true)
        binding?.yearnVerifyEstimateRewards?.itemYearnEstimateFiat?.text = "≈$fiatRewards"

        // Records the click, then asks for PIN or biometry. Only a correct entry continues,
        // through onAuthSuccess.
        binding?.yearnVerifyConfirmButton?.setOnClickListener {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_DEPOSITVERIFYSCREEN_CONFIRM_CLICKED) }
            AuthenticationDialogLauncher(
                R.string.verify_transaction_pin_title,
                R.string.verify_transaction_biometry_title
            ).apply {
                setOnCorrectPinEnteredListener { encryptHelper -> onAuthSuccess(encryptHelper) }
            }.launch(requireActivity(), childFragmentManager)
        }

        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_DEPOSITVERIFYSCREEN_SHOWN) }
        // Starts the fee-loading chain whose results arrive through the observers registered
        // above.
        viewModel.loadDepositTransaction(account.address, amount, tokenLabel)
    }

    /**
     * Runs on every detach, including after a send, so the parent receives RESULT_CLOSE with a
     * null value each time.
     */
    override fun onDetach() {
        parentFragmentManager.setFragmentResult(TAG, bundleOf(RESULT_CLOSE to null))
        super.onDetach()
    }

    /**
     * Set only after successful authentication. onNonceLoaded needs it to decrypt the stored
     * private key.
     */
    private var encryptHelper: BaseEncryptHelper? = null

    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        this.encryptHelper = encryptHelper
        // Posted to the UI thread so that loadNonce runs there, whatever thread the listener calls
        // back on.
        activity?.runOnUiThread { viewModel.loadNonce(account.address) }
    }

    /**
     * A null or empty transaction list shows the fee error and stops the chain. Otherwise the
     * result is stored before the base fee is requested, because fee math reads its gas limits.
     */
    private fun onDepositTransactionLoaded(data: YearnDepositResult?) {
        if (data?.transactions.isNullOrEmpty()) {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_DEPOSITVERIFYSCREEN_ERROR) }
            showErrorFee()
        } else {
            depositResult = data
            val totalGas = getGasLimit()
            MewLog.d(TAG, "Total gas = ${BigDecimal(totalGas).toPlainString()}")
            viewModel.loadBlockByNumber()
        }
    }

    private fun onBaseFeePerGasLoaded(data: BigInteger?) {
        MewLog.d(TAG, "onBaseFeePerGasLoaded: $data = ${data?.toTokenValue(9)?.toPlainString()} Gwei")
        if (data != null) {
            // Stored before the gas price is requested, because onGasPriceLoaded subtracts it.
            baseFeePerGas = data
            viewModel.loadGasPrice()
        } else {
            showErrorFee()
        }
    }

    private fun onGasPriceLoaded(data: BigInteger?) {
        MewLog.d(TAG, "onGasPriceLoaded: $data = ${data?.toTokenValue(9)?.toPlainString()} Gwei")
        if (data != null) {
            // The priority fee is the gas price minus the base fee: 30 gwei - 25 gwei = 5 gwei.
            // When the two are equal it is zero, which keeps confirm disabled.
            maxPriorityFeePerGas = data - baseFeePerGas
            // Requests speed estimates for the max fee of every fee tier.
            viewModel.loadEstimatedTransactionSpeed(
                EthFeeType.getAllMaxFeePerGas(
                    Blockchain.ETHEREUM,
                    baseFeePerGas,
                    maxPriorityFeePerGas
                )
            )
        } else {
            showErrorFee()
        }
    }

    private fun onEstimatedSpeedLoaded(result: List<EstimateTransactionSpeed>?) {
        // An empty or null result keeps the previous estimates. The fee view and button are
        // refreshed in both cases.
        if (!result.isNullOrEmpty()) {
            estimatedSpeed.clear()
            estimatedSpeed.addAll(result)
        }
        setTransactionFee()
        setFeeClickable()
        updateOkButtonState()
    }

    private fun onNonceLoaded(nonce: BigInteger?) {
        MewLog.d(TAG, "onNonceLoaded $nonce")
        // Returns silently when the nonce is missing or no deposit transactions have loaded.
        nonce ?: return
        val depositResult = this.depositResult ?: return
        val network = MewEnvironment.current.network
        val chainId = BigInteger.valueOf(Blockchain.ETHEREUM.chainId.toLong())
        // Max fee and tip follow the currently selected tier, so a tier chosen in the fee sheet is
        // applied here.
        val maxFeePerGas: BigInteger = this.feeType
            .calculateMaxFee(Blockchain.ETHEREUM, baseFeePerGas, maxPriorityFeePerGas)
            .toTokenBalance()
        val priorityFeePerGas: BigInteger = this.feeType
            .calculateTip(Blockchain.ETHEREUM, baseFeePerGas, maxPriorityFeePerGas)
            .toTokenBalance()

        // Each transaction of the deposit gets its own consecutive nonce
        val transactions = arrayListOf<Eip1559Transaction>()
        // With nonce 7 and two steps, the transactions get nonces 7 and 8.
        depositResult.transactions.forEachIndexed { index, item ->
            transactions.add(item.toTransaction(chainId, nonce + index.toBigInteger(), maxFeePerGas, priorityFeePerGas))
        }

        // Signs only when both key checks pass. Otherwise it reports the error and shows the
        // corrupted-keys dialog without closing. If no stored key exists for the address, it
        // returns without any feedback.
        if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            val prefixKey = Preferences.wallet.getPrivateKey(account.address.address) ?: return
            // The stored key is decrypted with the helper from authentication and converted to
            // bytes, and every transaction is signed with that same key.
            val privateBytes = encryptHelper!!.decrypt(prefixKey).hexToByteArray()
            for (index in transactions.indices) {
                transactions[index].sign(PrivateKey.createWithPrivateKey(privateBytes, network))
            }
            // The deposited amount comes from the server result, not from the amount typed on this
            // screen. A missing vault price becomes zero.
            val result = ShouldYearnSend(
                YearnType.DEPOSIT, vaultInfo.contract, vaultInfo.token, depositResult.info.amount,
                vaultInfo.icon.orEmpty(), vaultInfo.decimals, vaultInfo.price ?: BigDecimal.ZERO,
                account.address, account.name, transactions
            )
            close()
            parentFragmentManager.setFragmentResult(TAG, bundleOf(RESULT_SEND to result))
        } else {
            ApplicationUtils.sendMessageToSentry(activity, "Send error because of keys")
            mainActivity?.showCorruptedKeysDialog()
        }
    }

    private fun setFeeClickable() {
        // Opens the fee sheet with the current values. The chosen tier comes back through
        // onChangedFeeType.
        binding?.yearnVerifyNetworkFee?.clickWithDebounce {
            val feeData = EthFeeData(
                this.feeType,
                getGasLimit(),
                baseFeePerGas,
                maxPriorityFeePerGas,
                getEthPrice(),
                getCurrency(),
                getExchangeRate()
            )
            EthTxFeeBottomSheet.newInstance(feeData, getCurrentEstimateSpeed())
                .apply { callback = this@YearnDepositVerifyFragment::onChangedFeeType }
                .show(this.childFragmentManager)
        }
    }

    private fun setTransactionFee() {
        val fee = calculateFee()
        binding?.yearnVerifyNetworkFee?.apply {
            // The fiat fee is the fee times the ETH price. The time estimate is null when no speed
            // exists for the current tier.
            this.setData(feeType, fee.multiply(getEthPrice()), fee, getCurrentEstimateSpeed()?.estimatedSeconds, getCurrency(), getExchangeRate(), getString(R.string.yearn_verify_network_fee))
        }
    }

    /**
     * Hides the fee row and shows the error. The confirm button is not changed here.
     */
    private fun showErrorFee() {
        binding?.yearnVerifyError?.visibility = View.VISIBLE
        binding?.yearnVerifyNetworkFee?.visibility = View.GONE
    }

    private fun calculateFee(): BigDecimal {
        // Total gas limit times the tier's max fee per gas: 150000 × 0.00000003 = 0.0045.
        return getGasLimit().toBigDecimal().multiply(this.feeType.calculateMaxFee(Blockchain.ETHEREUM, baseFeePerGas, maxPriorityFeePerGas))
    }

    /**
     * At ratio 0 the toolbar is white with no shadow. At ratio 1 it uses toolbarBackgroundColor
     * with a fully opaque shadow.
     */
    private fun transformToolbar(ratio: Float) {
        val alpha = min(1f, ratio)
        binding?.yearnVerifyToolbarShadow?.alpha = alpha
        val argbEvaluator = ArgbEvaluator()
        binding?.yearnVerifyToolbar?.setBackgroundColor(argbEvaluator.evaluate(alpha, Color.WHITE, toolbarBackgroundColor) as Int)
    }

    /**
     * While fees are unloaded, confirm is disabled. If the balance is not strictly greater than
     * the network fee, "not enough funds" is shown, so an equal balance counts as too little.
     * Otherwise the checkbox decides the button state.
     */
    private fun updateOkButtonState() {
        if (this.maxPriorityFeePerGas == BigInteger.ZERO) {
            binding?.yearnVerifyConfirmButton?.isEnabled = false
        } else {
            val currentBalance = this.account.balanceInfo?.balance ?: BigDecimal.ZERO
            val calculatedFee = calculateFee()
            if (currentBalance > calculatedFee) {
                if (binding?.yearnVerifyAmountCheckbox?.isChecked == true) {
                    binding?.yearnVerifyConfirmButton?.apply {
                        this.isEnabled = true
                        this.setText(R.string.yearn_verify_confirm_button_active)
                    }
                } else {
                    binding?.yearnVerifyConfirmButton?.apply {
                        this.isEnabled = false
                        this.setText(R.string.yearn_verify_confirm_button_inactive)
                    }
                }
            } else {
                binding?.yearnVerifyConfirmButton?.apply {
                    this.isEnabled = false
                    this.setText(R.string.verify_staking_button_not_enough_funds)
                }
            }
        }
    }

    /**
     * Called by the fee sheet. The stored tier is later used for both the displayed fee and the
     * signed transactions.
     */
    private fun onChangedFeeType(feeType: EthFeeType) {
        this.feeType = feeType
        setTransactionFee()
        updateOkButtonState()
    }

    /**
     * Returns null before estimates load or when the list is shorter than the tier ordinal.
     */
    private fun getCurrentEstimateSpeed() = estimatedSpeed.getOrNull(feeType.ordinal)

    private fun getEthPrice() = account.balanceInfo?.price ?: BigDecimal.ZERO

    private fun getExchangeRate() = account.balanceInfo?.exchangeRate ?: BigDecimal.ONE

    private fun getCurrency() = account.balanceInfo?.currency ?: AppCurrency.USD

    /**
     * Sums the gas limits of all deposit steps: 50000 + 200000 = 250000. Before the result loads
     * this is zero, so the fee is zero.
     */
    private fun getGasLimit() = depositResult?.let { result ->
        result.transactions.fold(BigInteger.ZERO) { acc, item -> acc + item.gasLimit }
    } ?: BigInteger.ZERO

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentYearnVerifyBinding.inflate(inflater, container, attachToRoot)
}
