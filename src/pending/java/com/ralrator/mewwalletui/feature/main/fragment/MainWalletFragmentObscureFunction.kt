/*
 * Given a running ValueAnimator, sets the obscure overlay's alpha and blends the status bar colour
 * between defaultColor and obscuredColor by the animator's progress.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import kotlin.math.abs

internal class MainWalletFragmentObscureFunction (
    private val reverse: Boolean,
    private val animation: ValueAnimator,
    private val fragment: MainWalletFragment,
    private val evaluator: ArgbEvaluator,
    private val defaultColor: Int,
    private val obscuredColor: Int
):  Function0<Unit> {
    override operator fun invoke() {
        with(fragment) {
            val target = if (reverse) 1f else 0f
            val progress = animation.animatedValue as Float
            // Distance from the target gives the fraction: with target 0, progress 0.3 yields 0.3;
            // with reverse (target 1), it yields 0.7, so the fade runs backwards.
            val fraction = abs(target - progress)
            binding?.mainWalletObscure?.alpha = fraction
            activity?.window?.statusBarColor = evaluator.evaluate(fraction, defaultColor, obscuredColor) as Int
        }
    }
}
