package com.ralrator.mewwalletui.feature.main

import android.view.View
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On the main screen each tab of the bottom navigation opens its screen, and the account row of the
 * wallet tab opens the account selector sheet, which lists the wallet's account.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class MainTabsTest {

    private val user = UserSteps()

    @Test
    fun eachTabOpensItsScreenAndTheAccountRowOpensTheSelector() {
        user.storeWallet("135790")
        user.start().unlock("135790")
        val main = user.top() as MainParentFragment
        val tabs = linkedMapOf(
            R.id.main_menu_market to "MainMarketFragment",
            R.id.main_menu_exchange to "MainSwapFragment",
            R.id.main_menu_earn to "EarnFragment",
            R.id.main_menu_dapp to "MainDappParentFragment",
            R.id.main_menu_wallet to "WalletFragment",
        )
        tabs.forEach { (item, screen) ->
            main.requireView().findViewById<View>(item).performClick()
            user.step(1_000)
            val shown = main.getCurrentFragment()
            assertEquals(screen, shown?.javaClass?.simpleName)
            assertTrue("$screen resumed and shown", shown!!.isResumed && shown.requireView().isShown)
            assertTrue(user.top() === main)
        }

        // The account row (the account's name) opens the selector sheet, which lists the account.
        user.clickText("Wallet")
        user.waitFor("the account selector shows") {
            user.windows().size > 1 && user.shows(user.activity.getString(R.string.swap_select_account_title))
        }
    }
}
