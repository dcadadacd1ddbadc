/*
 * Base for fragments hosted by the main activity that sends all navigation through the activity's
 * fragment transactor, hiding the soft keyboard first when shouldCloseKeyBoardOnHide is set. Each
 * navigation call does nothing when mainActivity or its transactor is null. The multi-pop methods
 * turn isFragmentAnimationEnabled off around the pop, which makes onCreateAnimation return a
 * zero-length animation. obscure fades a view and the status bar color together.
 */
package com.ralrator.mewwalletui.core.ui.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.FragmentTransactor.Animate
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import kotlin.math.abs

const val EXTRA_FULLSCREEN = "fullscreen"
private const val OBSCURE_DURATION = 300L

abstract class BaseActivityFragment : BaseFragment(), MainActivityFragment {
    /**
     * When true, every navigation method here hides the keyboard before calling the transactor.
     */
    var shouldCloseKeyBoardOnHide = true
    var isFragmentAnimationEnabled = true

    /**
     * @param animate transition animation, [Animate.VERTICAL] by default
     */
    fun addFragment(
        fragment: Fragment,
        animate: Animate = Animate.VERTICAL
    ) {
        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }

        mainActivity?.fragmentTransactor?.add(fragment, animate)
    }

    fun addOrReplaceFragment(
        fragment: Fragment,
        tag: String,
    ) {
        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }

        mainActivity?.fragmentTransactor?.addOrReplace(fragment, tag)
    }

    open fun close() {
        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }

        mainActivity?.fragmentTransactor?.pop()
    }

    fun closeExceptFirst(topCount: Int = 0) {
        // Cleared before the pop so any animation requested while it is false takes the
        // zero-duration branch in onCreateAnimation. It is set back to true right after.
        isFragmentAnimationEnabled = false

        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }

        mainActivity?.fragmentTransactor?.popUntil(topCount)
        isFragmentAnimationEnabled = true
    }

    fun closeToFirst() {
        isFragmentAnimationEnabled = false

        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }

        mainActivity?.fragmentTransactor?.popToFirst()
        isFragmentAnimationEnabled = true
    }

    /**
     * @param animate transition animation, [Animate.VERTICAL] by default
     */
    fun replaceFragment(
        fragment: Fragment,
        animate: Animate = Animate.VERTICAL
    ) {
        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }

        mainActivity?.fragmentTransactor?.replace(fragment, animate)
    }

    fun obscure(
        reverse: Boolean,
        view: View?,
        @ColorRes defaultColorRes: Int = R.color.neutral_light,
        @ColorRes obscuredColorRes: Int = R.color.surface_primary
    ) {
        // Runs only while resumed and added, because requireContext throws when the fragment is
        // not attached.
        if (isResumed && isAdded && view != null) {
            val defaultColor = ContextCompat.getColor(requireContext(), defaultColorRes)
            val obscuredColor = ContextCompat.getColor(requireContext(), obscuredColorRes)
            val argbEvaluator = ArgbEvaluator()
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(OBSCURE_DURATION)

            valueAnimator.addUpdateListener {
                // reverse flips the direction. At animatedValue 0.25, forward gives alpha 0.25 and
                // reverse gives abs(1 - 0.25) = 0.75. The same value sets the view's opacity and
                // blends the status bar from defaultColor at 0 to obscuredColor at 1.
                val alpha = abs((if (reverse) 1f else 0f) - (it.animatedValue as Float))
                view.alpha = alpha
                SystemBarsUtils.setStatusBarColor(
                    activity?.window,
                    argbEvaluator.evaluate(alpha, defaultColor, obscuredColor) as Int
                )
            }
            valueAnimator.start()
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (isFragmentAnimationEnabled) {
            super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            // An empty Animation with duration 0 finishes at once. Returning it replaces whatever
            // nextAnim the transaction requested.
            object : Animation() {}.apply {
                duration = 0
            }
        }
    }
}
