package com.ralrator.mewwalletui.feature.main

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * What a user does in the flow tests that start from the launcher: waits with the main looper
 * running, taps views by id or by their text (Compose nodes too), types PINs on the app's keypads.
 */
class UserSteps {

    companion object {
        const val PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    }

    lateinit var activity: FragmentActivity

    /** Stores a wallet as the restore screens do (or, without a phrase, as the create screens do), before the program starts. */
    fun storeWallet(pin: String, phrase: String? = PHRASE) {
        AndroidKeyStoreStandIn.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        var result: Either<Failure, GenerateResult>? = null
        CreateWallet(scope).execute(
            CreateWallet.Params(context, 0, "Wallet", PinEncryptHelper(context, pin), phrase?.split(" "))
        ) { result = it }
        waitFor("the wallet is stored", 30) { result != null }
        scope.cancel()
        assertTrue(result.toString(), result is Either.Right)
    }

    /** Launches the program from its launcher intent. */
    fun start(): UserSteps {
        // Frames are drawn as the clock moves (the overview plays an endless Lottie once balances load).
        ShadowChoreographer.setPaused(true)
        activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        return this
    }

    /** Confirms the restart the screen asks for, starts the program again as the system does and unlocks it. */
    fun restart(pin: String) {
        clickText(activity.getString(R.string.restart_app_ok))
        step(1_000)
        val intent = shadowOf(activity).nextStartedActivity
        assertNotNull("the program restarts", intent)
        assertTrue(activity.isFinishing)
        // Frames come at once while the program starts: AppCompat relaunches it into a changed night mode, and
        // Robolectric's relaunch (ActivityController.recreate) ends with windowFocusChanged, which needs the new
        // window's first frame (with frames paused, idle() draws none: NullPointerException).
        ShadowChoreographer.setPaused(false)
        activity = StartScreen.launch(intent) as FragmentActivity
        ShadowChoreographer.setPaused(true)
        unlock(pin)
    }

    /** With a wallet stored: the lock screen takes the PIN and the main screen shows (its one-time notifications offer closed, then its what's new sheet). */
    fun unlock(pin: String, closeWhatsNew: Boolean = true) {
        step(2_500)
        typeLockPin(pin)
        waitFor("the main screen shows") { top()?.javaClass?.simpleName == "MainParentFragment" }
        step(1_000)
        // The wallet tab's one-time notifications offer (a dialog window over the main screen and its what's new sheet), when it comes.
        val offer = activity.getString(R.string.turn_on_push_title)
        repeat(10) { if (!shows(offer)) step(200) }
        if (shows(offer)) {
            clickText("Close")
            waitFor("the notifications offer closes", 10) { !shows(offer) }
        }
        if (closeWhatsNew && dialog()?.javaClass?.simpleName == "WhatsNewFragment") click(R.id.whats_new_close)
    }

    /** Types the PIN on the lock screen's keypad (shown once the logo animation has played). */
    fun typeLockPin(pin: String) {
        val keys = intArrayOf(R.id.lock_keyboard_0, R.id.lock_keyboard_1, R.id.lock_keyboard_2, R.id.lock_keyboard_3,
            R.id.lock_keyboard_4, R.id.lock_keyboard_5, R.id.lock_keyboard_6, R.id.lock_keyboard_7,
            R.id.lock_keyboard_8, R.id.lock_keyboard_9)
        pin.forEach { tap(top()!!.requireView().findViewById(keys[it - '0'])) }
    }

    fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)

    /** The dialog or bottom sheet shown last, if one is shown. */
    fun dialog(): DialogFragment? {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .lastOrNull { it.dialog?.isShowing == true && it.view != null }
    }

    /** The views the user acts on: the shown dialog's, else the top screen's. */
    fun screen(): View = dialog()?.requireView() ?: top()!!.requireView()

    fun step(millis: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        // As Compose's own test rule does between steps: lay out the Compose views (Compose places its nodes when a
        // window draws, and Robolectric draws none; a screen's new navigation destination otherwise stays unplaced).
        if (::activity.isInitialized) windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitFor(what: String, seconds: Int = 60, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        // Asked once a round: the answer that ends the wait is the one checked (a second ask may meet a change under way).
        var done = until()
        while (!done && System.currentTimeMillis() < deadline) { step(200); done = until() }
        assertTrue("$what; now on ${if (::activity.isInitialized) top()?.javaClass?.simpleName else null}: ${texts()}", done)
    }

    /** The texts shown in every window (or within the given view), in views and Compose nodes. */
    fun texts(within: View? = null): List<String> {
        fun nodeTexts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { nodeTexts(it) }
        fun viewTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
        if (!::activity.isInitialized) return emptyList()
        return (within?.let { listOf(it) } ?: windows()).flatMap { w -> viewTexts(w) + composeRoots(w).flatMap { nodeTexts(it.semanticsOwner.rootSemanticsNode) } }
    }

    fun click(id: Int) {
        val view = screen().findViewById<View>(id)
        assertTrue("view ${activity.resources.getResourceEntryName(id)} on ${(dialog() ?: top())?.javaClass?.simpleName}", view != null)
        tap(view)
    }

    /**
     * Taps the view as a finger does: it must be shown, enabled, have a size and lie (partly) inside its window and
     * the scrolls that hold it; the touch goes to its window at the middle of its visible part, and the view that takes
     * it must be this one, one that holds it or one inside it (not another view that covers it). Without [lift] the
     * finger is put down and taken away (the touch is called off), so the view does not act.
     */
    fun tap(view: View, lift: Boolean = true) {
        val name = name(view)
        // A finger waits for the view to be laid out and for a sheet or screen that slides in to come to rest.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val before = intArrayOf(-1, -1)
        var waited = 0
        while ((!before.contentEquals(at) || !view.isLaidOut) && waited++ < 30) {
            at.copyInto(before)
            step(100)
            view.getLocationInWindow(at)
        }
        val visible = Rect()
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is disabled", view.isEnabled)
        assertTrue("$name has no size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
        assertTrue("$name lies outside its window", view.getGlobalVisibleRect(visible) && !visible.isEmpty)
        touch(view, visible.exactCenterX(), visible.exactCenterY(), name, lift)
    }

    /**
     * Touches the window of [view] at ([x], [y]) with a finger; the view that takes the touch must be [view], one that
     * holds it or one inside it, else the tap is refused as covered (so is a touch that a window shown above takes).
     * With [lift] the finger is lifted and the touched view acts on it; without, the touch is called off.
     */
    private fun touch(view: View, x: Float, y: Float, name: String, lift: Boolean) {
        val root = view.rootView
        val on = IntArray(2).also { root.getLocationOnScreen(it) }
        windows().takeWhile { it !== root }.firstOrNull { takes(it, on[0] + x, on[1] + y) }?.let {
            throw AssertionError("$name lies under another window, showing ${texts(it)}")
        }
        val down = SystemClock.uptimeMillis()
        fun event(action: Int) = root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        val taker = if (event(MotionEvent.ACTION_DOWN)) touchTarget(root) else null
        val related = generateSequence(taker) { it.parent as? View }.contains(view) ||
            generateSequence(view) { it.parent as? View }.contains(taker)
        if (taker == null || !related) {
            event(MotionEvent.ACTION_CANCEL)
            throw AssertionError("$name is covered: the touch goes to ${taker?.let { name(it) }}")
        }
        event(if (lift) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL)
        step()
    }

    /** True when the window [root] takes a touch at ([x], [y]) on the screen: it lies there, or it is modal (focusable and touch-modal, as a dialog) and takes every touch. */
    private fun takes(root: View, x: Float, y: Float): Boolean {
        val flags = (root.layoutParams as LayoutParams).flags
        if (flags and LayoutParams.FLAG_NOT_TOUCHABLE != 0) return false
        if (flags and (LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) return true
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        return x >= at[0] && y >= at[1] && x < at[0] + root.width && y < at[1] + root.height
    }

    /** The view's class and id name, as a failure names it. */
    fun name(view: View) =
        "${view.javaClass.simpleName} ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")}"

    /** The innermost view that took the touch going on in the window [root]. */
    private fun touchTarget(root: View): View? {
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var view: View? = root
        while (view is ViewGroup) {
            val target = first.get(view) ?: return view
            view = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        }
        return view
    }

    /** Types the PIN on the keypad of the shown screen or PIN sheet. */
    fun typePin(pin: String) {
        val keys = intArrayOf(R.id.keyboard_0, R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_3, R.id.keyboard_4,
            R.id.keyboard_5, R.id.keyboard_6, R.id.keyboard_7, R.id.keyboard_8, R.id.keyboard_9)
        waitFor("a keypad shows") { screen().findViewById<View>(R.id.keyboard_1)?.isShown == true }
        step()
        val screen = screen()
        pin.forEach { tap(screen.findViewById(keys[it - '0'])) }
        step()
    }

    /** The root views of the shown windows, the top one first (dialogs and sheets have their own). */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.filter { it.isShown }.reversed()
    }

    /** Taps what shows the text in the top window that shows it (or within the given view): a view (or its clickable parent) or a Compose node, scrolling lists to find it. */
    fun clickText(text: String, composeOnly: Boolean = false, within: View? = null) {
        repeat(12) {
            val root = within ?: windows().firstOrNull { textView(it, text) != null || composeRoots(it).isNotEmpty() } ?: screen()
            textView(root, text)?.takeUnless { composeOnly }?.let { view ->
                tap(view)
                return
            }
            val nodes = composeRoots(root).map { it.semanticsOwner.unmergedRootSemanticsNode }
            composeRoots(root).firstNotNullOfOrNull { r -> findNode(r.semanticsOwner.unmergedRootSemanticsNode, text)?.let { r to it } }?.let {
                tap(it.second, "\"$text\"", it.first)
                return
            }
            nodes.forEach { scrollDown(it) }
            step()
        }
        throw AssertionError("nothing shows \"$text\"; shown: ${texts()}")
    }

    /** Taps the [index]th picture tile (a clickable Compose node with no text, description or role, such as a collectible's cell) after the node that shows [after]. */
    fun clickPicture(after: String, index: Int = 0) {
        fun inOrder(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { inOrder(it) }
        fun bare(node: SemanticsNode): Boolean = inOrder(node).all {
            it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
        }
        val nodes = windows().flatMap { composeRoots(it) }.flatMap { r -> inOrder(r.semanticsOwner.unmergedRootSemanticsNode).map { r to it } }
        val start = nodes.indexOfFirst { (_, n) -> findNode(n, after, clickable = false) == n }
        val tiles = nodes.drop(start + 1).filter { (_, n) ->
            n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Role) && bare(n)
        }
        assertTrue("no picture $index after \"$after\"; shown: ${texts()}", start >= 0 && tiles.size > index)
        tap(tiles[index].second, "picture $index after \"$after\"", tiles[index].first)
    }

    /**
     * Taps a Compose node as a finger does: a list or a half-open sheet that holds it is moved until it shows, it must be enabled and lie
     * inside its window, and the touch at its middle must reach its Compose view; then the node's click runs.
     */
    private fun tap(node: SemanticsNode, name: String, compose: RootForTest) {
        val window = (compose as View).rootView
        repeat(10) {
            if (!node.boundsInWindow.isEmpty) return@repeat
            val top = node.positionInWindow.y
            val holders = generateSequence(node.parent) { it.parent }
            val scroll = holders.firstOrNull { it.config.contains(SemanticsActions.ScrollBy) }
            val shown = holders.firstOrNull { !it.boundsInWindow.isEmpty }?.boundsInWindow
            if (scroll != null) scroll.config[SemanticsActions.ScrollBy].action!!.invoke(0f, if (top < 0) top - 100f else top - window.height / 2f)
            // Nothing scrolls it into view (a sheet that opened half way): the finger drags what shows of its holder up.
            else if (shown != null) drag(compose as View, shown.center.x, shown.center.y, -(top - window.height / 2f))
            step()
        }
        val bounds = node.boundsInWindow
        assertTrue("$name is disabled", !node.config.contains(SemanticsProperties.Disabled))
        assertTrue("$name lies outside its window ($bounds)", !bounds.isEmpty && bounds.right > 0 && bounds.bottom > 0 &&
            bounds.left < window.width && bounds.top < window.height)
        touch(compose, bounds.center.x, bounds.center.y, name, lift = false)
        node.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    private fun textView(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun composeRoots(view: View): List<RootForTest> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The innermost node that shows the text (in the unmerged tree), or the nearest clickable one that holds it. */
    private fun findNode(node: SemanticsNode, text: String, clickable: Boolean = true): SemanticsNode? {
        node.children.firstNotNullOfOrNull { findNode(it, text, clickable) }?.let { return it }
        val config = node.config
        val shows = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.any { it == text } == true
        var target = node.takeIf { shows }
        while (clickable && target != null && !target.config.contains(SemanticsActions.OnClick)) target = target.parent
        return target
    }

    /** True when a shown window (or the given view) shows the text, in a view or a Compose node. */
    fun shows(text: String, within: View? = null): Boolean = (within?.let { listOf(it) } ?: windows()).any { window ->
        textView(window, text) != null ||
            composeRoots(window).any { findNode(it.semanticsOwner.unmergedRootSemanticsNode, text, clickable = false) != null }
    }

    /** Puts a finger on the top edge of [view] (a bottom sheet) and drags it up by [dy] pixels, in its window. */
    fun dragUp(view: View, dy: Float) {
        step()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        drag(view.rootView, at[0] + view.width / 2f, at[1] + 24f, -dy)
    }

    /** Drags a finger on [view] from ([x], [y]) by [dy] (up when negative) and lifts it. */
    private fun drag(view: View, x: Float, y: Float, dy: Float) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Float) = view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at, 0))
        touch(MotionEvent.ACTION_DOWN, y)
        (1..20).forEach { step(16); touch(MotionEvent.ACTION_MOVE, y + dy * it / 20) }
        touch(MotionEvent.ACTION_UP, y + dy)
        step()
    }

    /** Pulls the view's content down with a finger, as a pull-to-refresh asks. */
    fun pullDown(view: View) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, view.height / 4f)
        (1..60).forEach { step(16); touch(MotionEvent.ACTION_MOVE, view.height / 4f + it * 30f) }
        touch(MotionEvent.ACTION_UP, view.height / 4f + 1800f)
        step()
    }

    /** Scrolls the shown lists down until the text shows inside a window (not only in a list's part below it). */
    fun scrollTo(text: String) {
        fun inWindow() = windows().any { window ->
            textView(window, text)?.getGlobalVisibleRect(Rect()) == true || composeRoots(window).any { root ->
                findNode(root.semanticsOwner.unmergedRootSemanticsNode, text, clickable = false)?.boundsInWindow?.isEmpty == false
            }
        }
        repeat(12) {
            if (inWindow()) return
            windows().flatMap { composeRoots(it) }.forEach { scrollDown(it.semanticsOwner.unmergedRootSemanticsNode) }
            step()
        }
        assertTrue("nothing shows \"$text\" inside its window; shown: ${texts()}", inWindow())
    }

    private fun scrollDown(node: SemanticsNode) {
        node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 800f)
        node.children.forEach { scrollDown(it) }
    }
}
