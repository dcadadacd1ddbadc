package com.ralrator.mewwalletui.feature.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.core.extension.isEth
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionTokenBinding
import com.ralrator.mewwalletui.databinding.ItemMctAccountBalanceBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketInfoModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

import java.math.BigDecimal

// Excerpt: this file holds the later part of the fragment, covering the toolbar and
// view-model setup on view creation, the account balance list adapter with its item,
// and the companion factories that build the fragment with its arguments.
// Members used here and declared in other parts:
//   final String getAccountAddress()
//   private final boolean getAllowHide()
//   private final List<String> getMetaCryptoIds()
//   private final String getMetaIcon()
//   private final String getMetaId()
//   private final String getMetaName()
//   private final String getMetaPrice()
//   private final String getMetaSymbol()
//   private final boolean isButtonsDisabled()
//   private final void populateToolbar(String name, String symbol, String icon, BigDecimal price)
//   private final Address resolveTokenContract(List<String> ids)
//   private final void setupAvailableNetworks()
//   private final void setupBackButton()
//   private final void setupChartDrag()
//   private final void setupIntervalButton()
//   private final void setupSwapButton()
//   private final void setupTradeHoldBanner()
//   private final void setupWatchlistButton()
//   private final Pair<String, String>[] tokenDetailProps()
class MarketCollectionTokenFragment : BaseBindingActivityFragment<FragmentMarketCollectionTokenBinding>() {

    private var balanceReady = false
    private var chartViewModel: MarketInfoModel? = null
    private lateinit var marketViewModel: MarketTokenDetailViewModel
    private var tokenContract: Address? = null
    private var currency: AppCurrency? = null
    private var exchangeRate: BigDecimal? = null
    private var resolvedId: String? = null
    private var apiAddress: Address? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is nullable here, so the margin is skipped if the view binding is absent.
        binding?.mctToolbarSmall?.applyStatusBarsTopMargin()

        MewLog.d("MCTFragment", "onViewCreated: metaId=$metaId metaSymbol=$metaSymbol allowHide=$allowHide accountAddress=${accountAddress} isButtonsDisabled=$isButtonsDisabled metaCryptoIds=${metaCryptoIds.size} isWalletsCreated=$isWalletsCreated")

        // The store is this fragment's own viewModelStore, so the model is scoped to this fragment
        // and not shared with the activity.
        val chart = ViewModelProvider.create(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MarketInfoModel::class]
        observe(chart.getPriceHistoryData) { handlePriceHistory(it) }
        chartViewModel = chart

        val vm = ViewModelProvider.create(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MarketTokenDetailViewModel::class]
        observe(vm.tokenDetailData) { handleTokenDetail(it) }
        observe(vm.watchlistStateData) { handleWatchlistState(it) }
        observe(vm.miniBalanceData) { handleMiniBalance(it) }
        observe(vm.hiddenStateData) { handleHiddenState(it) }
        observe(vm.primaryBalancesData) { handleGetPrimaryBalances(it) }
        // Currency and rate arrive after the first setupSwapButton call. The swap button and
        // account balances are therefore built again once they are known. A null emission is
        // ignored and keeps the previous values.
        observe(vm.currencyAndRateData) { data ->
            data?.let {
                currency = it.first
                exchangeRate = it.second
                setupSwapButton()
                setupAccountBalance()
            }
        }
        marketViewModel = vm

        // apiAddress stays null when no crypto ids were passed. This is always the case for the
        // second newInstance, and for a meta without crypto ids.
        if (metaCryptoIds.isNotEmpty()) {
            tokenContract = resolveTokenContract(metaCryptoIds)
            val c = tokenContract
            apiAddress =
                if (c != null) {
                    // An ETH contract and an unresolved contract both map to the same fixed raw
                    // address, so any later request made with apiAddress gets one value for either
                    // case.
                    if (c.isEth()) Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee") else c
                } else {
                    Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
                }
        }

        // A missing or unparseable price reaches populateToolbar as null.
        populateToolbar(metaName, metaSymbol, metaIcon, metaPrice?.toBigDecimalOrNull())
        setupBackButton()
        setupWatchlistButton()
        setupIntervalButton()
        setupChartDrag()
        setupSwapButton()
        setupTradeHoldBanner()
        setupAvailableNetworks()
        resolvedId = metaId

        // With isWalletsCreated false, balanceReady is set at once rather than waiting on balance
        // data.
        if (!isWalletsCreated) balanceReady = true

        // Called only after every observer is registered, so the loaded currency and rate reach
        // the handler above.
        vm.loadCurrencyAndRate()
        vm.submitEvent(
            AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_SHOWN,
            *tokenDetailProps()
        )
    }

    companion object {
        /**
         * Bundle keys shared by both factories and the argument getters. Renaming one breaks
         * fragments restored from saved state.
         */
        private const val ARG_META_ID = "arg_meta_id"
        private const val ARG_META_NAME = "arg_meta_name"
        private const val ARG_META_SYMBOL = "arg_meta_symbol"
        private const val ARG_META_ICON = "arg_meta_icon"
        private const val ARG_META_PRICE = "arg_meta_price"
        private const val ARG_META_CRYPTO_IDS = "arg_meta_crypto_ids"
        private const val ARG_ALLOW_HIDE = "arg_allow_hide"
        private const val ARG_ACCOUNT_ADDRESS = "arg_account_address"
        private const val ARG_BUTTONS_DISABLED = "arg_buttons_disabled"
        private const val ARG_FROM = "arg_from"

        /**
         * Name and symbol fall back to empty strings. Price comes from crypto, then stock, and may
         * be null. Crypto ids and account address are written only when present. The address is
         * stored as its string form.
         */
        fun newInstance(
            meta: MarketCollectionMeta,
            allowHide: Boolean = false,
            accountAddress: Address? = null,
            isButtonsDisabled: Boolean = false,
            from: String = "markets",
        ) = MarketCollectionTokenFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_META_ID, meta.id)
                putString(ARG_META_NAME, meta.name ?: "")
                putString(ARG_META_SYMBOL, meta.symbol ?: "")
                putString(ARG_META_ICON, meta.icon)
                putString(ARG_META_PRICE, meta.crypto?.price ?: meta.stock?.price)
                meta.crypto?.ids?.let { putStringArrayList(ARG_META_CRYPTO_IDS, ArrayList(it)) }
                putBoolean(ARG_ALLOW_HIDE, allowHide)
                accountAddress?.let { putString(ARG_ACCOUNT_ADDRESS, it.address) }
                putBoolean(ARG_BUTTONS_DISABLED, isButtonsDisabled)
                putString(ARG_FROM, from)
            }
        }

        /**
         * Unlike the meta-based factory, this one leaves price, crypto ids, allowHide, account
         * address and buttons-disabled out of the bundle, so their getters find those keys absent.
         */
        fun newInstance(
            metaId: String,
            metaName: String,
            metaSymbol: String,
            metaIcon: String?,
            from: String,
        ) = MarketCollectionTokenFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_META_ID, metaId)
                putString(ARG_META_NAME, metaName)
                putString(ARG_META_SYMBOL, metaSymbol)
                putString(ARG_META_ICON, metaIcon)
                putString(ARG_FROM, from)
            }
        }
    }

    /**
     * Currency and exchange rate are non-null here, so the adapter can only be built after
     * currencyAndRateData has delivered them.
     */
    class AccountBalanceAdapter(
        private val items: List<AccountBalanceItem>,
        private val tokenIcon: String?,
        private val tokenSymbol: String,
        private val isRwa: Boolean,
        private val currency: AppCurrency,
        private val exchangeRate: BigDecimal,
        private val onClick: (AccountBalanceItem) -> Unit,
    ) : RecyclerView.Adapter<AccountBalanceAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemMctAccountBalanceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                CardRenderer.setImage(itemMctAccountCardBackground, item.address)
                // Shows only the last four characters of the address.
                itemMctAccountCardAddress.text = item.address.address.takeLast(4)
                itemMctAccountName.text = item.accountName
                itemMctTokenLogo.setLogo(tokenSymbol, tokenIcon, isRwa)
                itemMctAmount.text = item.tokenBalance.formatMoneyOrShowSmaller()
                itemMctSymbol.setTextWithOnGradient(tokenSymbol, isRwa)
                itemMctFiat.text = item.fiatBalance.withSuffix(
                    holder.itemView.context,
                    currency,
                    exchangeRate,
                    true,
                )
                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows.
                root.setOnClickListener { onClick(item) }
            }
        }

        class ViewHolder(
            val binding: ItemMctAccountBalanceBinding,
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * balanceInfo may be null. Readers must handle an item that has balances but no extended info.
     */
    data class AccountBalanceItem(
        val accountName: String,
        val address: Address,
        val tokenBalance: BigDecimal,
        val fiatBalance: BigDecimal,
        val balanceInfo: ExtBalanceInfo?,
    )

}
