package com.ralrator.mewwalletui.feature.main

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a phone of 360 by 740 dp, the screens a finger reaches from the start (the lock screen, what's new, each tab, and
 * deposit, send, settings, the market's search and the swap history) show each control they offer with a size,
 * inside the window or a list or scroll that brings it there, and not covered by another view; each text with words
 * has a size.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h740dp-xhdpi")
class PhoneScreensWalkTest {

    private val user = UserSteps()
    private val faults = mutableListOf<String>()

    @Test
    fun theScreensNearTheStartShowEachControlOnThePhone() {
        user.storeWallet("246810")
        user.start().waitFor("the lock screen asks for the PIN") {
            user.top()?.view?.findViewById<View>(R.id.lock_pin_container)?.isShown == true
        }
        controlsReachable("the lock screen")
        user.unlock("246810", closeWhatsNew = false)
        user.waitFor("what's new shows") { user.dialog() is WhatsNewFragment }
        controlsReachable("what's new")
        user.click(R.id.whats_new_close)
        val main = user.top() as MainParentFragment
        listOf(R.id.main_menu_market, R.id.main_menu_exchange, R.id.main_menu_earn, R.id.main_menu_dapp, R.id.main_menu_wallet).forEach {
            tab(main, it)
            controlsReachable("the tab ${user.activity.resources.getResourceEntryName(it)}")
        }
        opens("Deposit")
        opens("Send")
        opens(user.activity.getString(R.string.settings_toolbar))
        tab(main, R.id.main_menu_market)
        user.click(R.id.btnSearch)
        user.waitFor("the market's search opens") { user.top() !== main }
        controlsReachable("the market's search")
        user.activity.onBackPressedDispatcher.onBackPressed()
        tab(main, R.id.main_menu_exchange)
        user.click(R.id.swap_history)
        user.waitFor("the swap history opens") { user.top() !== main }
        controlsReachable("the swap history")
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** Taps the tab's item in the bottom navigation and waits until its page has slid into the window. */
    private fun tab(main: MainParentFragment, item: Int) {
        user.tap(main.requireView().findViewById(item))
        user.waitFor("the tab's page is in place") {
            main.getCurrentFragment()?.view?.let { IntArray(2).also(it::getLocationOnScreen)[0] == 0 && it.isShown } == true
        }
    }

    /** From the wallet tab, the control that shows [text] opens a screen whose controls are reachable; back returns. */
    private fun opens(text: String) {
        user.clickText(text)
        controlsReachable("the screen behind \"$text\"")
        // The system back closes the sheet that shows (Send with no ether offers to buy some), else the screen.
        ((user.dialog()?.dialog as? ComponentDialog)?.onBackPressedDispatcher ?: user.activity.onBackPressedDispatcher).onBackPressed()
        user.waitFor("back on the main screen") { user.top() is MainParentFragment && user.dialog() == null }
    }

    /**
     * Each control of the shown sheet or screen (a clickable view or Compose node) has a size; outside a list or scroll it
     * lies in the window and a finger's touch at its middle reaches it; a shown text with words has a size. What fails is
     * kept in [faults].
     */
    private fun controlsReachable(what: String) {
        user.step(1_500)
        val root = user.screen()
        // A finger acts on what the window has drawn: views added a moment ago (the dapp tab's tabs) are laid out first.
        user.waitFor("$what is laid out", 10) { !root.rootView.isLayoutRequested }
        val window = root.rootView
        fun nodes(node: SemanticsNode, scrolled: Boolean) {
            val bounds = node.boundsInWindow
            if (!scrolled && node.config.contains(SemanticsActions.OnClick) && !node.config.contains(SemanticsProperties.Disabled) &&
                (bounds.isEmpty || bounds.right <= 0 || bounds.bottom <= 0 || bounds.left >= window.width || bounds.top >= window.height)
            ) {
                val label = node.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
                faults += "$what: the node \"$label\" has no size or lies outside its window ($bounds)"
            }
            node.children.forEach { nodes(it, scrolled || node.config.contains(SemanticsActions.ScrollBy)) }
        }
        fun views(view: View, scrolled: Boolean) {
            if (!view.isShown) return
            if (view !== root && view.isClickable && view.isEnabled) {
                val name = "$what: ${user.name(view)}"
                if (view.width == 0 || view.height == 0) faults += "$name has no size (${view.width}x${view.height})"
                else if (!scrolled) try { user.tap(view, lift = false) } catch (e: AssertionError) { faults += "$what: ${e.message}" }
            }
            if (view is TextView && view.text.isNotBlank() && (view.width == 0 || view.height == 0)) faults += "$what: the text \"${view.text}\" has no size"
            if (view is RootForTest) nodes(view.semanticsOwner.rootSemanticsNode, scrolled)
            val scrolls = scrolled || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView || view is RecyclerView
            if (view is ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it), scrolls) }
        }
        views(root, false)
    }
}
