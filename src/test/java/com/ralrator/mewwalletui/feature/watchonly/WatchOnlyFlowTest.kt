package com.ralrator.mewwalletui.feature.watchonly

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyAlreadyFragment
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyImportAccountFragment
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyNameAccountFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A wallet watches an address it holds no key for: the import screen refuses a malformed address,
 * takes a well-formed one, the account is named and added behind the PIN, and the main screen comes
 * back with the account stored as watch-only, with no key.
 *
 * No screen in the build opens the watch-only entry (MainParentFragment.showCreateWalletDialog, which
 * the old wallet screen called, waits with that screen in src/pending), so the test calls that member
 * of the main screen; every step after it is the user's.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class WatchOnlyFlowTest {

    private val user = UserSteps()
    private val watched = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266"

    private fun type(text: String) {
        user.top()!!.requireView().findViewById<EditText>(R.id.import_account_edit).setText(text)
        user.step()
    }

    @Test
    fun malformedAddressIsRefusedAndAWellFormedOneIsWatched() {
        user.storeWallet("135790")
        user.start().unlock("135790")
        (user.top() as MainParentFragment).showCreateWalletDialog()
        user.step()
        user.click(R.id.restore_wallet_button)
        user.waitFor("the add screen is drawn") { user.top() is WatchOnlyAlreadyFragment && user.top()!!.requireView().isLaidOut }
        user.click(R.id.watch_only_already_import)
        user.waitFor("the import screen shows") { user.top() is WatchOnlyImportAccountFragment }

        val view = user.top()!!.requireView()
        type("0x1234")
        assertFalse(view.findViewById<View>(R.id.import_account_button).isEnabled)
        view.findViewById<EditText>(R.id.import_account_edit).onEditorAction(EditorInfo.IME_ACTION_DONE)
        user.step()
        assertTrue("a malformed address is refused", view.findViewById<View>(R.id.import_account_error).isShown)
        assertTrue(user.top() is WatchOnlyImportAccountFragment)

        type(watched)
        user.click(R.id.import_account_button)
        user.waitFor("the name screen shows") { user.top() is WatchOnlyNameAccountFragment }
        user.top()!!.requireView().findViewById<EditText>(R.id.watch_only_name_edit).setText("Watched")
        user.step()
        user.click(R.id.watch_only_name_button)
        user.waitFor("the PIN sheet shows") { user.dialog() != null }
        user.typePin("135790")
        user.waitFor("the main screen shows") { user.top() is MainParentFragment }

        val account = Database.instance.accountsDao.all.single { it.address.address.equals(watched, ignoreCase = true) }
        assertTrue(account.isWatchOnly)
        assertTrue(Preferences.wallet.getPrivateKey(account.address.address).isNullOrEmpty())
    }
}
