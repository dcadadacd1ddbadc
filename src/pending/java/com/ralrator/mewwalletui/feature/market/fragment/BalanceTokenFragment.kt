/*
 * Shows one token balance on a detail screen built on BaseTokenFragment and wires its action and
 * hide buttons. newInstance packs an ExtBalanceInfo and a buttons-disabled flag into arguments,
 * and lazy properties read them back on first use. onViewCreated fills the toolbar, the balance
 * row and its fiat value, sets which controls are visible, and attaches the click handlers. The
 * receive, send, buy and swap handlers each post a MarketAssetAction to the AppViewModel under the
 * MARKET_ASSET event. The hide toggle keeps isHiddenToken, the button label and icon, and the
 * viewModel.hideToken call in step.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper
import java.math.BigDecimal

private const val EXTRA_BALANCE = "balance"

private const val EXTRA_BUTTONS_DISABLED = "buttons_disabled"

private const val TAG = "BalanceTokenFragment"

class BalanceTokenFragment : BaseTokenFragment() {

    companion object {
        /**
         * Build the fragment only through this method, because balanceInfo is read back with a
         * non-null assertion.
         */
        fun newInstance(
            balanceInfo: ExtBalanceInfo,
            isButtonsDisabled: Boolean = false
        ): BalanceTokenFragment {
            return BalanceTokenFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BALANCE, balanceInfo)
                    putBoolean(EXTRA_BUTTONS_DISABLED, isButtonsDisabled)
                }
            }
        }
    }

    /**
     * Resolved on first access; a missing arguments bundle or balance parcel throws here.
     */
    private val balanceInfo: ExtBalanceInfo by lazy {
        arguments?.getParcelableSafely(EXTRA_BALANCE, ExtBalanceInfo::class.java)!!
    }

    private val isButtonsDisabled: Boolean by lazy {
        arguments?.getBoolean(EXTRA_BUTTONS_DISABLED).nullToFalse()
    }

    /**
     * Changed only through setHiddenButtonState, so the flag, label and icon never disagree.
     */
    private var isHiddenToken = false

    override val currency: AppCurrency
        get() = balanceInfo.currency

    override val exchangeRate: BigDecimal
        get() = balanceInfo.exchangeRate

    /**
     * Receive and send use the contract mapped with true, while buy and the provider lookup map it
     * with false; keep that split when editing.
     */
    override val tokenContract: Address
        get() = balanceInfo.contract.replaceDefaultContact(true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarData(
            balanceInfo.symbol,
            balanceInfo.name,
            balanceInfo.logo,
            balanceInfo.price,
            balanceInfo.currency,
            balanceInfo.exchangeRate
        )

        setScrolledToolbarData(
            balanceInfo.symbol,
            balanceInfo.name,
            balanceInfo.logo
        )

        binding?.marketItemBalanceAmount?.setData(
            balanceInfo.logo,
            balanceInfo.symbol,
            balanceInfo.balance
        )

        // For example, a balance of 2 at a price of 1500 gives 3000, which withSuffix then formats
        // using the currency and exchange rate.
        val fiatValue = balanceInfo.balance * balanceInfo.price

        binding?.marketItemBalanceFiat?.text = fiatValue.withSuffix(
            requireContext(),
            balanceInfo.currency,
            balanceInfo.exchangeRate,
            true
        )

        binding?.marketItemBalanceContainer?.isVisible = true
        // Actions appear only when wallets exist and the caller has not disabled the buttons.
        binding?.marketItemActions?.isVisible = isWalletsCreated() && !isButtonsDisabled

        setHiddenButtonState(balanceInfo.isHiddenToken)

        // Buy is enabled only if at least one purchase provider supports this contract on the
        // current blockchain.
        val providers = PurchaseHelper.getProvidersByContract(
            balanceInfo.contract.replaceDefaultContact(false),
            blockchain
        )
        binding?.marketItemActions?.setBuyAvailable(providers.isNotEmpty())

        binding?.marketItemActions?.setOnClickSwap(::onSwapClicked)
        binding?.marketItemActions?.setOnClickBuy(::onBuyClicked)
        binding?.marketItemActions?.setOnClickReceive(::onReceiveClicked)
        binding?.marketItemActions?.setOnClickSend(::onSendClicked)

        // The hide toggle is not offered for the default token or before any wallet exists.
        binding?.marketItemHide?.isVisible = isWalletsCreated() && !isDefaultToken()

        setOnClickHideToken()

    }

    /**
     * The base class calls this to reflect whether swapping is currently possible.
     */
    override fun setSwapButtonEnable(isEnable: Boolean) {
        binding?.marketItemActions?.setSwapEnable(isEnable)
    }

    private fun onReceiveClicked() {
        (getAppViewModel())?.postValue(
            AppViewModel.Event.MARKET_ASSET,
            MarketAssetAction(
                MarketAssetAction.Type.RECEIVE,
                tokenContract
            )
        )
    }

    private fun onSendClicked() {
        (getAppViewModel())?.postValue(
            AppViewModel.Event.MARKET_ASSET,
            MarketAssetAction(
                MarketAssetAction.Type.SEND,
                tokenContract
            )
        )
        // Send closes the screen after posting, whereas receive and buy leave it open.
        close()
    }

    private fun onBuyClicked() {
        val contract = balanceInfo.contract.replaceDefaultContact(false)
        (getAppViewModel())?.postValue(
            AppViewModel.Event.MARKET_ASSET,
            MarketAssetAction(
                MarketAssetAction.Type.BUY,
                contract
            )
        )
    }

    /**
     * Swap sends the analytics event only while a context is attached, then closes and posts the
     * whole balanceInfo rather than a contract.
     */
    private fun onSwapClicked() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.ACCOUNT_DETAILS_TOKEN_INFO_SWAP_CLICKED)
        }

        close()

        (getAppViewModel())?.postValue(
            AppViewModel.Event.MARKET_ASSET,
            MarketAssetAction(
                MarketAssetAction.Type.SWAP,
                balanceInfo
            )
        )
    }

    private fun setHiddenButtonState(isHidden: Boolean) {
        // The flag is updated before the views so the click handler reads the new state; the icon
        // is skipped when no context is attached.
        isHiddenToken = isHidden

        val textRes = if (isHidden) R.string.market_item_unhide_text else R.string.market_item_hide_text
        binding?.marketItemHideText?.setText(textRes)

        val iconRes = if (isHidden) R.drawable.ic_visibile else R.drawable.ic_invisible
        context?.let { ctx ->
            binding?.marketItemHideIcon?.setImageDrawable(ContextCompat.getDrawable(ctx, iconRes))
        }
    }

    private fun setOnClickHideToken() {
        binding?.marketItemHide?.setOnClickListener {
            // Flip first, then pass the new flag: a visible token goes from false to true, the
            // label switches to unhide, and hideToken receives true.
            setHiddenButtonState(!this.isHiddenToken)
            viewModel.hideToken(balanceInfo.descriptionId, isHiddenToken)
        }
    }

}
