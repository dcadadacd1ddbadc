package com.ralrator.mewwalletui.feature.earn

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.earn.dialog.StakingDisclaimerBottomSheet
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.StakingInformationFragment
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import java.math.BigInteger
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The earn tab's validator staking from the start: the staking screen's "stake more" opens the amount screen, which
 * asks the backend stand-in for a staking request of one validator and its deposit; the disclaimer and the review
 * lead to the PIN, the signed deposit is submitted (the stand-in sends it to the node), and the staking screen then
 * lists the new request once, as the backend's history gives it, beside the earlier stake.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class StakingFlowTest {

    private val user = UserSteps()
    @get:Rule
    val servers = ServersRule()
    private val account = "0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266"

    /** The shown views [id] of the top screen. */
    private fun shown(id: Int): List<View> {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == id) found.add(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        user.top()?.view?.let { walk(it) }
        return found
    }

    /** The status each stake row of the staking screen's list shows ("" for none), scrolled through (few rows show at once). */
    private fun stakeRows(): List<String> {
        val list = user.top()!!.requireView().findViewById<RecyclerView>(R.id.staking_information_transactions)
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { position ->
            list.scrollToPosition(position)
            user.step(50)
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.findViewById<View>(R.id.staking_success_transactions_menu)?.isShown == true }
                ?.findViewById<TextView>(R.id.staking_success_state)?.let { if (it.isShown) it.text.toString() else "" }
        }
        list.scrollToPosition(0)
        user.step(50)
        return rows
    }

    @Test
    fun stakeIsDepositedAndListedOnce() {
        user.storeWallet("135790", "test test test test test test test test test test test junk")
        user.start().unlock("135790")
        user.tap(user.top()!!.requireView().findViewById<View>(R.id.main_menu_earn))
        user.step(1_000)
        user.clickText(user.activity.getString(R.string.earn_tab_staking))
        user.waitFor("the staking card shows its yearly rate") { user.shows("3.40% APR") }
        user.clickText("3.40% APR")
        user.waitFor("the staking screen offers staking more") {
            user.top() is StakingInformationFragment && shown(R.id.item_staking_button_more).isNotEmpty()
        }
        user.tap(shown(R.id.item_staking_button_more).single())
        user.waitFor("the amount screen shows the account's balance") {
            user.top() is StakingFragment && shown(R.id.staking_amount_balance).any { (it as TextView).text.isNotEmpty() }
        }
        // One validator (32 ETH, the screen's first amount): enabling asks for the staking request and its deposit.
        user.click(R.id.staking_prepare)
        user.waitFor("the deposit is ready") { shown(R.id.staking_button).isNotEmpty() }
        user.click(R.id.staking_button)
        user.waitFor("the disclaimer shows") { user.dialog() is StakingDisclaimerBottomSheet }
        user.click(R.id.staking_disclaimer_confirm)
        user.waitFor("the review can confirm") {
            user.top() is VerifyStakingFragment && shown(R.id.verify_staking_button).singleOrNull()?.isEnabled == true
        }
        user.click(R.id.verify_staking_button)
        user.typePin("135790")
        // Saved at the submit, the request first shows as processing; the history's entry of it then replaces that row.
        user.waitFor("the staking screen lists the new request as the backend gives it") {
            user.top() is StakingInformationFragment &&
                Database.instance.stakedHistoryDao.getAll().any { it.status == StakedStatus.ACTIVE && it.txHash.isNotEmpty() } &&
                stakeRows().none { it == user.activity.getString(R.string.account_transaction_processing) }
        }

        // The node holds the deposit: from the account, to the deposit contract, 32 ETH.
        val stake = Database.instance.stakedHistoryDao.getAll().single { it.txHash.isNotEmpty() }
        val tx = servers.node("eth_getTransactionByHash", stake.txHash).asJsonObject
        assertEquals(account, tx["from"].asString.lowercase())
        assertEquals("0xe7b385fb5d81259280b7d639df81513ab8b005e4", tx["to"].asString.lowercase())
        assertEquals(BigInteger.TEN.pow(18).multiply(BigInteger.valueOf(32)), BigInteger(tx["value"].asString.removePrefix("0x"), 16))
        assertEquals("0x1", servers.node("eth_getTransactionReceipt", stake.txHash).asJsonObject["status"].asString)
        // Listed once: the row saved at the submit is the backend's row of the same request (its validator the next one).
        assertEquals(1, Database.instance.stakedHistoryDao.getAll().count { it.provisioningRequestUuid == stake.provisioningRequestUuid })
        assertEquals("412346", stake.validatorIndexes)
        assertEquals(2, Database.instance.stakedHistoryDao.getAll().size)
        // The list shows two stakes, both active (neither processing nor withdrawing).
        assertEquals(listOf("", ""), stakeRows())
        // Each card values its stake at ETH's price ($3,000); the earlier stake, made half a year ago, shows what it earned.
        assertEquals(listOf("$96,000", "$96,000"), shown(R.id.staking_success_fiat).map { (it as TextView).text.toString() })
        assertTrue(shown(R.id.staking_success_rewards_and_fees).any { (it as TextView).text.toString() == "0.536" })
    }
}
