/*
 * Collects a display name for a watch-only address and then starts account creation for it. The
 * address and the include-in-total flag arrive in the fragment arguments. A click reads them back
 * and sends them one of three ways: straight to the view model on SAMSUNG storage, through a PIN
 * or biometric dialog when a PIN access key exists, or into a PIN-creation screen otherwise. The
 * view model reports completion through onCreateFinishedData, and a true result logs an analytics
 * event and closes the flow. The submit button stays enabled only while the name field is
 * non-empty.
 */
package com.ralrator.mewwalletui.feature.watchonly.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.KeyType
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getEditTextLength
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.callback.EmptyTextWatcher
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.FragmentWatchOnlyNameAccountBinding
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.watchonly.data.ShouldWatchOnly
import com.ralrator.mewwalletui.feature.watchonly.viewmodel.WatchOnlyViewModel

class WatchOnlyNameAccountFragment : BaseBindingActivityFragment<FragmentWatchOnlyNameAccountBinding>() {

    companion object {
        private const val TAG = "WatchOnlyNameAccountFragment"

        /**
         * The keys "address" and "in_total" must match the ones onButtonClick reads, or the click
         * silently does nothing.
         */
        fun newInstance(address: Address, includeInTotal: Boolean): WatchOnlyNameAccountFragment {
            val instance = WatchOnlyNameAccountFragment()
            val args = Bundle()
            args.putParcelable("address", address)
            args.putBoolean("in_total", includeInTotal)
            instance.arguments = args
            return instance
        }
    }

    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * The observer is attached only when viewModel is first read. onButtonClick reads it with
     * submitEvent before any createAccount call, so the creation result is always observed.
     */
    private val viewModel: WatchOnlyViewModel by lazy {
        val viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[WatchOnlyViewModel::class]
        observe(viewModel.onCreateFinishedData, ::onWalletCreated)
        return@lazy viewModel
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWatchOnlyNameAccountBinding {
        return FragmentWatchOnlyNameAccountBinding.inflate(inflater, parent, attachToParent)
    }

    private fun onButtonClick() {
        MewLog.d(TAG, "clicked button")
        KeyboardUtils.hideKeyboard(binding?.watchOnlyNameEdit)
        val arguments = arguments
        arguments?.let {
            // A missing or unreadable address argument skips the whole handler: no analytics, no
            // creation.
            it.getParcelableSafely("address", Address::class.java)?.let { address ->
                viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_WATCH_ONLY_IMPORT)
                // The name is trimmed here, but the button check uses the untrimmed length.
                val name = binding?.watchOnlyNameEdit?.text.toString().trim()
                val inTotal = it.getBoolean("in_total")
                val shouldWatchOnly = ShouldWatchOnly(
                    address = address,
                    name = name,
                    inTotal = inTotal
                )
                MewLog.d(TAG, shouldWatchOnly.toString())
                // SAMSUNG storage creates the account at once, with no PIN prompt.
                if (Preferences.main.storageType === KeysStorageType.SAMSUNG) {
                    MewLog.d(TAG, "storageType=SAMSUNG")
                    createAccount(shouldWatchOnly)
                } else {
                    // With a stored PIN key, the user must pass the dialog before creation.
                    // Without one, a PIN has to be set up first, and the pending ShouldWatchOnly
                    // travels with that flow.
                    val accessPinKeyExists = PersistentEncryptStorage().isAccessKeyExists(KeyType.PIN)
                    if (accessPinKeyExists) {
                        MewLog.d(TAG, "accessKeyExists")
                        val wrapper = AuthenticationDialogLauncher(
                            R.string.add_account_pin_title,
                            R.string.add_account_biometry_title
                        )
                        wrapper.onCorrectPinEnteredListener = {
                            createAccount(shouldWatchOnly)
                        }
                        wrapper.launch(requireActivity(), childFragmentManager)
                    } else {
                        // The PIN screen is scheduled 250 ms later and then added only through the
                        // resume listener. This keeps the transaction from running while the
                        // fragment is not resumed.
                        handler.postDelayed({
                            onResumeCreatePin(shouldWatchOnly)
                        }, 250L)
                    }
                }
            }
        }
    }

    private fun onWalletCreated(isCreated: Boolean?) {
        MewLog.d(TAG, "onWalletCreated result=$isCreated")
        // Both null and false leave the user on this screen, with no event submitted.
        if (isCreated == true) {
            viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_WATCH_ONLY_IMPORTED)
            BalanceUpdateHelper.clear()
            closeToFirst()
        }
    }

    /**
     * Routes through addOnResumeListener instead of calling openCreatePin directly, so a delayed
     * post that fires while paused still opens the screen later.
     */
    private fun onResumeCreatePin(shouldWatchOnly: ShouldWatchOnly) {
        addOnResumeListener {
            openCreatePin(shouldWatchOnly)
        }
    }

    private fun openCreatePin(shouldWatchOnly: ShouldWatchOnly) {
        MewLog.d(TAG, "start to create pin")
        // WatchOnlyCreatePin1Fragment takes over the pending account, so this fragment does not
        // call createAccount on this path.
        addFragment(WatchOnlyCreatePin1Fragment.newInstance(shouldWatchOnly), FragmentTransactor.Animate.NONE)
    }

    private fun createAccount(shouldWatchOnly: ShouldWatchOnly) {
        viewModel.createAccount(shouldWatchOnly)
    }

    private fun setupButtonState() {
        // Recomputed on every text change. For example, typing one character gives length 1 and
        // enables the button, and clearing the field disables it again.
        binding?.watchOnlyNameButton?.isEnabled = binding?.watchOnlyNameEdit.getEditTextLength() > 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            watchOnlyNameToolbar?.applyStatusBarsTopPadding()
            watchOnlyNameButton?.applyNavigationBarsBottomMargin()
            // Back hides the keyboard and closes 250 ms later. The close menu item calls
            // closeToFirst at once.
            watchOnlyNameToolbar?.setNavigationOnClickListener {
                KeyboardUtils.hideKeyboard(binding?.watchOnlyNameEdit)
                handler.postDelayed({ close() }, 250L)
            }
            watchOnlyNameToolbar?.inflateMenu(R.menu.close)
            watchOnlyNameToolbar?.setOnMenuItemClickListener {
                closeToFirst()
                true
            }
            // Debounced, so rapid taps do not launch several dialogs or creations.
            watchOnlyNameButton?.clickWithDebounce { onButtonClick() }
        }
        // Run once before the watcher is attached, so an empty field starts with the button
        // disabled.
        setupButtonState()
        binding?.watchOnlyNameEdit?.addTextChangedListener(object : EmptyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setupButtonState()
            }
        })
        // The keyboard is requested with a 250 ms delay after the view is set up.
        KeyboardUtils.showKeyboard(binding?.watchOnlyNameEdit, 250L)
    }
}
