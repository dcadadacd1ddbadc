/*
 * Runs a confirmation screen that turns either move arguments or an existing swap status into a
 * signed transaction, which it returns to its caller. The factory picks an Ethereum or BSC
 * subclass and stores both arguments. onViewCreated wires the view-model observers, resolves the
 * source chain, computes the amounts and fills the views. After that, callbacks drive the flow:
 * the price creates a swap from the move data, the swap status saves the move and fetches its
 * transaction, and that transaction enables the button. The button leads, directly or after
 * authentication, to a nonce, then the subclass's transaction, then signing, then close with a
 * Result.
 */
package com.ralrator.mewwalletui.feature.binance.fragment

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.binance.BinanceTransaction
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.extension.useOrEmpty
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.FragmentVerifyMoveBinding
import com.ralrator.mewwalletui.feature.binance.data.MoveData
import com.ralrator.mewwalletui.feature.binance.data.ShouldMove
import com.ralrator.mewwalletui.feature.binance.dialog.BinanceErrorDialog
import com.ralrator.mewwalletui.feature.binance.util.TransferCalculationUtils
import com.ralrator.mewwalletui.feature.binance.viewmodel.VerifyMoveViewModel
import com.ralrator.mewwalletui.feature.exchange.data.Price
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import kotlin.math.min

abstract class BaseVerifyMoveFragment : BaseBindingActivityFragment<FragmentVerifyMoveBinding>() {

    companion object {

        private const val MOVE_DATA_ARGUMENT = "move_data"
        private const val SWAP_DATA_ARGUMENT = "swap_data"
        /**
         * Upper bound for the toolbar fade ratio, so scrolling past the threshold keeps the
         * toolbar fully opaque.
         */
        private const val FLOAT_MAX = 1F

        fun newInstance(swapData: BinanceStatus) = newInstance(null, swapData)

        /**
         * The swap's source network takes precedence over the move data's chain. Any result other
         * than ETHEREUM, including both being null, yields the BSC subclass. For example, a swap
         * whose fromNetwork maps to ETHEREUM gets EthVerifyMoveFragment even if moveData says BSC.
         */
        fun newInstance(moveData: MoveData?, swapData: BinanceStatus? = null): BaseVerifyMoveFragment {
            val fromBlockchain: Blockchain? =
                if (swapData != null) Blockchain.getBlockchain(swapData.fromNetwork) else null
            val fragment = when (fromBlockchain ?: moveData?.blockchain) {
                Blockchain.ETHEREUM -> EthVerifyMoveFragment()
                else -> BscVerifyMoveFragment()
            }
            fragment.arguments = Bundle().apply {
                putParcelable(SWAP_DATA_ARGUMENT, swapData)
                putParcelable(MOVE_DATA_ARGUMENT, moveData)
            }
            return fragment
        }
    }

    /**
     * A null shouldMove means the screen was left without signing; onBackPressed sends this.
     */
    data class Result(val shouldMove: ShouldMove?)

    /**
     * Set in onAuthSuccess, read to decrypt the key in onNonceLoaded, and cleared at the end of
     * onNonceLoaded whatever the outcome.
     */
    private var encryptHelper: BaseEncryptHelper? = null

    lateinit var viewModel: VerifyMoveViewModel
    var balanceInfo: BalanceInfo? = null
    /**
     * Its from address is the account whose nonce is loaded; the button is enabled only in
     * onTransactionRetrieved, once this is set.
     */
    var txInfo: BinanceTransaction? = null

    private var swapData: BinanceStatus? = null

    /**
     * Stays zero until the first non-null price arrives in onEthPriceRetrieved.
     */
    var ethPrice: BigDecimal = BigDecimal.ZERO
    lateinit var blockchain: Blockchain

    private val moveDataLazy by lazy { arguments?.getParcelableSafely(MOVE_DATA_ARGUMENT, MoveData::class.java) }
    private val toolbarBackgroundColor by lazy { requireContext().getColor(R.color.neutral_light) }
    /**
     * Scroll distance in pixels at which the toolbar reaches its final color and full shadow.
     */
    private val toolbarScrollThreshold by lazy { resources.getDimension(R.dimen.dimen_100dp) }

    /**
     * Both are set once in onViewCreated; toAmount is also copied into swapData.swapAmount just
     * before signing.
     */
    private var fromAmount: BigDecimal = BigDecimal.ZERO
    private var toAmount: BigDecimal = BigDecimal.ZERO

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentVerifyMoveBinding {
        return FragmentVerifyMoveBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Builds the unsigned transaction for the subclass's chain. A null return skips signing and
     * closing, but encryptHelper is still cleared.
     */
    abstract fun createTransaction(
        nonce: BigInteger,
        chainId: BigInteger
    ): Transaction?

    private fun getSymbol() = getMoveData()?.bscToken?.symbol
        ?: getMoveData()?.ethAccount?.balanceInfo?.symbol ?: swapData?.symbol ?: ""

    private fun getLogo() = getMoveData()?.bscToken?.icon ?: getMoveData()?.ethAccount?.balanceInfo?.logo ?: swapData?.icon

    /**
     * Gas amount comes from move data first, then the swap status, and is zero when neither has
     * it.
     */
    private fun getBnbAmount() = getMoveData()?.exchangeGasAmount ?: swapData?.exchangeGasAmount ?: BigDecimal.ZERO

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.verifyMoveToolbar?.applyStatusBarsTopPadding()
        binding?.verifyMoveContainer?.applyNavigationBarsBottomPadding()

        val viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[VerifyMoveViewModel::class]
        observe(viewModel.getPriceData, ::onEthPriceRetrieved)
        observe(viewModel.getBinanceSwapData, ::onSwapStatusRetrieved)
        observe(viewModel.getBinanceTransactionData, ::onTransactionRetrieved)
        observe(viewModel.getNonceData, ::onNonceLoaded)
        // Balances arrive here and, on success, replay the swap-status step with the stored swap
        // data.
        observe(viewModel.getPrimaryBalancesData, ::onBalancesRetrieved)
        this.viewModel = viewModel

        val moveData = this.getMoveData()
        this.balanceInfo = moveData?.ethAccount?.balanceInfo

        val swapData =
            arguments?.getParcelableSafely(SWAP_DATA_ARGUMENT, BinanceStatus::class.java)

        // With swap data, the chain comes from its source network, and a cached balance is
        // requested for its source address using the BSC or ETH contract address to match that
        // chain. Otherwise the move data's chain is used, or failing that the persisted
        // preference.
        val blockchain = if (swapData != null) {
            this.swapData = swapData
            val eip155Blockchain = Blockchain.getBlockchain(swapData.fromNetwork)
            val contractAddress = when (eip155Blockchain) {
                Blockchain.BSC -> swapData.bscContractAddress
                else -> swapData.ethContractAddress
            }.useOrEmpty()
            viewModel.getCachedBalance(
                eip155Blockchain,
                swapData.fromAddress,
                contractAddress
            )
            eip155Blockchain
        } else {
            moveData?.blockchain ?: Preferences.persistent.blockchain
        }

        this.blockchain = blockchain

        binding?.verifyMoveClose?.setOnClickListener { onBackPressed() }
        // Ratio is vertical scroll over the threshold. With a 300px threshold, y=150 gives 0.5 and
        // y=600 is capped at 1.
        binding?.verifyMoveScroll?.setOnScrollChangeListener { _, _, y, _, _ ->
            val ratio = y / toolbarScrollThreshold
            transformToolbar(min(FLOAT_MAX, ratio))
        }

        val contractAddress = moveData?.bscToken?.ethContractAddress ?: swapData?.ethContractAddress
        val binanceEthAddress = Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")

        // The title depends only on whether the token's Ethereum contract equals the fixed all-e
        // address created above.
        val titleRes = if (contractAddress == binanceEthAddress) {
            R.string.binance_verify_move_ehter_to_title
        } else {
            R.string.binance_verify_move_ehter_to_second_title
        }

        binding?.verifyMoveToAddress?.setTitle(getString(titleRes))

        // A swap amount is preferred over the move amount. It must be stored before
        // calculateToAmount, which reads this.fromAmount.
        val fromAmount = swapData?.amount ?: moveData?.ethAmount ?: BigDecimal.ZERO
        this.fromAmount = fromAmount
        this.toAmount = calculateToAmount()

        val fromNetwork = this.blockchain.symbol
        // The receiving network is taken as the opposite of the move data's blockchain
        val toNetwork = moveData?.let {
            if (it.blockchain == Blockchain.BSC) Blockchain.ETHEREUM else Blockchain.BSC
        }?.symbol
            ?: swapData?.toNetwork.orEmpty()

        binding?.verifyMoveAmountMove?.setSmallIcon(fromNetwork)
        binding?.verifyMoveAmountMove?.setData(getLogo(), getSymbol(), fromAmount)

        binding?.verifyMoveAmountReceive?.setSmallIcon(toNetwork)

        binding?.verifyMoveAmountReceive?.setData(getLogo(), getSymbol(), toAmount)
        // The received side also shows the BNB gas amount, labelled with the BSC token.
        binding?.verifyMoveAmountReceive?.setSecondAmount(
            Blockchain.BSC.token,
            getBnbAmount()
        )

        binding?.verifyMoveFromProtocol?.setProtocol(fromNetwork)
        binding?.verifyMoveToProtocol?.setProtocol(toNetwork)

        // Only the move path sets the recipient here; the swap path sets it in
        // onBalancesRetrieved.
        moveData?.let {
            setToAddress(it.ethAccount.name, it.ethAccount.address)
        }

        // Shows the service fee from the swap fee rate and network fee, in the lowercase token
        // symbol.
        binding?.verifyMoveFeeAmount?.text = getNetworkAndSwapFee().formatMoney()
        binding?.verifyMoveFeeSymbol?.text =
            getSymbol().lowercase(Locale.ENGLISH)

        // Samsung key storage signs through its own service, so it goes straight to loading the
        // nonce. Other storages must pass PIN or biometric authentication, whose callback supplies
        // the decrypt helper. Nothing happens while txInfo is null.
        binding?.verifyMoveButton?.clickWithDebounce {
            context?.let { context ->
                this.viewModel.submitEvent(
                    context,
                    AnalyticsEvent(
                        AnalyticsEvent.Id.BINANCE_VERIFY_PROCEED_MOVE,
                        this.blockchain
                    )
                )
            }
            if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                val from = txInfo?.from
                if (from != null) {
                    this.viewModel.loadNonce(from, this.blockchain)
                }
            } else {
                AuthenticationDialogLauncher(
                    R.string.binance_verify_move_pin_title,
                    R.string.binance_verify_move_biometry_title
                )
                    .apply {
                        onCorrectPinEnteredListener = this@BaseVerifyMoveFragment::onAuthSuccess
                    }
                    .launch(
                        requireActivity(),
                        childFragmentManager
                    )
            }
        }

        // Analytics for the screen being shown, sent once per view creation.
        context?.let { ctx ->
            viewModel.submitEvent(
                ctx,
                AnalyticsEvent(
                    AnalyticsEvent.Id.BINANCE_VERIFY_SHOWN,
                    this.blockchain
                )
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as consumed after closing with an empty result.
        close(Result(null).toBundle())
        return true
    }

    /**
     * Either argument may be null when both sources lack it; the calculation utility receives it
     * as is.
     */
    private fun getNetworkAndSwapFee(): BigDecimal = TransferCalculationUtils.calculateServiceFee(
        this.getMoveData()?.network?.swapFeeRate ?: this.swapData?.swapFeeRate,
        this.getMoveData()?.network?.networkFee ?: this.swapData?.networkFee
    )

    private fun getMoveData(): MoveData? = moveDataLazy

    private fun setToAddress(name: String?, address: Address?) {
        binding?.verifyMoveToAddress?.setData(name, address)
    }

    /**
     * Keeps the helper for onNonceLoaded and requests the nonce on the UI thread. If the activity
     * is gone, no nonce is requested and the helper stays set.
     */
    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        this.encryptHelper = encryptHelper
        activity?.runOnUiThread {
            val from = txInfo?.from
            if (from != null) {
                viewModel.loadNonce(from, blockchain)
            }
        }
    }

    /**
     * Only the first balance entry is used. Replaying onSwapStatusRetrieved with the argument's
     * swap data saves the move and fetches its transaction, as if the status had just arrived. An
     * empty or null list shows the unavailable banner.
     */
    private fun onBalancesRetrieved(response: List<ExtBalanceInfo>?) {
        val extBalanceInfo = response?.firstOrNull()
        if (extBalanceInfo != null) {
            balanceInfo = BalanceInfo(extBalanceInfo)
            setToAddress(
                extBalanceInfo.accountName,
                extBalanceInfo.address
            )
            onSwapStatusRetrieved(Pair(swapData, null))
        } else {
            showTemporarilyUnavailableError("Your account balance is not available")
        }
    }

    /**
     * A null price is ignored. A valid one refreshes the fee and, with move data only, starts swap
     * creation.
     */
    private fun onEthPriceRetrieved(response: Price?) {
        if (response != null) {
            ethPrice = response.price
            showFee()
            createBinanceBridge()
        }
    }

    /**
     * Signs and closes only when the nonce, the transaction, and on the non-Samsung path the key
     * checks and decrypted key all succeed. Otherwise the screen stays open. balanceInfo and
     * swapData must be non-null here, or the !! calls throw.
     */
    private fun onNonceLoaded(nonce: BigInteger?) {
        MewLog.d(
            "BaseVerifyMoveFragment",
            "onNonceLoaded $nonce"
        )
        if (nonce != null) {
            // Writes the computed receive amount into the swap data so the returned ShouldMove
            // carries it.
            swapData?.swapAmount = toAmount
            val network = MewEnvironment.current.network
            val chainId = BigInteger.valueOf(blockchain.chainId)
            val transaction = createTransaction(nonce, chainId)
            if (transaction != null) {
                MewLog.d(
                    "BaseVerifyMoveFragment",
                    "Transaction: $transaction"
                )
                if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                    // Samsung signing returns the signed bytes through a callback, so close
                    // happens asynchronously. That callback does not need encryptHelper, which is
                    // cleared below.
                    SamsungBlockchainUtils.sign(
                        balanceInfo!!.index,
                        transaction
                    ) { signedTransaction ->
                        val shouldMove = ShouldMove(
                            balanceInfo!!,
                            swapData!!,
                            transaction,
                            signedTransaction
                        )
                        close(Result(shouldMove).toBundle())
                    }
                } else {
                    // Both the app access key and the helper's private key must still be valid
                    // before the stored key for the sender address is decrypted.
                    if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) &&
                        KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)
                    ) {
                        val privateKey =
                            Preferences.wallet.getPrivateKey(transaction.from!!.address)
                                ?.let(encryptHelper!!::decrypt)
                        privateKey?.let {
                            transaction.sign(
                                PrivateKey.createWithPrivateKey(
                                    it.hexToByteArray(),
                                    network
                                )
                            )

                            // The serialized transaction becomes the signed payload, mirroring the
                            // bytes the Samsung path returns.
                            val shouldMove = ShouldMove(balanceInfo!!, swapData!!, transaction, transaction.serialize())

                            close(Result(shouldMove).toBundle())
                        }
                    } else {
                        // A failed key check reports to Sentry and shows the corrupted-keys dialog
                        // instead of signing.
                        ApplicationUtils.sendMessageToSentry(
                            activity,
                            "Send error because of keys"
                        )
                        getMainActivity()?.showCorruptedKeysDialog()
                    }
                }
            }
        }
        encryptHelper = null
    }

    /**
     * A non-null status is saved and its transaction fetched by source address and swap id. A null
     * response or status shows the unavailable banner with the error text in second.
     */
    private fun onSwapStatusRetrieved(response: Pair<BinanceStatus?, String?>?) {
        if (response != null) {
            val data = response.first
            if (data != null) {
                swapData = data
                viewModel.saveBinanceMove(data)
                viewModel.getBinanceTransaction(data.fromAddress, data.id)
                return
            }
        }
        showTemporarilyUnavailableError(response?.second)
    }

    /**
     * A transaction is the last prerequisite: it refreshes the fee and enables the proceed button.
     * Failure shows the banner with the returned message.
     */
    private fun onTransactionRetrieved(response: Pair<BinanceTransaction?, String?>?) {
        if (response != null) {
            val data = response.first
            if (data != null) {
                txInfo = data
                showFee()
                binding?.verifyMoveButton?.isEnabled = true
                return
            }
        }
        showTemporarilyUnavailableError(response?.second)
    }

    /**
     * Hides both fee sections and shows the banner. A details button, opening BinanceErrorDialog
     * with the message, appears only when a message is given.
     */
    fun showTemporarilyUnavailableError(error: String? = null) {
        binding?.verifyMoveTxFeeData?.visibility = View.GONE
        binding?.verifyMoveServiceFeeContainer?.visibility = View.GONE
        binding?.verifyMoveTemporarilyUnavailable?.visibility = View.VISIBLE
        binding?.verifyMoveTemporarilyUnavailableButton?.visibility =
            if (error != null) {
                binding?.verifyMoveTemporarilyUnavailableButton?.clickWithDebounce {
                    BinanceErrorDialog.newInstance(error).show(parentFragmentManager)
                }
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Runs only with move data; the swap path already has a status. The same account address is
     * both sender and receiver, and the target chain is the opposite one. balanceInfo must be
     * present on the account, or the !! throws.
     */
    private fun createBinanceBridge() {

        val moveData = this.getMoveData() ?: return

        this.viewModel.createBinanceSwap(
            ApplicationUtils.getCountryIso(requireContext()),
            moveData.ethAmount,
            moveData.ethAccount.balanceInfo!!.symbol,
            moveData.ethAccount.address,
            moveData.ethAccount.address,
            moveData.blockchain,
            if (moveData.blockchain.isEthereum()) Blockchain.BSC else Blockchain.ETHEREUM,
            moveData.exchangeGasAmount,
            this.toAmount
        )
    }

    @Suppress("SameParameterValue")
    private fun transformToolbar(ratio: Float) {
        val actualRatio = min(FLOAT_MAX, ratio)
        binding?.verifyMoveToolbarShadow?.alpha = actualRatio
        val argbEvaluator = ArgbEvaluator()
        binding?.verifyMoveToolbar?.setBackgroundColor(
            argbEvaluator.evaluate(
                actualRatio,
                Color.WHITE,
                toolbarBackgroundColor
            ) as Int
        )
    }

    /**
     * Called whenever a price or the transaction arrives, so it must cope with either being still
     * missing.
     */
    abstract fun showFee()

    abstract fun calculateFee(): BigDecimal

    /**
     * Extra BNB gas is the token's exchange network fee unless the token is on promotion, which
     * makes it zero. It is null without move data. This value, together with fromAmount, the
     * service fee, the BNB amount and tokenPerBNB, goes to the utility.
     */
    private fun calculateToAmount(): BigDecimal {
        val moveData = this.getMoveData()
        val bnbGas = moveData?.let {
            if (!it.bscToken.promotion) it.bscToken.bscGasExchangeNetworkFee else BigDecimal.ZERO
        }

        return TransferCalculationUtils.calculateToAmount(
            this.fromAmount,
            this.getNetworkAndSwapFee(),
            this.getBnbAmount(),
            this.getMoveData()?.network?.tokenPerBNB ?: this.swapData?.tokenPerBNB,
            bnbGas
        )
    }

    /**
     * Defaults to USD when no balance is known yet.
     */
    fun getCurrency() = balanceInfo?.currency ?: AppCurrency.USD

    /**
     * Defaults to a rate of one, so amounts convert unchanged until a balance is loaded.
     */
    fun getExchangeRate(): BigDecimal = balanceInfo?.exchangeRate ?: BigDecimal.ONE
}
