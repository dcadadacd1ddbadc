package com.ralrator.mewwalletui.feature.market.fragment

import U0.q0_2
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MiniBalanceResponse
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentMarketCollectionTokenBinding
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import com.ralrator.mewwalletui.feature.market.view.MarketHideTokenMenu

import android.view.View

import java.math.BigDecimal
import java.math.BigInteger

class MarketCollectionTokenFragment : BaseBindingActivityFragment<FragmentMarketCollectionTokenBinding>() {

    private var balanceReady = false
    private lateinit var hideTokenPopupMenu: MarketHideTokenMenu
    private var chartReady = false
    private lateinit var availableChainsState: q0_2<List<Blockchain>>

    private var hasPerAccountBalances = false
    private var tokenContract: Address? = null
    private var tokenDetailReady = false

    private var currency: AppCurrency? = null
    private var exchangeRate: BigDecimal? = null
    private var currentTokenFiatBalance: BigDecimal? = null

    private var hiddenTokenMode: MarketHiddenTokenMode? = null

    private val startX by lazy { requireContext().resources.getDimension(R.dimen.dimen_20dp) }

    private val tradeAndHoldInfo by lazy { GetTradeAndHoldInfoUseCase(EnergyRepository()) }

    private fun onPerAccountItemSelected(item: AccountBalanceItem) {
        val balanceInfo = item.balanceInfo ?: return
        val activity = activity as? MewWalletMainActivity ?: return
        activity.fragmentTransactor?.add(
            AccountDetailsFragment.newInstance(balanceInfo),
            FragmentTransactor.Animate.SLIDE_FADE
        )
    }

    /**
     * Shows the combined balance of the given entries, limited to the current account when one is set.
     */
    private fun showSingleBalance(
        balances: List<MiniBalanceResponse>,
        cryptoIds: List<String>,
        decimalsList: List<Int>,
        meta: MarketCollectionMeta,
        price: BigDecimal
    ) {
        // With no current account every entry is summed; address matching ignores case, so hex
        // addresses in mixed case still match.
        val filtered = getAccountAddress()?.let { addr ->
            balances.filter { it.address.equals(addr, true) }
        } ?: balances
        var totalBalance = BigDecimal.ZERO
        var detectedBlockchain: Blockchain? = null

        for (bal in filtered) {
            val raw = bal.balance.hexToBigInteger()
            // Zero entries are skipped before chain detection, so only a non-zero balance decides
            // the chain used for the RWA icon.
            if (raw == BigInteger.ZERO) continue

            val index = cryptoIds.indexOf(bal.id)
            // Decimals come from the same position in decimalsList as the id in cryptoIds, and
            // default to 18 when the id is unknown or the list is shorter. For example, a raw
            // 1500000000000000000 with 18 decimals adds 1.5.
            val decimals = if (index >= 0) decimalsList.getOrElse(index) { 18 } else 18
            totalBalance = totalBalance.add(raw.toTokenValue(decimals))

            // The first non-zero entry sets the chain, and later entries never change it.
            if (detectedBlockchain == null) {
                // The number after the first colon is the chain id; an id without a numeric part
                // passes -1.
                val addOnId = bal.id.substringAfter(":").toIntOrNull()
                detectedBlockchain = Blockchain.getBlockchainOrNull(addOnId ?: -1)
            }
        }


        // The flag is set before the zero check, so the loading view still clears when the balance
        // is zero.
        balanceReady = true
        tryShowContent()
        val showContainer = totalBalance.compareTo(BigDecimal.ZERO) != 0
        MewLog.d("MCTFragment", "showSingleBalance: filtered=${filtered.size} totalBalance=$totalBalance willShowContainer=$showContainer")

        // A zero total keeps the container visible but hides the amount rows and the account swap
        // button, and records a zero fiat balance.
        if (totalBalance.compareTo(BigDecimal.ZERO) == 0) {
            currentTokenFiatBalance = BigDecimal.ZERO
            binding?.mctBalanceTitle?.visibility = View.GONE
            binding?.mctBalanceAmount?.visibility = View.GONE
            binding?.mctBalanceFiat?.visibility = View.GONE
            binding?.mctButtonSwapAccount?.root?.visibility = View.GONE
            binding?.mctBalanceContainer?.visibility = View.VISIBLE
            setupActionButtons()
            return
        }

        binding?.mctBalanceTitle?.visibility = View.VISIBLE
        binding?.mctBalanceAmount?.visibility = View.VISIBLE
        binding?.mctBalanceFiat?.visibility = View.VISIBLE

        // For example, 1.5 tokens at a price of 2000 give a fiat value of 3000.
        val fiatValue = totalBalance.multiply(price)
        currentTokenFiatBalance = fiatValue
        binding?.mctBalanceAmount?.setData(meta.icon, meta.symbol ?: getMetaSymbol(), totalBalance, meta.isRwa)
        if (isRwa()) {
            // When no non-zero entry yielded a known chain, the icon falls back to Ethereum.
            val chain = detectedBlockchain ?: Blockchain.ETHEREUM
            binding?.mctBalanceAmount?.setSmallIcon(chain)
            binding?.mctBalanceAmount?.setBalanceStyle(meta.symbol?: getMetaSymbol(), meta.isRwa)
        }
        binding?.mctBalanceFiat?.text = fiatValue.withSuffix(requireContext(), currency, exchangeRate, true)
        binding?.mctBalanceContainer?.visibility = View.VISIBLE

        setupBalanceAccountHeader()
        updateSwapButtonVisibility()
        setupActionButtons()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        refreshTradeHoldBanner()
    }

    override fun onCreateAnimationFinished() {
        super.onCreateAnimationFinished()
    }

    override fun onPause() {
        hideTokenPopupMenu.dismiss()
        super.onPause()
    }

    private fun tokenDetailProps(): Array<Pair<String, String?>> {
        // Without a token contract, an id of the form "crypto:a:b" supplies its third segment as
        // the contract address; other ids give null.
        return arrayOf(
            Pair("agnostic_id", getMetaId()),
            Pair("contract_address", tokenContract?.address ?: getMetaId().takeIf { it.startsWith("crypto:") }?.split(":")?.getOrNull(2)),
            Pair("from", getFrom()),
            Pair("token", getMetaSymbol())
        )
    }

    /**
     * Hides the loading view and shows the scroll content once token details,
     * chart and balance have all loaded.
     */
    private fun tryShowContent() {
        MewLog.d("MCTFragment", "tryShowContent: tokenDetailReady=$tokenDetailReady chartReady=$chartReady balanceReady=$balanceReady")
        // The three loads may finish in any order, and each calls this; content shows only once
        // all flags are true.
        if (tokenDetailReady && chartReady && balanceReady) {
            binding?.mctPageLoading?.visibility = View.GONE
            binding?.mctScroll?.visibility = View.VISIBLE
        }
    }

    /**
     * Resolves the chains from the ids' numeric part and toggles the
     * available networks and unavailable region views.
     */
    private fun updateAvailableChains(ids: List<String>) {
        // Ids with no numeric chain part, or an unknown chain, are dropped.
        val chains = ids.mapNotNull { id ->
            id.substringAfter(":").toIntOrNull()?.let { Blockchain.getBlockchainOrNull(it) }
        }.toList()
        availableChainsState.value = chains
        binding?.mctAvailableNetworks?.visibility =
            if (isRwa() && chains.isNotEmpty() && !isUnavailableRegion()) View.VISIBLE else View.GONE
        binding?.mctUnavailableRegion?.visibility =
            if (isUnavailableRegion()) View.VISIBLE else View.GONE
    }

    private fun updateHideButtonState() {
        binding?.mctHideMode?.setText(
            when (hiddenTokenMode) {
                MarketHiddenTokenMode.LOW_VALUE -> R.string.market_item_asset_auto_hidden
                MarketHiddenTokenMode.ALWAYS -> R.string.market_item_asset_hidden
                else -> R.string.market_item_asset_visible
            }
        )
    }

    /**
     * Paints the change row with the absolute percentage, a green or red
     * colour and an up or down arrow depending on the sign of [change].
     */
    private fun updatePriceAndChange(change: BigDecimal?, interval: TimeInterval) {
        // Returns without painting when the fragment has no context or there is no change value.
        val context = context ?: return
        if (change == null) return
        // Zero counts as positive, so a 0 change gets green and an up arrow.
        val isPositive = change.signum() >= 0
        // The sign is carried by colour and arrow, not text. For example, a change of -3.45 shows
        // "3.45%" in red with a down arrow.
        val text = (change.abs().formatMoney(2) ?: "0.00") + "%"
        val color = if (isPositive) changeGreen else changeRed
        val drawable = context.getDrawable(if (isPositive) R.drawable.marketarrowup else R.drawable.marketarrowdown)
        binding?.mctChangeBig?.text = text
        binding?.mctChangeBig?.setTextColor(color)
        binding?.mctChangeBig?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        binding?.mctChangeBig?.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dimen_2dp)
    }

    /**
     * Shows the account swap button when hiding is allowed, otherwise the default one
     * when there are no per-account balances; both need a token contract and are
     * disabled in unavailable regions.
     */
    private fun updateSwapButtonVisibility() {
        val swappable = tokenContract != null
        val showSwapAccount = getAllowHide() && swappable
        // The two swap buttons never show together, since allowHide selects exactly one of them.
        val showSwapDefault = !getAllowHide() && swappable && !hasPerAccountBalances
        MewLog.d("MCTFragment", "updateSwapButtonVisibility: allowHide=${getAllowHide()} swappable=$swappable hasPerAccountBalances=$hasPerAccountBalances tokenContract=${tokenContract?.address} swapAccount=$showSwapAccount swapDefault=$showSwapDefault isUnavailableRegion=${isUnavailableRegion()}")
        binding?.mctButtonSwapAccount?.root?.visibility = if (showSwapAccount) View.VISIBLE else View.GONE
        binding?.mctButtonSwapAccount?.accountDetailsButtonSwap?.visibility =
            if (showSwapAccount) View.VISIBLE else View.GONE
        binding?.mctButtonSwapDefault?.root?.visibility = if (showSwapDefault) View.VISIBLE else View.GONE
        // The enabled state is set even when the buttons are hidden, so it is already correct when
        // they are shown later.
        binding?.mctButtonSwapAccount?.accountDetailsButtonSwap?.isEnabled = !isUnavailableRegion()
        binding?.mctButtonSwapDefault?.accountDetailsButtonSwap?.isEnabled = !isUnavailableRegion()
    }

}
