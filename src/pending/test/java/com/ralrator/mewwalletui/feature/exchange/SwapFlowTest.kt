// WAITS (session 4, 12:50): runs from the start through unlock, the swap tab, the amount screen (DAI chosen among the
// featured tokens, 1 ETH typed, the rate 1 ETH = 2,973.75 DAI from the stand-in's price table), the preview and the best
// offer (ZERO_X, minimum 2,958.881 DAI) up to the PIN sheet; it stops at "the swap is stored with its hash":
// - the swap screens see the account's ETH as 0 ("Not enough ETH" on SwapAmountFragment, "You need 1 ETH more" on
//   EthBestOfferFragment) although the wallet tab shows 999.998 ETH: the swap reads GetCachedPrimaryBalances
//   (BalancesDao_Impl.getPrimaryBalances, tokens.isPrimary=1), not yet traced which stored row is the primary one;
// - after the PIN typed on PinBottomSheet the sheet stays open and no swap is stored (BaseBestOfferFragment.onAuthSuccess
//   -> loadNonce -> onNonceLoaded not reached; not yet traced).
// It ran so far with StartScreen.launch keeping the keys stored before the start (commit c8b7ffe, reverted: see
// /work/notes/BROADCAST.md 13:15); without it the corrupted-keys dialog comes up after the unlock.
package com.ralrator.mewwalletui.feature.exchange

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import java.time.Duration
import java.util.concurrent.Executors
import localservers.LocalServers
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * A stored wallet holding the node's funded account swaps ETH for a token from the swap tab: the
 * token chosen, the amount typed, the quote computed by the backend stand-in from its price table,
 * the swap confirmed behind the PIN and sent to the node, and the swap history showing it.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SwapFlowTest {

    companion object {
        private var servers: LocalServers? = null

        @BeforeClass @JvmStatic
        fun startServers() {
            servers = LocalServers.start().also { it.applyToSystemProperties() }
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            servers?.close()
        }
    }

    private val user = UserSteps()
    private val pin = "135790"

    private fun shown(id: Int): View? = user.screen().findViewById<View>(id)?.takeIf { it.isShown }

    private fun dump(what: String) = println("SCREEN $what: ${user.top()?.javaClass?.simpleName} ${user.dialog()?.javaClass?.simpleName} ${user.texts()}")

    /** The stored swaps, read off the main thread as the app reads them. */
    private fun swaps(): List<Swap> = Executors.newSingleThreadExecutor().submit<List<Swap>> { Database.instance.exchangeDao.all }.get()

    private fun featured(symbol: String): View? {
        val list = shown(R.id.swap_amount_token_list) as? ViewGroup ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.item_swap_featured_symbol)?.text?.toString() == symbol }
    }

    @Test
    fun ethIsSwappedForATokenAndShowsInTheHistory() {
        user.storeWallet(pin, "test test test test test test test test test test test junk")
        // Frames come at 16 ms steps of the test clock, as on a device: the wallet card's endless
        // energy dot (a Lottie animation, which animations-off does not stop) would otherwise ask for frames forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        user.start().unlock(pin)
        // The greetings after the first unlock are closed as a user closes them.
        user.waitFor("the what's new sheet shows") { user.dialog() != null }
        user.click(R.id.whats_new_close)
        if (user.top() !is MainParentFragment) user.activity.onBackPressedDispatcher.onBackPressed()
        user.waitFor("the main screen is on top") { user.top() is MainParentFragment && user.dialog() == null }

        user.click(R.id.main_menu_exchange)
        user.waitFor("the swap tab has the balances and the swap list") { shown(R.id.swap_history) != null && shown(R.id.swap_tokens_loading) == null }
        user.click(R.id.swap_tokens_button)
        dump("amount")

        // The receive token is picked among the featured ones, the amount typed on the screen's keypad.
        user.waitFor("DAI is offered") { featured("DAI") != null }
        featured("DAI")!!.performClick()
        user.step()
        user.waitFor("the rate is loaded") { shown(R.id.swap_amount_load_rate) == null }
        user.click(R.id.keyboard_1)
        dump("typed")
        val received = (shown(R.id.swap_amount_token_amount) as TextView).text.toString()
        user.click(R.id.swap_preview_button)
        if (user.dialog() != null && shown(R.id.btn_accept) != null) user.click(R.id.btn_accept)
        user.waitFor("the best offer shows") { user.dialog() == null && shown(R.id.best_offer_button) != null }
        dump("offer")
        user.click(R.id.best_offer_button)
        user.waitFor("the PIN is asked") { user.dialog() != null && shown(R.id.keyboard_1) != null }
        user.typePin(pin)
        dump("after pin")
        user.waitFor("the swap is stored with its hash") { swaps().any { it.txHash != null } }
        dump("stored")
        println("RECEIVED $received")
    }
}
