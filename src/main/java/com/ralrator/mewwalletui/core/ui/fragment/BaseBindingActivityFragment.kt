/*
 * Base fragment for screens hosted by MewWalletMainActivity that route navigation through the
 * activity's fragmentTransactor. Each navigation method hides the keyboard first when
 * shouldCloseKeyBoardOnHide is set, then registers any result callback, then issues the
 * transaction. If the activity or transactor is missing, the ?. chain turns each call into a
 * no-op. isFragmentAnimationEnabled is shared state read by onCreateAnimation, so bulk pops switch
 * it off. obscure animates a view's alpha and the status bar color together.
 */
package com.ralrator.mewwalletui.core.ui.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import kotlin.math.abs

abstract class BaseBindingActivityFragment<T : ViewBinding> : BaseBindingFragment<T>(), ResultantFragment,
    MainActivityFragment {

    /**
     * Read by close and every navigation method; when true, each of them hides the soft keyboard
     * before navigating.
     */
    var shouldCloseKeyBoardOnHide: Boolean = true
    /**
     * When false, onCreateAnimation returns an empty zero-duration Animation instead of the
     * default transition.
     */
    var isFragmentAnimationEnabled: Boolean = true

    open fun close(result: Bundle? = null) {
        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }
        // The result is stored with the transactor before pop is issued; with a null result only
        // the pop happens.
        if (result != null) {
            getMainActivity()?.fragmentTransactor?.setResult(this, result)
        }
        getMainActivity()?.fragmentTransactor?.pop()
    }

    fun closeToFirst() {
        // Animations are off for the bulk pop and turned back on right after it.
        isFragmentAnimationEnabled = false
        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }
        getMainActivity()?.fragmentTransactor?.popToFirst()
        isFragmentAnimationEnabled = true
    }

    fun closeExceptFirst(topCount: Int = 0) {
        isFragmentAnimationEnabled = false
        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }
        getMainActivity()?.fragmentTransactor?.popUntil(topCount)
        isFragmentAnimationEnabled = true
    }

    fun addFragment(
        fragment: Fragment, animate: FragmentTransactor.Animate = FragmentTransactor.Animate.VERTICAL,
        resultCallback: ((Bundle) -> Unit)? = null
    ) {
        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }
        // The callback is registered against this fragment and the new fragment before add runs.
        if (resultCallback != null) {
            getMainActivity()?.fragmentTransactor?.setResultCallback(this, fragment, resultCallback)
        }
        getMainActivity()?.fragmentTransactor?.add(fragment, animate)
    }

    fun replaceFragment(
        fragment: Fragment, animate: FragmentTransactor.Animate = FragmentTransactor.Animate.VERTICAL,
        resultCallback: ((Bundle) -> Unit)? = null
    ) {
        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }
        if (resultCallback != null) {
            getMainActivity()?.fragmentTransactor?.setResultCallback(this, fragment, resultCallback)
        }
        getMainActivity()?.fragmentTransactor?.replace(fragment, animate)
    }

    fun addOrReplaceFragment(
        fragment: Fragment, tag: String,
        resultCallback: ((Bundle) -> Unit)? = null
    ) {
        if (shouldCloseKeyBoardOnHide) {
            KeyboardUtils.hideKeyboard(activity)
        }
        if (resultCallback != null) {
            getMainActivity()?.fragmentTransactor?.setResultCallback(this, fragment, resultCallback)
        }
        getMainActivity()?.fragmentTransactor?.addOrReplace(fragment, tag)
    }

    fun obscure(
        reverse: Boolean,
        view: View?,
        @ColorRes defaultColorRes: Int = R.color.neutral_light,
        @ColorRes obscuredColorRes: Int = R.color.obscured_statusbar,
    ) {
        val start = requireContext().getColor(defaultColorRes)
        val end = requireContext().getColor(obscuredColorRes)
        val argbEvaluator = ArgbEvaluator()
        // One 300 ms animator drives both the view alpha and the status bar color from the same
        // value, so they fade in step.
        ValueAnimator.ofFloat(0f, 1f)
            .setDuration(300)
            .apply {
                addUpdateListener {
                    // For reverse=false the value runs from 0 to 1; for reverse=true it is |1 -
                    // t|, running from 1 to 0. For example, at t=0.25 reversed the value is 0.75,
                    // so alpha is 0.75 and the color is three quarters of the way from default to
                    // obscured.
                    val value = abs((if (reverse) 1f else 0f) - (it.animatedValue as Float))
                    // If view is null, only the status bar color animates.
                    view?.alpha = value
                    val color = argbEvaluator.evaluate(value, start, end) as Int
                    SystemBarsUtils.setStatusBarColor(activity?.window, color)
                }
                start()
            }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (!isFragmentAnimationEnabled) {
            // This anonymous Animation has zero duration, so the fragment appears or disappears at
            // once.
            return object : Animation() {}.apply {
                duration = 0
            }
        } else
            return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun getMainActivity(): MewWalletMainActivity? {
        // Delegates explicitly to the MainActivityFragment implementation among the supertypes.
        return super<MainActivityFragment>.getMainActivity()
    }

    /**
     * This override and the next forward their arguments unchanged to the inherited
     * implementation.
     */
    override fun setFragmentResultListener(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        requestKey: String,
        result: (Bundle) -> Unit
    ) {
        super.setFragmentResultListener(lifecycleOwner, fragmentManager, requestKey, result)
    }

    override fun setFragmentResult(
        fragmentManager: FragmentManager,
        requestKey: String,
        result: Bundle
    ) {
        super.setFragmentResult(fragmentManager, requestKey, result)
    }

}
