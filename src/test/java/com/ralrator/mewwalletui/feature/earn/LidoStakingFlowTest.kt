package com.ralrator.mewwalletui.feature.earn

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.earn.dialog.LidoDisclaimerBottomSheet
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoBalanceFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment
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
 * The earn tab's liquid staking from the start: the card opens the staking balance, an amount is
 * typed and reviewed, the PIN signs the staking transaction, which goes to the node and is kept in
 * the staking history; the node's stETH contract mints the staked amount, which the wallet lists.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class LidoStakingFlowTest {

    private val user = UserSteps()
    @get:Rule
    val servers = ServersRule()
    private val account = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266"

    private fun editText(view: View): EditText? = when {
        !view.isShown -> null
        view is EditText -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    /** The view [id] of the top screen (sheets the app shows over the main screen stay open). */
    private fun view(id: Int): View = user.top()!!.requireView().findViewById(id)

    private fun tap(id: Int) {
        val v = view(id)
        assertTrue("${user.activity.resources.getResourceEntryName(id)} shown on ${user.top()?.javaClass?.simpleName}", v.isShown)
        user.tap(v)
        user.step()
    }

    @Test
    fun liquidStakingIsSignedSentAndKept() {
        user.storeWallet("135790", "test test test test test test test test test test test junk")
        user.start().unlock("135790")
        user.tap(user.top()!!.requireView().findViewById<View>(R.id.main_menu_earn))
        user.step(1_000)
        user.clickText(user.activity.getString(R.string.earn_tab_staking))
        user.waitFor("the liquid staking card shows its yearly rate") { user.shows("3.10% APR") }
        user.clickText(user.activity.getString(R.string.ethereum_liquid_staking))
        user.waitFor("the liquid staking screen shows") { user.top() is LidoBalanceFragment }
        tap(R.id.lido_info_button)
        user.waitFor("the amount screen shows") { user.top() is LidoStakingFragment && editText(user.top()!!.requireView()) != null }
        assertEquals("10.00%", (view(R.id.lido_staking_fee_percent) as TextView).text.toString())
        editText(user.top()!!.requireView())!!.setText("0.5")
        user.step()
        tap(R.id.lido_staking_review_button)
        user.waitFor("the disclaimer shows") { user.dialog() is LidoDisclaimerBottomSheet }
        user.click(R.id.lido_disclaimer_accept)
        user.waitFor("the review screen shows") { user.top() is LidoVerifyFragment }
        // Confirming before both acknowledgements are ticked is refused.
        assertTrue(runCatching { user.tap(view(R.id.lido_verify_button)) }.exceptionOrNull()?.message.orEmpty().endsWith("is disabled"))
        // Both acknowledgements ticked, the review can confirm once the fee is known.
        tap(R.id.lido_verify_info_container)
        tap(R.id.lido_verify_alert_container)
        user.waitFor("the review screen can confirm") {
            user.top() is LidoVerifyFragment && view(R.id.lido_verify_button).isEnabled
        }
        tap(R.id.lido_verify_button)
        user.waitFor("the PIN sheet shows") { user.dialog() != null }
        user.typePin("135790")
        user.waitFor("the staking transaction is kept") { Database.instance.lidoHistoryDao.getAll().isNotEmpty() }
        val hash = Database.instance.lidoHistoryDao.getAll().single().txHash!!
        // The staking screen follows it until the node has mined it; then it waits no longer among the pending ones.
        user.waitFor("the staking transaction is confirmed") { Database.instance.lidoHistoryDao.getPendingTransactions().isEmpty() }

        // The node holds the signed transaction: from the account, to the staking contract, with the amount.
        val tx = servers.node("eth_getTransactionByHash", hash).asJsonObject
        assertEquals(account.lowercase(), tx["from"].asString.lowercase())
        assertEquals("0xae7ab96520de3a18e5e111b5eaab095312d7fe84", tx["to"].asString.lowercase())
        assertEquals(BigInteger.TEN.pow(18).shiftRight(1), BigInteger(tx["value"].asString.removePrefix("0x"), 16))

        // The stETH minted for it, on the node and on the staking screen's list of the wallet's balances.
        val steth = servers.node("eth_call", "{\"to\":\"0xae7ab96520DE3A18E5e111B5EaAb095312D7fE84\",\"data\":\"0x70a08231${"0".repeat(24)}${account.removePrefix("0x")}\"}", "latest")
        assertEquals(BigInteger.TEN.pow(18).shiftRight(1), BigInteger(steth.asString.removePrefix("0x"), 16))
        // The send sheet closes once it has shown the stake sent.
        user.waitFor("the staking screen lists the wallet's stETH") {
            user.top() is LidoBalanceFragment && user.shows(user.activity.getString(R.string.lido_currently_title)) && user.shows("steth") && user.dialog() == null
        }
        assertEquals("0.5", (view(R.id.item_lido_balance_amount) as TextView).text.toString())
    }
}
