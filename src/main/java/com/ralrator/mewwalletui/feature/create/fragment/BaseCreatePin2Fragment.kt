/*
 * Provides a PIN confirmation step: each entry is checked against the PIN passed in arguments
 * under EXTRA_PIN. A complete match hands the PIN to one of two subclass hooks, chosen by whether
 * biometrics are available. A mismatch clears the input and plays the wrong-PIN animation. The
 * screen texts are replaced with the confirmation wording.
 */
package com.ralrator.mewwalletui.feature.create.fragment

import android.os.Bundle
import android.view.View

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.BiometricUtils
import com.ralrator.mewwalletui.core.util.StringUtils

abstract class BaseCreatePin2Fragment : BaseCreatePinFragment() {

    companion object {
        const val EXTRA_PIN = "pin"
    }

    /**
     * Incomplete input only updates the dots. Example: with "1234" in the arguments, a complete
     * "1235" is cleared and animated, while "1234" proceeds to the biometry hooks. Without the
     * argument, enteredPin is null and never matches.
     */
    override fun filledPin(pin: String) {
        val enteredPin = arguments?.getString(EXTRA_PIN)

        fillPinDots(pin)

        if (isCompletedPin(pin)) {
            if (pin == enteredPin) {
                if (BiometricUtils.isBiometricAvailable(requireContext())) {
                    onBiometryAvailable(pin)
                } else {
                    onBiometryNotAvailable(pin)
                }
            } else {
                clearPin()
                animateWrongPin()
            }
        }
    }

    abstract fun onBiometryAvailable(pin: String)

    abstract fun onBiometryNotAvailable(pin: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.createPinTitle?.setText(R.string.type_your_pin_title)
        binding?.createPinFooterText?.setText(R.string.create_pin2_footer)
        binding?.createPinHeaderText?.let { headerText ->
            headerText.text = StringUtils.fromHtml(requireContext(), R.string.create_pin2_header)
        }
    }
}
