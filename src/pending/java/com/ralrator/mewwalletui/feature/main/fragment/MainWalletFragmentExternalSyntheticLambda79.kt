/*
 * Acts as a click listener whose target is held as Any? and cast in each branch, which lets one
 * class serve both a fragment and a view.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.view.View
import com.ralrator.mewwalletui.feature.restore.view.EnterRecoveryPhraseHintView
import com.ralrator.mewwalletui.feature.restore.view.EnterRecoveryPhraseView

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda79(val target: Any?, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // For ids other than 0 the target is cast to EnterRecoveryPhraseView and passed, with the
        // clicked View, to a static helper on EnterRecoveryPhraseHintView.
        when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$6hWmi5eCsUf9AetPU_5AD8EouTo`(target as MainWalletFragment, view)
            else -> EnterRecoveryPhraseHintView.`$r8$lambda$kf0z4Y7z1iVkvvtTnwv5XJ0KlNo`(target as EnterRecoveryPhraseView, view)
        }
    }
}
