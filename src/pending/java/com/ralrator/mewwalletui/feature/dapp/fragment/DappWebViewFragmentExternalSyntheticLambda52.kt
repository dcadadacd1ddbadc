/*
 * Serves as a click listener that hands the stored fragment and the clicked view to a static
 * handler, with classId 0 meaning DappWebViewFragment and any other value LidoVerifyFragment.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import android.view.View
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment

/** Shared by several click listeners; [classId] selects which one runs. */
class DappWebViewFragmentExternalSyntheticLambda52(fragment: BaseBindingFragment, classId: Int) : View.OnClickListener {
    @JvmField val classId: Int = classId
    /**
     * Its runtime type must be the one the selected branch casts to, or onClick throws.
     */
    @JvmField val fragment: BaseBindingFragment = fragment

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                // Only one handler runs per click, and each branch returns right after its call.
                DappWebViewFragment.`$r8$lambda$pdTYr3Z_KEe0jvhASPmyzGlQdC0`(fragment as DappWebViewFragment, view)
                return
            }
            else -> {
                LidoVerifyFragment.`$r8$lambda$trE4n_ghLEVNEYUETFv51t5lGpw`(fragment as LidoVerifyFragment, view)
                return
            }
        }
    }
}
