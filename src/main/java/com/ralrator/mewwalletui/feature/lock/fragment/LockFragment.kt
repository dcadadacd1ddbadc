/*
 * Shows a lock screen over the app and removes it once the user is verified, either by biometry or
 * by a PIN. On resume it plays the logo animation, then after 1600 ms it either unlocks at once
 * when no wallet addresses are stored or calls authentication, which tries biometry first and
 * otherwise reveals the PIN pad. Typed digits build up in pin until they fill the dot row, and
 * checkPinAndContinue verifies them; wrong attempts feed PinBruteForceHelper, whose countdown
 * callback disables and re-enables the keypad. Both success paths save a profile id and run key
 * integrity checks before fading content and background; the end of the background fade clears
 * LockHelper.isAppLocked, posts UNLOCKED and closes the fragment.
 */
package com.ralrator.mewwalletui.feature.lock.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.BiometryEncryptHelper
import com.ralrator.mewwalletbl.key.EncryptHelperError
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.Wallet
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.BiometricUtils
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import com.ralrator.mewwalletui.core.util.NaclUtils
import com.ralrator.mewwalletui.core.util.PinBruteForceHelper
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentLockBinding
import com.ralrator.mewwalletui.feature.create.callback.LottieAnimatorListenerWrapper
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import com.ralrator.mewwalletui.feature.lock.dialog.ForgotPinBottomSheet
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import com.ralrator.mewwalletui.feature.restore.fragment.RestoreExistingFragment

/**
 * Views are always reached through the nullable binding, so callbacks that arrive after the view
 * is gone leave the screen untouched, except addSymbol, which dereferences it with !!.
 */
class LockFragment : BaseBindingActivityFragment<FragmentLockBinding>() {

    companion object {
        private const val TAG = "LockFragment"

        fun newInstance() = LockFragment()
    }

    /**
     * Created in onViewCreated; used only to submit analytics events and to generate eth2 data
     * after a successful unlock.
     */
    private lateinit var viewModel: LockViewModel

    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onStart, so the resume
     * and pause calls in onStart and onStop find it initialised.
     */
    private lateinit var bruteForceHelper: PinBruteForceHelper

    /**
     * Main-looper handler shared by the delayed start in startAnimation, the biometric prompt, the
     * delayed background fade and the brute-force helper's countdown.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Digits typed so far; never longer than lockPinDots.maxDots, and cleared after each wrong
     * attempt or a long press on delete.
     */
    private var pin: String = ""

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentLockBinding.inflate(inflater, container, attachToRoot)

    /**
     * Back sends the whole task to the background instead of leaving the lock screen; returning
     * true marks the event as consumed.
     */
    override fun onBackPressed(): Boolean {
        getMainActivity()?.moveTaskToBack(true)
        return true
    }

    override fun onFragmentResume() {
        // The flag is set before the base resume logic runs; only the end of the background fade
        // or the no-wallet branch of startAnimation sets it back to false.
        LockHelper.isAppLocked = true
        super.onFragmentResume()
        startAnimation()
        getMainActivity()?.imeManager?.set(ImeManager.Mode.HIDDEN)
        SystemBarsUtils.setStatusBarLight(activity?.window, ContextCompat.getColor(requireContext(), R.color.surface_secondary))
    }

    override fun onStart() {
        super.onStart()
        // Resumes the lockout countdown while the fragment is visible; onStop pauses it again
        // before calling super.
        bruteForceHelper.resume()
    }

    override fun onStop() {
        bruteForceHelper.pause()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this@LockFragment).get(LockViewModel::class.java)
        // Caps the container at MAX_SCREEN_WIDTH dp wide and twice that tall. For example, if
        // dpToPx yields 1080 px, the width is capped at 1080 px and the height at 2160 px; on
        // smaller displays the layout params are left as they are.
        binding?.lockContainer?.layoutParams?.run {
            val maxWidth = SizingUtils.dpToPx(MAX_SCREEN_WIDTH)
            if (DisplaySizeHelper.width > maxWidth) width = maxWidth.toInt()
            if (DisplaySizeHelper.height > maxWidth * 2) height = (maxWidth * 2).toInt()
        }

        // Countdown callback: zero minutes and zero seconds means the lockout is over, so the
        // message and overlay are hidden and the dots are redrawn from the current pin. Any other
        // pair shows the remaining time through TIME_FORMAT; for example, 1 and 5 render as
        // "1:05".
        bruteForceHelper = PinBruteForceHelper(handler, Preferences.main) { minutes, seconds ->
            if (minutes == 0 && seconds == 0) {
                MewLog.d(TAG, "Timer finished, input now available")
                binding?.lockPinLockedMessage?.visibility = View.INVISIBLE
                binding?.lockKeyboardDisabled?.visibility = View.GONE
                binding?.lockPinDots?.fillPinDots(pin)
            } else {
                binding?.lockPinLockedMessage?.visibility = View.VISIBLE
                binding?.lockKeyboardDisabled?.visibility = View.VISIBLE
                binding?.lockPinDots?.disable()
                binding?.lockPinLockedMessage?.text =
                    getString(
                        R.string.lock_pin_locked_message,
                        String.format(TIME_FORMAT, minutes, seconds)
                    )
            }
        }

        // Each digit key appends its character; the entry is checked in onPinChanged once it is
        // full.
        binding?.lockKeyboard1?.setOnClickListener { addSymbol("1") }
        binding?.lockKeyboard2?.setOnClickListener { addSymbol("2") }
        binding?.lockKeyboard3?.setOnClickListener { addSymbol("3") }
        binding?.lockKeyboard4?.setOnClickListener { addSymbol("4") }
        binding?.lockKeyboard5?.setOnClickListener { addSymbol("5") }
        binding?.lockKeyboard6?.setOnClickListener { addSymbol("6") }
        binding?.lockKeyboard7?.setOnClickListener { addSymbol("7") }
        binding?.lockKeyboard8?.setOnClickListener { addSymbol("8") }
        binding?.lockKeyboard9?.setOnClickListener { addSymbol("9") }
        binding?.lockKeyboard0?.setOnClickListener { addSymbol("0") }
        // A short press removes the last digit and a long press clears the whole entry; the
        // long-press listener returns true so the event counts as handled.
        binding?.lockKeyboardDelete?.setOnClickListener { deleteSymbol() }
        binding?.lockKeyboardDelete?.setOnLongClickListener {
            clearPin()
            true
        }
        // Lets the user start biometry again after the PIN pad was shown with the key visible by
        // requestPin(false).
        binding?.lockKeyboardFingerprint?.clickWithDebounce {
            authentication()
        }
        // Inside apply, this refers to the bottom sheet, so this@LockFragment is needed to reach
        // the fragment. Restore pushes RestoreExistingFragment in RESET_RESTORING mode; reset
        // calls closeToFirst.
        binding?.lockForgotPin?.clickWithDebounce {
            ForgotPinBottomSheet.newInstance().apply {
                restoreCallback = {
                    this@LockFragment.getMainActivity()?.fragmentTransactor?.add(
                        RestoreExistingFragment.newInstance(
                            GeneratingMode.RESET_RESTORING
                        )
                    )
                }
                resetCallback = {
                    this@LockFragment.closeToFirst()
                }
            }.show(childFragmentManager)
        }
    }

    private fun addSymbol(symbol: String) {
        // Digits beyond maxDots are ignored without any feedback.
        if (pin.length < binding!!.lockPinDots.maxDots) {
            pin += symbol
            onPinChanged()
        }
    }

    private fun deleteSymbol() {
        // dropLast on an empty string returns an empty string, so pressing delete on an empty
        // entry changes nothing.
        pin = pin.dropLast(1)
        binding?.lockPinDots?.fillPinDots(pin)
    }

    private fun clearPin() {
        pin = ""
        binding?.lockPinDots?.fillPinDots(pin)
    }

    /**
     * Verification runs only when the length equals lockPinDots.childCount, and because &&
     * short-circuits, checkPinAndContinue is never called for a partial entry. On failure the
     * entry is cleared and the dots animate. If bruteForceHelper.check() returns true, the keypad
     * overlay is shown and the dots stay disabled until the countdown callback reports 0:00.
     */
    private fun onPinChanged() {
        binding?.lockPinDots?.fillPinDots(pin)
        val lockPinDots = binding?.lockPinDots
        if (lockPinDots != null && pin.length == lockPinDots.childCount && !checkPinAndContinue(
                pin
            )
        ) {
            clearPin()
            binding?.lockPinDots?.animateWrongPin()
            if (bruteForceHelper.check()) {
                MewLog.d(TAG, "Timer started, input is hidden")
                binding?.lockKeyboardDisabled?.let { it.visibility = View.VISIBLE }
                binding?.lockPinDots?.disable()
            }
        }
    }

    /**
     * Biometry is used only when it is both enabled in preferences and available on the device;
     * otherwise the PIN pad is revealed with the fingerprint key hidden.
     */
    private fun authentication() {
        MewLog.d(TAG, "authentication")
        if (Preferences.main.isBiometryEnabled && BiometricUtils.isBiometricAvailable(requireContext())) {
            val helper = BiometryEncryptHelper(requireContext())
            // prepareForUse takes two callbacks: the first receives a cipher or a failure reason,
            // and the second runs after the fingerprint was accepted.
            helper.prepareForUse(
                { cipher, reason, biometrySuccessCallback ->
                    if (cipher != null) {
                        MewLog.d(TAG, "authentication - try to access biometry")
                        // The prompt is shown through the main-looper handler. The trailing lambda
                        // passed to showPrompt calls requestPin(false), which reveals the PIN pad
                        // but keeps the fingerprint key visible for another try.
                        handler.post {
                            MewLog.d(TAG, "authentication - show biometry prompt")
                            BiometricUtils.showPrompt(
                                activity,
                                R.string.lock_biometry_title,
                                cipher,
                                biometrySuccessCallback
                            ) { requestPin(false) }
                        }
                    } else {
                        // A permanently invalidated key turns biometry off in preferences and
                        // tells the user; any other null-cipher reason only falls back to the PIN.
                        if (reason == EncryptHelperError.KEY_PERMANENTLY_INVALIDATED) {
                            Preferences.main.isBiometryEnabled = false
                            context?.showToast(R.string.biometric_data_was_changed)
                        }
                        requestPin()
                    }
                },
                {
                    MewLog.d(TAG, "onCorrectFingerprint")
                    // Success handling touches views, fragments and dialogs, so it runs on the UI
                    // thread.
                    activity?.runOnUiThread {
                        // The access key is checked first. If it is not alive, the unlock
                        // animation still runs, but the corrupted-keys dialog is shown and the
                        // usual post-unlock setup is skipped. Both analytics lambdas are guarded
                        // by context, so they do nothing once the fragment is detached.
                        if (!KeyIntegrityUtils.isAccessKeyAlive(
                                requireContext(),
                                helper,
                                {
                                    context?.let {
                                        viewModel.submitEvent(
                                            it,
                                            AnalyticsEvent.Id.MAIN_KEY_CORRUPTED
                                        )
                                    }
                                },
                                {
                                    context?.let {
                                        viewModel.submitEvent(
                                            it,
                                            AnalyticsEvent.Id.MAIN_KEY_RESTORED
                                        )
                                    }
                                }
                            )
                        ) {
                            showMainFragment()
                            context?.let {
                                viewModel.submitEvent(
                                    it,
                                    AnalyticsEvent.Id.MAIN_KEY_CORRUPTED_POPUP_SHOWN
                                )
                            }
                            getMainActivity()?.showCorruptedKeysDialog()
                        } else {
                            // The private key is checked only when full addresses exist. If it is
                            // dead, biometry is disabled, the helper's key is invalidated and the
                            // user must enter the PIN, so the screen stays locked.
                            if (!Preferences.wallet.fullAddresses.isNullOrEmpty() &&
                                !KeyIntegrityUtils.isPrivateKeyAlive(helper)
                            ) {
                                Toast.makeText(
                                    activity,
                                    R.string.biometric_data_are_corrupted,
                                    Toast.LENGTH_LONG
                                ).show()
                                Preferences.main.isBiometryEnabled = false
                                helper.onKeyPermanentlyInvalidated()
                                requestPin()
                            } else {
                                // With healthy keys, the profile id and NaCl key are ensured and
                                // eth2 data is generated before the unlock animation starts.
                                saveProfileId(helper)
                                NaclUtils.checkAndCreateNaclPublicKey(helper)
                                viewModel.generateEth2Data(helper)
                                showMainFragment()
                                IntercomUtils.registerUser()
                            }
                        }
                    }
                }
            )
        } else {
            requestPin()
        }
    }

    /**
     * Content fades over 300 ms, and the background fade starts after BACKGROUND_ANIMATION_DELAY,
     * 200 ms, so the two overlap by 100 ms. The end of the background fade is what actually
     * unlocks the app.
     */
    private fun showMainFragment() {
        startContentAnimation()
        handler.postDelayed({ startBackgroundAnimation() }, BACKGROUND_ANIMATION_DELAY)
    }

    /**
     * With the default true, the fingerprint key is made INVISIBLE and keeps its space. The
     * current constraints are cloned, the PIN container is marked visible, and the change is
     * applied under a 600 ms AutoTransition so the pad animates in.
     */
    private fun requestPin(isFingerPrintDisabled: Boolean = true) {
        activity?.runOnUiThread {
            binding?.lockKeyboardFingerprint?.visibility =
                if (isFingerPrintDisabled) View.INVISIBLE else View.VISIBLE
            val set = ConstraintSet()
            set.clone(binding?.lockContainer)
            set.getConstraint(R.id.lock_pin_container).propertySet.visibility = View.VISIBLE

            val transition: TransitionSet = AutoTransition()
            transition.duration = 600

            binding?.lockContainer?.also { TransitionManager.beginDelayedTransition(it, transition) }
            set.applyTo(binding?.lockContainer)
        }
    }

    /**
     * Returns checkPin's result unchanged. On success it saves the profile id, resets the
     * brute-force counter and starts the unlock animation before the integrity checks, so a
     * corrupted key only adds the dialog and does not block the unlock. The Boolean or is not
     * short-circuiting, so the address and private-key check is evaluated even when the access key
     * is already reported dead.
     */
    private fun checkPinAndContinue(pin: String): Boolean {
        val encryptHelper = PinEncryptHelper(requireContext(), pin)
        val result = encryptHelper.checkPin()
        if (result) {
            MewLog.d(TAG, "onCorrectPinEntered")

            saveProfileId(encryptHelper)

            bruteForceHelper.reset()
            showMainFragment()

            if (!KeyIntegrityUtils.isAccessKeyAlive(
                    requireContext(),
                    null,
                    {
                        context?.let {
                            viewModel.submitEvent(
                                it,
                                AnalyticsEvent.Id.MAIN_KEY_CORRUPTED
                            )
                        }
                    },
                    {
                        context?.let {
                            viewModel.submitEvent(
                                it,
                                AnalyticsEvent.Id.MAIN_KEY_RESTORED
                            )
                        }
                    }
                ) or
                (!Preferences.wallet.fullAddresses.isNullOrEmpty() &&
                    !KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper))
            ) {
                context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.MAIN_KEY_CORRUPTED_POPUP_SHOWN) }
                getMainActivity()?.showCorruptedKeysDialog()
            } else {
                viewModel.generateEth2Data(encryptHelper)
                NaclUtils.checkAndCreateNaclPublicKey(encryptHelper)
                IntercomUtils.registerUser()
            }
        }
        return result
    }

    /**
     * Nothing happens without a stored mnemonic, or once backendProfileIDPK is non-empty, so the
     * derivation runs until the key is first saved. Otherwise the mnemonic is decrypted with the
     * given helper, split on spaces and restored. The PROFILE_ID path is then derived, and the
     * address and deviceId are stored joined by "|", with an empty address part when the address
     * is null.
     */
    private fun saveProfileId(encryptHelper: BaseEncryptHelper) {
        if (Preferences.wallet.mnemonic == null) return

        if (Preferences.wallet.backendProfileIDPK.isEmpty()) {
            val words =
                encryptHelper.decrypt(Preferences.wallet.mnemonic!!).split(" ")
            val wallet = Wallet.restore(words)
            // The second element of the pair returned by restore is asserted non-null.
            val profileIDWallet = wallet.second!!.derive(Network.PROFILE_ID.path)
            val privateKey = profileIDWallet.privateKey
            val address = privateKey.address()
            val backendProfileID =
                "${address?.address ?: ""}|${Preferences.persistent.deviceId}"
            val primaryKey: String = privateKey.data().toHexString()

            Preferences.wallet.backendProfileId = backendProfileID
            Preferences.wallet.backendProfileIDPK = primaryKey
        }
    }

    /**
     * The 1600 ms delay lets the logo animation run before the decision, which is wrapped in
     * addOnResumeListener. With no wallet addresses stored, the app is unlocked without asking for
     * any credential.
     */
    private fun startAnimation() {
        MewLog.d(TAG, "startAnimation")
        handler.postDelayed({
            MewLog.d(TAG, "startAnimation - postDelayed")
            addOnResumeListener {
                MewLog.d(TAG, "startAnimation - onResume")
                if (Preferences.wallet.walletAddresses.isNullOrEmpty()) {
                    LockHelper.isAppLocked = false
                    showMainFragment()
                } else {
                    authentication()
                }
            }
        }, 1600)
        // Once the Lottie animation starts, the static logo is hidden so only the animated one
        // shows.
        binding?.lockLogoAnimate?.let { lottieAnimationView ->
            LottieAnimatorListenerWrapper().setListener(lottieAnimationView, object : LottieAnimatorListenerWrapper.Listener() {
                override fun onAnimationStart() {
                    addOnResumeListener { binding?.lockLogoStatic?.visibility = View.INVISIBLE }
                }
            })
        }
        binding?.lockLogoAnimate?.playAnimation()
    }

    /**
     * Fades the whole container from alpha 1 to 0 linearly over 300 ms. On end it clears the lock
     * flag, posts UNLOCKED to the app view model and closes the fragment.
     */
    private fun startBackgroundAnimation() {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.interpolator = LinearInterpolator()
        animator.duration = 300
        animator.addUpdateListener {
            val progress = it.animatedValue as Float
            binding?.lockContainer?.alpha = progress
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                LockHelper.isAppLocked = false
                getAppViewModel()?.postValue(AppViewModel.Event.UNLOCKED, Any())
                close()
            }
        })
        animator.start()
    }

    /**
     * Fades the logo and PIN containers together over 300 ms. No end listener is attached; the
     * unlock relies on the background fade instead.
     */
    private fun startContentAnimation() {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.interpolator = LinearInterpolator()
        animator.duration = 300
        animator.addUpdateListener {
            val progress = it.animatedValue as Float
            binding?.lockLogoContainer?.alpha = progress
            binding?.lockPinContainer?.alpha = progress
        }
        animator.start()
    }
}


private const val TAG = "LockFragment"

private const val BACKGROUND_ANIMATION_DELAY = 200L
private const val FADE_DELAY = 300L
private const val PIN_KEYBOARD_DELAY = 600L
/**
 * 300 + 600 + 700 = 1600 ms, the same value as the delay written out in startAnimation.
 */
private const val ANIMATION_DELAY = FADE_DELAY + PIN_KEYBOARD_DELAY + 700L

/**
 * Minutes are printed unpadded and seconds padded to two digits, so 0 and 7 give "0:07".
 */
private const val TIME_FORMAT = "%d:%02d"

/**
 * Value in dp that onViewCreated converts to pixels to cap the container's width, and twice that
 * for its height.
 */
private const val MAX_SCREEN_WIDTH = 360f
