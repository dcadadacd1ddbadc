/*
 * Drives the screen shown while a wallet is generated, restored or imported. On view creation it
 * takes the encrypt helper from the activity, or builds one from the "pin" argument, and asks
 * GeneratingViewModel to create the wallet, or to reset and then create it. The view model's
 * LiveData results come back to onWalletCreated, onWalletSolanaCreated and onWalletReset, which
 * check key integrity, start the Solana wallet and balance updates, or return to the first screen.
 * The generatingContent animation reveals the continue button and then the email and skip views.
 * Sending an email or skipping submits analytics and adds the WhatBrings survey fragment.
 */
package com.ralrator.mewwalletui.feature.create.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.key.storage.DelayedEncryptStorage
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Wallet
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.ResetUtils
import com.ralrator.mewwalletui.databinding.FragmentGeneratingBinding
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.create.viewmodel.GeneratingViewModel
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.util.NftUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.pattern.CardImageRenderer
import com.ralrator.mewwalletui.feature.survey.WhatBringsFragment
import java.util.regex.Pattern

class GeneratingFragment : BaseBindingActivityFragment<FragmentGeneratingBinding>() {

    private lateinit var viewModel: GeneratingViewModel
    private val handler = Handler(Looper.getMainLooper())
    private val balanceUpdateHelper = BalanceUpdateHelper()
    /**
     * Lazy, so the arguments are read on first use. The mode is null when there are no arguments
     * or no "mode" entry, and every when below treats null like GENERATING.
     */
    private val generatingMode by lazy { readGeneratingMode() }
    /**
     * Records whether this listener shifted the root, so translationY is reset only once when the
     * keyboard closes.
     */
    private var keyboardOffsetApplied = false

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentGeneratingBinding {
        return FragmentGeneratingBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Lifts the root by as much as the skip button would overlap the keyboard. Example: root
     * height 2000, IME bottom 800, so gap is 1200; skip bottom 1250 and dp16 48 give a distance of
     * 98, so translationY becomes -98.
     */
    private fun applyKeyboardInsets(root: View) {
        val dp16 = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Bottom padding is replaced with the navigation bar inset on every insets pass.
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bars.bottom)
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val barPx = imeInsets.bottom
            // Shift the content up so the skip button stays above the keyboard
            val offsetPx = run {
                // With no IME inset the offset is 0, which clears any earlier shift.
                if (barPx <= 0) return@run 0
                val gap = root.height - barPx
                val distance = binding?.generatingSkip?.let {
                    it.bottom + dp16 - gap
                } ?: return@run 0
                if (distance > 0) distance else 0
            }
            if (offsetPx > 0) {
                root.translationY = -offsetPx.toFloat()
                keyboardOffsetApplied = true
            } else if (keyboardOffsetApplied) {
                root.translationY = 0f
                keyboardOffsetApplied = false
            }
            insets
        }
        // Asks for an insets pass so the listener runs once without waiting for a change.
        ViewCompat.requestApplyInsets(root)
    }

    /**
     * API 33 and later use the typed getSerializable. Older versions cast with as?, so a value of
     * another type yields null.
     */
    @Suppress("DEPRECATION")
    private fun readGeneratingMode(): GeneratingMode? {
        val args = arguments ?: return null
        return if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("mode", GeneratingMode::class.java)
        } else {
            args.getSerializable("mode") as? GeneratingMode
        }
    }

    companion object {

        /**
         * Creates the fragment with no arguments, so the mode is null and there is no pin. It can
         * proceed only if the activity already holds an encrypt helper; otherwise closeToFirst
         * runs.
         */
        fun newInstance() = GeneratingFragment()
        /**
         * The keys "mode", "pin" and "mnemonic" must match the ones read in readGeneratingMode and
         * onViewCreated.
         */
        fun newInstance(mode: GeneratingMode, pin: String?, mnemonic: Array<String>? = null): GeneratingFragment {
            return GeneratingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("mode", mode)
                    putString("pin", pin)
                    putStringArray("mnemonic", mnemonic)
                }
            }
        }
    }

    override fun onBackPressed() = true

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Runs 100 ms after resume on the main looper. When mainActivity is null by then, the call
        // is skipped.
        handler.postDelayed({ mainActivity?.setNavigationBarLightColor() }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyKeyboardInsets(view)
        // The observers and the balance helper are bound before createWallet is called further
        // down.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[GeneratingViewModel::class].apply {
            this@GeneratingFragment.observe(createWalletData, ::onWalletCreated)
            this@GeneratingFragment.observe(createSolanaWalletData, ::onWalletSolanaCreated)
            this@GeneratingFragment.observe(onWalletResetData, ::onWalletReset)
            balanceUpdateHelper.observe(this@GeneratingFragment, this)
        }
        val mnemonic = arguments?.getStringArray("mnemonic")
        val animationStrings = when (generatingMode) {
            GeneratingMode.GENERATING, null -> resources.getStringArray(R.array.generating_animation_strings_v2)
            GeneratingMode.RESTORING, GeneratingMode.RESET_RESTORING -> resources.getStringArray(R.array.restoring_animation_strings_v2)
            GeneratingMode.IMPORTING -> resources.getStringArray(R.array.importing_animation_strings_v2)
        }
        binding?.generatingContent?.apply {
            listener = { showFinishedViews() }
            // The first four animation strings are passed as the skip count and the rest as added
            // strings. For example, a 10-item array gives addStrings(strings, 4, 6).
            val skipStrings = 4
            val addedStrings = animationStrings.size - skipStrings
            addStrings(animationStrings, skipStrings, addedStrings)
            preCountAnimationCompleteListener = { showContinueButton() }
        }
        binding?.generatingContinue?.clickWithDebounce { onContinuePressed() }
        binding?.generatingFinish?.clickWithDebounce { onSendEmailClicked() }
        binding?.generatingSkip?.clickWithDebounce { onSkipClicked() }

        (mainActivity?.encryptHelper ?: arguments?.getString("pin")?.let {
            // A helper from the activity wins. Only without one is a PinEncryptHelper built: with
            // persistent storage when no mnemonic was passed, with delayed storage when one was,
            // and with biometry disabled in both cases.
            val encryptStorage = if (mnemonic == null) PersistentEncryptStorage() else DelayedEncryptStorage()
            encryptStorage.setBiometryEnabled(false)
            PinEncryptHelper(requireContext(), it, encryptStorage)
        })?.let {
            mainActivity?.encryptHelper = it
            if (generatingMode == GeneratingMode.RESET_RESTORING) {
                // In RESET_RESTORING, local data is cleared before the view model resets and
                // creates the wallet.
                removePreferences()
                viewModel.resetAndCreateWallet(it, mnemonic?.toList())
            } else {
                viewModel.createWallet(it, mnemonic?.toList())
            }
        } ?: closeToFirst()
    }

    /**
     * Both outcomes of the survey flow reach this method, and it always adds WhatBringsFragment.
     */
    private fun closeOrShowWhatBringsYouSurvey() {
        addFragment(WhatBringsFragment.newInstance())
    }

    /**
     * On success the app is unlocked, the get-better preference is turned off, the activity's
     * helper is dropped and the event is submitted. On failure only the survey fragment is added.
     */
    private fun onSurveyFlowResult(eventId: AnalyticsEvent.Id, success: Boolean) {
        if (success) {
            LockHelper.setAppLocked(false)
            Preferences.main.isGetBetterEnabled = false
            mainActivity?.encryptHelper = null
            closeOrShowWhatBringsYouSurvey()
            viewModel.submitEvent(eventId)
        } else {
            closeOrShowWhatBringsYouSurvey()
        }
    }

    private fun onContinuePressed() {
        binding?.generatingContent?.setContinuePressed(true)
        binding?.generatingContinue?.visibility = View.GONE
    }

    private fun onSkipClicked() {
        // A null mode or GENERATING maps to the account-created event; RESTORING, RESET_RESTORING
        // and IMPORTING map to import/restore-added. onSendEmailClicked uses the same mapping.
        val eventId = when (generatingMode) {
            null, GeneratingMode.GENERATING -> AnalyticsEvent.Id.WALLET_CREATE_ACCOUNT_CREATED
            else -> AnalyticsEvent.Id.WALLET_IMPORT_RESTORE_ADDED
        }
        viewModel.submitEvent(eventId)
        LockHelper.setAppLocked(false)
        mainActivity?.encryptHelper = null
        closeOrShowWhatBringsYouSurvey()
    }

    private fun onSendEmailClicked() {
        val eventId = when (generatingMode) {
            null, GeneratingMode.GENERATING -> AnalyticsEvent.Id.WALLET_CREATE_ACCOUNT_CREATED
            else -> AnalyticsEvent.Id.WALLET_IMPORT_RESTORE_ADDED
        }
        val emailSentEventId = AnalyticsEvent.Id.WALLET_EMAIL_SENT
        // Submitted before the email is validated, so every press submits it, even one rejected by
        // the check below.
        viewModel.submitEvent(eventId)
        // A null view or text becomes the string "null", which the pattern rejects because it has
        // no @.
        val email = binding?.generatingEmail?.text.toString()
        if (isValidEmail(email)) {
            viewModel.sendEmail(email) { success -> onSurveyFlowResult(emailSentEventId, success) }
        } else {
            Toast.makeText(this@GeneratingFragment.context, "Please enter a valid email", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showContinueButton() {
        // The Intercom hash is requested only while a context is attached.
        context?.let { viewModel.getIntercomHash(it) }
        binding?.generatingContinue?.visibility = View.VISIBLE
    }

    private fun showFinishedViews() {
        binding?.generatingFinish?.visibility = View.VISIBLE
        binding?.generatingSkip?.visibility = View.VISIBLE
        binding?.generatingEmail?.visibility = View.VISIBLE
        binding?.generatingSeparator?.visibility = View.VISIBLE
    }

    /**
     * Decrypts the stored mnemonic, splits it on spaces and tries Wallet.restore. It returns false
     * when the helper or the stored mnemonic is null. When restore throws, it also submits the
     * invalid-mnemonic event and logs the error.
     */
    private fun isMnemonicValid(encryptHelper: BaseEncryptHelper?): Boolean {
        encryptHelper?.let {
            Preferences.wallet.mnemonic?.let { key ->
                val mnemonic = it.decrypt(key).split(" ")
                try {
                    Wallet.restore(mnemonic)
                    return true
                } catch (e: Exception) {
                    context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.GENERATING_KEY_INVALID_MNEMONIC) }
                    MewLog.e("GeneratingFragment", "Mnemonic is invalid", e)
                    return false
                }
            }
        }
        return false
    }

    /**
     * Delegates to KeyIntegrityUtils. When the check fails, it submits the corrupted-key event,
     * but only if a context is attached.
     */
    private fun isPrivateKeyAlive(encryptHelper: BaseEncryptHelper?): Boolean {
        return if (KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            true
        } else {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.GENERATING_KEY_CORRUPTED_POPUP_SHOWN) }
            false
        }
    }

    private fun isValidEmail(email: String): Boolean {
        return Pattern.compile("^[\\p{L}\\p{N}._%+-]+@[\\p{L}\\p{N}.-]+\\.[\\p{L}]{2,}$")
            .matcher(email).matches()
    }

    /**
     * A null result is ignored. Outside Samsung storage, the key check runs first, and the
     * mnemonic check runs only if the key is alive. Either failure resets the wallet and stops
     * here.
     */
    private fun onWalletCreated(data: GenerateResult?) {
        data?.let {
            val address = it.address
            val wasInWallet = it.wasInWallet
            if (Preferences.main.storageType != KeysStorageType.SAMSUNG &&
                (!isPrivateKeyAlive(mainActivity?.encryptHelper) || !isMnemonicValid(mainActivity?.encryptHelper))
            ) {
                resetWallet()
                return
            } else {
                Preferences.main.storageType = KeysStorageType.MEW
                // The flag is true only when not generating and the address was not already in the
                // wallet. For example, RESTORING with wasInWallet false gives true.
                MainWalletStatesHelper.setShouldShowAddSecondAccountDialog(generatingMode != GeneratingMode.GENERATING && !wasInWallet)
                appViewModel?.postValue(AppViewModel.Event.ENERGY_AUTH, Any())
                // The !! throws if the activity has no helper at this point.
                viewModel.createSolanaWallet(mainActivity?.encryptHelper!!)
            }
            // A new wallet is marked as loaded with no non-zero balances. For restore or import on
            // an EVM network, the result is posted and the balance fetched instead.
            if (generatingMode == GeneratingMode.GENERATING) {
                MainWalletStatesHelper.setBalancesLoaded(true)
                MainWalletStatesHelper.setHasNonZeroBalances(emptyList())
            } else if (Preferences.persistent.blockchain.networkType == NetworkType.EVM) {
                appViewModel?.postValue(AppViewModel.Event.GENERATING, data)
                balanceUpdateHelper.update(address)
            }
        }
    }

    /**
     * The flag is only logged: every call resets the wallet states, returns to the first screen
     * and shows the error toast.
     */
    private fun onWalletReset(reseated: Boolean?) {
        MainWalletStatesHelper.reset()
        MainWalletStatesHelper.scrollToTop()
        MewLog.d("GeneratingFragment", "onWalletReset $reseated")
        closeToFirst()
        context?.showToast("Error while wallet creation")
    }

    /**
     * Used only when the persisted blockchain is SOLANA, mirroring the EVM branch of
     * onWalletCreated.
     */
    private fun onWalletSolanaCreated(data: GenerateResult?) {
        data?.let {
            if (Preferences.persistent.blockchain == Blockchain.SOLANA) {
                appViewModel?.postValue(AppViewModel.Event.GENERATING, data)
                balanceUpdateHelper.update(it.address)
            }
        }
    }

    /**
     * Clears card images, app data, wallet states and NFT data. It runs before a reset-restore and
     * when the integrity checks fail.
     */
    private fun removePreferences() {
        CardImageRenderer.discardAll()
        ResetUtils.resetAppData()
        MainWalletStatesHelper.reset()
        NftUpdateHelper.clear(appViewModel)
    }

    /**
     * The helper is dropped before clearing data. The reset result arrives through
     * onWalletResetData and ends in onWalletReset.
     */
    private fun resetWallet() {
        mainActivity?.encryptHelper = null
        removePreferences()
        viewModel.resetWallet()
    }
}
