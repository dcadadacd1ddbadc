/*
 * Second step of PIN creation that picks the next screen once the PIN is known. It supplies two
 * hooks to BaseCreatePin2Fragment: with biometry available the PIN goes to the fingerprint-enable
 * screen, and without it the PIN goes straight to wallet generation.
 */
package com.ralrator.mewwalletui.feature.create.fragment

import android.os.Bundle
import android.view.View
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode

internal class CreatePin2Fragment : BaseCreatePin2Fragment() {

    override fun onBiometryAvailable(pin: String) {
        addFragment(
            fragment = CreateEnableFingerprintFragment.newInstance(pin),
            animate = FragmentTransactor.Animate.NONE
        )
    }

    override fun onBiometryNotAvailable(pin: String) {
        addFragment(
            fragment = GeneratingFragment.newInstance(
                mode = GeneratingMode.GENERATING,
                pin = pin
            ),
            animate = FragmentTransactor.Animate.VERTICAL_CLOSE
        )
        // Runs after the generating screen has been added, so that the trimming happens with the
        // new screen already in place.
        closeExceptFirst(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.createPinToolbar?.setTitle(R.string.create_pin_toolbar)
    }

    companion object {

        /**
         * The PIN is passed in the arguments bundle under the "pin" key, so it survives when the
         * fragment is recreated.
         */
        fun newInstance(pin: String) = CreatePin2Fragment().apply {
            arguments = Bundle().apply {
                putString("pin", pin)
            }
        }
    }
}
