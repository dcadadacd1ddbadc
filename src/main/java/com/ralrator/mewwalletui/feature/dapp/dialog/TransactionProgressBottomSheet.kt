/*
 * Shows a bottom sheet that the user cannot cancel while a transaction is in flight. It reads the
 * transaction and optional balance info from its arguments, fills in the recipient address,
 * identicon and amount, then loops a progress animation. The owner later calls animateSuccess or
 * animateFail, and each plays a single closing segment. When the helper's finish listener fires,
 * hapticAndPostDelayed vibrates if the flag is set and schedules the dismissal. The haptic flag is
 * the only shared state, and only animateSuccess sets it.
 */
package com.ralrator.mewwalletui.feature.dapp.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.ralrator.mewwalletbl.data.TransactionData
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetTransactionProgressBinding
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView
import com.ralrator.mewwalletui.feature.main.util.LottieHelper
import java.math.BigDecimal
import java.math.BigInteger

internal class TransactionProgressBottomSheet : BaseBindingBottomSheet<BottomSheetTransactionProgressBinding>() {

    /**
     * Main-looper handler whose only job is to delay the dismissal after the closing animation.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read when an animation finishes, so only a success that set this flag beforehand vibrates.
     */
    private var shouldExecuteHapticEffect = false
    /**
     * Created on first use in onViewCreated; binding must be non-null by then or the !! throws.
     */
    private val lottieHelper by lazy {
        val spinner: LottieAnimationView = binding!!.transactionProgressSpinner
        LottieHelper(spinner)
    }
    /**
     * Required argument; the !! throws if the sheet was built without a transaction under this
     * key.
     */
    private val transaction by lazy { arguments?.getParcelableSafely("transaction", Transaction::class.java)!! }
    /**
     * Optional argument; when it is null, the token row and its arrow are hidden instead of
     * filled.
     */
    private val balanceInfo by lazy { arguments?.getParcelableSafely("balance_info", ExtBalanceInfo::class.java) }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetTransactionProgressBinding {
        return BottomSheetTransactionProgressBinding.inflate(inflater, container, attachToRoot)
    }

    override fun getFragmentTag(): String = "TransactionProgressBottomSheet"

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back press and outside taps cannot close the sheet; only the delayed dismiss after a
        // closing animation does.
        isCancelable = false

        // May be null, and then both selector checks below are false and the plain value is shown.
        val transactionData = TransactionData.create(transaction.data)
        // The recipient must be non-null; the !! throws otherwise.
        binding?.transactionProgressAddress?.text = transaction.to!!.address
        IdenticonHelper.setImage(
            binding?.transactionProgressNameEmoticon,
            transaction.to!!,
            resources.getDimensionPixelOffset(R.dimen.dimen_32dp)
        )
        // Token transfer/approve calls carry the amount in the call data instead of the value
        balanceInfo?.let {
            // For example, a zero value with a matching selector shows the call-data amount scaled
            // by the token's decimals, while any non-zero value goes through toTokenValue without
            // decimals.
            val value = if (transaction.value == BigInteger.ZERO &&
                (transactionData?.function == "0xa9059cbb" || transactionData?.function == "0x095ea7b3")
            ) {
                transactionData.amount.toTokenValue(it.decimals)
            } else {
                transaction.value.toTokenValue()
            }
            binding?.transactionProgressToken?.setData(it.logo, it.symbol, value)
        } ?: run {
            binding?.transactionProgressToken?.visibility = View.INVISIBLE
            binding?.transactionProgressArrowDown?.visibility = View.INVISIBLE
        }

        // Registered before any animation starts, so the finish of a closing segment always
        // reaches hapticAndPostDelayed.
        lottieHelper.finishListener = { hapticAndPostDelayed() }
        animateProgress()
    }

    private fun animateProgress() {
        lottieHelper.loop(0, 105)
    }

    /**
     * Sets the flag before playing, so the finish listener already sees it when the segment ends.
     */
    fun animateSuccess() {
        shouldExecuteHapticEffect = true
        lottieHelper.single(106, 120)
    }

    /**
     * Leaves the flag untouched, so a failure after no success closes without vibration.
     */
    fun animateFail() {
        lottieHelper.single(121, 134)
    }

    private fun hapticAndPostDelayed() {
        if (shouldExecuteHapticEffect) {
            VibrateUtils.hapticEffect(context)
        }
        // Dismissal waits 500 ms and is then routed through addOnResumeListener rather than called
        // directly.
        handler.postDelayed(
            {
                addOnResumeListener { dismiss() }
            },
            500
        )
    }

    companion object {

        /**
         * Stores both values under the keys the lazy properties read; balanceInfo may be null.
         */
        fun newInstance(transaction: Transaction, balanceInfo: ExtBalanceInfo?): TransactionProgressBottomSheet {
            val sheet = TransactionProgressBottomSheet()
            sheet.arguments = Bundle().apply {
                putParcelable("transaction", transaction)
                putParcelable("balance_info", balanceInfo)
            }
            return sheet
        }
    }
}
