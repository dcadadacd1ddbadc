/*
 * Shows the confirmation screen for withdrawing a given amount from a Yearn account, then builds
 * and signs the withdrawal transactions. After the view is set up, the cached primary balance is
 * requested, and each view-model result starts the next load: balance, withdraw transactions, base
 * fee, gas price, then speed estimates. Once those are in, the fee row and the confirm button
 * become active. Confirming asks for PIN or biometry, then loads the nonce, signs one EIP-1559
 * transaction per returned transaction, closes the screen and sends them to the parent under TAG.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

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
import com.ralrator.mewwalletbl.data.api.yearn.YearnDepositResult
import com.ralrator.mewwalletbl.data.api.yearn.YearnType
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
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
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.FragmentYearnWithdrawVerifyBinding
import com.ralrator.mewwalletui.feature.earn.data.ShouldYearnSend
import com.ralrator.mewwalletui.feature.earn.data.YearnAccount
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnVerifyViewModel
import com.ralrator.mewwalletui.feature.earn.util.toTransaction
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import java.math.BigDecimal
import java.math.BigInteger

class YearnWithdrawVerifyFragment : BaseBindingActivityFragment<FragmentYearnWithdrawVerifyBinding>() {

    companion object {
        const val TAG = "YearnWithdrawVerifyFragment"

        /**
         * The amount goes in as a plain string so it reads back exactly; for example 1E+3 is
         * stored as "1000" rather than in exponent form.
         */
        fun newInstance(balance: YearnAccount, amount: BigDecimal): YearnWithdrawVerifyFragment {
            val f = YearnWithdrawVerifyFragment()
            val arguments = Bundle()
            arguments.putParcelable("balance", balance)
            arguments.putString("amount", amount.toPlainString())
            f.arguments = arguments
            return f
        }
    }

    private lateinit var viewModel: YearnVerifyViewModel
    /**
     * The non-null assertion throws if the fragment was built without the arguments newInstance
     * puts in.
     */
    private val yBalance by lazy { requireArguments().getParcelableSafely("balance", YearnAccount::class.java)!! }
    private val amount by lazy { requireArguments().getString("amount")!!.toBigDecimal() }
    /**
     * Set only when the loaded result has at least one transaction; gasLimit and the signing step
     * both read it.
     */
    private var withdrawResult: YearnDepositResult? = null

    private var feeType: EthFeeType = EthFeeType.RECOMMENDED
    /**
     * Indexed by feeType.ordinal, so the list order must follow the EthFeeType order.
     */
    private val estimatedSpeed = arrayListOf<EstimateTransactionSpeed>()
    /**
     * Stays zero until the gas price loads, and updateOkButtonState treats zero as not ready.
     */
    private var maxPriorityFeePerGas = BigInteger.ZERO
    private var baseFeePerGas = BigInteger.ZERO

    /**
     * These fallbacks apply before the primary balance arrives or when it has no value.
     */
    private val ethPrice: BigDecimal get() = primaryBalance?.price ?: BigDecimal.ZERO
    private val exchangeRate: BigDecimal get() = primaryBalance?.exchangeRate ?: BigDecimal.ONE
    private val currency: AppCurrency get() = primaryBalance?.currency ?: AppCurrency.USD
    /**
     * getOrNull gives null when the list is still empty or shorter than the ordinal, so the fee
     * row then has no time estimate.
     */
    private val currentEstimateSpeed: EstimateTransactionSpeed? get() = estimatedSpeed.getOrNull(feeType.ordinal)
    /**
     * Sums the gas limits of all withdraw transactions; for example 50000 plus 120000 gives
     * 170000. It is zero before a result loads.
     */
    private val gasLimit: BigInteger
        get() {
            var totalGas = BigInteger.ZERO
            withdrawResult?.transactions?.forEach {
                totalGas = totalGas.add(it.gasLimit)
            }
            return totalGas
        }

    /**
     * Multiplies the total gas limit by the per-gas max fee of the chosen fee type. The same value
     * is shown, multiplied by ethPrice for fiat, and compared with the primary balance.
     */
    private fun calculateFee(): BigDecimal {
        return BigDecimal(gasLimit).multiply(
            feeType.calculateMaxFee(Blockchain.ETHEREUM, baseFeePerGas, maxPriorityFeePerGas)
        )
    }

    private var primaryBalance: ExtBalanceInfo? = null
    private var encryptHelper: BaseEncryptHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are registered before getCachedPrimaryBalance at the end of this method
        // starts the load chain, so no result is missed.
        viewModel = ViewModelProvider(this)[YearnVerifyViewModel::class.java]
            .apply {
                observe(this@YearnWithdrawVerifyFragment, getPrimaryBalanceData, ::onBalanceRetrieved)
                observe(this@YearnWithdrawVerifyFragment, getTransactionData, ::onWithdrawTransactionLoaded)
                observe(this@YearnWithdrawVerifyFragment, getNonceData, ::onNonceLoaded)
                observe(this@YearnWithdrawVerifyFragment, loadBlockByNumberData, ::onBaseFeePerGasLoaded)
                observe(this@YearnWithdrawVerifyFragment, getGasPriceData, ::onGasPriceLoaded)
                observe(this@YearnWithdrawVerifyFragment, loadEstimatedSpeedData, ::onEstimatedSpeedLoaded)
            }

        binding?.yearnWithdrawVerifyClose?.setOnClickListener {
            close()
        }

        binding?.yearnWithdrawVerifyTo?.setTitle(
            getString(R.string.yearn_withdraw_verify_withdraw_to))

        binding?.yearnWithdrawVerifyTo?.setData(yBalance.accountName, yBalance.accountAddress)

        binding?.yearnWithdrawVerifyAmount?.setData(yBalance.icon, yBalance.symbol, amount)

        // Tapping the row flips the checkbox and keeps the row's selected state in step with it;
        // the confirm button is only enabled while it is checked.
        binding?.yearnWithdrawVerifyAmountContainer?.setOnClickListener {
            val newValue = binding?.yearnWithdrawVerifyAmountCheckbox?.isChecked?.not() ?: false
            binding?.yearnWithdrawVerifyAmountCheckbox?.isChecked = newValue
            binding?.yearnWithdrawVerifyAmountContainer?.isSelected = newValue
            updateOkButtonState()
        }


        // Signing waits for authentication; the launcher hands the encrypt helper to
        // onAuthSuccess.
        binding?.yearnWithdrawVerifyConfirmButton?.setOnClickListener {
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_WITHDRAWVERIFYSCREEN_CONFIRM_CLICKED)
            }
            AuthenticationDialogLauncher(
                R.string.verify_transaction_pin_title,
                R.string.verify_transaction_biometry_title
            ).apply { setOnCorrectPinEnteredListener(::onAuthSuccess) }
                .launch(requireActivity(), childFragmentManager)
        }

        // Shown by updateOkButtonState when the balance cannot cover the fee.
        binding?.yearnWithdrawNotEnough?.callback = {
            openPurchaseMarket()
        }

        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_WITHDRAWVERIFYSCREEN_SHOWN)
        }
        // Starts the chain that ends in onEstimatedSpeedLoaded.
        viewModel.getCachedPrimaryBalance(yBalance.accountAddress)
    }

    /**
     * Passes the current fee inputs to the sheet; a new choice comes back through
     * onChangedFeeType.
     */
    private fun showFeeSheet() {
        EthTxFeeBottomSheet
            .newInstance(EthFeeData(feeType, gasLimit, baseFeePerGas, maxPriorityFeePerGas, ethPrice, currency, exchangeRate), currentEstimateSpeed)
            .apply { callback = ::onChangedFeeType }
            .show(childFragmentManager)
    }

    /**
     * Does nothing until the primary balance is known, since the purchase screen is built from it.
     */
    private fun openPurchaseMarket() {
        primaryBalance?.let {
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_WITHDRAWVERIFYSCREEN_BUY_CLICKED)
            }
            addFragment(
                PurchaseMarketFragment.newInstance(it)
            )
        }
    }

    /**
     * Every detach sends a "close" result under TAG, including after the "tx" result from
     * onNonceLoaded.
     */
    override fun onDetach() {
        parentFragmentManager.setFragmentResult(
            TAG,
            bundleOf("close" to null)
        )

        super.onDetach()
    }

    /**
     * Keeps the helper for decrypting in onNonceLoaded, then starts the nonce load on the UI
     * thread.
     */
    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper?) {
        this.encryptHelper = encryptHelper
        activity?.runOnUiThread {
            viewModel.loadNonce(yBalance.accountAddress)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onBalanceRetrieved(data: ExtBalanceInfo?) {
        if (data == null) {
            return showErrorFee()
        }

        primaryBalance = data

        data.currency.apply {
            val priceString =
                formatAndShowSmallerCent(amount.multiply(yBalance.price), data.exchangeRate, true)
            binding?.yearnWithdrawVerifyFiatAmount?.text = "≈$priceString"
        }
        // Withdraw transactions are only requested once the balance is known.
        viewModel.loadWithdrawTransaction(
            address = yBalance.accountAddress,
            amount = amount,
            symbol = yBalance.symbol
        )
    }

    private fun onWithdrawTransactionLoaded(data: YearnDepositResult?) {
        // A missing or empty transaction list ends the chain here, so the fee row is replaced by
        // the error.
        if (data == null || data.transactions.isNullOrEmpty()) {
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_WITHDRAWVERIFYSCREEN_ERROR)
            }

            return showErrorFee()
        }

        withdrawResult = data
        // Logs the summed gasLimit of the just-stored transactions.
        MewLog.d(TAG, "Total gas = ${BigDecimal(gasLimit).toPlainString()}")
        viewModel.loadBlockByNumber()
    }

    /**
     * Returns silently when the nonce or the withdraw result is missing, so nothing is signed.
     */
    private fun onNonceLoaded(response: BigInteger?) {
        MewLog.d(TAG, "onNonceLoaded $response")
        if (response == null || withdrawResult == null) {
            return
        }

        val mewEnv = MewEnvironment.current
        val chainId = BigInteger.valueOf(Blockchain.ETHEREUM.chainId.toLong())
        // Fee and tip are worked out once from the current fee type and used for every
        // transaction.
        val fee = feeType.calculateMaxFee(Blockchain.ETHEREUM, baseFeePerGas, maxPriorityFeePerGas).toTokenBalance()
        val tip = feeType.calculateTip(Blockchain.ETHEREUM, baseFeePerGas, maxPriorityFeePerGas).toTokenBalance()
        val txs = arrayListOf<Eip1559Transaction>()
        // Each transaction takes the next nonce after the loaded one
        repeat(withdrawResult!!.transactions!!.size) {
            txs.add(
                withdrawResult!!.transactions!![it].toTransaction(
                    chainId,
                    response.add(BigInteger.valueOf(it.toLong())),
                    fee,
                    tip
                )
            )
        }
        val context = requireContext()
        // Both key checks must pass before any decrypt. Otherwise an error report is sent and the
        // corrupted-keys dialog is shown.
        if (KeyIntegrityUtils.isAccessKeyAlive(context) && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            // With no stored private key for the address, the method returns and nothing is
            // signed.
            val encryptedPrivateKey = Preferences.wallet
                .getPrivateKey(yBalance.accountAddress.address) ?: return
            val privateKeyData =
                encryptHelper!!.decrypt(encryptedPrivateKey).hexToByteArray()
            for (i in 0 until txs.size) {
                // Each transaction is signed in place, so txs holds signed transactions when it is
                // passed on.
                txs[i].sign(PrivateKey.createWithPrivateKey(privateKeyData, mewEnv.network))
            }

            val shouldSend = ShouldYearnSend(
                type = YearnType.WITHDRAWAL,
                contract = yBalance.contract,
                amount = withdrawResult!!.info.amount,
                symbol = yBalance.symbol,
                icon = yBalance.icon,
                decimals = yBalance.decimals,
                price = yBalance.price,
                accountAddress = yBalance.accountAddress,
                accountName = yBalance.accountName,
                transactions = txs
            )
            // The screen closes first, then the parent gets the signed transactions under the "tx"
            // key.
            close()
            parentFragmentManager.setFragmentResult(
                TAG,
                bundleOf("tx" to shouldSend)
            )
        } else {
            ApplicationUtils.sendMessageToSentry(
                activity,
                "Send error because of keys"
            )
            getMainActivity()?.showCorruptedKeysDialog()
        }
    }

    /**
     * The base fee must be set before the gas price loads, because onGasPriceLoaded subtracts it.
     */
    private fun onBaseFeePerGasLoaded(data: BigInteger?) {
        MewLog.d(TAG, "onBaseFeePerGasLoaded: $data = ${data?.toTokenValue(9)?.toPlainString()} Gwei")
        if (data == null) {
            return showErrorFee()
        }

        baseFeePerGas = data
        viewModel.loadGasPrice()
    }

    private fun onGasPriceLoaded(data: BigInteger?) {
        MewLog.d("YearnDepositVerifyFragment", "onGasPriceLoaded: $data = ${data?.toTokenValue(9)?.toPlainString()} Gwei")
        if (data == null) {
            return showErrorFee()
        }

        // The priority fee is the gas price minus the base fee; for example 30 Gwei minus 25 Gwei
        // gives 5 Gwei.
        maxPriorityFeePerGas = data.subtract(baseFeePerGas)


        // Sends the max fee of every fee type, so there is one speed estimate per fee type.
        viewModel.loadEstimatedTransactionSpeed(
            EthFeeType.getAllMaxFeePerGas(
                Blockchain.ETHEREUM,
                baseFeePerGas,
                maxPriorityFeePerGas
            )
        )
    }

    /**
     * A new fee type changes the fee, and so whether the balance covers it.
     */
    private fun onChangedFeeType(type: EthFeeType) {
        feeType = type
        setTransactionFee()
        updateOkButtonState()
    }

    private fun onEstimatedSpeedLoaded(data: List<EstimateTransactionSpeed>?) {
        // A null or empty result keeps the earlier estimates, but the fee row and button are still
        // refreshed.
        if (!data.isNullOrEmpty()) {
            estimatedSpeed.clear()
            estimatedSpeed.addAll(data)
        }
        setTransactionFee()
        setFeeClickable()
        updateOkButtonState()
    }

    /**
     * The fee row opens the sheet only after speed estimates load, once all fee inputs are set.
     */
    private fun setFeeClickable() {
        binding?.yearnWithdrawVerifyNetworkFee?.clickWithDebounce { showFeeSheet() }
    }

    private fun setTransactionFee() {
        val fee = calculateFee()
        binding?.yearnWithdrawVerifyNetworkFee?.setData(
            type = feeType,
            fiat = fee.multiply(ethPrice),
            amount = fee,
            timeInSeconds = currentEstimateSpeed?.estimatedSeconds,
            currency = currency,
            exchangeRate = exchangeRate,
            title = getString(R.string.yearn_verify_network_fee)
        )
    }

    /**
     * Hides the fee row and shows the error in its place; the confirm button is left as it is.
     */
    private fun showErrorFee() {
        binding?.yearnWithdrawVerifyFeeError?.visibility = View.VISIBLE
        binding?.yearnWithdrawVerifyNetworkFee?.visibility = View.GONE
    }

    private fun updateOkButtonState() {
        // A zero priority fee means the gas price has not been handled yet, so confirming is
        // blocked.
        if (maxPriorityFeePerGas == BigInteger.ZERO) {
            binding?.yearnWithdrawVerifyConfirmButton?.isEnabled = false
            return
        }
        val balance = primaryBalance?.balance ?: BigDecimal.ZERO
        val feeSum = calculateFee()
        // An exact match counts as not enough. For example, a balance of 0.01 against a fee of
        // 0.01 shows the buy prompt.
        if (balance <= feeSum) {
            binding?.yearnWithdrawVerifyConfirmButton?.isEnabled = false
            binding?.yearnWithdrawVerifyConfirmButton?.setText(R.string.verify_staking_button_not_enough_funds)
            binding?.yearnWithdrawNotEnough?.visibility = View.VISIBLE
        } else {
            val isChecked = binding?.yearnWithdrawVerifyAmountCheckbox?.isChecked ?: false
            // With enough funds, the button still needs the checkbox from the amount row.
            if (isChecked) {
                binding?.yearnWithdrawVerifyConfirmButton?.isEnabled = true
                binding?.yearnWithdrawVerifyConfirmButton?.setText(R.string.yearn_withdraw_verify_confirm_button_active)
            } else {
                binding?.yearnWithdrawVerifyConfirmButton?.isEnabled = false
                binding?.yearnWithdrawVerifyConfirmButton?.setText(R.string.yearn_verify_confirm_button_inactive)
            }
            binding?.yearnWithdrawNotEnough?.visibility = View.GONE
        }
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentYearnWithdrawVerifyBinding {
        return FragmentYearnWithdrawVerifyBinding.inflate(layoutInflater, container, attach)
    }
}
