// Pending: where it stops (12:50, after merging main). The unlock shows the account ("Wallet" in the header); a tap on the
// header's account row now opens the account selector (the ModalBottomSheet of main/mvi SelectWalletBottomSheet, since
// main's WalletFragment no longer competes for the screen's events), but the sheet shows only "Select account, Total,
// $0.00": no account rows and no "Add wallet"/"Manage" buttons within 60 s (ManageAccountsFlowTest:tap, waiting for
// 'Add wallet'). SelectWalletViewModel.refresh ran (the total is set); not yet traced why its uiWallets/uiControls stay
// empty (SelectWalletRepository.observeAccounts/fetchWallets or the mapper's toUiControls; feature/main -> mainfeat).
// Around the sheet the wallet screen also opens the WhatsNew sheet, a YesNoDialog and the notifications prompt.
package com.ralrator.mewwalletui.feature.manage

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet
import com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment
import com.ralrator.mewwalletui.feature.wallet.WalletStart
import com.ralrator.mewwalletui.feature.wallet.WalletStart.context
import com.ralrator.mewwalletui.feature.wallet.WalletStart.idleUntil
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Accounts through the app's screens: the account selector adds the next account of the same phrase
 * (PIN asked), switches to it, and Manage renames and hides it; the overview goes back to the first.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class ManageAccountsFlowTest {

    private var servers: LocalServers? = null

    @After
    fun tearDown() {
        servers?.close()
    }

    private var activity: FragmentActivity? = null

    private fun classes(view: View): List<String> =
        listOf(view.javaClass.simpleName) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { classes(g.getChildAt(it)) } } ?: emptyList()).take(12)

    /** Taps the text [label] in the topmost window that shows it. */
    private fun tap(label: String) {
        var window: View? = null
        idleUntil({ "'$label' on screen (windows: ${WalletStart.windows().map { (it.layoutParams as android.view.WindowManager.LayoutParams).title.toString() + ":" + it.isShown + ":" + it.width + "x" + it.height + ":" + WalletStart.nodes(it).size + WalletStart.texts(it) + classes(it) }}, fragments: ${WalletStart.fragments(activity!!.supportFragmentManager).map { it.javaClass.simpleName }})" }) { window = WalletStart.windows().lastOrNull { WalletStart.texts(it).contains(label) }; window != null }
        WalletStart.click(window, label)
    }

    /** The account name at the top of the overview (after the chain and the address avatar). */
    private fun header(wallet: WalletFragment, name: String) =
        idleUntil({ "'$name' in the header (shown: ${WalletStart.texts(wallet.view)})" }) { WalletStart.texts(wallet.view).take(4).contains(name) }

    private inline fun <reified T : Fragment> screen(activity: FragmentActivity): T {
        var found: T? = null
        idleUntil({ "${T::class.java.simpleName}" }) { found = WalletStart.find<T>(activity); found != null }
        return found!!
    }

    @Test
    fun addSwitchRenameAndHideAccount() {
        servers = LocalServers.start().also { it.applyToSystemProperties() }
        val first = WalletStart.storeWallet()
        val (activity, wallet) = WalletStart.startAndUnlock()
        this.activity = activity
        header(wallet, "Wallet")

        // Add: the account selector's Add button, a name, the PIN.
        tap("Wallet")
        tap(context.getString(R.string.select_wallet_add_wallet))
        val add = screen<AddAccountFragment>(activity)
        add.requireView().findViewById<EditText>(R.id.add_account_edit).setText("Savings")
        assertTrue(add.requireView().findViewById<View>(R.id.add_account_button).performClick())
        val pin = screen<PinBottomSheet>(activity)
        val keys = mapOf('0' to R.id.keyboard_0, '1' to R.id.keyboard_1, '3' to R.id.keyboard_3,
            '5' to R.id.keyboard_5, '7' to R.id.keyboard_7, '9' to R.id.keyboard_9)
        WalletStart.PIN.forEach { assertTrue(pin.requireView().findViewById<View>(keys.getValue(it)).performClick()) }
        idleUntil({ "the second account" }) { Database.instance.accountsDao.getAll().any { it.name == "Savings" } }
        val second = Database.instance.accountsDao.getAll().first { it.name == "Savings" }
        assertEquals(1L, second.accountIndex)
        assertEquals("0x6Fac4D18c912343BF86fa7049364Dd4E424Ab9C0", second.address.address)
        assertTrue(second.address.address != first)

        // Switch: pick each account in the selector opened from the header.
        for (name in listOf("Wallet", "Savings")) {
            tap(WalletStart.texts(wallet.view).take(4).first { it == "Wallet" || it == "Savings" })
            val add = context.getString(R.string.select_wallet_add_wallet)
            idleUntil({ "the account selector" }) { WalletStart.windows().any { WalletStart.texts(it).contains(add) } }
            tap(name)
            header(wallet, name)
        }

        // Rename and hide it on its details screen under Manage.
        tap("Savings")
        tap(context.getString(R.string.select_wallet_manage))
        val manage = screen<ManageAccountsFragment>(activity)
        idleUntil({ "the account rows" }) { manage.requireView().findViewById<RecyclerView>(R.id.manage_accounts).childCount == 2 }
        val rows = manage.requireView().findViewById<RecyclerView>(R.id.manage_accounts)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.manage_accounts_name).text == "Savings" }
        assertTrue(row.findViewById<View>(R.id.manage_accounts_item).performClick())
        val details = screen<ManageDetailsFragment>(activity)
        details.requireView().findViewById<EditText>(R.id.manage_details_name).setText("Spending")
        assertTrue(details.requireView().findViewById<View>(R.id.manage_details_hide_container).performClick())
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil({ "the details saved" }) { Database.instance.accountsDao.get(second.address).let { it.name == "Spending" && it.hide } }
        activity.onBackPressedDispatcher.onBackPressed()

        // The hidden account leaves the overview: it shows the first account again.
        header(wallet, "Wallet")
    }
}
