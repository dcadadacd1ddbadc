package com.ralrator.mewwalletui.feature.main

import android.view.View
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On the main screen what is new shows once and closes, and each tab of the bottom navigation opens
 * its screen.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class MainTabsTest {

    private val user = UserSteps()

    @Test
    fun whatsNewClosesAndEachTabOpensItsScreen() {
        user.storeWallet("135790")
        user.start().unlock("135790", closeWhatsNew = false)
        val main = user.top() as MainParentFragment
        // After the first unlock the wallet tab shows what is new once; its close button dismisses it.
        user.waitFor("what's new shows") { user.dialog() is WhatsNewFragment }
        user.click(R.id.whats_new_close)
        assertTrue(user.dialog() == null)
        val tabs = linkedMapOf(
            R.id.main_menu_market to "MainMarketFragment",
            R.id.main_menu_exchange to "MainSwapFragment",
            R.id.main_menu_earn to "EarnFragment",
            R.id.main_menu_dapp to "MainDappParentFragment",
            R.id.main_menu_wallet to "WalletFragment",
        )
        tabs.forEach { (item, screen) ->
            user.tap(main.requireView().findViewById<View>(item))
            user.waitFor("$screen is the resumed tab (now ${main.getCurrentFragment()?.javaClass?.simpleName})") {
                main.getCurrentFragment()?.let { it.javaClass.simpleName == screen && it.isResumed && it.requireView().isShown } == true
            }
            assertTrue(user.top() === main)
        }
    }
}
