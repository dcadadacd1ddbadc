/*
 * A Function0 that returns the result of one of three static calls chosen by kind. Each call
 * receives the Fragment target cast to its owning type.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.energy.dialog.TweetToGetNftDialog
import com.ralrator.mewwalletui.feature.market.fragment.BaseTokenFragment

class DebugFragmentLambda47(private val kind: Int, private val target: Fragment) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> DebugFragment.lambda22(target as DebugFragment)
        // Kind 1 targets TweetToGetNftDialog. Kind 2 and every other value target
        // BaseTokenFragment.
        1 -> TweetToGetNftDialog.lambda1(target as TweetToGetNftDialog)
        else -> BaseTokenFragment.lambda3(target as BaseTokenFragment)
    }
}
