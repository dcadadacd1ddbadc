package com.ralrator.mewwalletui.feature.wallet

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Steps the wallet job tests share: a stored wallet, the start, the PIN on the lock screen, the screens' texts. */
object WalletStart {

    const val PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    const val PIN = "135790"

    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun idleUntil(what: () -> String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out waiting for ${what()}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Stores a wallet of [PHRASE] under [PIN] as the create flow does; returns its first address. */
    fun storeWallet(): String {
        AndroidKeyStoreStandIn.install()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        var created: Either<*, *>? = null
        CreateWallet(scope).execute(CreateWallet.Params(context, 0, "Wallet", PinEncryptHelper(context, PIN), PHRASE.split(" "))) { created = it }
        idleUntil({ "the wallet to be stored" }) { created != null }
        scope.cancel()
        return ((created as Either.Right<*>).b as GenerateResult).address.address
    }

    /** Starts the program, types [PIN] on the lock screen's keypad and waits for the wallet tab. */
    fun startAndUnlock(): Pair<FragmentActivity, WalletFragment> {
        // Frames only as the clock moves: the overview's energy dot is a Lottie loop that plays on
        // even with animations off, and an auto-advancing choreographer would draw it for ever.
        ShadowChoreographer.setPaused(true)
        val activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        var lock: Fragment? = null
        idleUntil({ "the lock screen (first screen: ${lock?.javaClass?.simpleName})" }) {
            lock = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)
            lock is LockFragment
        }
        // The keypad is asked for once the logo animation has played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        val keys = mapOf('0' to R.id.lock_keyboard_0, '1' to R.id.lock_keyboard_1, '3' to R.id.lock_keyboard_3,
            '5' to R.id.lock_keyboard_5, '7' to R.id.lock_keyboard_7, '9' to R.id.lock_keyboard_9)
        PIN.forEach {
            assertTrue(lock!!.requireView().findViewById<View>(keys.getValue(it)).performClick())
            shadowOf(Looper.getMainLooper()).idle()
        }
        var wallet: WalletFragment? = null
        idleUntil({ "the wallet tab" }) { wallet = find(activity); wallet != null }
        return activity to wallet!!
    }

    /** The resumed fragment of type [T] anywhere under the activity. */
    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        fragments(activity.supportFragmentManager).firstOrNull { it is T && it.isResumed } as T?

    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose semantics nodes (unmerged) drawn inside [view]. */
    fun nodes(view: View?): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        view?.let { roots(it).forEach { root -> walk(root.semanticsOwner.unmergedRootSemanticsNode) } }
        return all
    }

    /** The root views of every window on screen (sheets and dialogs have their own). */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

    fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(view: View?): List<String> = nodes(view).flatMap { it.texts() }

    /** Clicks the clickable node that holds the text [label], as a tap on it would. */
    fun click(view: View?, label: String) {
        fun SemanticsNode.holds(): Boolean = texts().contains(label) || children.any { it.holds() }
        val node = nodes(view).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.holds() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
