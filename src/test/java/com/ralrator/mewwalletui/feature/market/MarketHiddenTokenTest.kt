package com.ralrator.mewwalletui.feature.market

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensFragment
import localservers.ServersRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Hidden tokens from the start: a token of the wallet's list opens its screen, whose menu hides it; it is kept
 * hidden and leaves the wallet's list, and the same menu shows it again.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class MarketHiddenTokenTest {

    private val user = UserSteps()
    @get:Rule
    val servers = ServersRule()
    private val usdc = "crypto:1:0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"

    /** The wallet tab (the main screen holds every tab; the market's list shows USDC too). */
    private fun wallet(): View {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(user.activity.supportFragmentManager).first { it is WalletFragment }.requireView()
    }

    /** Opens USDC from the wallet's list (or the view given) and picks the [option] word of its screen's hide menu. */
    private fun chooseInMenu(option: Int, within: View = wallet()) {
        user.clickText("USDC", within = within)
        user.waitFor("the token's screen offers to hide it") {
            (user.top() as? MarketCollectionTokenFragment)?.view?.findViewById<View>(R.id.mct_hide)?.isShown == true
        }
        user.click(R.id.mct_hide)
        user.clickText(user.activity.getString(option))
        user.step()
    }

    @Test
    fun aTokenHiddenFromTheWalletIsKeptHiddenAndShownAgain() {
        user.storeWallet("135790", "test test test test test test test test test test test junk")
        user.start().unlock("135790")
        // The wallet's tokens come below its chart: once the balance shows, down to their View all.
        user.waitFor("the overview shows the balance") { user.shows(user.activity.getString(R.string.main_wallet_portfolio_value)) }
        user.scrollTo("View all 6")
        user.waitFor("the wallet lists USDC") { user.shows("USDC", within = wallet()) }

        chooseInMenu(R.string.label_hide_token_always)
        user.waitFor("the hidden token is kept") { Database.instance.marketHiddenTokenDao.get(usdc)?.mode == MarketHiddenTokenMode.ALWAYS }
        user.waitFor("the screen says so") { user.shows(user.activity.getString(R.string.market_item_asset_hidden)) }
        user.click(R.id.mct_back)
        user.waitFor("the wallet shows") { user.top()?.javaClass?.simpleName == "MainParentFragment" }
        // Pulled down twice: the list stands scrolled down to the token, the first pull brings it back to its top.
        repeat(2) { user.pullDown(wallet()) }
        user.scrollTo("View all 6")
        user.waitFor("the refreshed wallet no longer lists USDC") { !user.shows("USDC", within = wallet()) }

        // All the wallet's tokens: USDC is in the hidden section, and its screen shows it again.
        user.clickText(user.texts().first { it.startsWith("View all") }, within = wallet())
        user.waitFor("all tokens show") { user.top() is WalletAllTokensFragment }
        user.clickText("Hidden")
        chooseInMenu(R.string.label_hide_token_never, user.top()!!.requireView())
        user.waitFor("the token is kept visible") { Database.instance.marketHiddenTokenDao.get(usdc)?.mode == MarketHiddenTokenMode.NONE }
        user.waitFor("the screen says so") { user.shows(user.activity.getString(R.string.market_item_asset_visible)) }
        user.click(R.id.mct_back)
        user.activity.onBackPressedDispatcher.onBackPressed()
        user.waitFor("the wallet shows") { user.top()?.javaClass?.simpleName == "MainParentFragment" }
        repeat(2) { user.pullDown(wallet()) }
        user.scrollTo("View all 6")
        user.waitFor("the refreshed wallet lists USDC again") { user.shows("USDC", within = wallet()) }
    }
}
