/*
 * Shows an account's stock balances as a searchable list inside the account details screen, with a
 * promotional banner or a plain message when the list is empty. onCreate gets the view model,
 * sends its stocks balance stream to onBalancesLoaded, hooks BalanceUpdateHelper to it and asks
 * for the cached balance. onViewCreated builds the adapter and starts a non-forced update, and
 * pull-to-refresh starts a forced one. Each finished update calls onBalanceUpdated, which reloads
 * the cached balance, so fresh data always arrives through onBalancesLoaded. The keyboard pan mode
 * is set on resume and restored to default on pause.
 */
package com.ralrator.mewwalletui.feature.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.RefreshebleData
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.extension.toMarketCollectionMeta
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.callback.EmptyTextWatcher
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentAccountAssetsBinding
import com.ralrator.mewwalletui.feature.account.adapter.AccountAssetsAdapter
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountAssetsViewModel
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.stocks.RwaUtils

private const val TAG = "AccountStocksFragment"

class AccountStocksFragment : BaseAccountDetailsPageFragment<FragmentAccountAssetsBinding>(),
    BlockchainUiCallback {

    companion object {
        fun newInstance() = AccountStocksFragment()
    }

    private lateinit var viewModel: AccountAssetsViewModel
    private lateinit var tokensAdapter: AccountAssetsAdapter
    /**
     * Set once showEmptyState binds the banner, and reset in onViewCreated because each new view
     * needs its banner bound again.
     */
    private var bannerInitialized = false
    /**
     * Kept as one instance so onBalancesLoaded can remove it before adding it again.
     */
    private val searchTextWatcher = object : EmptyTextWatcher {
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            binding?.accountAssetsSearchClear?.visibility = if (s.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Each keystroke goes through the adapter's Filter, so an empty string lists every
            // item again.
            tokensAdapter.filter.filter(s)
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentAccountAssetsBinding.inflate(inflater, container, attachToRoot)

    /**
     * Uses the banner only when RwaUtils allows it and the banner preference says to show it.
     * Otherwise it falls back to the plain empty-stocks text, and in both cases the banner and the
     * text never show together.
     */
    private fun showEmptyState() {
        if (RwaUtils.isRwaAllowed() && Preferences.main.showAccountStocksBanner()) {
            // The banner is bound once per view; later empty results only show it again and keep
            // its dismiss handling as it is.
            binding?.bannerMagician?.visibility = View.VISIBLE
            binding?.accountAssetsEmpty?.visibility = View.GONE
            binding?.accountAssetsSearchContainer?.visibility = View.GONE
            binding?.accountAssetsSearchSeparator?.visibility = View.GONE
            if (!bannerInitialized) {
                bannerInitialized = true
                // Closing stores the hide preference, then swaps the banner for the same empty
                // text the else branch shows.
                binding?.bannerMagician?.bind(false, onClose = {
                    binding?.bannerMagician?.visibility = View.GONE
                    Preferences.main.hideAccountStocksBanner()
                    binding?.accountAssetsEmpty?.visibility = View.VISIBLE
                    binding?.accountAssetsEmpty?.text = getString(R.string.account_stocks_empty)
                }, onClick = { onBannerClicked() })
            }
        } else {
            binding?.bannerMagician?.visibility = View.GONE
            binding?.accountAssetsEmpty?.visibility = View.VISIBLE
            binding?.accountAssetsEmpty?.text = getString(R.string.account_stocks_empty)
        }
    }

    /**
     * Logs the click with banner "account_rwa" before switching tabs. The parent must be an
     * AccountDetailsFragment, or the cast throws ClassCastException.
     */
    private fun onBannerClicked() {
        viewModel.submitEvent(AnalyticsEvent.Id.BANNER_CLICKED, "banner" to "account_rwa")
        (parentFragment as AccountDetailsFragment).navigateToStocksTab()
    }

    /**
     * Calls onBalanceUpdated after each update that balanceUpdateHelper runs.
     */
    private val balanceUpdateHelper = BalanceUpdateHelper(::onBalanceUpdated)

    /**
     * hasError is only logged. The cache is re-read either way, so a failed update still shows
     * whatever data is stored.
     */
    fun onBalanceUpdated(hasError: Boolean) {
        MewLog.d(TAG, "onBalanceLoaded hasError = $hasError")
        viewModel.getCachedStocksBalance(accountAddress)
    }

    /**
     * A null emission leaves the list and loading views unchanged but still wires up search. For
     * example, totalSize 0 leads to showEmptyState, while totalSize 3 hides both the empty text
     * and the banner.
     */
    fun onBalancesLoaded(data: RefreshebleData<AccountAssetsFragment.Data>?) {
        if (data != null) {
            MewLog.d(TAG, "onBalanceLoaded isFresh = " + data.isFresh)
            tokensAdapter.setData(data.data, data.isFresh)
            binding?.accountAssetsLoading?.visibility = View.GONE
            binding?.accountAssetsRefresh?.isRefreshing = false

            if (data.data.totalSize == 0) {
                showEmptyState()
            } else {
                binding?.accountAssetsEmpty?.visibility = View.GONE
                binding?.bannerMagician?.visibility = View.GONE
            }
        }
        // This runs on every emission, so removing the watcher first keeps it from being
        // registered twice.
        binding?.accountAssetsEditText?.removeTextChangedListener(searchTextWatcher)
        binding?.accountAssetsEditText?.addTextChangedListener(searchTextWatcher)
        // Clearing the text fires the watcher, which hides this button and resets the filter.
        binding?.accountAssetsSearchClear?.setOnClickListener {
            binding?.accountAssetsEditText?.setText("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[AccountAssetsViewModel::class]
        observe(viewModel.getStocksBalance, ::onBalancesLoaded)
        balanceUpdateHelper.observe(this, viewModel)
        this.viewModel = viewModel
        // Shows cached stocks at once, before any update started from onViewCreated has finished.
        viewModel.getCachedStocksBalance(accountAddress)
    }

    /**
     * Puts back the default keyboard mode that onFragmentResume switched to pan.
     */
    override fun onFragmentPause() {
        mainActivity?.imeManager?.setDefault()
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        mainActivity?.imeManager?.set(ImeManager.Mode.PAN)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bannerInitialized = false
        binding?.accountAssetsSearchClear?.visibility = View.GONE
        // These parts of the shared assets layout are not used for stocks.
        binding?.accountAssetsAstronautContainer?.visibility = View.GONE
        binding?.accountAssetsSolanaTabs?.visibility = View.GONE
        binding?.accountAssetsTokens?.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is built for each view, so any filter state from an earlier view is lost.
        tokensAdapter = AccountAssetsAdapter(
            // Token click opens its market page
            { balanceInfo ->
                mainActivity?.fragmentTransactor?.add(
                    MarketCollectionTokenFragment.newInstance(
                        balanceInfo.toMarketCollectionMeta(),
                        true,
                        accountAddress,
                        false,
                        "wallet_tokens_list_stocks"
                    ), FragmentTransactor.Animate.HORIZONTAL
                )
            },
            // Banner click
            { onBannerClicked() }
        )
        binding?.accountAssetsTokens?.adapter = tokensAdapter
        // A forced update, and the search text is cleared so the refreshed list is not shown
        // filtered.
        binding?.accountAssetsRefresh?.setOnRefreshListener {
            balanceUpdateHelper.update(accountAddress, true)
            binding?.accountAssetsEditText?.setText("")
        }
        // Non-forced update each time the view is created.
        balanceUpdateHelper.update(accountAddress, false)
    }

    /**
     * Re-reads the cache only and starts no balance update.
     */
    fun refreshBalances() {
        viewModel.getCachedStocksBalance(accountAddress)
    }

    /**
     * Only recolors the loading indicator. The blockchain and isInitializing values are not used.
     */
    override fun updateBlockChainViews(
        blockchain: Blockchain,
        isInitializing: Boolean
    ) {
        binding?.accountAssetsLoading?.setIndeterminateTintAccentColor()
    }
}
