/*
 * Builds the settings screen, showing wallet rows only when stored state allows and sending each
 * row's tap to its action. The PIN row opens an authentication dialog, then checks that the keys
 * are still intact before opening the PIN and authentication screen. The reset row asks for
 * confirmation, then clears local state and calls viewModel.resetWallet. Its result comes back
 * through onWalletResetData to onWalletReset, which returns to the first screen and adds
 * FreshFragment when no addresses remain. onViewCreated must assign viewModel before any reset can
 * run.
 */
package com.ralrator.mewwalletui.feature.settings.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.provider.Settings
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.title
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.ResetUtils
import com.ralrator.mewwalletui.databinding.FragmentSettingsBinding
import com.ralrator.mewwalletui.feature.create.viewmodel.SettingsAndSupportViewModel
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.lock.fragment.FreshFragment
import com.ralrator.mewwalletui.feature.main.dialog.ResetWalletDialog
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.util.NftUpdateHelper
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel

class SettingsFragment : BaseBindingActivityFragment<FragmentSettingsBinding>() {

    companion object {
        fun newInstance() = SettingsFragment()
    }

    /**
     * Assigned in onViewCreated; reading it before then throws because it is lateinit.
     */
    private lateinit var viewModel: SettingsAndSupportViewModel

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentSettingsBinding.inflate(inflater, container, attachToRoot)

    /**
     * Runs after the dialog accepts the PIN. It opens the next screen only if both key checks
     * pass; otherwise it shows the corrupted-keys dialog. The screen is opened through
     * runOnUiThread so the fragment transaction runs on the main thread, whichever thread calls
     * the listener.
     */
    private fun onCorrectPinEntered(encryptHelper: BaseEncryptHelper) {

        // The private key check is skipped when there are no full addresses, which counts as a
        // pass. Otherwise only a literal true passes. For example, a null result from
        // isPrivateKeyAlive counts as failed.
        val noPrivateKeyFailed = Preferences.wallet.fullAddresses.isEmpty() || KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper) == true
        val noAccessKeyFailed = KeyIntegrityUtils.isAccessKeyAlive(requireContext()) == true

        val keysAlive = noAccessKeyFailed && noPrivateKeyFailed

        if (keysAlive) {
            activity?.runOnUiThread { openPinAndAuthentication() }
        } else {
            getMainActivity()?.showCorruptedKeysDialog()
        }
    }

    private fun openPinAndAuthentication() {
        addFragment(PinAndAuthenticationFragment.newInstance())
    }

    private fun onNavigationClick(view: View) {
        close()
    }

    private fun showPinAuthentication() {
        val dialogLauncher = AuthenticationDialogLauncher(
            R.string.settings_and_support_pin_title,
            R.string.settings_and_support_biometry_title
        )
        dialogLauncher.onCorrectPinEnteredListener = {
            onCorrectPinEntered(it)
        }
        dialogLauncher.requestPin(childFragmentManager)
    }

    private fun showResetWalletDialog() {
        val resetWalletDialog = ResetWalletDialog.newInstance(requireContext()) {
            performWalletReset()
        }
        resetWalletDialog.show(childFragmentManager)
    }

    /**
     * The encrypt helper is cleared and all queued and running requests are cancelled before any
     * data is wiped. The Samsung deep link depends on the storage type read before resetAppData
     * runs. resetWallet comes last; its result arrives through onWalletResetData.
     */
    private fun performWalletReset() {
        val mainActivity = getMainActivity()
        mainActivity?.encryptHelper = null
        // Cancel queued, running async and running sync network calls
        ApiManager.mewClient.client.dispatcher.cancelAll()
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            SamsungBlockchainUtils.startDeepLink(requireContext(), SamsungBlockchainUtils.DeepLink.RESET)
        }
        ResetUtils.resetAppData()
        MainWalletStatesHelper.reset()
        SamsungBlockchainUtils.reset()
        NftUpdateHelper.clear(appViewModel)
        appViewModel?.postValue(AppViewModel.Event.ENERGY_CLEAR)
        viewModel.resetWallet()
    }

    private fun openNotificationSettings() {
        // Opens the system notification settings for this app's own package.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        startActivity(intent)
    }

    private fun openThemeSettings() {
        addFragment(SettingsThemeFragment.newInstance())
    }

    /**
     * The emitted value is not used; any emission counts as a finished reset.
     */
    private fun onWalletReset(ignored: Boolean?) {
        MainWalletStatesHelper.apply {
            reset()
            scrollToTop()
        }
        MainSwapFragment.isSwapTokensNotEmpty = false
        closeToFirst()
        // With no addresses left, FreshFragment is added unless it is already current, so it is
        // never stacked twice.
        if (Preferences.wallet.walletAddresses.isEmpty()) {
            getMainActivity()?.fragmentTransactor?.let {
                if (it.current !is FreshFragment) {
                    it.add(FreshFragment.newInstance(), FragmentTransactor.Animate.NONE)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, when the view is created, so the rows do not update if addresses change while
        // the screen is open.
        val emptyWallet = Preferences.wallet.walletAddresses.isEmpty()

        binding?.root?.applyNavigationBarsBottomPadding()
        binding?.settingsToolbar?.applyStatusBarsTopPadding()
        binding?.settingsToolbar?.setNavigationOnClickListener(this::onNavigationClick)
        binding?.settingsToolbar?.setNavigationIcon(R.drawable.toolbar_arrow_back)
        binding?.settingsToolbar?.setTitle(R.string.settings_toolbar)

        binding?.settingsResetWallet?.isVisible = !emptyWallet
        binding?.settingsResetWalletNotice?.isVisible = !emptyWallet
        binding?.settingsPinAndAuth?.isVisible = !emptyWallet

        viewModel = ViewModelProvider(this)[SettingsAndSupportViewModel::class.java]
        observe(viewModel.onWalletResetData) { onWalletReset(it) }

        // This replaces the visibility set above: the PIN row depends only on MEW storage, so it
        // is shown for MEW even when the wallet is empty.
        binding?.settingsPinAndAuth?.isVisible = Preferences.main.storageType == KeysStorageType.MEW
        binding?.settingsPinAndAuth?.clickWithDebounce { showPinAuthentication() }
        binding?.settingsResetWallet?.clickWithDebounce { showResetWalletDialog() }
        binding?.settingsNotificationSettings?.isVisible = true
        binding?.settingsNotificationSettings?.clickWithDebounce { openNotificationSettings() }

        // The subtitle shows the title of the saved theme and is set only when the view is
        // created.
        binding?.settingsThemeSubtitle?.setText(Preferences.persistent.appTheme.title)
        binding?.settingsThemeContainer?.clickWithDebounce { openThemeSettings() }
    }
}
