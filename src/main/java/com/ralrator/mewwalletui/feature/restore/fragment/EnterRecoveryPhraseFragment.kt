/*
 * The restore screen that acts on a phrase the base class has accepted. It logs an analytics event
 * and hides the keyboard. If a PIN access key exists and the mode is not RESET_RESTORING, it asks
 * for authentication; otherwise it opens the PIN setup screen with the words. After
 * authentication, it stores the encrypt helper on the main activity and opens GeneratingFragment
 * with the mnemonic.
 */
package com.ralrator.mewwalletui.feature.restore.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.KeyType
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.create.fragment.GeneratingFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

private const val TAG = "EnterRecoveryPhraseFragment"

private const val EXTRA_MODE = "mode"

class EnterRecoveryPhraseFragment : BaseEnterRecoveryPhraseFragment() {

    companion object {

        fun newInstance(mode: GeneratingMode) = EnterRecoveryPhraseFragment().also {
            it.arguments = Bundle().apply {
                putSerializable(EXTRA_MODE, mode)
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is read lazily from the arguments. SDK 33 and later use the typed getSerializable.
     * Missing arguments, a missing key or a value of another type all fall back to RESTORING.
     */
    private val generatingMode: GeneratingMode by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(EXTRA_MODE, GeneratingMode::class.java)
            } else {
                it.getSerializable(EXTRA_MODE) as? GeneratingMode
            }
        } ?: GeneratingMode.RESTORING
    }
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
     */
    private val viewModel: AnalyticsViewModel by lazy {
        ViewModelProvider(this)[AnalyticsViewModel::class.java]
    }

    private fun onCorrectAuth(encryptHelper: BaseEncryptHelper, mnemonic: Array<String>) {
        mainActivity?.encryptHelper = encryptHelper
        // The fragment change is posted 100 ms later and handed to addOnResumeListener, rather
        // than run inside the authentication callback.
        handler.postDelayed({
            addOnResumeListener {
                addFragment(
                    GeneratingFragment.newInstance(generatingMode, null, mnemonic),
                    FragmentTransactor.Animate.NONE
                )
                closeExceptFirst(1)
            }
        }, 100)
    }

    override fun onCorrectPhrase(text: String) {
        MewLog.d(TAG, "validMnemonic, generatingMode=$generatingMode")
        viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_RESTORE_PHRASE_CONTINUE)
        KeyboardUtils.hideSoftKeyboardFor(requireActivity(), binding?.enterRecoveryPhraseToolbar)
        when {
            // Splitting on a single space is enough because the base class passes a single-spaced
            // phrase. For example, a 12-word phrase becomes 12 array entries.
            generatingMode != GeneratingMode.RESET_RESTORING && PersistentEncryptStorage().isAccessKeyExists(KeyType.PIN) -> {
                MewLog.d(TAG, "isAccessKeyExists")
                AuthenticationDialogLauncher(
                    R.string.add_account_pin_title,
                    R.string.add_account_biometry_title
                ).apply {
                    onCorrectPinEnteredListener = { helper ->
                        MewLog.d(TAG, "onCorrectAuth")
                        onCorrectAuth(helper, text.split(" ").toTypedArray())
                    }
                }.launch(requireActivity(), childFragmentManager)
            }
            else -> {
                // This path is reached in RESET_RESTORING mode, or when no PIN access key is
                // stored.
                addFragment(
                    RecoveryPhrasePin1Fragment.newInstance(generatingMode, text.split(" ")),
                    FragmentTransactor.Animate.NONE
                )
            }
        }
    }
}
