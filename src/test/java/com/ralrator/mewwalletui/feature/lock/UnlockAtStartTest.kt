package com.ralrator.mewwalletui.feature.lock

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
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

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun storeWallet(pin: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidKeyStoreStandIn.install()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        var result: Either<Failure, GenerateResult>? = null
        val helper = PinEncryptHelper(context, pin)
        CreateWallet(scope).execute(CreateWallet.Params(context, 0, "Wallet", helper, phrase.split(" "))) { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        scope.cancel()
        assertTrue(result.toString(), result is Either.Right)
    }

    private fun top(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)

    private fun type(lock: Fragment, pin: String) {
        val keys = mapOf(
            '0' to R.id.lock_keyboard_0, '1' to R.id.lock_keyboard_1, '2' to R.id.lock_keyboard_2,
            '3' to R.id.lock_keyboard_3, '4' to R.id.lock_keyboard_4, '5' to R.id.lock_keyboard_5,
            '6' to R.id.lock_keyboard_6, '7' to R.id.lock_keyboard_7, '8' to R.id.lock_keyboard_8,
            '9' to R.id.lock_keyboard_9
        )
        pin.forEach {
            assertTrue(lock.requireView().findViewById<View>(keys.getValue(it)).performClick())
            idle()
        }
    }

    @Test
    fun storedWalletStartsLockedAndThePinOpensTheMainScreen() {
        storeWallet("135790")
        val activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        val lock = top(activity)
        assertTrue("first screen is ${lock?.javaClass?.simpleName}", lock is LockFragment)
        // The keypad is asked for once the logo animation has played.
        idle(2_500)
        assertTrue(lock!!.requireView().findViewById<View>(R.id.lock_keyboard_1).isShown)

        type(lock, "111111")
        idle(1_000)
        assertTrue(top(activity) is LockFragment)
        assertEquals(1, Preferences.main.authAttemptsCount)

        type(lock, "135790")
        idle(2_000)
        val main = top(activity)
        assertTrue("screen after the PIN is ${main?.javaClass?.simpleName}", main is MainParentFragment)
        assertTrue(main!!.isResumed)
        assertEquals(0, Preferences.main.authAttemptsCount)
        // The unlock derives and stores the backend profile key from the phrase.
        assertTrue(Preferences.wallet.backendProfileIDPK.isNotEmpty())
    }
}
