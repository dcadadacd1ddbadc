package com.ralrator.mewwalletui.feature.create

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.create.fragment.CreateEnableFingerprintFragment
import com.ralrator.mewwalletui.feature.create.fragment.CreatePin1Fragment
import com.ralrator.mewwalletui.feature.create.fragment.CryptoSafetyFragment
import com.ralrator.mewwalletui.feature.create.fragment.GeneratingFragment
import com.ralrator.mewwalletui.feature.lock.fragment.FreshFragment
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new install creates a wallet through the app's own screens: fresh screen, crypto safety, PIN set
 * and confirmed, the biometry offer skipped, the generating screen (continue, email skipped), the survey (skipped with back) and lands on
 * the main screen with one account stored.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class CreateWalletFlowTest {

    private lateinit var activity: FragmentActivity
    private val user = UserSteps()

    private fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)

    /** Lets the main looper run (with the clock moving) until the top screen is of the given type. */
    private inline fun <reified T : Fragment> waitFor(seconds: Int = 60): T {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (top() !is T && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("top screen is ${top()?.javaClass?.simpleName}", top() is T)
        return top() as T
    }

    private fun click(fragment: Fragment, id: Int) {
        val view = fragment.requireView().findViewById<View>(id)
        assertTrue("${fragment.javaClass.simpleName}: view not shown", view.isShown)
        user.tap(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun typePin(fragment: Fragment) {
        repeat(6) { click(fragment, R.id.keyboard_1) }
    }

    @Test
    fun newWalletIsCreatedAndTheMainScreenShows() {
        activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        user.activity = activity
        click(waitFor<FreshFragment>(), R.id.fresh_create)
        click(waitFor<CryptoSafetyFragment>(), R.id.crypto_safety_create)
        typePin(waitFor<CreatePin1Fragment>())
        val confirm = waitFor<Fragment>()
        assertEquals("CreatePin2Fragment", confirm.javaClass.simpleName)
        typePin(confirm)
        // The biometry offer (shown where the device has it) is skipped.
        if (top() is CreateEnableFingerprintFragment) click(top()!!, R.id.enable_fingerprint_skip)
        val generating = waitFor<GeneratingFragment>()
        val deadline = System.currentTimeMillis() + 60_000
        fun shown(id: Int) = generating.requireView().findViewById<View>(id).isShown
        // The user waits on the generating screen for its continue button, then until its texts end
        // and the wallet is made (its Solana account follows once the keys have passed their check).
        while (!shown(R.id.generating_continue) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        click(generating, R.id.generating_continue)
        while (!(shown(R.id.generating_skip) && Preferences.wallet.walletAddresses.any { !it.startsWith("0x") }) &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
        click(generating, R.id.generating_skip)
        // The survey screen: system back skips it.
        activity.onBackPressedDispatcher.onBackPressed()
        val main = waitFor<MainParentFragment>()
        assertTrue(main.isResumed)

        // One EVM key is stored (a Solana one may follow), and its account row (the test JVM may
        // hold other tests' rows).
        val addresses = Preferences.wallet.walletAddresses.filter { it.startsWith("0x") }
        assertEquals(1, addresses.size)
        assertEquals(1, Database.instance.accountsDao.all.count { it.address.address == addresses[0] })
        assertNotNull(Preferences.wallet.mnemonic)
        assertNotNull(Preferences.wallet.getPrivateKey(addresses[0]))
    }
}
