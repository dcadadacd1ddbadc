/*
 * Wraps one FragmentManager and one container view so callers can push, swap and pop fragments
 * through a single object. Each public navigation call either runs its private worker at once or,
 * while paused, is stored as an Action and replayed in order by resume(). The object starts
 * paused, so nothing moves until the first resume(). Most workers commit with state loss allowed
 * and then execute pending transactions, so the stack has already changed when they return. A back
 * stack listener tracks the last seen fragment to report pause and resume pairs, and the result
 * helpers key bundles by class name.
 */
package com.ralrator.mewwalletui.core.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.fragment.ResultantFragment
import kotlin.math.max

/**
 * container is the view id that every add, replace and lookup by id uses.
 */
class FragmentTransactor(
    private val container: Int,
    private val fragmentManager: FragmentManager
) : ResultantFragment {

    /**
     * Picks the custom animation set for add and replace; a value with no branch in a worker
     * behaves like NONE.
     */
    enum class Animate {
        NONE,
        VERTICAL,
        HORIZONTAL,
        VERTICAL_CLOSE,
        FADE,
        SLIDE_FADE,
        FADE_OUT
    }

    /**
     * One value per public navigation call, so the call can be replayed after a pause.
     */
    enum class ActionId {
        ADD,
        REPLACE,
        ADD_OR_REPLACE,
        POP,
        POP_TO_FIRST,
        POP_UNTIL
    }

    /**
     * Only id, fragment and tag take part in equality and copy; data and animate are set
     * afterwards with apply.
     */
    data class Action(val id: ActionId, val fragment: Fragment? = null, val tag: String? = null) {
        /**
         * Holds the topCount Int for POP_UNTIL; resume casts it back without a check.
         */
        var data: Any? = null
        var animate: Animate = Animate.NONE
    }

    /**
     * Last fragment handed to onResume, or the root set by replaceFragment; the listener passes it
     * to onPause at the next change.
     */
    private var previousFragment: Fragment? = null
    /**
     * Queue of calls made while paused, kept in call order and emptied by resume.
     */
    private val actions: MutableList<Action> = mutableListOf()
    /**
     * Starts true, so every call made before the first resume() is queued.
     */
    private var isPaused = true

    /**
     * Counts back stack entries only; the root put in by replace has no entry and is not counted.
     */
    val count: Int
        get() = fragmentManager.backStackEntryCount

    /**
     * Whatever fragment sits in the container now, whether or not it has a back stack entry.
     */
    val current: Fragment?
        get() = fragmentManager.findFragmentById(container)

    /**
     * Only sets the flag; later navigation calls queue until resume() runs.
     */
    fun pause() {
        isPaused = true
    }

    // Runs the actions queued while paused
    @Synchronized
    fun resume() {
        // Actions run in queue order and the lambda always returns true, so each one is removed.
        // The private workers are called directly, so replaying does not re-queue even though
        // isPaused is still true here.
        actions.removeAll {
            when (it.id) {
                ActionId.ADD -> addFragment(it.fragment!!, it.animate)
                ActionId.REPLACE -> replaceFragment(it.fragment!!, it.animate)
                ActionId.ADD_OR_REPLACE -> addOrReplaceFragment(it.fragment!!, it.tag!!)
                ActionId.POP -> popFragment()
                ActionId.POP_TO_FIRST -> popFragmentToFirst()
                // Example: popUntil(2) while paused stores data = 2, and this cast passes 2 to
                // popFragmentsUntil.
                ActionId.POP_UNTIL -> popFragmentsUntil(it.data as Int)
            }
            true
        }
        // Cleared only after the queue is drained, so calls made afterwards run at once.
        isPaused = false
    }

    /**
     * Defaults to VERTICAL; the fragment gets a back stack entry, so pop() can remove it.
     */
    fun add(fragment: Fragment, animate: Animate = Animate.VERTICAL) {
        if (isPaused) {
            actions += Action(ActionId.ADD, fragment).apply { this.animate = animate }
            return
        }
        addFragment(fragment, animate)
    }

    /**
     * Clears the whole back stack and makes fragment the root, with no entry of its own.
     */
    fun replace(fragment: Fragment, animate: Animate = Animate.VERTICAL) {
        if (isPaused) {
            actions += Action(ActionId.REPLACE, fragment).apply { this.animate = animate }
            return
        }
        replaceFragment(fragment, animate)
    }

    /**
     * A second call with the same tag drops the earlier fragment and everything above it instead
     * of stacking a duplicate. This call takes no animation.
     */
    fun addOrReplace(fragment: Fragment, tag: String) {
        if (isPaused) {
            actions += Action(ActionId.ADD_OR_REPLACE, fragment, tag)
            return
        }
        addOrReplaceFragment(fragment, tag)
    }

    /**
     * Removes only the top back stack entry.
     */
    fun pop() {
        if (isPaused) {
            actions += Action(ActionId.POP)
            return
        }
        popFragment()
    }

    /**
     * Pops every back stack entry, leaving the root from the last replace in the container.
     */
    fun popToFirst() {
        if (isPaused) {
            actions += Action(ActionId.POP_TO_FIRST)
            return
        }
        popFragmentToFirst()
    }

    /**
     * topCount is how many of the newest entries keep their fragments; 0 removes the fragments of
     * all entries.
     */
    fun popUntil(topCount: Int = 0) {
        if (isPaused) {
            actions += Action(ActionId.POP_UNTIL).apply { data = topCount }
            return
        }
        popFragmentsUntil(topCount)
    }

    /**
     * On each back stack change, onPause gets the fragment seen at the previous change (or the root
     * the last replace put in) and onResume the one now in the container.
     */
    fun setOnFragmentChangedListeners(onPause: (Fragment) -> Unit, onResume: (Fragment) -> Unit) {
        fragmentManager.addOnBackStackChangedListener {
            previousFragment?.let { onPause(it) }
            val currentFragment = current
            previousFragment = currentFragment
            currentFragment?.let { onResume(it) }
        }
    }

    /**
     * The key is the owner's class name, so the bundle matches a setResultCallback registered with
     * a fragment of that same class.
     */
    fun setResult(owner: LifecycleOwner, result: Bundle) {
        setFragmentResult(fragmentManager, owner::class.java.name, result)
    }

    /**
     * The key is the class name of fragment, not of owner; owner is only passed on with the
     * manager.
     */
    fun setResultCallback(owner: LifecycleOwner, fragment: Fragment, resultCallback: (Bundle) -> Unit) {
        setFragmentResultListener(owner, fragmentManager, fragment::class.java.name, resultCallback)
    }

    private fun addFragment(fragment: Fragment, animate: Animate) {
        try {
            val transaction = fragmentManager.beginTransaction()

            // Arguments are enter, exit, popEnter and popExit, and 0 leaves that phase unanimated.
            // So FADE animates only on entering and on being popped, and VERTICAL_CLOSE only when
            // popped.
            when (animate) {
                Animate.VERTICAL -> transaction.setCustomAnimations(
                    R.anim.fragment_slide_in_up,
                    R.anim.fragment_slide_in_down,
                    R.anim.fragment_slide_out_down,
                    R.anim.fragment_slide_out_up
                )
                Animate.VERTICAL_CLOSE -> transaction.setCustomAnimations(
                    0,
                    0,
                    R.anim.fragment_slide_out_down,
                    R.anim.fragment_slide_out_up
                )
                Animate.HORIZONTAL -> transaction.setCustomAnimations(
                    R.anim.fragment_slide_in_left,
                    R.anim.fragment_slide_in_right,
                    R.anim.fragment_slide_out_left,
                    R.anim.fragment_slide_out_right
                )
                Animate.FADE -> transaction.setCustomAnimations(
                    R.anim.fragment_fade_in,
                    0,
                    0,
                    R.anim.fragment_fade_out
                )
                Animate.FADE_OUT -> transaction.setCustomAnimations(
                    0,
                    0,
                    0,
                    R.anim.fragment_fade_out
                )
                Animate.SLIDE_FADE -> transaction.setCustomAnimations(
                    R.anim.fragment_slide_fade_in,
                    0,
                    0,
                    R.anim.fragment_slide_fade_out
                )
                else -> {
                }
            }

            // Added on top of what the container holds, so the fragment below stays attached under
            // it.
            transaction.add(container, fragment, fragment.toString())
            transaction.addToBackStack(fragment.tag)
            // State loss is allowed so the commit does not throw after the host has saved its
            // state. Executing at once makes count and current reflect the add before this
            // returns.
            transaction.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun addOrReplaceFragment(fragment: Fragment, tag: String) {
        val transaction = fragmentManager.beginTransaction()
        // Looked up before any popping, so found reflects the stack as it was when the call came
        // in.
        val found = fragmentManager.findFragmentByTag(tag)
        if (found == null) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            transaction.add(container, fragment, tag)
            transaction.addToBackStack(tag)
        } else {
            // Pops synchronously down to and including the entry named tag, so the old fragment
            // and all entries above it are gone before the replace is committed.
            fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            transaction.replace(container, fragment, tag)
            transaction.addToBackStack(tag)
        }
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    private fun popFragment() {
        try {
            fragmentManager.popBackStackImmediate()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun popFragmentToFirst() {
        // A null name with the inclusive flag pops every entry at once.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Removes the back stack fragments from the top down to the first one, keeping topCount of them
    private fun popFragmentsUntil(topCount: Int) {
        val transaction = fragmentManager.beginTransaction()
        // Index of the highest entry to clear. With 5 entries and topCount 2, i starts at 2, and
        // entries 2, 1 and 0 lose their fragments while 3 and 4 stay. max() keeps i at -1 when
        // topCount is at least the entry count, so nothing is cleared.
        var i = max(fragmentManager.backStackEntryCount - 1 - topCount, -1)
        // Only fragments are removed and the entries stay, so count does not change.
        while (i >= 0) {
            try {
                val tag = fragmentManager.getBackStackEntryAt(i).name
                val remove = fragmentManager.findFragmentByTag(tag)
                if (remove != null) {
                    transaction.remove(remove)
                }
            } catch (ex: IndexOutOfBoundsException) {
                ex.printStackTrace()
            }
            --i
        }
        // All removals go in one transaction, committed and run before returning.
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    private fun replaceFragment(fragment: Fragment, animate: Animate) {
        try {
            // popBackStack only schedules the pop. executePendingTransactions below runs it ahead
            // of the replace, so the old stack is cleared first.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val transaction = fragmentManager.beginTransaction()

            // Only VERTICAL, VERTICAL_CLOSE and HORIZONTAL animate here. FADE, SLIDE_FADE,
            // FADE_OUT and NONE replace without animation.
            when (animate) {
                Animate.VERTICAL -> transaction.setCustomAnimations(
                    R.anim.fragment_slide_in_up,
                    R.anim.fragment_slide_in_down,
                    R.anim.fragment_slide_out_down,
                    R.anim.fragment_slide_out_up
                )
                Animate.VERTICAL_CLOSE -> transaction.setCustomAnimations(
                    0,
                    0,
                    R.anim.fragment_slide_out_down,
                    R.anim.fragment_slide_out_up
                )
                Animate.HORIZONTAL -> transaction.setCustomAnimations(
                    R.anim.fragment_slide_in_left,
                    R.anim.fragment_slide_in_right,
                    R.anim.fragment_slide_out_left,
                    R.anim.fragment_slide_out_right
                )
                else -> {}
            }

            // Not added to the back stack, so pop() cannot remove this fragment.
            transaction.replace(container, fragment, fragment.toString())

            transaction.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
            // The root takes no back stack entry: the next change pauses it.
            previousFragment = fragment
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
