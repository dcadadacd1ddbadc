/*
 * Shows a bottom sheet where the user types a PIN, checks each completed PIN through a
 * PinBruteForceHelper and passes the outcome to listeners set by the caller. onViewCreated builds
 * the helper, whose countdown callback swaps the locked and unlocked containers and reports the
 * block state. The helper is resumed in onStart and paused in onStop, so it must exist before the
 * first onStart. A completed PIN starts verifyPin, which either hands the helper's encrypt helper
 * to onPinConfirmedListener or clears the input and, on a locking result, starts the lock timer.
 * The title and app-lock flag come from the arguments written by newInstance.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.PinBruteForceHelper
import com.ralrator.mewwalletui.core.util.PinVerification
import com.ralrator.mewwalletui.databinding.BottomSheetPinBinding
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds to wait after a correct PIN before the confirm listener runs.
 */
private const val FILLED_PIN_DELAY = 20L
private const val TAG = "PinBottomSheet"
private const val EXTRA_TITLE = "title"
private const val EXTRA_IGNORE_LOCK = "ignore_lock"
/**
 * Minutes, then seconds padded to two digits: 2 minutes and 5 seconds shows as 2:05.
 */
private const val TIME_FORMAT = "%d:%02d"

class PinBottomSheet : BaseBindingBottomSheet<BottomSheetPinBinding>() {
    /**
     * Job of the running check; while it is active, further completed PINs start no new check.
     */
    private var pinVerification: Job? = null
    /**
     * Assigned in onViewCreated, which runs before onStart, where this is first used.
     */
    private lateinit var bruteForceHelper: PinBruteForceHelper

    private val handler = Handler(Looper.getMainLooper())

    var onEnterPinBlockListener: ((isBlocked: Boolean) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    var onPinConfirmedListener: ((PinEncryptHelper) -> Unit)? = null

    override val fragmentTag: String
        get() = TAG

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override val navigationBarColor: Int get() {
        return R.color.neutral_light
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetPinBinding {
        return BottomSheetPinBinding.inflate(inflater, container, attachToRoot)
    }

    override fun ignoreAppLock(): Boolean {
        // Missing arguments or a missing key both give false.
        return arguments?.getBoolean(EXTRA_IGNORE_LOCK) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            ImeManager(this, ImeManager.Mode.HIDDEN).setDefault()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()

        bruteForceHelper.resume()
    }

    override fun onStop() {
        bruteForceHelper.pause()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.dialogPinUnlockedTitle?.setText(requireArguments().getInt(EXTRA_TITLE))

        // The callback gets the remaining lock time. At 0 minutes and 0 seconds the lock is over,
        // so input is shown again and the block listener gets false. Any other value shows the
        // timer, for example 1 and 7 gives 1:07, and the listener gets true.
        bruteForceHelper = PinBruteForceHelper(handler, Preferences.main) { minutes, seconds ->
            if (minutes == 0 && seconds == 0) {
                MewLog.d(TAG, "Timer finished, input now available")
                binding?.dialogPinLockedContainer?.visibility = View.GONE
                binding?.dialogPinUnlockedContainer?.visibility = View.VISIBLE
                binding?.dialogPinNumberLayout?.requestFocus()
                onEnterPinBlockListener?.invoke(false)
            } else {
                binding?.dialogPinLockedContainer?.visibility = View.VISIBLE
                binding?.dialogPinUnlockedContainer?.visibility = View.GONE
                binding?.dialogPinLockedTimer?.text = TIME_FORMAT.format(minutes, seconds)
                onEnterPinBlockListener?.invoke(true)
            }
        }
        // Starts unlocked; the input is hidden again only by the helper's callback or by a locking
        // wrong result.
        binding?.dialogPinLockedContainer?.visibility = View.GONE
        binding?.dialogPinUnlockedContainer?.visibility = View.VISIBLE

        binding?.dialogPinNumberLayout?.onPinChangedListener = { pin ->
            binding?.dialogPinDotsContainer?.fillPinDots(pin)

            if (binding?.dialogPinDotsContainer?.isCompletedPin(pin) == true && pinVerification?.isActive != true) {
                // Only a full PIN is checked, and only when no earlier check is still running, so
                // quick extra taps cannot start two verifications.
                verifyPin(pin)
            }
        }

        binding?.dialogPinNumberLayout?.onBackPressedListener = {
            dismiss()
        }

        binding?.dialogPinClose?.setOnClickListener {
            dismiss()
        }
    }

    private fun verifyPin(pin: String) {
        // Read before the coroutine starts, so requireContext is never called after the check
        // suspends.
        val context = requireContext().applicationContext
        // Runs on the view lifecycle scope, so the check is cancelled when the view is destroyed.
        pinVerification = viewLifecycleOwner.lifecycleScope.launch {
            when (val verification = bruteForceHelper.verify(context, pin)) {
                is PinVerification.Correct -> {
                    delay(FILLED_PIN_DELAY)
                    onPinConfirmedListener?.invoke(verification.encryptHelper)
                }

                is PinVerification.Wrong -> {
                    binding?.dialogPinNumberLayout?.clear()
                    binding?.dialogPinDotsContainer?.animateWrongPin()
                    // Every wrong attempt clears the input and plays the wrong-PIN animation. Only
                    // a locking result starts the timer and hides the input.
                    if (verification.isLocked) {
                        MewLog.d(TAG, "Timer started, input is hidden")
                        bruteForceHelper.startLockTimer()
                        binding?.dialogPinLockedContainer?.visibility = View.VISIBLE
                        binding?.dialogPinUnlockedContainer?.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * pinTitle is a string resource id; onViewCreated passes it to setText.
         */
        fun newInstance(pinTitle: Int, ignoreAppLock: Boolean = false): PinBottomSheet {
            val dialog = PinBottomSheet()
            dialog.arguments = Bundle().apply {
                putInt(EXTRA_TITLE, pinTitle)
                putBoolean(EXTRA_IGNORE_LOCK, ignoreAppLock)
            }
            return dialog
        }
    }
}
