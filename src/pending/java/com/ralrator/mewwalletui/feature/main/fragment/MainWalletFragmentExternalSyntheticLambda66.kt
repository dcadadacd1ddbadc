/*
 * Gives a callable over a BaseBindingFragment that calls a MainWalletFragment helper when classId
 * is 0 and a LidoVerifyFragment helper otherwise.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda66(val fragment: BaseBindingFragment<*>, val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // The fragment is cast inside each branch, so a mismatch shows up only when invoke runs,
        // not when the object is built.
        return when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$a_OfI7n3L9qndUgZL_ACWIKXsXo`(fragment as MainWalletFragment)
            else -> LidoVerifyFragment.`$r8$lambda$5PoiGXqu07cmLXhiUwoOc_6xQFc`(fragment as LidoVerifyFragment)
        }
    }
}
