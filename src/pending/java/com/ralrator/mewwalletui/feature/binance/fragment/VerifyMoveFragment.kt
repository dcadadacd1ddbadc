/*
 * Confirms a move of a token between Ethereum and BSC through the Binance bridge and returns a
 * signed transaction to whoever opened the screen. Work is driven by view-model callbacks.
 * onViewCreated requests the gas price, plus the cached balance when opened with a BinanceStatus.
 * The gas price leads to a cached price request, that price creates the swap when MoveData is
 * present, and each swap status fetches the bridge transaction, whose arrival shows the fee and
 * enables the button. Proceeding authenticates (except with Samsung key storage), loads the nonce,
 * signs, and closes with a Result.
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
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.extension.toTokenBalance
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
import com.ralrator.mewwalletui.feature.send.data.TransactionDescription
import com.ralrator.mewwalletui.feature.send.dialog.TransactionFeeBottomSheet
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.min

/**
 * Mutable fields such as swapData, txInfo, gasPrice, ethPrice and balanceInfo are filled step by
 * step by the observers below. Later steps read them with !!, so they rely on the earlier
 * callbacks having run.
 */
class VerifyMoveFragment : BaseBindingActivityFragment<FragmentVerifyMoveBinding>() {

    /**
     * Bundle payload passed to close; shouldMove is null when the user leaves through back or the
     * close button, and holds the signed transaction otherwise.
     */
    data class Result(val shouldMove: ShouldMove?)

    companion object {

        /**
         * Opens the screen for an existing BinanceStatus with no MoveData, so createBinanceBridge
         * does nothing and the flow starts from the cached balance lookup in onViewCreated.
         */
        fun newInstance(swapData: BinanceStatus): VerifyMoveFragment {
            return newInstance(null, swapData)
        }

        /**
         * Both values go into the arguments under the keys "swap_data" and "move_data", which
         * onViewCreated and readMoveData read back; either may be null.
         */
        fun newInstance(moveData: MoveData?, swapData: BinanceStatus? = null): VerifyMoveFragment {
            val fragment = VerifyMoveFragment()
            val arguments = Bundle()
            arguments.putParcelable("swap_data", swapData)
            arguments.putParcelable("move_data", moveData)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Lazy, so it is read from the arguments on first use and then kept for the fragment's
     * lifetime.
     */
    private val moveData: MoveData? by lazy {
        readMoveData()
    }
    /**
     * Lazy and needs requireContext, so it must not be touched before the fragment is attached;
     * only transformToolbar reads it.
     */
    private val toolbarBackgroundColor: Int by lazy {
        readToolbarBackgroundColor()
    }
    /**
     * Scroll distance in pixels at which the toolbar reaches its full colour and shadow.
     */
    private val toolbarScrollThreshold: Float by lazy {
        readToolbarScrollThreshold()
    }

    private var balanceInfo: BalanceInfo? = null
    private var swapData: BinanceStatus? = null
    private var txInfo: BinanceTransaction? = null

    /**
     * Per-unit gas price converted to a token value; stays zero until onGasPriceLoaded runs, so a
     * fee shown before then would be zero.
     */
    private var gasPrice = BigDecimal.ZERO
    private var ethPrice = BigDecimal.ZERO
    private var feeType = TransactionFeeType.REGULAR
    private var encryptHelper: BaseEncryptHelper? = null
    /**
     * Assigned in onViewCreated before any view-model request, and every observer reads it, so no
     * callback may run before that assignment.
     */
    private lateinit var blockchain: Blockchain
    private var fromAmount = BigDecimal.ZERO
    private var toAmount = BigDecimal.ZERO

    /**
     * First access creates the view model and registers all six observers; onViewCreated makes
     * that first access through getCachedBalance or loadGasPrice.
     */
    private val viewModel: VerifyMoveViewModel by lazy {
        createViewModel()
    }

    //#region Readers

    private fun readMoveData(): MoveData? {
        return arguments?.getParcelableSafely("move_data", MoveData::class.java)
    }

    private fun readToolbarBackgroundColor(): Int {
        return requireContext().getColor(R.color.neutral_light)
    }

    private fun readToolbarScrollThreshold(): Float {
        return resources.getDimension(R.dimen.dimen_100dp)
    }

    //#endregion

    //#region Binding

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentVerifyMoveBinding {
        return FragmentVerifyMoveBinding.inflate(inflater, container, attachToRoot)
    }

    //#endregion

    //#region ViewModel

    private fun createViewModel(): VerifyMoveViewModel {
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[VerifyMoveViewModel::class.java].apply {
            observe(getGasPriceData, this@VerifyMoveFragment::onGasPriceLoaded)
            observe(getPriceData, this@VerifyMoveFragment::onEthPriceRetrieved)
            observe(getBinanceSwapData, this@VerifyMoveFragment::onSwapStatusRetrieved)
            observe(getBinanceTransactionData, this@VerifyMoveFragment::onTransactionRetrieved)
            observe(getNonceData, this@VerifyMoveFragment::onNonceLoaded)
            observe(getPrimaryBalancesData, this@VerifyMoveFragment::onBalancesRetrieved)
        }
    }

    //#endregion

    //#region Transaction flow


    private fun calculateToAmount(): BigDecimal {
        // Null when there is no MoveData; zero when the BSC token is in a promotion, otherwise its
        // bscGasExchangeNetworkFee.
        val promotionAmount = moveData?.let {
            if (it.bscToken.promotion) BigDecimal.ZERO else it.bscToken.bscGasExchangeNetworkFee
        }
        val feeAmount = getNetworkAndSwapFee()
        val takenBnbAmount = getBnbAmount()
        // The rate from MoveData takes priority, and the one carried by the swap status is the
        // fallback; both may be null and are passed on as is.
        val rate = (moveData?.network?.tokenPerBNB ?: swapData?.tokenPerBNB)
        return TransferCalculationUtils.calculateToAmount(fromAmount, feeAmount, takenBnbAmount, rate, promotionAmount)
    }

    /**
     * Only runs for MoveData launches. The same ETH account address is sent as both source and
     * destination, and the target chain is BSC when the source is Ethereum and Ethereum otherwise.
     * toAmount is the value onViewCreated computed with calculateToAmount.
     */
    private fun createBinanceBridge() {
        val moveData = this.moveData ?: return
        viewModel.createBinanceSwap(
            ApplicationUtils.getCountryIso(requireContext()),
            moveData.ethAmount,
            moveData.ethAccount.balanceInfo!!.symbol,
            moveData.ethAccount.address,
            moveData.ethAccount.address,
            moveData.blockchain,
            if (moveData.blockchain.isEthereum) Blockchain.BSC else Blockchain.ETHEREUM,
            moveData.exchangeGasAmount,
            toAmount)
    }

    private fun loadNonceForTx() {
        // Does nothing until onTransactionRetrieved has stored a transaction with a sender.
        val from = this.txInfo?.from ?: return
        viewModel.loadNonce(from, blockchain)
    }

    private fun finishWithMove(transaction: LegacyTransaction, bs: ByteArray) {
        // Used by the Samsung signing path, which gets the signed bytes from the callback rather
        // than from transaction.serialize().
        val move = ShouldMove(balanceInfo!!, this.swapData!!, transaction, bs)
        close(Result(move).toBundle())
    }

    //#endregion

    //#region Data

    private fun getBnbAmount(): BigDecimal {
        // Falls back from MoveData to the swap status and finally to zero, so the BNB line always
        // has a value.
        return moveData?.exchangeGasAmount ?: swapData?.exchangeGasAmount ?: BigDecimal.ZERO
    }

    private fun getLogo(): String? {
        // The BSC token icon wins, then the ETH account's balance logo, then the swap status icon;
        // null if none is present.
        return moveData?.bscToken?.icon ?: moveData?.ethAccount?.balanceInfo?.logo ?: swapData?.icon
    }

    private fun getSymbol(): String {
        // Uses the same order as getLogo, ending with an empty string when nothing is available.
        return moveData?.bscToken?.symbol ?: moveData?.ethAccount?.balanceInfo?.symbol ?: swapData?.symbol.orEmpty()
    }

    private fun getNetworkAndSwapFee(): BigDecimal {
        val swapFee = (moveData?.network?.swapFeeRate ?: swapData?.swapFeeRate)
        val networkFee = (moveData?.network?.networkFee ?: swapData?.networkFee)
        return TransferCalculationUtils.calculateServiceFee(swapFee, networkFee)
    }

    //#endregion

    //#region Callbacks

    internal fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        // Kept only until onNonceLoaded, which clears it after signing or failing.
        this.encryptHelper = encryptHelper
        // The authentication callback may arrive off the main thread, so the nonce request is
        // posted to the UI thread.
        activity?.runOnUiThread { loadNonceForTx() }
    }

    //#endregion

    //#region Observers

    internal fun onBalancesRetrieved(data: List<ExtBalanceInfo>?) {
        // Only the first balance entry is used; a null or empty list shows the unavailable banner
        // with a fixed message.
        val info = data?.firstOrNull()
        if(info != null) {
            this.balanceInfo = BalanceInfo(info)
            setToAddress(info.accountName, info.address)
            // Continues the BinanceStatus launch path as if a swap status had just arrived. If
            // swapData is still null, this shows the unavailable banner without an error button.
            onSwapStatusRetrieved(Pair(swapData, null))
        } else {
            showTemporarilyUnavailableError("Your account balance is not available")
        }
    }

    internal fun onEthPriceRetrieved(response: Price?) {
        if (response != null) {
            // Stored for converting the fee into fiat in showFee and the fee sheet.
            ethPrice = response.price
            // For launches without MoveData this returns at once, because the swap already exists.
            createBinanceBridge()
        }
    }

    internal fun onGasPriceLoaded(response: BigInteger?) {
        if (response != null) {
            gasPrice = response.toTokenValue()
            // The gas price must be stored before the price request, because showFee later needs
            // both values.
            viewModel.getCachedPrice(blockchain, Address.createDefault())
        } else {
            context?.showToast(R.string.binance_bridge_gas_price_not_available)
        }
    }

    internal fun onNonceLoaded(nonce: BigInteger?) {
        MewLog.d("VerifyMoveFragment", "onNonceLoaded $nonce")
        if (nonce != null) {
            // The amount the user will receive is written into the swap status before it is packed
            // into ShouldMove.
            swapData?.swapAmount = toAmount
            val network = MewEnvironment.current.network
            // The fee per gas unit comes from the chosen fee type and gas price, and the chain id
            // comes from blockchain so the signature is bound to that chain.
            val transaction = txInfo!!.toTransaction(nonce, feeType.calculateFee(gasPrice, blockchain).toTokenBalance(), BigInteger.valueOf(blockchain.chainId))
            MewLog.d("VerifyMoveFragment", "Transaction: $transaction")
            // Samsung key storage signs by account index and finishes asynchronously through
            // finishWithMove. The other path signs with a decrypted private key.
            if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                SamsungBlockchainUtils.sign(balanceInfo!!.index, transaction) { bs ->
                    finishWithMove(transaction, bs)
                }
            } else if(!KeyIntegrityUtils.isAccessKeyAlive(requireContext())
                || !KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {

                ApplicationUtils.sendMessageToSentry(activity, "Send error because of keys")
                getMainActivity()?.showCorruptedKeysDialog()
            } else {
                // The encrypted key is looked up by the sender address. If none is stored, the
                // screen stays open and nothing is returned.
                val privateKeyEncrypted = Preferences.wallet.getPrivateKey(transaction.from!!.address)
                if (privateKeyEncrypted != null) {
                    // encryptHelper comes from onAuthSuccess; the decrypted value is a hex string
                    // turned into bytes for the key.
                    val privateKey = encryptHelper!!.decrypt(privateKeyEncrypted)
                    transaction.sign(PrivateKey.createWithPrivateKey(privateKey.hexToByteArray(), network))
                    val move = ShouldMove(balanceInfo!!, this.swapData!!, transaction, transaction.serialize())
                    close(Result(move).toBundle())
                }
            }
        }
        // Cleared on every path, including a null nonce, so each signing needs a fresh
        // authentication.
        encryptHelper = null
    }

    /**
     * A null response or a null status shows the unavailable banner, with an error button only
     * when a message is present in the second slot.
     */
    internal fun onSwapStatusRetrieved(response: Pair<BinanceStatus?, String?>?) {
        if (response == null || response.first == null) {
            showTemporarilyUnavailableError(response?.second)
        } else {
            this.swapData = response.first
            // The status is saved before the bridge transaction is requested with its source
            // address and id.
            viewModel.saveBinanceMove(swapData!!)
            viewModel.getBinanceTransaction(response.first!!.fromAddress, response.first!!.id)
        }
    }

    internal fun onTransactionRetrieved(response: Pair<BinanceTransaction?, String?>?) {
        if (response == null || response.first == null) {
            showTemporarilyUnavailableError(response?.second)
        } else {
            // txInfo being set is what allows loadNonceForTx, showFee and showFeeSheet to run.
            txInfo = response.first
            showFee()
            // The proceed button only becomes usable here, after the transaction and its fee are
            // known.
            binding?.verifyMoveButton?.isEnabled = true
        }
    }

    //#endregion

    //#region Clicks

    private fun onProceedClicked() {
        context?.also { context -> viewModel.submitEvent(context, AnalyticsEvent(AnalyticsEvent.Id.BINANCE_VERIFY_PROCEED_MOVE, blockchain)) }
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            // Samsung storage skips the PIN or biometric dialog and requests the nonce straight
            // away.
            txInfo?.from?.let { viewModel.loadNonce(it, this.blockchain) }
        } else {
            val dialog = AuthenticationDialogLauncher(R.string.binance_verify_move_pin_title, R.string.binance_verify_move_biometry_title)
            // After a correct PIN or biometric check, onAuthSuccess stores the helper and
            // continues to the nonce load.
            dialog.onCorrectPinEnteredListener = this::onAuthSuccess
            dialog.launch(requireActivity(), childFragmentManager)
        }
    }

    private fun onCloseClicked(view: View) {
        onBackPressed()
    }

    //#endregion

    //#region Fee

    private fun setToAddress(name: String, address: Address) {
        binding?.verifyMoveToAddress?.setData(name, address)
    }

    private fun showFee() {
        // Fee per gas unit for the current fee type, as a token balance.
        val balance = feeType.calculateFee(gasPrice, blockchain).toTokenBalance()
        // Total fee is gas times the per-unit value, rounded up to 4 decimals. For example, 21000
        // gas at 0.00000002 gives 0.00042, which rounds up to 0.0005. With ethPrice 2000, the fiat
        // amount passed below is 1.0.
        val fee = BigDecimal(txInfo!!.gas).multiply(balance.toTokenValue()).setScale(4, RoundingMode.CEILING)
        binding?.verifyMoveTxFeeData?.setData(feeType, fee.multiply(ethPrice), fee, balanceInfo!!.currency, balanceInfo!!.exchangeRate, getString(R.string.verify_staking_tx_fee), blockchain)
        // Tapping the fee row opens the fee sheet, whose choice comes back through applyFeeType.
        binding?.verifyMoveTxFeeData?.clickWithDebounce { showFeeSheet() }
    }

    private fun showFeeSheet() {
        // The sheet gets the same gas, prices and fee type as showFee, with zero passed as the
        // BigInteger value.
        val bottomSheet = TransactionFeeBottomSheet.newInstance(TransactionDescription(balanceInfo!!, feeType, gasPrice, txInfo!!.gas, balanceInfo!!.price, ethPrice, BigInteger.ZERO, blockchain), AnalyticsEvent.Id.SWAP_VERIFY_CHOOSE_FEE_DISCLAIMER_CLICKED)
        bottomSheet.setCallback(this::applyFeeType)
        bottomSheet.show(childFragmentManager)
    }

    private fun applyFeeType(type: TransactionFeeType) {
        this.feeType = type
        // Redraws the fee with the new type; the transaction built in onNonceLoaded also uses
        // feeType, so the choice affects the signed fee.
        showFee()
    }

    //#endregion

    //#region UI

    private fun showTemporarilyUnavailableError(error: String? = null) {

        // Fee views are hidden and the unavailable banner is shown in their place.
        binding?.verifyMoveTxFeeData?.visibility = View.GONE
        binding?.verifyMoveServiceFeeContainer?.visibility = View.GONE
        binding?.verifyMoveTemporarilyUnavailable?.visibility = View.VISIBLE

        // The error button is shown only when there is a message to open in BinanceErrorDialog.
        binding?.verifyMoveTemporarilyUnavailableButton?.visibility = if (error != null) {
            binding?.verifyMoveTemporarilyUnavailableButton?.clickWithDebounce {
                showErrorDialog(error)
            }
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    private fun showErrorDialog(s: String?) {
        val dialog = BinanceErrorDialog.newInstance(s)
        // Shown on the parent fragment manager, unlike the fee sheet, which uses the child
        // manager.
        dialog.show(parentFragmentManager)
    }

    //#endregion

    //#region Toolbar

    private fun transformToolbar(ratio: Float) {
        // For example, scrollY 150 with a threshold of 300 gives a ratio of 0.5. The shadow is
        // then half opaque and the background is halfway between white and neutral_light; anything
        // past the threshold stays at 1.
        val ratioClamped = min(1f, ratio)
        binding?.verifyMoveToolbarShadow?.alpha = ratioClamped
        val evaluator = ArgbEvaluator()
        binding?.verifyMoveToolbar?.setBackgroundColor(evaluator.evaluate(ratioClamped, Color.WHITE, toolbarBackgroundColor) as Int)
    }

    //#endregion

    override fun onBackPressed(): Boolean {
        // Leaving the screen returns a Result with a null ShouldMove.
        close(Result(null).toBundle())
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.verifyMoveToolbar?.applyStatusBarsTopPadding()
        binding?.verifyMoveContainer?.applyNavigationBarsBottomPadding()

        // For MoveData launches the account balance comes from the arguments. BinanceStatus
        // launches leave it null until onBalancesRetrieved.
        this.balanceInfo = moveData?.ethAccount?.balanceInfo

        val swapData = arguments?.getParcelableSafely("swap_data", BinanceStatus::class.java)
        if (swapData != null) {
            this.swapData = swapData
            // The chain is taken from the swap's source network, and the contract address matching
            // that chain is used for the balance lookup.
            blockchain = Blockchain.getBlockchain(swapData.fromNetwork)
            val contract = when (blockchain) {
                Blockchain.BSC -> swapData.bscContractAddress
                else -> swapData.ethContractAddress

            }.useOrEmpty()
            viewModel.getCachedBalance(blockchain, swapData.fromAddress, contract)
        } else {
            // Without a swap status, the chain comes from MoveData, or from the stored preference
            // when MoveData is also absent.
            blockchain = moveData?.blockchain ?: Preferences.persistent.blockchain
        }

        // Starts the gas price, price and swap creation chain for both launch types.
        viewModel.loadGasPrice(blockchain)

        binding?.verifyMoveClose?.setOnClickListener(this::onCloseClicked)
        binding?.verifyMoveScroll?.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            transformToolbar(
                min(
                    1f, scrollY.toFloat() / toolbarScrollThreshold
                )
            )

        }

        val ethContractAddress = moveData?.bscToken?.ethContractAddress ?: this.swapData?.ethContractAddress
        // A contract address equal to this fixed raw address selects the first title; any other
        // address, or null, selects the second.
        val titleId = if (ethContractAddress == Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")) {
            R.string.binance_verify_move_ehter_to_title
        } else {
            R.string.binance_verify_move_ehter_to_second_title
        }
        binding?.verifyMoveToAddress?.setTitle(getString(titleId))

        // The swap status amount takes priority over the MoveData amount, and zero is the
        // fallback.
        fromAmount = this.swapData?.amount ?: this.moveData?.ethAmount ?: BigDecimal.ZERO
        toAmount = calculateToAmount()
        val fromSymbol = blockchain.symbol
        // The receiving chain is the opposite of the MoveData chain, otherwise the swap status
        // toNetwork is used, or an empty string when neither is present.
        val toSymbol = moveData?.blockchain?.let { if (it == Blockchain.BSC) Blockchain.ETHEREUM else Blockchain.BSC }?.symbol
            ?: this.swapData?.toNetwork.orEmpty()
        binding?.verifyMoveAmountMove?.setSmallIcon(fromSymbol)
        binding?.verifyMoveAmountMove?.setData(getLogo(), getSymbol(), fromAmount)
        binding?.verifyMoveAmountReceive?.setSmallIcon(toSymbol)
        binding?.verifyMoveAmountReceive?.setData(getLogo(), getSymbol(), toAmount)
        // The received BNB part is shown next to the token amount and uses the same fallback order
        // as getBnbAmount.
        binding?.verifyMoveAmountReceive?.setSecondAmount(Blockchain.BSC.token, getBnbAmount())
        binding?.verifyMoveFromProtocol?.setProtocol(fromSymbol)
        binding?.verifyMoveToProtocol?.setProtocol(toSymbol)
        moveData?.let { setToAddress(it.ethAccount.name, it.ethAccount.address) }
        // The service fee is calculated from the swap fee rate and network fee, shown with the
        // token symbol in lower case.
        binding?.verifyMoveFeeAmount?.text = getNetworkAndSwapFee().formatMoney()
        binding?.verifyMoveFeeSymbol?.text = getSymbol().lowercase(Locale.ENGLISH)
        binding?.verifyMoveButton?.clickWithDebounce { onProceedClicked() }
        context?.also { viewModel.submitEvent(it, AnalyticsEvent(AnalyticsEvent.Id.BINANCE_VERIFY_SHOWN, blockchain)) }
    }
}
