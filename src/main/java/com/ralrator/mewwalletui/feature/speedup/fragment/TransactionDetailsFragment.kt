/*
 * Shows the details of one wallet transaction and polls its status until it settles. onViewCreated
 * fills the static rows from the TxnInfo argument, starts a one-second elapsed-time counter and
 * asks SpeedUpViewModel for the primary balance. When the balance arrives, it either requests the
 * pending transaction or applies the known status at once. Status polling runs through
 * updateTransactionState, which posts a delayed request on the main-thread handler; each LiveData
 * callback either schedules the next poll or ends polling through hideButtons once the status is
 * final. The balanceInfo field is shared state: the fee and speed-up/cancel handlers do nothing
 * until it is set.
 */
package com.ralrator.mewwalletui.feature.speedup.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolSignatureStatus
import com.ralrator.mewwalletbl.data.SolTransactionResponse
import com.ralrator.mewwalletbl.data.TransactionReceiptResponse
import com.ralrator.mewwalletbl.data.TransactionResponse
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.api.yearn.YearnInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.isEvm
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithAccentColor
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.BottomSheetTransactionDetailsBinding
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment
import com.ralrator.mewwalletui.feature.speedup.dialog.BaseTxCancelBottomSheet
import com.ralrator.mewwalletui.feature.speedup.dialog.BaseTxSpeedUpBottomSheet
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Implements BlockchainUiCallback so the success icon is tinted with the color of the active
 * blockchain.
 */
class TransactionDetailsFragment : BaseBindingActivityFragment<BottomSheetTransactionDetailsBinding>(),
    BlockchainUiCallback {

    companion object {
        private const val ARG_INFO = "tx_info"
        private const val ARG_EXPANDED = "expanded"
        private const val ARG_YEARN = "yearn"
        private const val ARG_LIDO = "lido"
        /**
         * Milliseconds between two status polls, ten seconds.
         */
        private const val UPDATE_STATE_DELAY = 10_000L

        /**
         * Values go into the arguments Bundle so they survive fragment recreation; txInfo is
         * mandatory because txnInfo reads it with a non-null assertion.
         */
        fun newInstance(
            txInfo: TxnInfo,
            isExpanded: Boolean = false,
            yearnInfo: YearnInfo? = null,
            lido: Boolean = false
        ) = TransactionDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_INFO, txInfo)
                putBoolean(ARG_EXPANDED, isExpanded)
                putParcelable(ARG_YEARN, yearnInfo)
                putBoolean(ARG_LIDO, lido)
            }
        }

        /**
         * Both shorter overloads fix expanded to false, and the Lido one also passes no Yearn
         * info.
         */
        fun newInstance(txInfo: TxnInfo, yearnInfo: YearnInfo?) = newInstance(txInfo, false, yearnInfo)
        fun newInstance(txInfo: TxnInfo, lido: Boolean) = newInstance(txInfo, false, null, lido)
    }

    /**
     * Resolved on first use; throws a NullPointerException if the fragment was built without
     * ARG_INFO.
     */
    private val txnInfo by lazy { arguments?.getParcelableSafely(ARG_INFO, TxnInfo::class.java)!! }
    /**
     * Stays null until onPrimaryBalanceRetrieved receives non-null data, and it is never reset to
     * null afterwards.
     */
    private var balanceInfo: ExtBalanceInfo? = null
    /**
     * The observers are registered inside the lazy block, so they attach once, on the first access
     * to viewModel in onViewCreated.
     */
    private val viewModel: SpeedUpViewModel by lazy {
        ViewModelProvider(this)[SpeedUpViewModel::class.java].also {
            observe(it.getTransactionData, ::onPendingTransactionsLoaded)
            observe(it.getTransactionStateData, ::onTransactionStateLoaded)
            observe(it.getTransactionReceiptData, ::onTransactionReceiptLoaded)
            observe(it.getPrimaryBalanceData, ::onPrimaryBalanceRetrieved)
            observe(it.solGetTransactionData, ::sol_onGetTransaction)
            observe(it.solSignatureStatusData, ::sol_onSignatureStatus)
        }
    }

    /**
     * Carries both the counter and the status poll, so removing all of its callbacks in
     * hideButtons stops both.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?,
                         attachToRoot: Boolean) = BottomSheetTransactionDetailsBinding.inflate(inflater, container, attachToRoot)

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        binding?.transactionDetailsSuccess?.setVectorDrawableWithAccentColor(R.drawable.swap_status_check,
            blockchain.color)
    }

    /**
     * Pausing fades the dim overlay out quickly (reverse mode).
     */
    override fun onFragmentPause() {
        obscureBackground(true)
        super.onFragmentPause()
    }

    /**
     * Resuming fades the dim overlay back in, after the animator's start delay.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        obscureBackground(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.TRANSACTION_DETAILS_SHOWN) }

        binding?.transactionDetailsContainer?.applyNavigationBarsBottomPadding()

        // An expanded sheet shows the expand handle and pushes the toolbar down with a top margin.
        val expanded = arguments?.getBoolean(ARG_EXPANDED).nullToFalse()
        if (expanded) {
            binding?.transactionDetailsExpand?.visibility = View.VISIBLE

            val marginTop = resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
            (binding?.transactionDetailsToolbar?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = marginTop
        }

        binding?.transactionDetailsClose?.setOnClickListener { close() }

        context?.let {
            binding?.transactionDetailsEtherscanText?.text = getString(R.string.view_chain_explorer)
            binding?.transactionDetailsEtherscanIcon?.setColorFilter(
                it.getColor(R.color.neutral_full)
            )
        }
        binding?.transactionDetailsEtherscan?.clickWithDebounce {
            LaunchUtils.openWebSite(context, txnInfo.url)
        }

        binding?.transactionDetailsNonce?.text = getString(R.string.transaction_details_nonce, txnInfo.nonce)
        binding?.transactionDetailsDate?.text = txnInfo.timestamp.toTransactionDetailsFormat()
        binding?.transactionDetailsFeeSymbol?.text = txnInfo.blockchain.token

        // A coin amount takes priority over an NFT; if both are null, neither view's visibility is
        // changed here.
        val coin = txnInfo.coin
        if (coin != null) {
            binding?.transactionDetailsNft?.visibility = View.GONE
            binding?.transactionDetailsAmount?.visibility = View.VISIBLE
            binding?.transactionDetailsAmount?.setData(coin.image, coin.symbol, coin.amount)
        } else {
            val nft = txnInfo.nft
            if (nft != null) {
                binding?.transactionDetailsNft?.visibility = View.VISIBLE
                binding?.transactionDetailsAmount?.visibility = View.GONE
                binding?.transactionDetailsNftIcon?.setIcon(nft.image)
                binding?.transactionDetailsNftName?.text = nft.name
                binding?.transactionDetailsNftButton?.visibility = View.GONE
                // The click does nothing until balanceInfo has loaded, because the viewer needs
                // the account address.
                binding?.transactionDetailsNftButton?.clickWithDebounce {
                    balanceInfo?.let { balance ->
                        addFragment(NftViewerFragment.newInstance(balance.address, nft.contract, nft.tokenId, false))
                    }
                }
            }
        }

        // Starts the self-rescheduling one-second elapsed-time counter.
        updateCounter()

        binding?.transactionDetailsToAddress?.setTitle(
            getString(R.string.transaction_details_header_to))
        // For Lido, the recipient row shows the Lido token name and the stETH icon instead of a
        // plain address.
        if (arguments?.getBoolean(ARG_LIDO).nullToFalse()) {
            binding?.transactionDetailsToAddress?.setData(getString(R.string.lido_info_token_name),
                txnInfo.toRecipient, true, R.drawable.ic_steth)
        } else {
            binding?.transactionDetailsToAddress?.setData(null, txnInfo.toRecipient, true)
        }

        // For a Yearn deposit, the recipient row is replaced by an estimate of the Y-token amount
        // received, coin amount × (1 − fees). For example, 100 with fees 0.02 gives 98. A missing
        // coin amount gives 0, and missing fees count as 0.
        arguments?.getParcelableSafely(ARG_YEARN, YearnInfo::class.java)?.let { yearn ->
            binding?.transactionDetailsTitle?.setText(R.string.yearn_deposit_details)
            binding?.transactionDetailsStatus?.text = getString(R.string.yearn_depositing, "...")
            binding?.transactionDetailsToAddress?.visibility = View.GONE
            binding?.transactionDetailsToAmount?.visibility = View.VISIBLE
            val fromAmount = txnInfo.coin?.amount ?: BigDecimal.ZERO
            binding?.transactionDetailsToAmount?.setData(yearn.icon, "Y${yearn.token}",
                fromAmount.multiply(BigDecimal.ONE.minus(yearn.fees ?: BigDecimal.ZERO)))
        }

        // Starts the loading chain; the result arrives in onPrimaryBalanceRetrieved.
        viewModel.getPrimaryBalance(txnInfo.blockchain, txnInfo.address)

        // Reads the globally selected blockchain from preferences rather than txnInfo.blockchain;
        // the nonce row and the speed-up/cancel controls are shown only when it is EVM.
        val isEvm = Preferences.persistent.blockchain.isEvm
        binding?.transactionDetailsNonce?.visibility = if (isEvm) View.VISIBLE else View.GONE
        binding?.mainWalletTransactionsCancel?.visibility = if (isEvm) View.VISIBLE else View.GONE
        binding?.mainWalletTransactionsSpeedUp?.visibility = if (isEvm) View.VISIBLE else View.GONE
        binding?.transactionDetailsTooLong?.visibility = if (isEvm) View.VISIBLE else View.GONE
    }

    /**
     * Puts the view into its final-state look. Clearing every handler callback stops both the
     * counter and any scheduled status poll.
     */
    private fun hideButtons() {
        handler.removeCallbacksAndMessages(null)
        binding?.transactionDetailsSuccess?.visibility = View.VISIBLE
        binding?.transactionDetailsProgress?.visibility = View.INVISIBLE
        binding?.transactionDetailsStatusCounter?.visibility = View.GONE
        binding?.mainWalletTransactionsSpeedUp?.visibility = View.GONE
        binding?.mainWalletTransactionsCancel?.visibility = View.GONE
        binding?.transactionDetailsTooLong?.visibility = View.GONE
    }

    /**
     * The animator always runs from 0 to 0.6. In reverse mode the alpha is |0.6 − v|, a 50 ms fade
     * from 0.6 to 0 with no delay; otherwise the alpha is v, a 300 ms fade from 0 to 0.6 that
     * starts after 500 ms.
     */
    private fun obscureBackground(reverse: Boolean) {
        val duration = if (reverse) 50L else 300L
        ValueAnimator.ofFloat(0f, 0.6f).setDuration(duration).also {
            it.startDelay = if (reverse) 0L else 500L
            it.addUpdateListener { animation ->
                val dim = if (reverse) 0.6f else 0f
                val alpha = abs(dim - animation.animatedValue as Float)
                binding?.transactionDetailsDim?.alpha = alpha
            }
        }.start()
    }

//region VIEW MODEL

    fun onPendingTransactionsLoaded(data: TransactionResponse?) {
        // Without a loaded balance there is no price for the fiat value, so the response is
        // dropped.
        val info = balanceInfo ?: return
        if (data != null) {
            // maxFeePerGas is preferred over the legacy gasPrice. The fee is that price times the
            // gas field, both hex, so 0x3B9ACA00 × 0x5208 gives 1,000,000,000 × 21,000 = 2.1e13
            // before toTokenValue scales it to the main token.
            val gasPrice = data.maxFeePerGas ?: data.gasPrice
            val fee = gasPrice.hexToBigInteger().multiply(data.gas.hexToBigInteger())
            val feeMainToken = fee.toTokenValue()
            binding?.transactionDetailsFeeFiat?.text = feeMainToken.multiply(info.price).withSuffix(requireContext(),
                data.currency, data.exchangeRate, true)
            binding?.transactionDetailsFee?.text = feeMainToken.formatMoney()
            binding?.transactionDetailsFeeContainer?.visibility = View.VISIBLE

            // Both sheets receive the transaction, the balance and this pending data; the result
            // callback hides the details container.
            binding?.mainWalletTransactionsSpeedUp?.clickWithDebounce {
                context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.TRANSACTION_DETAILS_SPEEDUP_CLICKED) }
                BaseTxSpeedUpBottomSheet.newInstance(txnInfo, info, data)
                    .showForResult(this@TransactionDetailsFragment, parentFragmentManager) {
                        binding?.transactionDetailsContainer?.visibility = View.INVISIBLE
                    }
            }
            binding?.mainWalletTransactionsCancel?.clickWithDebounce {
                context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.TRANSACTION_DETAILS_CANCEL_CLICKED) }
                BaseTxCancelBottomSheet.newInstance(txnInfo, info, data)
                    .showForResult(this@TransactionDetailsFragment, parentFragmentManager) {
                        binding?.transactionDetailsContainer?.visibility = View.INVISIBLE
                    }
            }
            // Polling for the final status starts only after pending data has arrived.
            updateTransactionState()
        } else {
            // With no pending data, speed-up and cancel can only report the error.
            binding?.mainWalletTransactionsSpeedUp?.clickWithDebounce {
                showErrorToast()
            }
            binding?.mainWalletTransactionsCancel?.clickWithDebounce {
                showErrorToast()
            }
        }
    }

    /**
     * Labels the from/to rows with the account name when they match this account's address, then
     * decides how the status is resolved.
     */
    fun onPrimaryBalanceRetrieved(data: ExtBalanceInfo?) {
        if (data != null) {
            balanceInfo = data

            binding?.transactionDetailsFromAccount?.
            setTitle(getString(R.string.transaction_details_header_from))
            if (txnInfo.fromRecipient == data.address) {
                binding?.transactionDetailsFromAccount?.setData(data.accountName, data.address)
            } else {
                binding?.transactionDetailsFromAccount?.setData(null, txnInfo.fromRecipient, true)
            }

            if (txnInfo.toRecipient == data.address) {
                binding?.transactionDetailsToAddress?.setData(data.accountName, data.address)
            }

            // Only PENDING needs a network lookup, and the branch follows the blockchain chosen in
            // preferences; every other stored status is applied straight away.
            when (txnInfo.status) {
                TransactionStatus.PENDING -> if (Preferences.persistent.blockchain.isSol) {
                    viewModel.sol_getTransaction(txnInfo.hash)
                } else {
                    viewModel.getTransactionByHash(txnInfo.hash)
                }
                else -> onTransactionStateLoaded(txnInfo.status)
            }
        } else {
            showErrorToast()
        }
    }

    /**
     * Follows the Ethereum receipt status: 0x1 means success and 0x0 means failure. A missing
     * receipt or status keeps polling, while any other value matches no branch, so nothing is
     * rescheduled.
     */
    fun onTransactionReceiptLoaded(data: TransactionReceiptResponse?) {
        val status = data?.status?.hexToBigInteger()
        when {
            status == null -> onTransactionStateLoaded(null)
            status == BigInteger.ONE -> onTransactionStateLoaded(TransactionStatus.SUCCESS)
            status == BigInteger.ZERO -> onTransactionStateLoaded(TransactionStatus.FAIL)
        }
    }

    /**
     * null and PENDING schedule another poll. SUCCESS stops polling with a check icon, and every
     * other status, FAIL included, stops it with the failure text in the error color.
     */
    fun onTransactionStateLoaded(data: TransactionStatus?) {
        when (data) {
            null,
            TransactionStatus.PENDING -> updateTransactionState()
            TransactionStatus.SUCCESS -> {
                hideButtons()
                binding?.transactionDetailsStatus?.setText(R.string.transaction_details_successfully_sent)
                binding?.transactionDetailsSuccess?.setImageDrawable(requireContext().getDrawable(
                                R.drawable.swap_status_check))
            }
            else -> {
                hideButtons()
                binding?.transactionDetailsStatus?.setText(R.string.swap_details_status_failed)
                binding?.transactionDetailsStatus?.setTextColor(requireContext().getColor(R.color.error))
                binding?.transactionDetailsSuccess?.setImageDrawable(requireContext().getDrawable(
                                R.drawable.swap_status_fail))
            }
        }
    }

    /**
     * Shows the Solana fee from the transaction meta and then schedules the signature-status poll.
     */
    fun sol_onGetTransaction(data: SolTransactionResponse?) {
        val info = balanceInfo ?: return
        // If the response, its meta or its fee is missing, the fee is not shown and the handler
        // returns after scheduling the next poll.
        val feeSol = BigInteger.valueOf(data?.meta?.fee ?: return updateTransactionState())
        // The integer fee is scaled with 9 decimals, so 5000 becomes 0.000005 of the main token.
        val feeMainToken = feeSol.toTokenValue(9)
        binding?.transactionDetailsFeeFiat?.text = feeMainToken.multiply(info.price).withSuffix(requireContext(),
            data.currency, data.exchangeRate, true)
        binding?.transactionDetailsFee?.text = feeMainToken.formatMoney()
        binding?.transactionDetailsFeeContainer?.visibility = View.VISIBLE
        // Continues with the status poll once the fee is shown.
        updateTransactionState()
    }

    fun sol_onSignatureStatus(data: SolSignatureStatus?) {
        // A null status object keeps polling. Otherwise only a non-null err counts as failure.
        if (data == null) {
            onTransactionStateLoaded(null)
        } else if (data.err == null) {
            onTransactionStateLoaded(TransactionStatus.SUCCESS)
        } else {
            onTransactionStateLoaded(TransactionStatus.FAIL)
        }
    }

//endregion

//region INTERNAL

    private fun Date.toTransactionDetailsFormat(): String {
        // The pattern gives the abbreviated month, a two-digit day, the year, an unpadded 12-hour
        // hour and minutes, with the marker attached directly to the minutes.
        val dateFormat = SimpleDateFormat("MMM dd, yyyy h:mma", Locale.getDefault())
        // Using compact AM/PM strings
        val symbols = DateFormatSymbols(Locale.getDefault())
        // Overrides the locale's markers so every locale prints lowercase am/pm.
        symbols.amPmStrings = arrayOf("am", "pm")
        dateFormat.dateFormatSymbols = symbols
        return dateFormat.format(this)
    }

    /**
     * Runs every second through addOnResumeListener and reschedules itself from inside that
     * listener until hideButtons clears the handler.
     */
    private fun updateCounter() {
        handler.postDelayed({
            addOnResumeListener {
                val diff = Date().time - txnInfo.timestamp.time
                // Despite its name, minutes holds elapsed seconds. minutesDivided is whole
                // minutes, and the remainder is seconds, so 125 s is shown as 2 and 5.
                val minutes = TimeUnit.MILLISECONDS.toSeconds(diff)
                val minutesDivided = minutes / 60
                binding?.transactionDetailsStatusCounter?.text = requireContext()
                    .getString(R.string.account_details_time, minutesDivided, minutes - minutesDivided * 60)
                updateCounter()
            }
        }, 1000L)
    }

    /**
     * The request follows the blockchain of the transaction itself: Ethereum reloads the
     * transaction, Solana asks for signature statuses (answered in sol_onSignatureStatus), and
     * other chains fetch the receipt (answered in onTransactionReceiptLoaded).
     */
    private fun updateTransactionState() {
        handler.postDelayed({
            if (txnInfo.blockchain.isEthereum()) {
                viewModel.loadTransaction(txnInfo.hash)}
            else if (txnInfo.blockchain.isSol) {
                viewModel.sol_getSignatureStatuses(txnInfo.hash)}
            else {viewModel.getTransactionReceipt(txnInfo.hash)}
        }, UPDATE_STATE_DELAY)
    }

    /**
     * Shown when the balance or the pending transaction data could not be loaded.
     */
    private fun showErrorToast() {
        Toast.makeText(requireContext(), R.string.transaction_speed_up_fee_error, Toast.LENGTH_SHORT).show()
    }

//endregion
}
