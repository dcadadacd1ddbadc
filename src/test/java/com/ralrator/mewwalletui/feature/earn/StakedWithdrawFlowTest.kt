package com.ralrator.mewwalletui.feature.earn

import android.view.View
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.earn.dialog.StakedWithdrawBottomSheet
import com.ralrator.mewwalletui.feature.earn.dialog.StakedWithdrawInitBottomSheet
import com.ralrator.mewwalletui.feature.earn.fragment.StakingInformationFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The earn tab's staking withdrawal from the start: the staking screen lists the account's active stake with its
 * validator (the stand-in's staking history), its menu offers withdrawing, the PIN signs the exit request, which the
 * stand-in takes only when the account signed it over its own validators, and the stake then shows as withdrawing,
 * its validator stored as exited and withdrawing no longer offered.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class StakedWithdrawFlowTest {

    private val user = UserSteps()
    @get:Rule
    val servers = ServersRule()

    /** The view [id] in any shown window (the item menu is a popup window). */
    private fun shown(id: Int): View? = user.windows().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }

    @Test
    fun stakeWithdrawalIsSignedAndSent() {
        user.storeWallet("135790", "test test test test test test test test test test test junk")
        user.start().unlock("135790")
        user.tap(user.top()!!.requireView().findViewById<View>(R.id.main_menu_earn))
        user.step(1_000)
        user.clickText(user.activity.getString(R.string.earn_tab_staking))
        user.waitFor("the staking card shows its yearly rate") { user.shows("3.40% APR") }
        // The card's title reads as the tab's; its rate is inside the card alone.
        user.clickText("3.40% APR")
        user.waitFor("the staking screen lists the active stake") {
            user.top() is StakingInformationFragment && shown(R.id.staking_success_transactions_menu) != null
        }
        user.tap(shown(R.id.staking_success_transactions_menu)!!)
        user.step()
        assertTrue("the stake's menu shows", shown(R.id.staking_dropdown_menu_explorer) != null)
        assertTrue("the stake's menu offers withdrawing", shown(R.id.staking_dropdown_menu_withdraw) != null)
        user.tap(shown(R.id.staking_dropdown_menu_withdraw)!!)
        user.waitFor("the withdraw sheet shows") { user.dialog() is StakedWithdrawBottomSheet }
        user.click(R.id.staked_withdraw_confirm)
        user.typePin("135790")
        user.waitFor("the exit request is answered") { user.dialog() is StakedWithdrawInitBottomSheet }
        assertEquals(listOf(412345), Preferences.persistent.stakingExitValidators)
        user.waitFor("the stake shows as withdrawing") { user.dialog() == null && user.shows(user.activity.getString(R.string.staking_status_withdrawing)) }
        user.tap(shown(R.id.staking_success_transactions_menu)!!)
        user.step()
        assertTrue("the stake's menu shows", shown(R.id.staking_dropdown_menu_explorer) != null)
        assertTrue("withdrawing is no longer offered", shown(R.id.staking_dropdown_menu_withdraw) == null)
    }
}
