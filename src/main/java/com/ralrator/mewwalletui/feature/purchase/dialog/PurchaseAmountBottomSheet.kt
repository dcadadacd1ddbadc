/*
 * Lets the user pick a fiat currency and a preset or custom purchase amount, then opens a provider
 * picker and launches the URL it returns in a Custom Tab. After the view is set up, the sheet
 * subscribes to purchase-info updates, and each update refills the currency spinner. Each spinner
 * selection sets `currency` and reloads the amount list. An amount tap, or a value returned from
 * the custom-amount sheet, leads to `goToSelectProvider`. The arguments bundle built by
 * `newInstance` supplies `balanceInfo` and `contract`, and analytics events go through a view
 * model scoped to this sheet.
 */
package com.ralrator.mewwalletui.feature.purchase.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.ui.callback.SimpleOnItemSelectedListener
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.BottomSheetPurchaseAmountBinding
import com.ralrator.mewwalletui.feature.purchase.adapter.PurchaseAmountAdapter
import com.ralrator.mewwalletui.feature.purchase.adapter.PurchaseCurrencyAdapter
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper
import com.ralrator.mewwalletui.feature.purchase.viewmodel.PurchaseAnalyticsViewModel
import java.math.BigDecimal

internal class PurchaseAmountBottomSheet :
    BaseBindingBottomSheet<BottomSheetPurchaseAmountBinding>() {
    /**
     * Stays false until the first accepted spinner selection, which is taken to be the automatic
     * one made when the list fills; only selections after it send BUY_MAIN_CURRENCY_SELECTED.
     */
    private var isCurrencyUpdatedManually = false
    private lateinit var viewModel: PurchaseAnalyticsViewModel
    /**
     * Remains USD until a spinner item maps to an `AppCurrency`; the amount list, the custom sheet
     * and the provider sheet all read it.
     */
    private var currency = AppCurrency.USD

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetPurchaseAmountBinding {
        return BottomSheetPurchaseAmountBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    private val currencyAdapter: PurchaseCurrencyAdapter by lazy { PurchaseCurrencyAdapter(requireContext()) }

    /**
     * The third lambda hands the adapter the current value of `currency` each time it asks, so the
     * adapter needs no update when the currency changes.
     */
    private val adapter = PurchaseAmountAdapter(
        this::onAmountClicked,
        this::onCustomClicked,
        { currency },
    )

    override val fragmentTag = "PurchaseAmountBottomSheet"
    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this sheet's own `viewModelStore`, so its analytics state lives and dies with
        // this sheet.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )[PurchaseAnalyticsViewModel::class]
        viewModel.submitEvent(AnalyticsEvent.Id.BUY_MAIN_SHOWN)
        binding?.purchaseAmountClose?.setOnClickListener {
            dismiss()
        }
        setupCurrencyAdapter()
        binding?.purchaseAmountList?.layoutManager = GridLayoutManager(context, 1)
        binding?.purchaseAmountList?.adapter = adapter
        // The list stays behind the shimmer until the first PURCHASE_INFO_UPDATED event arrives.
        handlePurchaseInfo()
    }

    private fun setupCurrencyAdapter() {
        currencyAdapter.setDropDownViewResource(R.layout.buy_ether_currency_dropdown)
        binding?.purchaseAmountCurrency?.adapter = currencyAdapter
        binding?.purchaseAmountCurrency
            ?.dropDownHorizontalOffset = -resources.getDimension(R.dimen.dimen_48dp).toInt()
        binding?.purchaseAmountCurrency?.onItemSelectedListener =
            SimpleOnItemSelectedListener(this::onCurrencyItemSelected)
        // The handler returns false, so the spinner still receives the touch and opens normally.
        binding?.purchaseAmountCurrency?.setOnTouchListener { view, motionEvent ->
            onCurrencyClicked(view, motionEvent)
        }
    }

    // Falls back to the native-coin placeholder address when no contract was passed
    private val contract: Address
        get() = arguments?.getParcelableSafely("contract", Address::class.java)
            ?: Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")

    /**
     * The `!!` throws if the sheet was built without `newInstance` and so has no `balanceInfo`
     * argument.
     */
    private val balanceInfo: BalanceInfo
        get() = arguments?.getParcelableSafely("balanceInfo", BalanceInfo::class.java)!!

    private fun updateCurrency() {
        val data = PurchaseHelper.getAvailableFiats(
            contract,
            balanceInfo.blockchain,
        )
        // Clearing before `addAll` keeps repeated info updates from duplicating spinner entries.
        currencyAdapter.clear()
        val items = toCurrencyItem(data)
        currencyAdapter.addAll(items)
        // With no items the spinner never fires a selection and `updateValues` never runs, so the
        // "not available" state has to be shown here.
        if (items.isEmpty()) {
            hideShimmer(true)
        }
    }

    private fun updateValues() {
        val data = PurchaseHelper.getAmounts(
            balanceInfo.blockchain,
            contract,
            currency,
        )
        adapter.setData(data)
        // An empty amount list hides the list and shows the "not available" view instead.
        hideShimmer(data.isEmpty())
    }

    private fun hideShimmer(isEmpty: Boolean) {
        binding?.purchaseAmountList?.isVisible = !isEmpty
        binding?.purchaseAmountNotAvailable?.isVisible = isEmpty
        binding?.purchaseAmountShimmer?.shimmerPurchase?.hideShimmer()
        binding?.purchaseAmountShimmer?.shimmerPurchase?.isVisible = false
    }

    private fun toCurrencyItem(data: List<String>): List<PurchaseCurrencyAdapter.Item> {
        var selected = Preferences.persistent.appCurrency.name
        // If the saved app currency is not offered, USD is preferred; if USD is missing too, no
        // item matches.
        if (selected !in data) {
            selected = "USD"
        }

        return data.map {
            val (symbol) = AppCurrency.getSymbolAndPosition(it)
            PurchaseCurrencyAdapter.Item(
                it,
                "$symbol $it",
            )
        }.sortedByDescending {
            // `true` sorts above `false`, and the sort keeps equal items in their order. For
            // example, [GBP, EUR, USD] with EUR saved becomes [EUR, GBP, USD], so position 0 is
            // the preferred currency.
            it.key == selected
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPurchaseInfoRetrieved(result: PurchaseInfoResult) {
        // The result's contents are not used; the event only triggers a refresh of the currency
        // list.
        updateCurrency()
    }

    private fun goToSelectProvider(amount: BigDecimal) {
        val provider = PurchaseProviderBottomSheet.newInstance(
            balanceInfo,
            contract,
            amount,
            currency,
        )
        provider.showForResult(
            this,
            parentFragmentManager,
        ) { result ->
            if (!result.isEmpty) {
                // A non-empty result carries a single provider `Result` whose `uri` is opened.
                result.getSingle<PurchaseProviderBottomSheet.Result>().let {
                    // If the sheet is no longer attached, `context` is null and nothing is
                    // launched.
                    context?.let { context ->
                        MewLog.d(
                            "PurchaseAmountBottomSheet",
                            "onProviderSelected launch Uri: ${it.uri}",
                        )
                        // Launch failures are logged and swallowed, so the sheet stays open.
                        try {
                            CustomTabsIntent.Builder()
                                .build()
                                .launchUrl(context, it.uri)
                        } catch (e: Exception) {
                            MewLog.e(
                                "PurchaseAmountBottomSheet",
                                "Failed to launch URL",
                                e,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handlePurchaseInfo() {
        appViewModel?.observe<PurchaseInfoResult>(this, AppViewModel.Event.PURCHASE_INFO_UPDATED) {
            onPurchaseInfoRetrieved(it)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCurrencyClicked(view: View, event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is counted, so one tap sends one event, not one per move or up event.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            viewModel.submitEvent(AnalyticsEvent.Id.BUY_MAIN_CURRENCY_CLICKED, currency)
        }
        return false
    }

    private fun onAmountClicked(amount: BigDecimal) {
        viewModel.submitEvent(AnalyticsEvent.Id.BUY_MAIN_AMOUNT_SELECTED, currency, amount)
        goToSelectProvider(amount)
    }

    /**
     * The return value is null when the position has no item or its key is not an `AppCurrency`
     * name. In that case `currency` and the list stay unchanged.
     */
    private fun onCurrencyItemSelected(position: Int): Unit? {
        val data = currencyAdapter.getItem(position)?.key?.let {
            try {
                AppCurrency.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        return data?.let { curr ->
            currency = curr
            updateValues()
            if (isCurrencyUpdatedManually) {
                viewModel.submitEvent(AnalyticsEvent.Id.BUY_MAIN_CURRENCY_SELECTED, curr)
            }
            // Set after the check, so the first accepted selection is never reported.
            isCurrencyUpdatedManually = true
        }
    }

    private fun onCustomClicked() {
        viewModel.submitEvent(AnalyticsEvent.Id.BUY_MAIN_CUSTOM_CLICKED, currency)
        // The limits depend on the blockchain, the contract and the currently selected fiat.
        val fiatLimits = PurchaseHelper.getFiatLimits(
            balanceInfo.blockchain,
            contract,
            currency,
        )
        // The reduced min/max bounds go to the custom sheet. A non-empty result holds a single
        // `BigDecimal` amount in `currency`.
        PurchaseCustomBottomSheet.newInstance(currency, PurchaseHelper.getMinMaxFiatLimit(fiatLimits))
            .showForResult(
                this,
                childFragmentManager,
            ) {
                if (!it.isEmpty) {
                    val amount = it.getSingle<BigDecimal>()
                    goToSelectProvider(amount)
                }
            }
    }

    companion object {
        /**
         * Wraps the `ExtBalanceInfo` in a `BalanceInfo` and delegates to the other overload.
         */
        fun newInstance(
            balanceInfo: ExtBalanceInfo,
            contract: Address? = null,
        ) = newInstance(BalanceInfo(balanceInfo), contract)

        fun newInstance(
            balanceInfo: BalanceInfo,
            contract: Address? = null,
        ) = PurchaseAmountBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("balanceInfo", balanceInfo)
                // A null contract is stored as null, and the `contract` getter then falls back to
                // the placeholder address.
                putParcelable("contract", contract)
            }
        }
    }
}
