/*
 * Shows a confirmation screen for staking ETH and, once the user authenticates, builds, signs and
 * submits the stake transaction. Fee data arrives through a chain of view-model calls: the latest
 * block's base fee triggers a gas price load, the gas price gives the priority tip, and the tip
 * triggers speed estimates, after which the fee row and confirm button are filled in. Pressing
 * confirm opens a PIN or biometric dialog, and its helper is kept only until the nonce arrives,
 * when the key is decrypted and the transaction is signed and sent. A successful send saves the
 * transaction and the stake, and the saved stake closes the screen.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.staked.StakedSubmitTransactionResponse
import com.ralrator.mewwalletbl.data.staked.StakedTransaction
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.formatUsd
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.readInt
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.FragmentVerifyStakingBinding
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.min

/**
 * Create it through newInstance: the account, transaction and uuid are read lazily from the
 * argument bundle under the same keys, and a missing one throws on first use.
 */
class VerifyStakingFragment(): BaseBindingActivityFragment<FragmentVerifyStakingBinding>() {

    private val balanceInfo by lazy { requireArguments().getParcelableSafely("account", ExtBalanceInfo::class.java)!! }
    private val stakedTransaction by lazy { requireArguments().getParcelableSafely("transaction", StakedTransaction::class.java)!! }
    private val uuid by lazy { requireArguments().getString("uuid")!! }

    /**
     * Scroll distance in pixels over which the toolbar shadow fades in. For example, if 40dp is
     * 120px and scrollY is 60, the shadow alpha is 0.5.
     */
    private val toolbarScrollThreshold by lazy {
        resources.getDimension(R.dimen.dimen_40dp)
    }

    private val currency
        get() = (balanceInfo.currency ?: AppCurrency.USD)

    /**
     * A missing price gives zero, so the fiat amounts show zero rather than failing.
     */
    private val ethPrice
        get() = (balanceInfo.price ?: BigDecimal.ZERO)
    private val exchangeRate
        get() = (balanceInfo.exchangeRate ?: BigDecimal.ONE)
    private lateinit var amount: BigDecimal

    // Part of the amount above the nearest lower multiple of 32
    private val mewFee by lazy {
        // Dividing by 32 always gives a terminating decimal, so this divide cannot throw for a
        // non-terminating result. Example: 70.5 / 32 = 2.203125, rounded down to 2, times 32 is
        // 64, which leaves 6.5.
        amount.subtract(amount.divide(32.toBigDecimal()).setScale(0, RoundingMode.DOWN).multiply(32.toBigDecimal()))
    }

    private lateinit var viewModel: VerifyStakingViewModel
    /**
     * Set by a successful authentication and cleared at the end of onNonceLoaded, so each signing
     * needs its own authentication.
     */
    private var encryptHelper: BaseEncryptHelper? = null

    private lateinit var gasLimit: BigInteger

    /**
     * Assigned only in onNonceLoaded. onTransactionSubmitted reads its recipient, so a submission
     * result must follow a transaction built there.
     */
    private lateinit var transaction: Eip1559Transaction

    override fun inflate(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentVerifyStakingBinding {
        return FragmentVerifyStakingBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val defaultCreationExtras = defaultViewModelCreationExtras
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultCreationExtras)
        viewModel = provider[VerifyStakingViewModel::class]

        // Each observer handles one step of the fee chain or the send chain that the view model
        // drives.
        observe(viewModel.getNonceData, ::onNonceLoaded)
        observe(viewModel.submitTransactionData, ::onTransactionSubmitted)
        observe(viewModel.saveStakeResult, ::onStakeSaved)
        observe(viewModel.loadBlockByNumberData, ::onBaseFeePerGasLoaded)
        observe(viewModel.getGasPriceData, ::onGasPriceLoaded)
        observe(viewModel.loadEstimatedSpeedData, ::onEstimatedSpeedLoaded)

        amount = stakedTransaction.value.toTokenValue()
        gasLimit = stakedTransaction.gas

        val price = balanceInfo.price

        EdgeToEdge.scrollableScreen(requireBinding().verifyStakingToolbar, requireBinding().verifyStakingScroll)
        binding?.verifyStakingClose?.setOnClickListener { onBackPressed() }
        // Scrolling past the threshold clamps the ratio at 1.
        binding?.verifyStakingScroll?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            transformToolbar(min(1f, scrollY / toolbarScrollThreshold))
        })

        binding?.verifyStakingButton?.setOnClickListener {
            context?.also { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_VERIFYSCREEN_CONFIRMANDSTAKE_CLICKED) }
            val launcher = AuthenticationDialogLauncher(R.string.verify_transaction_pin_title, R.string.verify_transaction_biometry_title)
            launcher.onCorrectPinEnteredListener = { encryptHelper -> onAuthSuccess(encryptHelper) }
            launcher.launch(requireActivity(), childFragmentManager)
        }

        // The button stays off until estimated speeds arrive and updateOkButtonState runs. If the
        // base fee or gas price comes back null, it stays off.
        binding?.verifyStakingButton?.isEnabled = false

        binding?.verifyStakingFrom?.setData(balanceInfo.accountName, balanceInfo.address)
        binding?.verifyStakingAmount?.setData(amount, price)

        binding?.verifyStakingTxFeeFiat?.text = mewFee.multiply(ethPrice).formatUsd()
        binding?.verifyStakingTxFeeAmount?.text = mewFee.formatMoney()

        if (isNonceInputEnabled) {
            binding?.verifyStakingNonce?.isVisible = true
        }

        // Starts the fee chain: block, then gas price, then estimated speeds.
        viewModel.loadBlockByNumber()
    }

    /**
     * The nonce field is shown only outside production and QA, and only while the
     * staked-transaction preference flag is false.
     */
    private val isNonceInputEnabled by lazy {
        !MewEnvironment.isCurrentProductionOrQa() && !Preferences.main.isStakedTransactionDisabled
    }

    override fun onBackPressed(): Boolean {
        close(false)
        return true
    }

    private fun transformToolbar(ratio: Float) {
        binding?.verifyStakingToolbarShadow?.alpha = min(1f, ratio)
    }

    private fun close(isFailed: Boolean = false) {
        close(isFailed.toBundle())
    }

    /**
     * Locks the button and the fee row while sending, then asks for the nonce. Signing continues
     * in onNonceLoaded with the stored helper.
     */
    internal fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        this.encryptHelper = encryptHelper
        activity?.runOnUiThread {
            this.encryptHelper = encryptHelper
            activity?.runOnUiThread {
                binding?.verifyStakingButton?.isEnabled = false
                binding?.verifyStakingFeeData?.isClickable = false
                binding?.verifyStakingButton?.setText(R.string.verify_staking_button_sending)

                viewModel.loadNonce(balanceInfo.address)
            }
        }
    }

    /**
     * A null base fee stops the chain here, so the gas price is never loaded.
     */
    internal fun onBaseFeePerGasLoaded(baseFeePerGas: BigInteger?) {
        MewLog.d("VerifyStakingFragment", "onBaseFeePerGasLoaded: $baseFeePerGas")
        if (baseFeePerGas != null) {
            this.baseFeePerGas = baseFeePerGas
            viewModel.loadGasPrice()
        }
    }

    /**
     * feeType indexes estimatedSpeed through its ordinal. The two fee fields stay zero until the
     * chain fills them.
     */
    private var feeType = EthFeeType.RECOMMENDED
    private var maxPriorityFeePerGas = BigInteger.ZERO
    private var baseFeePerGas = BigInteger.ZERO

    /**
     * Called from the fee bottom sheet's callback. It recomputes the shown fee, because the fee
     * and the funds check both depend on the chosen type.
     */
    internal fun onChangedFeeType(type: EthFeeType) {
        feeType = type
        setTransactionFee()
        updateOkButtonState()
    }

    private val estimatedSpeed = mutableListOf<EstimateTransactionSpeed>()

    /**
     * A null or empty result keeps the earlier estimates, but the fee row, fee clicks and button
     * are still refreshed, so the button can be enabled without speeds.
     */
    internal fun onEstimatedSpeedLoaded(result: List<EstimateTransactionSpeed>?) {
        if (!result.isNullOrEmpty()) {
            estimatedSpeed.clear()
            estimatedSpeed.addAll(result)
        }
        setTransactionFee()
        setFeeClickable()
        updateOkButtonState()
    }

    internal fun onGasPriceLoaded(data: BigInteger?) {
        MewLog.d("VerifyStakingFragment", "onGasPriceLoaded: $data = ${data?.toTokenValue(9)?.toPlainString()} Gwei")
        if (data != null) {
            // The tip is the gas price above the base fee. For example, a 30 gwei gas price with a
            // 25 gwei base fee gives a 5 gwei tip.
            maxPriorityFeePerGas = data.subtract(baseFeePerGas)
            loadEstimatedSpeed()
        }
    }

    private fun loadEstimatedSpeed() {
        // Requests speed estimates for the max fee of every fee type, built from the current base
        // fee and tip.
        viewModel.loadEstimatedTransactionSpeed(EthFeeType.getAllMaxFeePerGas(Blockchain.ETHEREUM, baseFeePerGas, maxPriorityFeePerGas))
    }

    /**
     * Builds the EIP-1559 transaction with the chosen fee type's max fee and tip, signs it with
     * the decrypted key for the chosen network, and submits the serialized bytes along with the
     * uuid.
     */
    internal fun onNonceLoaded(response: BigInteger?) {
        MewLog.d("VerifyStakingFragment", "onNonceLoaded $response")
        if (response != null) {
            val chain: Network
            val contract: Address?
            var nonce: BigInteger = response
            // Outside production the transaction goes to Goerli, with the nonce typed in by hand when the field is shown
            if (MewEnvironment.isCurrentProductionOrQa()) {
                chain = Network.ETHEREUM
                contract = Address.createRaw("0xe7b385fb5d81259280b7d639df81513ab8b005e4")
            } else {
                chain = Network.GOERLI
                // When the nonce field is shown, the typed nonce replaces the one loaded from the network.
                if (isNonceInputEnabled) {
                    nonce = BigInteger.valueOf(binding!!.verifyStakingNonce.readInt().toLong())
                }
                contract = null
            }

            val from = balanceInfo.address
            val maxFee = feeType.calculateMaxFee(Blockchain.ETHEREUM, baseFeePerGas, maxPriorityFeePerGas).toTokenBalance()
            val priorityFee = feeType.calculateTip(Blockchain.ETHEREUM, baseFeePerGas, maxPriorityFeePerGas).toTokenBalance()

            // In production the fixed contract address is passed; elsewhere null is passed
            // instead.
            transaction = stakedTransaction.toTransaction(nonce, chain.chainId!!, maxFee, priorityFee, contract)

            // If the key checks pass but no encrypted key is stored for the address, nothing is
            // submitted.
            if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
                val encPrivateKey = Preferences.wallet.getPrivateKey(from.address)
                if (encPrivateKey != null) {
                    val key = PrivateKey.createWithPrivateKey(encryptHelper!!.decrypt(encPrivateKey).hexToByteArray(), chain)
                    transaction.sign(key)
                    val raw = transaction.serialize()

                    viewModel.submitTransaction(from, uuid, raw)
                }
            } else {
                mainActivity?.showCorruptedKeysDialog()
            }
        }
        // Runs on every path, including a null nonce, so the helper never outlives one signing
        // attempt.
        encryptHelper = null
    }

    /**
     * The result value is not checked: a STAKING event is posted and the screen closes either way.
     */
    internal fun onStakeSaved(success: Boolean?) {
        MewLog.d("VerifyStakingFragment","onStakeSaved $success")
        appViewModel?.postValue(AppViewModel.Event.STAKING, Any())
        close(false)
        close(false)
    }

    /**
     * A null response counts as failure: it logs an analytics event, shows a toast and closes with
     * the failure flag. Otherwise the transaction and the stake are saved under the returned hash.
     */
    internal fun onTransactionSubmitted(response: StakedSubmitTransactionResponse?) {
        MewLog.d("VerifyStakingFragment", "onRawTransactionSent $response")
        if (response == null) {
            context?.also { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_VERIFYSCREEN_SEND_TRANSACTION_FAIL) }
            Toast.makeText(requireContext(), R.string.swap_history_status_failed, Toast.LENGTH_SHORT).show()
            close(true)
            return
        } else {
            context?.also { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_VERIFYSCREEN_SEND_TRANSACTION_SUCCESS) }
        }

        val hash = response.hash
        val value = this.amount.toBigInteger()
        val from = BalanceInfo(balanceInfo)
        // The recipient comes from the signed transaction, not from the staked transaction
        // argument.
        val to = Contact.create(transaction.to!!.address)!!

        viewModel.saveTransaction(transaction, hash, value, from, to)
        viewModel.saveStake(uuid, hash, balanceInfo.address, amount, balanceInfo.price)
    }

    /**
     * The bottom sheet gets a snapshot of the current fee inputs and the speed for the current
     * type. Choosing a type there calls onChangedFeeType.
     */
    private fun setFeeClickable() {
        binding?.verifyStakingFeeData?.clickWithDebounce {
            val speed = currentEstimateSpeed
            val dialog = EthTxFeeBottomSheet.newInstance(
                EthFeeData(feeType, gasLimit, baseFeePerGas, maxPriorityFeePerGas, ethPrice, currency, exchangeRate),
                speed
            )
            dialog.callback = { onChangedFeeType(it) }
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Shows the network fee in ETH and in fiat (fee × ethPrice), with the estimated seconds for
     * the chosen type if known.
     */
    private fun setTransactionFee() {
        val txFee = calculateFee()
        binding?.verifyStakingFeeData?.setData(
            feeType,
            txFee.multiply(ethPrice),
            txFee,
            currentEstimateSpeed?.estimatedSeconds,
            currency,
            exchangeRate,
            getString(R.string.yearn_verify_network_fee)
        )
    }

    /**
     * The funds check is done only in production and QA. Example: staking 32 with a 0.003 fee
     * against a balance of 32.001 disables the button.
     */
    private fun updateOkButtonState() {
        val amount = this.amount.add(calculateFee())

        val accountBalance = balanceInfo.amount.toTokenValue(balanceInfo.decimals)

        if (amount > accountBalance && MewEnvironment.isCurrentProductionOrQa()) {
            binding?.verifyStakingButton?.isEnabled = false
            binding?.verifyStakingButton?.setText(R.string.verify_staking_button_not_enough_funds)
        } else if (isNonceInputEnabled && requireBinding().verifyStakingNonce.length() <= 0) {
            binding?.verifyStakingButton?.isEnabled = false
            binding?.verifyStakingButton?.setText("Enter nonce")
        } else {
            binding?.verifyStakingButton?.isEnabled = true
            binding?.verifyStakingButton?.setText(R.string.verify_staking_button_active)
        }
    }

    /**
     * Null when the estimates are missing or shorter than the fee type's ordinal.
     */
    private val currentEstimateSpeed
        get() = estimatedSpeed.getOrNull(feeType.ordinal)

    /**
     * Upper-bound fee: the gas limit times the max fee per gas for the chosen type. The result is
     * used as an ETH amount for display and for the funds check.
     */
    private fun calculateFee(): BigDecimal {
        return BigDecimal(gasLimit) * feeType.calculateMaxFee(Blockchain.ETHEREUM, baseFeePerGas, maxPriorityFeePerGas)
    }

    companion object {

        /**
         * The bundle keys here must match the ones read by balanceInfo, stakedTransaction and
         * uuid.
         */
        fun newInstance(account: ExtBalanceInfo, statusInfo: StakedTransaction, uuid: String): VerifyStakingFragment {
            val fragment = VerifyStakingFragment()
            val args = Bundle()
            args.putParcelable("account", account)
            args.putParcelable("transaction", statusInfo)
            args.putString("uuid", uuid)
            fragment.arguments = args
            return fragment
        }
    }
}
