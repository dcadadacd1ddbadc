/*
 * Walks the backup flow as a user would, through UserSteps. It stores a wallet under a PIN, starts
 * and unlocks the app, then taps from the banner through the backup, prepare, PIN and phrase
 * screens, waiting for each fragment before the next tap. The phrase rows are read into a map from
 * word number to word. That map is checked against the decrypted stored phrase and then answers
 * the double check. rows and text read the current top fragment's list and a row's TextView.
 */
package com.ralrator.mewwalletui.feature.backup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.backup.fragment.BackUpFragment
import com.ralrator.mewwalletui.feature.backup.fragment.BackedUpFragment
import com.ralrator.mewwalletui.feature.backup.fragment.DoubleCheckFragment
import com.ralrator.mewwalletui.feature.backup.fragment.PrepareToWriteDownFragment
import com.ralrator.mewwalletui.feature.backup.fragment.RecoveryPhraseBackUpFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new wallet (not backed up) is backed up from the main screen's banner: the phrase shows after the
 * PIN, the double check refuses to finish while a wrong word is picked, and with the right words the
 * wallet counts as backed up.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class BackupFlowTest {

    private val user = UserSteps()

    /**
     * Returns only the list's attached children, the rows laid out now, not every adapter item.
     */
    private fun rows(id: Int): List<View> {
        val list = user.top()!!.requireView().findViewById<RecyclerView>(id)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun phraseShownBehindThePinIsDoubleCheckedAndTheWalletBackedUp() {
        user.storeWallet("135790", phrase = null)
        assertFalse(Preferences.wallet.isBackedUp)
        user.start().unlock("135790")

        user.clickText(user.activity.getString(R.string.force_backup_title))
        user.waitFor("the backup screen shows") { user.top() is BackUpFragment }
        user.click(R.id.back_up_button_now)
        // Waiting for layout as well keeps the next click from landing before the screen is drawn.
        user.waitFor("the prepare screen is drawn") { user.top() is PrepareToWriteDownFragment && user.top()!!.requireView().isLaidOut }
        user.click(R.id.prepare_to_write_button_start)
        user.waitFor("the PIN sheet shows") { user.dialog() != null }
        user.typePin("135790")
        user.waitFor("the phrase shows") { user.top() is RecoveryPhraseBackUpFragment }

        // The words the user writes down, row by row down the list, by their numbers: the stored phrase.
        val list = user.top()!!.requireView().findViewById<RecyclerView>(R.id.recovery_phrase_words)
        // Each position is scrolled to and stepped so its holder is bound, because
        // findViewHolderForAdapterPosition gives null for an unbound one.
        val words = (0 until list.adapter!!.itemCount).associate { position ->
            list.scrollToPosition(position)
            user.step(100)
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            text(row, R.id.list_item_double_check_word_number).toInt() to text(row, R.id.list_item_double_check_word_text)
        }
        val stored = PinEncryptHelper(user.activity, "135790").decrypt(Preferences.wallet.mnemonic!!)
        // toSortedMap orders the words by number, so the list's layout order does not matter.
        // Joined with spaces, they must equal the decrypted phrase.
        assertEquals(stored, words.toSortedMap().values.joinToString(" "))

        user.click(R.id.forward)
        user.waitFor("the double check shows") { user.top() is DoubleCheckFragment }
        val finish = user.top()!!.requireView().findViewById<View>(R.id.finish)
        val checks = rows(R.id.double_check_list)
        assertEquals(4, checks.size)
        val buttons = intArrayOf(R.id.double_check_left, R.id.double_check_center, R.id.double_check_right)
        fun pick(row: View, right: Boolean) {
            // The title ends in #n: "#7" gives 7, the word the row asks for.
            val asked = words.getValue(text(row, R.id.double_check_title).substringAfter('#').toInt())
            // With right set, this picks the button showing the asked word, and otherwise the
            // first button showing another word. first throws if none matches.
            user.tap(buttons.map { row.findViewById<TextView>(it) }.first { (it.text.toString() == asked) == right })
            user.step()
        }
        pick(checks[0], right = false)
        // Now three rows are answered right and one wrong.
        checks.drop(1).forEach { pick(it, right = true) }
        // A wrong word keeps Finish off.
        assertFalse(finish.isEnabled)
        // Answering the first row again replaces its wrong pick.
        pick(checks[0], right = true)
        assertTrue(finish.isEnabled)
        user.click(R.id.finish)
        user.waitFor("the backed-up screen shows") { user.top() is BackedUpFragment }
        assertTrue(Preferences.wallet.isBackedUp)
    }
}
