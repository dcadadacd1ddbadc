package com.ralrator.mewwalletui.feature.market.fragment

import K1.w1_2
import Ze.u_2
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MiniBalanceResponse
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionTokenBinding
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger

class MarketCollectionTokenFragment : BaseBindingActivityFragment<FragmentMarketCollectionTokenBinding>() {

    lateinit var marketViewModel: MarketTokenDetailViewModel

    private var isFavorite = false
    private var exchangeRate: BigDecimal? = null
    private var currency: AppCurrency? = null
    private var primaryBalances: List<ExtBalanceInfo> = emptyList()
    private var hasPerAccountBalances = false
    private var balanceReady = false

    private var tokenContract: Address? = null
    private lateinit var resolvedId: String
    private lateinit var apiAddress: Address

    private fun setupSwapButton() {
        updateSwapButtonVisibility()
        val swapClickListener = View.OnClickListener {
            // Fall back to the API address when no token contract is known
            val contract = tokenContract ?: apiAddress
            val swapEvent = AppViewModel.Event.SWAP
            MewLog.d("MCTFragment", "swapClick: contract=${contract.address} allowHide=${getAllowHide()} accountAddress=${getAccountAddress()}")
            marketViewModel.submitEvent(AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_SWAP_CLICKED, *tokenDetailProps())
            // The account picker is offered only when hiding is allowed and an account address is
            // set. Dismissing the picker still posts the swap without an account.
            if (getAllowHide() && getAccountAddress() != null) {
                lifecycleScope.launch {
                    val newAccount = showAccountSelectDialog(swapEvent, contract)
                    if (newAccount != null) {
                        appViewModel?.postValue(swapEvent, contract, newAccount)
                    } else {
                        appViewModel?.postValue(swapEvent, contract)
                    }
                    // This runs inside the coroutine, so it waits for the dialog result before
                    // closing.
                    closeToFirst()
                }
            } else {
                appViewModel?.postValue(swapEvent, contract)
                closeToFirst()
            }
        }
        binding?.mctButtonSwapAccount?.accountDetailsButtonSwap?.setOnClickListener(swapClickListener)
        binding?.mctButtonSwapDefault?.accountDetailsButtonSwap?.setOnClickListener(swapClickListener)
        binding?.mctButtonSwapMarket?.accountDetailsButtonSwap?.setOnClickListener(swapClickListener)
        binding?.mctButtonSwapAccount?.accountDetailsButtonSwapIcon?.setImageResource(R.drawable.ic_trade)
        binding?.mctButtonSwapDefault?.accountDetailsButtonSwapIcon?.setImageResource(R.drawable.ic_trade)
        binding?.mctButtonSwapMarket?.accountDetailsButtonSwapIcon?.setImageResource(R.drawable.ic_trade)
        // RWA tokens label the button with the trade string in sentence case instead of the
        // default caps styling.
        if (isRwa()) {
            val label = getString(R.string.trade)
            listOf(
                binding?.mctButtonSwapAccount?.accountDetailsButtonSwapLabel,
                binding?.mctButtonSwapDefault?.accountDetailsButtonSwapLabel,
                binding?.mctButtonSwapMarket?.accountDetailsButtonSwapLabel
            ).forEach { tv ->
                tv?.text = label
                tv?.isAllCaps = false
                tv?.letterSpacing = 0f
                tv?.textSize = 17f
                // Weight 600 is semi-bold and is not italic.
                tv?.typeface = Typeface.create(Typeface.DEFAULT, 600, false)
            }
        }
    }

    private fun setupTradeHoldBanner() {
        binding?.mctTradeHoldBanner?.apply {
            // The banner stays hidden until refreshTradeHoldBanner decides whether to show it.
            visibility = View.GONE
            setViewCompositionStrategy(w1_2.a_2.a)
            setContent {
                MewTheme {
                    TradeHoldBanner(fragment = this@MarketCollectionTokenFragment)
                }
            }
        }
        refreshTradeHoldBanner()
    }

    private fun setupWatchlistButton() {
        binding?.mctFavorites?.setOnClickListener {
            marketViewModel.submitEvent(
                AnalyticsEvent.Id.MARKET_TOKEN_DETAILS_FAVORITE_CLICKED,
                *tokenDetailProps(),
                Pair("isOn", !isFavorite)
            )
            if (isFavorite) {
                marketViewModel.removeFromWatchlist(resolvedId)
            } else {
                marketViewModel.addToWatchlist(resolvedId)
            }
        }
    }

    private fun showChartLoading() {
        binding?.apply {
            mctChartNoData.visibility = View.GONE
            mctLoading.visibility = View.VISIBLE
            // The chart views are hidden with INVISIBLE rather than GONE, so they keep their
            // layout space while loading.
            mctPriceChartMarker.visibility = View.INVISIBLE
            mctPriceChart.visibility = View.INVISIBLE
            mctVolumeChart.visibility = View.INVISIBLE
            mctChartTimeScale.visibility = View.INVISIBLE
            mctChartLabelMin.visibility = View.INVISIBLE
            mctChartLabelMax.visibility = View.INVISIBLE
            // The container stays disabled until chart data arrives.
            mctChartContainer.isEnabled = false
        }
    }

    private fun showPerAccountBalances(
        balances: List<MiniBalanceResponse>,
        cryptoIds: List<String>,
        decimals: List<Int>,
        details: MarketCollectionMeta,
        price: BigDecimal
    ) {
        // Group by address, filter non-zero
        val grouped = balances.groupBy { it.address }
        val items = grouped.mapNotNull { (addrStr, accBalances) ->
            var totalBalance = BigDecimal.ZERO
            for (b in accBalances) {
                val rawWei = b.balance.hexToBigInteger()
                if (rawWei == BigInteger.ZERO) continue
                val idx = cryptoIds.indexOf(b.id)
                // A crypto id missing from cryptoIds gives index -1, which falls outside
                // decimals.indices, so it uses 18 decimals. For example, a raw value of
                // 1500000000000000000 becomes 1.5.
                val tokenDecimals = if (idx in decimals.indices) decimals[idx] else 18
                totalBalance += rawWei.toTokenValue(tokenDecimals)
            }
            // compareTo is used because BigDecimal equality also compares scale, and 0.00 is not
            // equal to 0. Addresses whose balances sum to zero produce no list item.
            if (totalBalance.compareTo(BigDecimal.ZERO) == 0) return@mapNotNull null
            // The match ignores case because the same hex address can arrive in different letter
            // case.
            val card = primaryBalances.find { it.address.address.equals(addrStr, ignoreCase = true) }
            val name = card?.accountName ?: u_2.X0(8, addrStr)
            val address = Address.createRaw(addrStr)
            val fiat = totalBalance.multiply(price)
            AccountBalanceItem(name, address, totalBalance, fiat, card)
        }

        // This is set before the empty check. tryShowContent therefore runs even when no address
        // holds a balance.
        balanceReady = true
        tryShowContent()
        MewLog.d("MCTFragment", "showPerAccountBalances: byAddress=${grouped.size} items=${items.size} primaryBalances=${primaryBalances.size} willShowContainer=${!items.isNullOrEmpty()}")
        if (!items.isNullOrEmpty()) {
            hasPerAccountBalances = true
            // The per-account list replaces the single-balance views and their swap and action
            // buttons.
            binding?.mctBalanceTitle?.visibility = View.GONE
            binding?.mctBalanceAmount?.visibility = View.GONE
            binding?.mctBalanceFiat?.visibility = View.GONE
            binding?.mctButtonSwapAccount?.root?.visibility = View.GONE
            binding?.mctActions?.visibility = View.GONE
            binding?.mctButtonSwapDefault?.root?.visibility = View.GONE
            // The market swap button is shown only when a token contract is known. Otherwise the
            // list has no swap button of its own.
            binding?.mctButtonSwapMarket?.root?.visibility = if (tokenContract != null) View.VISIBLE else View.GONE
            binding?.mctButtonSwapMarket?.accountDetailsButtonSwap?.isEnabled = !isUnavailableRegion()
            binding?.mctBalanceList?.let { rv ->
                rv.layoutManager = LinearLayoutManager(requireContext())
                rv.adapter = AccountBalanceAdapter(items, details.icon, details.symbol ?: getMetaSymbol(), isRwa(), currency, exchangeRate) { item ->
                    if (item.hide != null) {
                        hideAccountBottomSheet(AccountBalance(
                            item.hide.accountName,
                            item.hide.address,
                            item.hide.privateKey,
                            item.totalFiat,
                            item.totalBalance,
                            emptyList(),
                            true
                        ))
                    } else {
                        lifecycleScope.launch {
                            val newAccount = showAccountSelectDialog(AppViewModel.Event.SWAP, tokenContract)
                            if (newAccount != null) {
                                // Without a token contract, the picked account's own address is
                                // sent. Dismissing the dialog with no account posts nothing and
                                // stays on this screen.
                                appViewModel?.postValue(AppViewModel.Event.SWAP, tokenContract ?: newAccount.address, newAccount)
                                closeToFirst()
                            }
                        }
                    }
                }
                rv.visibility = View.VISIBLE
                binding?.mctBalanceContainer?.visibility = View.VISIBLE
            }
        }
    }
}
