/*
 * Routes a view click to a DebugFragment or VerifyMoveFragment handler. Target is typed as
 * BaseBindingActivityFragment and is narrowed according to kind.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.view.View
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.feature.binance.fragment.VerifyMoveFragment

class DebugFragmentLambda29(private val target: BaseBindingActivityFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (kind) {
        // Kind 0 casts to DebugFragment. All other kinds cast to VerifyMoveFragment and throw if
        // target is some other subclass.
        0 -> DebugFragment.lambda12(target as DebugFragment, view)
        else -> VerifyMoveFragment.lambda1(target as VerifyMoveFragment, view)
    }
}
