/*
 * Second PIN screen of the restore flow, with one callback for when biometry is available and one
 * for when it is not, whichever the base class invokes. With biometry the flow goes through the
 * fingerprint screen. Without it the flow goes straight to wallet generation with the PIN and the
 * phrase.
 */
package com.ralrator.mewwalletui.feature.restore.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.create.fragment.BaseCreatePin2Fragment
import com.ralrator.mewwalletui.feature.create.fragment.GeneratingFragment

class RecoveryPhrasePin2Fragment : BaseCreatePin2Fragment() {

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
    }

    override fun onBiometryAvailable(pin: String) {
        mnemonic?.let {
            addFragment(
                RestoreEnableFingerprintFragment.newInstance(generatingMode, pin, it),
                FragmentTransactor.Animate.NONE
            )
        }
    }

    /**
     * The phrase is null only if it was never supplied, and then the flow returns to the first
     * screen instead of generating.
     */
    override fun onBiometryNotAvailable(pin: String) {
        mnemonic?.let {
            addFragment(
                GeneratingFragment.newInstance(generatingMode, pin, it),
                FragmentTransactor.Animate.VERTICAL_CLOSE
            )
            // This is called only after the generating screen is added, so the stack is trimmed
            // with the new screen already in place.
            closeExceptFirst(1)
        } ?: run {
            closeToFirst()
        }
    }

    companion object {
        fun newInstance(mode: GeneratingMode, pin: String, mnemonic: Array<String>? = null): RecoveryPhrasePin2Fragment {
            return RecoveryPhrasePin2Fragment().apply {
                arguments = Bundle().apply {
                    putSerializable("mode", mode)
                    // The PIN is kept in the arguments under "pin" along with the mode and the
                    // phrase, so all three survive fragment recreation.
                    putString("pin", pin)
                    putStringArray("mnemonic", mnemonic)
                }
            }
        }
    }
}
