package com.ralrator.mewwalletui.feature.exchange

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment
import java.math.BigInteger
import java.util.concurrent.Executors
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A view of the top screen, when it is shown. */
fun UserSteps.shown(id: Int): View? = screen().findViewById<View>(id)?.takeIf { it.isShown }

private fun UserSteps.featured(symbol: String): View? {
    val list = shown(R.id.swap_amount_token_list) as? ViewGroup ?: return null
    return (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.item_swap_featured_symbol)?.text?.toString() == symbol }
}

/** From the unlocked wallet to the swap amount screen, ETH to DAI, with the rate loaded. */
fun UserSteps.openSwapForDai() {
    waitFor("the main screen is on top") { top() is MainParentFragment && dialog() == null }
    click(R.id.main_menu_exchange)
    waitFor("the swap tab has the balances and the swap list") { shown(R.id.swap_history) != null && shown(R.id.swap_tokens_loading) == null }
    click(R.id.swap_tokens_button)
    // The receive token is picked among the featured ones. The list is set again when the account's assets come
    // (which make the asset clickable), so it is tapped once they have come.
    waitFor("DAI is offered") { featured("DAI") != null && shown(R.id.swap_amount_asset)?.hasOnClickListeners() == true }
    tap(featured("DAI")!!)
    step()
    waitFor("the rate is loaded") { shown(R.id.swap_amount_load_rate) == null }
}

/**
 * A stored wallet holding the node's funded account swaps ETH for a token from the swap tab: the
 * token chosen, the amount typed, the quote computed by the backend stand-in from its price table,
 * the swap confirmed behind the PIN and sent to the node, the swap history showing it, and the
 * wallet holding the bought DAI that the node's exchange paid out.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SwapFlowTest {

    companion object {
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }

    private val user = UserSteps()
    private val pin = "135790"

    /** The stored swaps, read off the main thread as the app reads them. */
    private fun swaps(): List<Swap> = Executors.newSingleThreadExecutor().submit<List<Swap>> { Database.instance.exchangeDao.all }.get()

    /** The wallet tab's view, pulled down to refresh its balances. */
    private fun wallet(): View {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(user.activity.supportFragmentManager).first { it is WalletFragment }.requireView()
    }

    @Test
    fun ethIsSwappedForATokenAndShowsInTheHistory() {
        user.storeWallet(pin, "test test test test test test test test test test test junk")
        user.start().unlock(pin)
        user.openSwapForDai()
        // The amount is typed on the screen's keypad.
        user.click(R.id.keyboard_1)
        // The stand-in's price table: ETH at $3,000, DAI at $1, less the best provider's fee of 0.875%.
        assertEquals("2973.750", (user.shown(R.id.swap_amount_token_amount) as TextView).text.toString())
        user.click(R.id.swap_preview_button)
        if (user.dialog() != null && user.shown(R.id.btn_accept) != null) user.click(R.id.btn_accept)
        user.waitFor("the best offer shows") { user.dialog() == null && user.shown(R.id.best_offer_button) != null }
        assertTrue(user.shows("1 ETH = 2,973.75 DAI"))
        // The terms as fractions of the stand-in's data: 0.5% slippage, the provider's fee of 0.875%.
        assertTrue(user.texts().toString(), user.shows("Max slippage: 0.50%") && user.shows("Service fee: 0.88%"))
        user.click(R.id.best_offer_button)
        user.typePin(pin)

        // Signed, broadcast to the node, stored with its hash; the history shows it once the status says it is done.
        user.waitFor("the swap is stored with its hash") { swaps().any { it.txHash != null } }
        val swap = swaps().single()
        assertEquals("DAI", swap.toTokenSymbol)
        assertTrue(user.shows("Your DAI will arrive soon."))
        user.waitFor("the swap sheet closes by itself") { user.dialog() == null }
        user.waitFor("the swap is done", 90) { swaps().single().status == TransactionStatus.COMPLETE }
        user.waitFor("the history shows the swap done") { user.shows("ETH → DAI") && user.shows(user.activity.getString(R.string.swap_history_status_swapped)) }

        // What arrived: the account's 1,200 DAI and the 2,973.75 bought, on the node and in the wallet.
        val dai = servers.node("eth_call", "{\"to\":\"0x6B175474E89094C44Da98b954EedeAC495271d0F\",\"data\":\"0x70a08231000000000000000000000000f39fd6e51aad88f6f4ce6ab8827279cfffb92266\"}", "latest")
        assertEquals(BigInteger("4173750000000000000000"), BigInteger(dai.asString.removePrefix("0x"), 16))
        user.activity.onBackPressedDispatcher.onBackPressed()
        user.step()
        user.click(R.id.main_menu_wallet)
        user.pullDown(wallet())
        user.scrollTo("DAI")
        user.waitFor("the wallet lists the DAI") { user.texts().any { it.startsWith("4,173.75") } }
    }
}
