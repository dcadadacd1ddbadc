/*
 * First of two PIN screens for restoring. It retitles the shared create-PIN layout, and once a PIN
 * is filled it passes that PIN, the mode and the phrase to the confirmation screen. The mode and
 * the phrase are read from the arguments on each access and are not cached.
 */
package com.ralrator.mewwalletui.feature.restore.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.create.fragment.BaseCreatePinFragment

class RecoveryPhrasePin1Fragment : BaseCreatePinFragment() {

    // The typed getSerializable overload exists only from API 33
    private val generatingMode: GeneratingMode
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("mode", GeneratingMode::class.java)
            } else {
                it.getSerializable("mode") as? GeneratingMode
            }
        } ?: GeneratingMode.RESTORING

    private val mnemonic
        get() = arguments?.getStringArray("mnemonic")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.createPinTitle?.setText(R.string.recovery_phrase_pin_title)
        binding?.createPinHeaderText?.setText(R.string.create_pin1_header)
        binding?.createPinFooterText?.setText(R.string.create_pin1_footer_not_learn_more)
    }

    override fun filledPin(pin: String) {
        shouldCloseKeyBoardOnHide = false
        // Without a phrase the flow does not continue and the stack is unwound to its first entry.
        // This happens when newInstance was given a null list, which stores a null array.
        mnemonic?.let {
            addFragment(
                RecoveryPhrasePin2Fragment.newInstance(generatingMode, pin, it),
                FragmentTransactor.Animate.NONE
            )
        } ?: run {
            closeToFirst()
        }
    }

    companion object {
        fun newInstance(mode: GeneratingMode, mnemonic: List<String>? = null): RecoveryPhrasePin1Fragment {
            return RecoveryPhrasePin1Fragment().apply {
                arguments = Bundle().apply {
                    putSerializable("mode", mode)
                    // The list is converted to an array here, and the later restore screens pass
                    // it on as an array.
                    putStringArray("mnemonic", mnemonic?.toTypedArray())
                }
            }
        }
    }
}
