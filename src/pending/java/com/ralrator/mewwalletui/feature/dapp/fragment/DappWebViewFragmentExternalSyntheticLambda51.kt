/*
 * Acts as a click listener that passes the clicked view and the stored fragment to a static
 * handler, using classId 0 for DappWebViewFragment and any other value for LidoVerifyFragment.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import android.view.View
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment

/** Shared by several click listeners; [classId] selects which one runs. */
class DappWebViewFragmentExternalSyntheticLambda51(fragment: BaseBindingFragment, classId: Int) : View.OnClickListener {
    @JvmField val classId: Int = classId
    /**
     * Its runtime type must match the branch classId selects, or the cast in onClick throws.
     */
    @JvmField val fragment: BaseBindingFragment = fragment

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                // Exactly one handler runs per click; each return ends onClick at once.
                DappWebViewFragment.`$r8$lambda$aXVpuBCTztExoJwtMO_JnNU54zc`(fragment as DappWebViewFragment, view)
                return
            }
            else -> {
                LidoVerifyFragment.`$r8$lambda$8IkiZVKvPm_hX1rVt0oE9WUawAw`(fragment as LidoVerifyFragment, view)
                return
            }
        }
    }
}
