/*
 * Drives the app from its start through unlock to the swap tab, then opens the swap history of a
 * wallet with no swaps. Each click comes only after a wait for the view it needs. The class rule
 * supplies default local servers for the run.
 */
package com.ralrator.mewwalletui.feature.exchange

import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import localservers.ServersRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A wallet that never swapped opens its swap history from the swap tab: the history says it is empty. */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class EmptySwapHistoryTest {

    private val user = UserSteps()
    @get:Rule
    val servers = ServersRule()

    @Test
    fun anEmptyHistorySaysSo() {
        // The wallet is stored with its PIN and a fixed mnemonic before the app starts, so unlock
        // finds it.
        user.storeWallet("135790", "test test test test test test test test test test test junk")
        user.start().unlock("135790")
        // Requiring no dialog keeps a dialog from taking the click on the menu.
        user.waitFor("the main screen is on top") { user.top() is MainParentFragment && user.dialog() == null }
        user.click(R.id.main_menu_exchange)
        user.waitFor("the swap tab offers the history") { user.shown(R.id.swap_history) != null }
        user.click(R.id.swap_history)
        // The empty view must be shown and the loading view gone, so a history that is still
        // loading does not pass.
        user.waitFor("the history says it is empty") { user.shown(R.id.swap_history_empty) != null && user.shown(R.id.swap_history_loading) == null }
    }
}
