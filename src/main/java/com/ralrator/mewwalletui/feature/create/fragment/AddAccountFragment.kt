/*
 * Runs the add-account screen, where the user types text that becomes the password for a new
 * account. onViewCreated gets AddAccountViewModel, subscribes onWalletCreated to
 * onCreateFinishedData, and wires up the close button, the create button and the text field. A
 * click reaches the view model in one of two ways, depending on the configured key storage type:
 * directly through createEvmWallet, or through createWallet once PIN or biometric authentication
 * succeeds. The outcome comes back through onWalletCreated. On success it records analytics,
 * notifies the app-wide view model and closes with a Result bundle; on failure it shows an error
 * dialog.
 */
package com.ralrator.mewwalletui.feature.create.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.callback.EmptyTextWatcher
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.ui.viewmodel.ErrorWrapper
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.FragmentAddAccountBinding
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.util.DialogUtils
import com.ralrator.mewwalletui.feature.create.viewmodel.AddAccountViewModel
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper

import kotlinx.parcelize.Parcelize

import kotlin.math.max

class AddAccountFragment : BaseBindingActivityFragment<FragmentAddAccountBinding>() {

    /**
     * Assigned in onViewCreated. onWalletCreated reads this field, so it must be set before any
     * creation result is handled.
     */
    private lateinit var viewModel: AddAccountViewModel

    /**
     * Runs on the main looper and schedules the 250 ms delayed keyboard show and the delayed
     * close.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentAddAccountBinding {
        return FragmentAddAccountBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Places the card 16dp below the status bar, and the button 24dp above whichever is taller,
     * the navigation bar or the keyboard. The listener returns the insets unconsumed.
     */
    private fun applyWindowInsets(view: View) {
        val defaultCardMargin = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val defaultButtonMargin = resources.getDimensionPixelSize(R.dimen.dimen_24dp)

        val listener = OnApplyWindowInsetsListener { _, insets ->
            val system = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime())

            binding?.addAccountCard?.let { card ->
                val params = card.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = system.top + defaultCardMargin
                card.layoutParams = params
            }

            binding?.addAccountButton?.let { button ->
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                // Example: with the navigation bar at 48px and the keyboard closed (0), the margin
                // is 48px plus 24dp. With the keyboard open at 800px, the margin is 800px plus
                // 24dp, which keeps the button above the keyboard.
                params.bottomMargin = max(system.bottom, keyboard.bottom) + defaultButtonMargin
                button.layoutParams = params
            }

            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }

    /**
     * A Parcelable copy of GenerateResult, so that it can be turned into a Bundle and returned
     * when the screen closes.
     */
    @Parcelize
    data class Result(
        val address: Address,
        val wasInWallet: Boolean
    ) : Parcelable

    companion object {
        private const val TAG = "AddAccountFragment"

        fun newInstance(): AddAccountFragment = AddAccountFragment()
    }

    /**
     * Expects a non-null wrapper. On success, wasInWallet selects the analytics event: true gives
     * UPGRADED (the account already existed) and false gives ADDED.
     */
    private fun onWalletCreated(wrapper: ErrorWrapper<GenerateResult>?) {
        MewLog.d(TAG, "onWalletCreated isSuccess=${wrapper?.isSuccess}")
        if (wrapper!!.isSuccess) {
            val eventId = if (wrapper.data.wasInWallet) {
                AnalyticsEvent.Id.WALLET_ADD_ACCOUNT_UPGRADED
            } else {
                AnalyticsEvent.Id.WALLET_ADD_ACCOUNT_ADDED
            }
            viewModel.submitEvent(eventId)
            // The steps run in order: balance cache cleared, GENERATING event posted with the
            // result, then the screen closes with the Result bundle.
            BalanceUpdateHelper.clear()
            getAppViewModel()?.postValue(AppViewModel.Event.GENERATING, wrapper.data)
            close(Result(wrapper.data.address, wrapper.data.wasInWallet).toBundle())
        } else {
            DialogUtils.showSamsungBlockchainErrorDialog(this, wrapper)
        }
    }

    private fun setupButtonState() {
        // The button is enabled only while the field holds at least one character. A missing
        // binding counts as length 0. Whitespace-only text still enables the button, although
        // trimming on click turns it into an empty password.
        binding?.addAccountButton?.isEnabled = (binding?.addAccountEdit?.length() ?: 0) > 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view)

        // This local val shadows the field, so the click lambdas below capture this instance.
        val viewModel = ViewModelProvider(this)[AddAccountViewModel::class]
        observe(viewModel.onCreateFinishedData, ::onWalletCreated)
        this.viewModel = viewModel

        binding?.addAccountToolbarClose?.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding?.addAccountEdit)
            // The keyboard is hidden first, and the close is delayed 250 ms.
            handler.postDelayed({ close() }, 250L)
        }
        binding?.addAccountButton?.clickWithDebounce {
            val isSamsungBlockchain = Preferences.main.storageType == KeysStorageType.SAMSUNG
            MewLog.d(TAG, "clicked button, isSamsungBlockchain=$isSamsungBlockchain")
            // Leading and trailing whitespace is trimmed before the text is used as the password.
            val password = requireBinding().addAccountEdit.text.toString().trim()

            if (isSamsungBlockchain) {
                viewModel.createEvmWallet(null, password)
            } else {
                KeyboardUtils.hideKeyboard(binding?.addAccountEdit)
                val pin = AuthenticationDialogLauncher(
                    R.string.add_account_pin_title,
                    R.string.add_account_biometry_title
                )
                // The keyboard was already hidden just above, so the dialog is told not to close
                // it.
                pin.shouldCloseKeyboard = false
                // The helper produced by successful authentication goes to createWallet together
                // with the password.
                pin.onCorrectPinEnteredListener = { encryptHelper ->
                    MewLog.d(TAG, "createAccount onAuthCorrect")
                    viewModel.createWallet(encryptHelper, password)
                }
                pin.launch(requireActivity(), childFragmentManager)
            }
        }

        // The keyboard is shown after a 250 ms delay rather than immediately.
        handler.postDelayed({
            KeyboardUtils.showKeyboard(binding?.addAccountEdit)
        }, 250L)

        // Sets the initial button state before the watcher is attached, so that text already in
        // the field is taken into account.
        setupButtonState()
        binding?.addAccountEdit?.addTextChangedListener(object : EmptyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setupButtonState()
            }
        })
    }
}
