/*
 * Shows a bottom sheet where the user types a fiat amount on a keyboard inside the sheet, with the
 * currency symbol always on the left. newInstance puts the currency and limits into the arguments,
 * and they are read lazily once the view exists. The keyboard helper's callback and the Max button
 * both run validateAmount, which turns the continue button on or off. onContinueClick checks the
 * same bounds again before it returns the truncated amount under TAG and dismisses the sheet.
 */
package com.ralrator.mewwalletui.feature.purchase.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseFiatLimits
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.readBigDecimal
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetPurchaseCustomBinding
import com.ralrator.mewwalletui.feature.exchange.util.KeyboardHelper
import java.math.RoundingMode

private const val TAG = "PurchaseCustomBottomSheet"
private const val EXTRA_LIMITS: String = "limits"
private const val EXTRA_CURRENCY: String = "currency"

/**
 * Digits kept after the point, both for the Max fill and for the returned amount.
 * RoundingMode.DOWN truncates, so 12.349 becomes 12.34 and the result is never above the positive
 * amount typed.
 */
private const val SCALE: Int = 2

/**
 * Lets the user type a fiat amount within the providers' limits. The amount, rounded to SCALE
 * places, is returned as the single value of the result.
 */
class PurchaseCustomBottomSheet : BaseBindingBottomSheet<BottomSheetPurchaseCustomBinding>() {

    companion object {

        fun newInstance(currency: AppCurrency, limits: PurchaseFiatLimits) =
            PurchaseCustomBottomSheet().apply {
                arguments = bundleOf(
                    EXTRA_CURRENCY to currency,
                    EXTRA_LIMITS to limits,
                )
            }
    }

    /**
     * The !! throws if the sheet was built without limits, so the arguments must come from
     * newInstance.
     */
    private val limits by lazy { arguments?.getParcelableSafely(EXTRA_LIMITS, PurchaseFiatLimits::class.java)!! }
    /**
     * The cast throws if the currency argument is missing.
     */
    private val currency by lazy { arguments?.getSerializable(EXTRA_CURRENCY) as AppCurrency }
    /**
     * Set in onViewCreated with validateAmount as its callback and the amount field as its target.
     */
    private var keyboardHelper: KeyboardHelper? = null

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetPurchaseCustomBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override val fragmentTag: String
        get() = TAG

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        binding.purchaseCustomToolbar.setOnCloseClickListener { dismiss() }
        binding.purchaseCustomToolbar.setOnBackClickListener { dismiss() }

        // Only the first component, the symbol, is taken. The position is ignored and the
        // right-hand symbol view is hidden.
        val (symbol) = AppCurrency.getSymbolAndPosition(currency.name)
        binding.purchaseCustomSymbolLeft.text = symbol
        binding.purchaseCustomSymbolRight.visibility = View.GONE

        // Only the in-sheet keyboard edits the amount.
        binding.purchaseCustomEdit.showSoftInputOnFocus = false
        keyboardHelper = KeyboardHelper(binding.purchaseCustomKeyboard) { validateAmount() }.apply {
            field = binding.purchaseCustomEdit
        }
        // The field takes focus at once, so key input goes to it while the system soft keyboard
        // stays off.
        binding.purchaseCustomEdit.requestFocus()

        binding.purchaseCustomMaxButton.setOnClickListener {
            // Max writes the upper limit truncated to SCALE places, for example 20000.999 becomes
            // 20000.99, and then revalidates because setText is not run through the keyboard
            // helper.
            binding.purchaseCustomEdit.setText(limits.max.setScale(SCALE, RoundingMode.DOWN).toPlainString())
            validateAmount()
        }
        binding.purchaseCustomButton.setOnClickListener { onContinueClick() }
        // Runs once at start so the button state matches the field before any key is pressed.
        validateAmount()
    }

    /**
     * The button is enabled only for an amount inside the limits, both ends included.
     */
    private fun validateAmount() {
        val amount = binding?.purchaseCustomEdit?.readBigDecimal() ?: return
        binding?.purchaseCustomButton?.isEnabled = amount >= limits.min && amount <= limits.max
    }

    private fun onContinueClick() {
        val amount = binding?.purchaseCustomEdit?.readBigDecimal() ?: return
        // Same inclusive bounds as validateAmount. An amount outside them leaves the sheet open
        // and sets no result.
        if (amount < limits.min || amount > limits.max) return
        setResult(bundleOf(TAG to amount.setScale(SCALE, RoundingMode.DOWN)))
        dismiss()
    }
}
