/*
 * Shows the first step of PIN creation. It sets this step's texts on the shared PIN layout and,
 * once the base fragment reports a complete PIN, opens CreatePin2Fragment with that PIN.
 */
package com.ralrator.mewwalletui.feature.create.fragment

import android.os.Bundle
import android.view.View
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.FragmentTransactor

/**
 * Single responsibility is to fetch the first pin entry for the next fragment.
 *
 * @see BaseCreatePinFragment
 * @see CreatePin2Fragment
 */
class CreatePin1Fragment : BaseCreatePinFragment() {

    companion object {

        /**
         * Instantiates a new [CreatePin1Fragment].
         */
        fun newInstance(): CreatePin1Fragment {
            return CreatePin1Fragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.createPinToolbar?.setTitle(R.string.create_pin_toolbar)
        binding?.createPinTitle?.setText(R.string.create_pin_title)
        binding?.createPinHeaderText?.setText(R.string.create_pin1_header)
        binding?.createPinFooterText?.setText(R.string.create_pin1_footer_not_learn_more)
    }

    /**
     * Runs from the base class 20 ms after the final digit. Returning to this screen later starts
     * empty because the base clears the pin on resume.
     */
    override fun filledPin(pin: String) {
        addFragment(CreatePin2Fragment.newInstance(pin), FragmentTransactor.Animate.NONE)
    }
}
