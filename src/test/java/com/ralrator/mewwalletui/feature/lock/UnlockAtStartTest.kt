package com.ralrator.mewwalletui.feature.lock

import android.view.View
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With a wallet stored, the program starts on the lock screen; a wrong PIN keeps it there and is
 * counted, the right PIN typed on its keypad opens the main screen.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class UnlockAtStartTest {

    private val user = UserSteps()

    @Test
    fun storedWalletStartsLockedAndThePinOpensTheMainScreen() {
        user.storeWallet("135790")
        user.start()
        user.waitFor("the lock screen shows", 5) { user.top() is LockFragment }
        // The keypad is asked for once the logo animation has played.
        user.step(2_500)
        assertTrue(user.screen().findViewById<View>(R.id.lock_keyboard_1).isShown)

        user.typeLockPin("111111")
        user.step(1_000)
        assertTrue(user.top() is LockFragment)
        assertEquals(1, Preferences.main.authAttemptsCount)

        user.typeLockPin("135790")
        user.waitFor("the main screen shows") { user.top() is MainParentFragment }
        assertTrue(user.top()!!.isResumed)
        assertEquals(0, Preferences.main.authAttemptsCount)
        // The unlock derives and stores the backend profile key from the phrase.
        assertTrue(Preferences.wallet.backendProfileIDPK.isNotEmpty())
    }
}
