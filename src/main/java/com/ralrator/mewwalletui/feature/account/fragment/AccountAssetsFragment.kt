/*
 * Shows an account's token list with search, pull-to-refresh, a loading and empty state, Solana
 * tabs and an astronaut animation for an empty Ethereum balance. onCreate connects the view
 * model's two live data streams to onBalancesLoaded (token list, loading, empty and tab state) and
 * onBalanceRetrieved (astronaut), then asks for cached data. onViewCreated builds the adapter and
 * starts a balance update through BalanceUpdateHelper, whose completion callback onBalanceUpdated
 * re-reads the cached data. tokensAdapter is lateinit and assigned in onViewCreated, while
 * onBalancesLoaded and the search watcher both dereference it.
 */
package com.ralrator.mewwalletui.feature.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.data.RefreshebleData
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toMarketCollectionMeta
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.callback.EmptyTextWatcher
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentAccountAssetsBinding
import com.ralrator.mewwalletui.feature.account.adapter.AccountAssetsAdapter
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountAssetsViewModel
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.LottieHelper
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import java.math.BigDecimal
import java.math.BigInteger

class AccountAssetsFragment : BaseAccountDetailsPageFragment<FragmentAccountAssetsBinding>(), BlockchainUiCallback {

    companion object {
        fun newInstance() = AccountAssetsFragment()
    }

    /**
     * Payload of the token stream: the whole object goes to the adapter, while this class only
     * reads visibleTokens for the fiat sum and totalSize for the loading and empty views.
     */
    data class Data(
        val visibleTokens: List<ExtBalanceInfo> = listOf(),
        val hiddenTokens: List<ExtBalanceInfo> = listOf(),
        val totalSize: Int = 0,
        val mainTokenBalance: BigInteger = BigInteger.ZERO
    )

    private lateinit var viewModel: AccountAssetsViewModel
    /**
     * Lazy so the binding is only required on first use, which happens after the view exists.
     */
    private val lottieHelper: LottieHelper by lazy { LottieHelper(requireBinding().accountAssetsAstronaut) }

    /**
     * Plays a single pass first, then starts the loop with the given arguments.
     */
    private fun animateAstronaut() {
        lottieHelper.single(0)
        lottieHelper.loop(89, null, 7)
    }

    private lateinit var tokensAdapter: AccountAssetsAdapter
    /**
     * One shared instance, so onBalancesLoaded can remove it before adding it again; it hides the
     * clear button for empty text and filters the adapter by the query.
     */
    private val searchTextWatcher = object : EmptyTextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding?.accountAssetsSearchClear?.isGone = s.isEmpty()
            tokensAdapter.getFilter().filter(s)
        }
    }

    /**
     * The helper reports completion with an error flag to onBalanceUpdated.
     */
    private val balanceUpdateHelper = BalanceUpdateHelper(::onBalanceUpdated)

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentAccountAssetsBinding =
        FragmentAccountAssetsBinding.inflate(inflater, container, attachToRoot)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the view model and its live data outlive view recreation.
        viewModel = ViewModelProvider(this)[AccountAssetsViewModel::class].apply {

            this@AccountAssetsFragment.observe(this.getTokensBalance, ::onBalancesLoaded)
            balanceUpdateHelper.observe(this@AccountAssetsFragment, this)

            this@AccountAssetsFragment.observe(
                this.getBalanceData,
                ::onBalanceRetrieved
            )
        }.also {
            // The first cached read passes false for the second flag, and onBalanceUpdated repeats
            // it with true after a network update.
            it.getCachedTokensBalance(accountAddress, false, false)
            it.getCachedBalances()
        }
    }

    /**
     * Restores the default input mode before the base pause logic runs, undoing the PAN mode set
     * on resume.
     */
    override fun onFragmentPause() {
        mainActivity?.imeManager?.setDefault()
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        mainActivity?.imeManager?.set(ImeManager.Mode.PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.accountAssetsAstronautContainer?.applyNavigationBarsBottomMargin()
        binding?.accountAssetsSearchClear?.isGone = true

        binding?.accountAssetsTokens?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }

        // A tap converts the balance to market metadata and pushes the token screen with hiding
        // allowed for this account.
        tokensAdapter = AccountAssetsAdapter(onItemClick = {
            val meta = it.toMarketCollectionMeta()
            mainActivity?.fragmentTransactor?.add(
                MarketCollectionTokenFragment.newInstance(
                    meta = meta,
                    allowHide = true,
                    accountAddress = accountAddress,
                    from = "wallet_tokens_list_crypto"
                ),
                FragmentTransactor.Animate.HORIZONTAL
            )
        })

        binding?.accountAssetsTokens?.adapter = tokensAdapter

        // A pull forces an update and clears the search, which resets the filter once the watcher
        // is attached.
        binding?.accountAssetsRefresh?.setOnRefreshListener {
            balanceUpdateHelper.update(accountAddress, true)
            binding?.accountAssetsEditText?.setText("")
        }

        // Non-forced update on each view creation.
        balanceUpdateHelper.update(accountAddress, false)
    }

    fun onBalancesLoaded(data: RefreshebleData<Data>?) {
        data?.let {
            MewLog.d("AccountAssetsFragment", "onBalanceLoaded isFresh = ${it.isFresh}")
            tokensAdapter.setData(it.data, it.isFresh)

            // Sums fiat over visible tokens only. For example, a token worth 1.5 units at a price
            // of 2 adds 3.
            var totalFiat = BigDecimal.ZERO
            it.data.visibleTokens.forEach { token ->
                totalFiat += (token.amount.toTokenValue(token.decimals) * token.price)
            }

            // Tabs appear only when that sum is zero and the stored blockchain is Solana.
            showSolanaTabs(totalFiat.isZero())

            // A stale, empty cache keeps the spinner visible until fresh data arrives.
            if (it.data.totalSize > 0 || it.isFresh) {
                binding?.accountAssetsLoading?.isGone = true
            }

            // With no tokens, the empty view shows only for fresh data, so cached emptiness never
            // shows it. A non-empty list leaves the view untouched.
            if (it.data.totalSize == 0) {
                binding?.accountAssetsEmpty?.isVisible = it.isFresh
            }

            // Only fresh data stops the pull-to-refresh spinner, so a cached emission during a
            // refresh leaves it running.
            if (it.isFresh) {
                binding?.accountAssetsRefresh?.isRefreshing = false
            }
        }

        // Remove-then-add keeps exactly one watcher however often balances arrive.
        binding?.accountAssetsEditText?.removeTextChangedListener(searchTextWatcher)
        binding?.accountAssetsEditText?.addTextChangedListener(searchTextWatcher)

        binding?.accountAssetsSearchClear?.setOnClickListener {
            binding?.accountAssetsEditText?.setText("")
        }
    }

    private fun showSolanaTabs(visible: Boolean) {
        binding?.accountAssetsSolanaTabs?.isVisible = visible && Preferences.persistent.blockchain.isSol
        // The callback is set again on every call and posts a market asset event with the selected
        // tab type.
        binding?.accountAssetsSolanaTabs?.setCallback {
            appViewModel?.postValue(AppViewModel.Event.MARKET_ASSET, MarketAssetAction(type = it))
        }
    }

    fun refreshBalances() {
        viewModel.getCachedTokensBalance(accountAddress, false, false)
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        binding?.accountAssetsLoading?.setIndeterminateTintAccentColor()
    }

    /**
     * hasError is only logged. Both cached reads run either way, the token one with its second
     * flag set to true.
     */
    fun onBalanceUpdated(hasError: Boolean) {
        MewLog.d("AccountAssetsFragment", "onBalanceLoaded hasError = $hasError")
        viewModel.getCachedTokensBalance(accountAddress, true, false)
        viewModel.getCachedBalances()
    }

    var getBalanceData = MutableLiveData<List<ExtBalanceInfo>>()

    private fun onBalanceRetrieved(it: List<ExtBalanceInfo>?) {
        MewLog.d("AccountAssetsFragment", "onBalanceRetrieved")
        val balances = it ?: listOf()

        // Only balances marked inTotal count toward the total.
        val filteredBalances = balances.filter { it.inTotal }

        val totalFiatBalance =
            filteredBalances.fold(BigDecimal.ZERO) { sum, token -> sum + token.totalFiat }

        // toBigInteger drops the fraction, so a total of 0.75 counts as zero and still shows the
        // astronaut.
        showAstronautAnimation(totalFiatBalance.toBigInteger() == BigInteger.ZERO)
    }

    private fun showAstronautAnimation(visible: Boolean) {
        val blockchain = Preferences.persistent.blockchain
        // The finish listener restarts the sequence each time it ends, keeping the animation
        // running while the container is visible. Any other blockchain, or a nonzero total, hides
        // it.
        if (visible && blockchain.isEthereum()) {
            binding?.accountAssetsAstronautContainer?.isVisible = true
            lottieHelper.finishListener = {
                animateAstronaut()
            }
            animateAstronaut()
        } else {
            binding?.accountAssetsAstronautContainer?.isVisible = false
        }
    }
}
