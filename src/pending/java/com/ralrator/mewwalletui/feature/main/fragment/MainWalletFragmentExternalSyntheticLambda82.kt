/*
 * Gives a one-argument callable whose branch decides both how the stored target is cast and how
 * the argument is passed on.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda82(val target: Any?, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Branch 0 passes the argument uncast, while the other branch treats the target as a
        // function and requires the argument to be a ByteArray.
        return when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$KzdEjjY986tyPTSdA7FiRiQvpkE`(target as MainWalletFragment, o)
            else -> DappWebViewFragment.`$r8$lambda$iAt1_rwvO4aarzJVSG_0FFt85yI`(target as Function1<*, *>, o as ByteArray)
        }
    }
}
