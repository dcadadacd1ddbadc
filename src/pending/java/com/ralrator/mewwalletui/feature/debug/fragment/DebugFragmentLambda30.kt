/*
 * Routes a view click to a DebugFragment or BalanceTokenFragment handler. Target is typed as
 * BaseBindingActivityFragment and is narrowed according to kind.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.view.View
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.feature.market.fragment.BalanceTokenFragment

class DebugFragmentLambda30(private val target: BaseBindingActivityFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (kind) {
        // Kind 0 casts to DebugFragment. Any other kind casts to BalanceTokenFragment and throws
        // on a mismatched target.
        0 -> DebugFragment.lambda13(target as DebugFragment, view)
        else -> BalanceTokenFragment.lambda1(target as BalanceTokenFragment, view)
    }
}
