package com.ralrator.mewwalletui.feature.manage

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.main.mvi.domain.SelectWalletRepository
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensFragment
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking

/**
 * Accounts through the app's screens: the account selector adds the next account of the same phrase
 * (PIN asked), switches to it, whose View all lists its own tokens, and Manage renames and hides it;
 * the overview goes back to the first.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class ManageAccountsFlowTest {

    private val user = UserSteps()
    @get:Rule
    val servers = ServersRule()

    /** The overview's header: the account's avatar (its address' first characters), then its name. */
    private fun header(name: String, address: String) =
        user.waitFor("'$name' in the header") { user.texts().windowed(2).contains(listOf(address.take(4), name)) }

    /** Opens the account selector from the account name in the overview's header. */
    private fun selector(name: String) {
        user.clickText(name, composeOnly = true)
        val add = user.activity.getString(R.string.select_wallet_add_wallet)
        user.waitFor("the account selector") { user.shows(add) }
    }

    @Test
    fun addSwitchRenameAndHideAccount() {
        // The node's mnemonic (stubs/server/data/node.json): its first accounts hold ETH and the token list.
        user.storeWallet("135790", "test test test test test test test test test test test junk")
        user.start().unlock("135790")
        val first = Database.instance.accountsDao.getAll().single().address.address
        header("Wallet", first)

        // Add: the account selector's Add button, a name, the PIN.
        selector("Wallet")
        user.clickText(user.activity.getString(R.string.select_wallet_add_wallet))
        user.waitFor("the add-account screen") { user.top() is AddAccountFragment }
        user.screen().findViewById<EditText>(R.id.add_account_edit).setText("Savings")
        user.click(R.id.add_account_button)
        user.typePin("135790")
        user.waitFor("the second account is stored") { Database.instance.accountsDao.getAll().any { it.name == "Savings" } }
        val second = Database.instance.accountsDao.getAll().first { it.name == "Savings" }
        assertEquals(1L, second.accountIndex)
        assertEquals("0x70997970C51812dc3A010C7d01b50e0d17dc79C8", second.address.address)

        // Switch: pick each account in the selector opened from the header.
        user.waitFor("the main screen") { user.top()?.javaClass?.simpleName == "MainParentFragment" }
        header("Savings", second.address.address)
        // Its balances are asked for once it is added: the node's 1,000 ETH and its tokens, stored one by one. The
        // selector sums the stored ones as it opens, so they are waited for until its repository sums them to the card.
        user.waitFor("the new account's balances are stored") {
            runBlocking { SelectWalletRepository().fetchWallets(Blockchain.ETHEREUM) }
                .any { it.address.address == second.address.address && it.totalFiat.compareTo(BigDecimal("3025350")) == 0 } }
        var shown = "Savings"
        val card = "${second.address.address.take(6)}…${second.address.address.takeLast(4)}"
        for ((name, address) in listOf("Wallet" to first, "Savings" to second.address.address)) {
            selector(shown)
            // The new account's card holds its balance: the node's 1,000 ETH and its tokens.
            user.waitFor("the new account's balance in the selector") { user.texts().dropWhile { it != card }.getOrNull(1) == "\$3,025,350.00" }
            user.clickText(name, composeOnly = true)
            header(name, address)
            assertEquals(address, Preferences.main.selectedAccountAddress)
            shown = name
        }
        // View all of the selected account: its 1,000 ETH (the first account paid for the node's token set-up).
        user.clickText("View all 6")
        user.waitFor("the selected account's tokens") { user.top() is WalletAllTokensFragment && user.shows("1,000", within = user.screen()) }
        user.activity.onBackPressedDispatcher.onBackPressed()

        // Rename and hide it on its details screen under Manage.
        selector("Savings")
        user.clickText(user.activity.getString(R.string.select_wallet_manage))
        user.waitFor("the manage screen") { user.top() is ManageAccountsFragment }
        val rows = user.screen().findViewById<RecyclerView>(R.id.manage_accounts)
        user.waitFor("the account rows") { rows.childCount == 2 }
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.manage_accounts_name).text == "Savings" }
        user.tap(row.findViewById<View>(R.id.manage_accounts_item))
        user.waitFor("the details screen") { user.top() is ManageDetailsFragment }
        user.screen().findViewById<EditText>(R.id.manage_details_name).setText("Spending")
        user.click(R.id.manage_details_hide_container)
        user.activity.onBackPressedDispatcher.onBackPressed()
        user.waitFor("the details saved") { Database.instance.accountsDao.get(second.address).let { it.name == "Spending" && it.hide } }
        user.activity.onBackPressedDispatcher.onBackPressed()

        // The hidden account leaves the overview: it shows the first account again.
        header("Wallet", first)
    }
}
