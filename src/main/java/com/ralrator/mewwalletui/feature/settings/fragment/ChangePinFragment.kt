/*
 * Runs the change-PIN screen as three steps: enter the old PIN, enter a new one, then repeat it.
 * Each completed PIN from the number pad goes to checkPinAndContinue, which advances on success or
 * plays the wrong-PIN animation on failure. setState moves by enum ordinal, clears the pad and
 * retitles the screen, and closes the screen once the index leaves the enum's range.
 */
package com.ralrator.mewwalletui.feature.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentChangePinBinding

class ChangePinFragment : BaseBindingActivityFragment<FragmentChangePinBinding>() {

    /**
     * Declaration order is the flow order, because nextState and prevState step by ordinal.
     */
    enum class ChangePinState {
        OLD_PIN, NEW_PIN, NEW_PIN_AGAIN
    }

    private var changePinState: ChangePinState = ChangePinState.OLD_PIN
    /**
     * Holds the first new-PIN entry until the repeat is compared; setState resets it to null
     * whenever NEW_PIN is entered again.
     */
    private var newPin: String? = null

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentChangePinBinding.inflate(inflater, container, attachToRoot)

    companion object {
        fun newInstance() = ChangePinFragment()
    }

    private fun checkPinAndContinue(pin: String): Boolean {
        when (changePinState) {
            ChangePinState.OLD_PIN -> if (PinEncryptHelper(requireContext(), pin).checkPin()) {
                nextState()
                return true
            }

            ChangePinState.NEW_PIN -> {
                newPin = pin
                nextState()
                return true
            }

            ChangePinState.NEW_PIN_AGAIN -> if (pin == newPin) {
                // Reached only when the repeat matches the first entry; the next nextState moves
                // past the last state and closes the screen.
                PinEncryptHelper(requireContext(), pin).setSignature()
                Toast.makeText(
                    requireContext(), R.string.change_pin_changed, Toast.LENGTH_SHORT
                ).show()
                nextState()
                return true
            }
        }
        return false
    }

    private fun nextState() = setState(changePinState.ordinal + 1)

    private fun prevState() = setState(changePinState.ordinal - 1)

    // Moving past either end of the state list closes the screen
    private fun setState(index: Int) {
        if (index < 0 || index >= ChangePinState.entries.size) {
            close()
        } else {
            binding?.changePinNumberLayout?.clear()
            val state = ChangePinState.entries[index]
            when (state) {
                ChangePinState.OLD_PIN -> binding?.changePinTitle?.setText(R.string.change_pin_enter_old)
                ChangePinState.NEW_PIN -> {
                    binding?.changePinTitle?.setText(R.string.change_pin_enter_new)
                    newPin = null
                }

                ChangePinState.NEW_PIN_AGAIN -> binding?.changePinTitle?.setText(R.string.change_pin_enter_new_again)
            }
            changePinState = state
        }
    }

    /**
     * Back always consumes the event and steps one state back: from OLD_PIN this closes the
     * screen, and from NEW_PIN_AGAIN it returns to NEW_PIN, discarding the first entry.
     */
    override fun onBackPressed(): Boolean {
        prevState()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.changePinToolbar?.applyStatusBarsTopMargin()
        binding?.changePinToolbar?.setNavigationOnClickListener { onBackPressed() }
        binding?.changePinToolbar?.setNavigationIcon(R.drawable.toolbar_arrow_back)
        binding?.changePinToolbar?.setTitle(R.string.change_pin_toolbar)
        binding?.changePinNumberLayout?.onPinChangedListener = { pin ->
            binding?.changePinDotsContainer?.fillPinDots(pin)
            if (requireBinding().changePinDotsContainer.isCompletedPin(pin)) {
                // The pad is cleared before checking, so the next attempt starts empty whether the
                // check passes or fails.
                binding?.changePinNumberLayout?.clear()
                if (!checkPinAndContinue(pin)) {
                    binding?.changePinDotsContainer?.animateWrongPin()
                }
            }
        }
    }
}
