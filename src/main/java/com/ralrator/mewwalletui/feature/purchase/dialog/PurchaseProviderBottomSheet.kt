/*
 * Shows a bottom sheet listing the purchase providers for one asset, amount and currency, all
 * passed in arguments by newInstance and read lazily. onViewCreated shows the amount to spend and
 * fills the adapter from PurchaseHelper.getProviders. It uses the balance's chain, the contract,
 * the currency and the amount. Choosing a row calls onProviderSelected, which builds an order Uri
 * from the same values, the provider and the asset symbol matched by contract on that chain. The
 * Uri is wrapped in Result and stored under TAG, and then the sheet is dismissed.
 */
package com.ralrator.mewwalletui.feature.purchase.dialog

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetSelectProviderBinding
import com.ralrator.mewwalletui.feature.purchase.adapter.PurchaseProvidersAdapter
import com.ralrator.mewwalletui.feature.purchase.data.Provider
import com.ralrator.mewwalletui.feature.purchase.data.PurchaseType
import com.ralrator.mewwalletui.feature.purchase.extension.buildRequest
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

private const val TAG = "PurchaseProviderBottomSheet"
private const val EXTRA_AMOUNT: String = "amount"
private const val EXTRA_CURRENCY: String = "currency"
private const val EXTRA_CONTRACT: String = "contract"
private const val EXTRA_BALANCE_INFO: String = "balanceInfo"

/**
 * Lists the providers that sell the token for the chosen amount. Picking one builds the signed
 * order address and returns it as the single value of the result.
 */
class PurchaseProviderBottomSheet : BaseBindingBottomSheet<BottomSheetSelectProviderBinding>() {

    companion object {

        fun newInstance(
            balanceInfo: BalanceInfo,
            contract: Address?,
            amount: BigDecimal,
            currency: AppCurrency,
        ) = PurchaseProviderBottomSheet().apply {
            arguments = bundleOf(
                EXTRA_BALANCE_INFO to balanceInfo,
                EXTRA_CONTRACT to contract,
                EXTRA_AMOUNT to amount,
                EXTRA_CURRENCY to currency,
            )
        }
    }

    @Parcelize
    class Result(val uri: Uri) : Parcelable

    /**
     * The !! throws if no balance info was passed. The chain, address and anonymous id of the
     * order all come from it.
     */
    private val balanceInfo by lazy { arguments?.getParcelableSafely(EXTRA_BALANCE_INFO, BalanceInfo::class.java)!! }

    // Without a contract the chain's own coin is bought.
    private val contract by lazy { arguments?.getParcelableSafely(EXTRA_CONTRACT, Address::class.java) ?: Address.createDefault() }
    /**
     * Read back as a Serializable BigDecimal, so the exact value and scale given to newInstance
     * are kept. A missing value makes the cast throw.
     */
    private val amount by lazy { arguments?.getSerializable(EXTRA_AMOUNT) as BigDecimal }
    private val currency by lazy { arguments?.getSerializable(EXTRA_CURRENCY) as AppCurrency }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetSelectProviderBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override val fragmentTag: String
        get() = TAG

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.buyProvidersToolbar?.setOnCloseClickListener { dismiss() }
        binding?.buyProvidersToolbar?.setOnBackClickListener { dismiss() }
        // The amount is already in the chosen currency, so no rate is applied.
        binding?.buyProvidersSpending?.text = currency.format(amount, BigDecimal.ONE)

        // Passing onProviderSelected as a function reference means a row click leads straight to
        // building the order for that provider.
        val adapter = PurchaseProvidersAdapter(::onProviderSelected)
        binding?.buyProvidersList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.buyProvidersList?.adapter = adapter
        // The list depends on chain, contract, currency and amount, the same values later sent in
        // the order request.
        adapter.setData(PurchaseHelper.getProviders(balanceInfo.blockchain, contract, currency, amount), currency)
    }

    private fun onProviderSelected(provider: Provider) {
        // The symbol comes from the first asset on the chain whose contractAddress equals
        // contract. first throws NoSuchElementException when no asset on that chain matches.
        val uri = PurchaseType.ORDER.buildRequest(
            balanceInfo.blockchain,
            balanceInfo.address,
            balanceInfo.anonymousId,
            amount,
            currency,
            PurchaseHelper.getAssetsByChain(balanceInfo.blockchain).first { it.contractAddress == contract }.symbol,
            provider
        )
        // The key is this sheet's TAG, so the caller reads the Result under that name.
        setResult(bundleOf(TAG to Result(uri)))
        dismiss()
    }
}
