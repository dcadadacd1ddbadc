/*
 * Collects a PIN from the on-screen keyboard for subclasses. Keyboard callbacks append, drop or
 * clear digits in the private pin string, and each change redraws the dots container. When the
 * container reports the PIN complete, filledPin is posted to the main thread after a short delay.
 * Subclasses therefore only decide what happens with a finished PIN, and the entry is reset on
 * every resume.
 */
package com.ralrator.mewwalletui.feature.create.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentCreatePinBinding

abstract class BaseCreatePinFragment : BaseBindingActivityFragment<FragmentCreatePinBinding>() {

    /**
     * Main-looper handler used for the delayed filledPin call and the navigation bar colour
     * change, so both run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pin = ""

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCreatePinBinding {
        return FragmentCreatePinBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * The posted runnable reads the pin field when it runs, not when it is posted, so a delete
     * within those 20 ms changes what filledPin receives.
     */
    private fun addSymbol(symbol: String) {
        pin += symbol
        binding?.createPinDotsContainer?.fillPinDots(pin)
        if (isCompletedPin(pin)) {
            handler.postDelayed({ filledPin(pin) }, 20L)
        }
    }

    private fun deleteSymbol() {
        pin = pin.dropLast(1)
        binding?.createPinDotsContainer?.fillPinDots(pin)
    }

    abstract fun filledPin(pin: String)

    fun animateWrongPin() {
        binding?.createPinDotsContainer?.animateWrongPin()
    }

    fun clearPin() {
        pin = ""
        binding?.createPinDotsContainer?.fillPinDots(pin)
    }

    fun fillPinDots(text: String = "") {
        binding?.createPinDotsContainer?.fillPinDots(text)
    }

    /**
     * The dots container decides completeness. With no binding this returns false, so addSymbol
     * cannot reach filledPin.
     */
    fun isCompletedPin(pin: String): Boolean {
        return binding?.createPinDotsContainer?.isCompletedPin(pin) ?: false
    }

    /**
     * Each time the fragment resumes, the entry restarts empty.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        clearPin()
        handler.postDelayed({ mainActivity?.setNavigationBarLightColor() }, 100L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.createPinToolbar?.applyStatusBarsTopPadding()
        binding?.keyboardContainer?.applyNavigationBarsBottomPadding()

        binding?.createPinToolbar?.setNavigationOnClickListener { close() }
        binding?.createPinKeyboard?.setCallback { value ->
            // -3 clears the pin, -1 deletes the last symbol, any other value is a digit
            when (value) {
                -3 -> clearPin()
                -1 -> deleteSymbol()
                else -> addSymbol(value.toString())
            }
        }
    }
}
