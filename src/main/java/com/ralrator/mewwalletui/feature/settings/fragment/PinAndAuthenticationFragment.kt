/*
 * Settings screen for changing the PIN and turning biometric unlock on or off. The toolbar closes
 * the screen, the change-PIN row opens ChangePinFragment, and the fingerprint switch drives the
 * biometry flow. Enabling runs through a PIN dialog, then onCorrectPinEntered, then biometric
 * cipher preparation with a system prompt, and finally enableBiometry, which sets the switch on.
 * The companion's helpers take the fragment explicitly instead of using this. onFragmentResume
 * re-reads device availability and the stored flag each time the screen returns.
 */
package com.ralrator.mewwalletui.feature.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.BiometryEncryptHelper
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.BiometricUtils
import com.ralrator.mewwalletui.databinding.FragmentPinAndAuthenticationBinding
import javax.crypto.Cipher

internal class PinAndAuthenticationFragment : BaseBindingActivityFragment<FragmentPinAndAuthenticationBinding>() {

    companion object {
        fun newInstance(): PinAndAuthenticationFragment {
            return PinAndAuthenticationFragment()
        }

        /**
         * Marking enabled fingerprint flag on ui thread
         */
        private fun markFingerprintChecked(fragment: PinAndAuthenticationFragment) {
            // Binding may be null, and then this call does nothing, so a late callback cannot
            // touch a missing view.
            fragment.binding?.pinAndAuthFingerprintEnable?.isChecked = true
        }

        private fun onBackClicked(fragment: PinAndAuthenticationFragment, view: View) {
            fragment.close()
        }

        private fun openChangePin(fragment: PinAndAuthenticationFragment) {
            fragment.addFragment(ChangePinFragment.newInstance())
        }

        private fun toggleBiometry(fragment: PinAndAuthenticationFragment) {
            val switchView = fragment.binding?.pinAndAuthFingerprintEnable as CompoundButton
            // A checked switch here means the user asked to enable biometry. It is forced back off
            // until PIN entry and the biometric steps succeed, and only enableBiometry sets it on
            // again.
            if (switchView.isChecked) {
                switchView.isChecked = false
                val launcher = AuthenticationDialogLauncher(
                    R.string.settings_and_support_pin_title,
                    R.string.settings_and_support_biometry_title
                )
                // A correct PIN delivers the BaseEncryptHelper, which the biometric helper later
                // initialises from.
                launcher.onCorrectPinEnteredListener = fragment::onCorrectPinEntered
                launcher.launch(fragment.requireActivity(), fragment.childFragmentManager)
            } else {
                // Turning biometry off needs no PIN: only the preference flag is cleared and the
                // switch stays off.
                Preferences.main.isBiometryEnabled = false
                switchView.isChecked = false
            }
        }

        /**
         * Initializing biometry encryption and marking it enabled in persistent storage
         */
        private fun enableBiometry(
            biometryEncryptHelper: BiometryEncryptHelper,
            encryptHelper: BaseEncryptHelper,
            encryptStorage: PersistentEncryptStorage,
            fragment: PinAndAuthenticationFragment
        ) {
            // The biometric helper is initialised from the PIN-based helper before storage is
            // marked enabled, so the flag is set only after init returns without throwing.
            biometryEncryptHelper.init(encryptHelper)
            encryptStorage.setBiometryEnabled(true)

            // Run fragment actions on UI thread
            fragment.activity?.runOnUiThread {
                markFingerprintChecked(fragment)
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPinAndAuthenticationBinding {
        return FragmentPinAndAuthenticationBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no stored wallet addresses, the fingerprint row is hidden entirely.
        val isWalletsEmpty = Preferences.wallet.walletAddresses.isEmpty()

        binding?.pinAndAuthenticationToolbar?.applyStatusBarsTopMargin()
        binding?.pinAndAuthenticationToolbar?.setNavigationOnClickListener { onBackClicked(this, it) }
        binding?.pinAndAuthenticationToolbar?.setNavigationIcon(R.drawable.toolbar_arrow_back)
        binding?.pinAndAuthenticationToolbar?.setTitle(R.string.pin_and_authentication_toolbar)
        binding?.pinAndAuthChangePin?.clickWithDebounce {
            openChangePin(this@PinAndAuthenticationFragment)
        }
        binding?.pinAndAuthFingerprintContainer?.visibility = if (isWalletsEmpty) View.GONE else View.VISIBLE
        binding?.pinAndAuthFingerprintEnable?.clickWithDebounce { toggleBiometry(this@PinAndAuthenticationFragment) }

    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // This is re-evaluated on every resume, so a change in the device's biometric setup is
        // picked up when the user comes back. When biometry is unavailable, the row is dimmed to
        // half opacity and the switch stops taking clicks.
        val isAvailable = BiometricUtils.isBiometricAvailable(requireActivity())
        binding?.pinAndAuthFingerprintContainer?.alpha =  if (isAvailable) 1f else 0.5f
        binding?.pinAndAuthFingerprintEnable?.isClickable = isAvailable
        // The switch reflects Preferences.main.isBiometryEnabled, not the flag written to
        // PersistentEncryptStorage.
        binding?.pinAndAuthFingerprintEnable?.isChecked = Preferences.main.isBiometryEnabled
    }

    private fun onCorrectPinEntered(encryptHelper: BaseEncryptHelper) {
        val context = requireContext()
        // If the access key check fails, no biometric setup is attempted. The failure is reported
        // and the activity's corrupted-keys dialog is shown instead.
        if (KeyIntegrityUtils.isAccessKeyAlive(context)) {
            try {
                val persistentEncryptStorage = PersistentEncryptStorage()
                val biometryHelper = BiometryEncryptHelper(
                    requireContext(),
                    persistentEncryptStorage
                )
                // Two lambdas are passed: one shows the biometric prompt for a given cipher, and
                // one runs enableBiometry with this same storage and helper.
                biometryHelper.prepareForInit(
                    { cipher, callback -> showPrompt(cipher, callback) },
                    { enableBiometry(biometryHelper, encryptHelper, persistentEncryptStorage, this) }
                )
            } catch (e: Throwable) {
                Toast.makeText(this.context, R.string.enable_fingerprint_error, Toast.LENGTH_SHORT).show()
                ApplicationUtils.sendMessageToSentry(activity, "Cannot enable biometry")
                MewLog.e("PinAndAuthenticationFragment", "Cannot enable biometry", e)
            }
        } else {
            ApplicationUtils.sendMessageToSentry(activity, "Cannot enable biometry because of keys")
            mainActivity?.showCorruptedKeysDialog()
        }
    }

    /**
     * Shows the prompt under the create-biometry title and hands the cipher and callback through
     * to BiometricUtils unchanged.
     */
    fun showPrompt(cipher: Cipher, callback: (Cipher) -> Unit) {
        BiometricUtils.showPrompt(
            requireActivity(),
            R.string.create_biometry_title,
            cipher,
            callback
        )
    }
}
