/*
 * Routes a view click, with the clicked view, to a static handler on either DebugFragment or
 * EducationCenterFragment, depending on kind.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.view.View
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.feature.education.fragment.EducationCenterFragment

class DebugFragmentLambda14(private val target: BaseBindingActivityFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (kind) {
        // Only kind 0 reaches DebugFragment. Any other value, negative ones included, takes the
        // else branch and needs an EducationCenterFragment target.
        0 -> DebugFragment.lambda2(target as DebugFragment, view)
        else -> EducationCenterFragment.lambda1(target as EducationCenterFragment, view)
    }
}
