/*
 * Builds the settings and support screen: on view creation it reads wallet and persistent
 * preferences to fill labels and to choose which backup rows show. It wires each row to a handler
 * that opens an external page or store listing, or pushes another fragment through addFragment.
 * Opening the recovery phrase goes through a PIN or biometric dialog, and the dialog's success
 * callback checks key integrity, decrypts the stored mnemonic and pushes the phrase screen. In
 * debug or QA builds, version-row taps are counted in clicksCount and lastClickTime and can open a
 * debug screen.
 */
package com.ralrator.mewwalletui.feature.settings.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.alsoIfTrue
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getName
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithAccentColor
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.databinding.FragmentSettingsAndSupportBinding
import com.ralrator.mewwalletui.feature.backup.fragment.BackUpFragment
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment
import com.ralrator.mewwalletui.feature.energy.extension.iconName
import com.ralrator.mewwalletui.feature.energy.extension.iconResource
import com.ralrator.mewwalletui.feature.main.fragment.OpenSourceInfoFragment
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import java.util.Date

/**
 * As a BlockchainUiCallback it recolors the backed-up icon whenever the active blockchain's UI is
 * updated.
 */
class SettingsAndSupportFragment : BaseBindingActivityFragment<FragmentSettingsAndSupportBinding>(),
    BlockchainUiCallback {

    /**
     * Bound to the main looper, so the delayed status bar update runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * clicksCount and lastClickTime hold the state of the version-row tap gesture between taps for
     * the life of this fragment instance.
     */
    private var clicksCount = 0
    private var lastClickTime: Long = 0L

    companion object {
        fun newInstance() = SettingsAndSupportFragment()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ) = FragmentSettingsAndSupportBinding.inflate(inflater, container, attachToRoot)

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The status bar color is applied 100 ms after resume rather than inside the resume call
        // itself.
        handler.postDelayed({
            applySurfaceStatusBar()
        }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when no addresses are stored, and that hides both the not-backed-up row and
        // the backup divider below.
        val address = Preferences.wallet.fullAddresses.firstOrNull()
        val isBackedUp = Preferences.wallet.isBackedUp
        EdgeToEdge.scrollableScreen(requireBinding().settingsAndSupportToolbar, requireBinding().settingsAndSupportScroll)
        binding?.settingsAndSupportToolbar?.setNavigationOnClickListener {
            onBackClick(it)
        }
        binding?.settingsAndSupportToolbar?.setTitle(R.string.settings_and_support_toolbar)

        binding?.settingsAndSupportContact?.clickWithDebounce {
            openSupportChat()
        }

        binding?.settingsAndSupportRate?.clickWithDebounce {
            openMarketRating()
        }

        binding?.settingsAndSupportMewOnTelegram?.clickWithDebounce {
            openTelegram()
        }

        binding?.settingsAndSupportTelegramStickers?.clickWithDebounce {
            openTelegramStickers()
        }

        binding?.settingsAndSupportMewOnTwitter?.clickWithDebounce {
            openTwitter()
        }

        binding?.settingsAndSupportPrivacyAndTerms?.clickWithDebounce {
            openPrivacyPolicy()
        }

        binding?.settingsAndSupportSecurityPolicy?.clickWithDebounce {
            openSecurityPolicy()
        }

        binding?.settingsAndSupportSite?.clickWithDebounce {
            openWebsite()
        }

        binding?.settingsAndSupportSettings?.clickWithDebounce {
            openSettings()
        }

        binding?.settingsAndSupportOpenSourceInfo?.clickWithDebounce {
            openOpenSourceInfo()
        }

        binding?.settingsAndSupportCopyright?.text =
            getString(R.string.settings_and_support_copyright, Date())
        binding?.settingsAndSupportVersion?.text =
            getString(R.string.settings_and_support_version, "4.3.0", 1121)

        // Only debug or QA builds get a click listener on the version row, so release builds can
        // never reach the debug screen.
        if (BuildTypeDetector.isDebugOrQaBuild(requireContext())) {
            binding?.settingsAndSupportVersionContainer?.setOnClickListener {
                onVersionRowClick(it)
            }
        }

        // The backed-up row depends only on the flag. The not-backed-up row also needs an address,
        // so with no address and no backup neither row shows.
        binding?.settingsAndSupportBackedupContainer?.visibility =
            if (isBackedUp) View.VISIBLE else View.GONE

        binding?.settingsAndSupportNotBackupContainer?.visibility =
            if (!isBackedUp && address != null) View.VISIBLE else View.GONE

        binding?.settingsAndSupportBackupDivider?.visibility =
            if (address != null) View.VISIBLE else View.GONE

        binding?.settingsAndSupportNotBackupContainer?.clickWithDebounce {
            // The !! relies on this row being visible only when address is non-null, because a
            // GONE view receives no clicks. BackUpFragment opens only if an Ethereum address can
            // be built from that string.
            if (Address.createEthereum(address!!) != null) {
                addFragment(BackUpFragment.newInstance())
            }
        }

        binding?.settingsAndSupportBackedupContainer?.clickWithDebounce {
            openRecoveryPhrase()
        }

        // The language subtitle always shows the language's English name, whatever the UI language
        // is.
        binding?.settingsLanguageSubtitle?.text = Preferences.persistent.appLanguage.english
        binding?.settingsLanguageContainer?.clickWithDebounce {
            openLanguageSettings()
        }

        binding?.settingsCurrencySubtitle?.setText(Preferences.persistent.appCurrency.getName())
        binding?.settingsCurrencyContainer?.clickWithDebounce {
            openCurrencySettings()
        }

        val hasPurchasedIcons = Preferences.persistent.purchasedAppIcons.isNotEmpty()
        // The block passed to alsoIfTrue fills in the current icon and attaches the click handler.
        // The Boolean it returns picks between VISIBLE and GONE, so users with no purchased icons
        // never see this row.
        binding?.settingsIconContainer?.visibility =
            if (hasPurchasedIcons.alsoIfTrue {
                    showAppIcon()
                    binding?.settingsIconContainer?.clickWithDebounce {
                        openIconSettings()
                    }
                }) View.VISIBLE else View.GONE

    }

    /**
     * The in-app chat is used only when three things hold: a chat hash is stored, keys use the MEW
     * storage type, and the chat library is initialized. Otherwise the mail app is opened through
     * FeedbackHelper.
     */
    private fun openSupportChat() {
        val intercomHash = Preferences.main.intercomHash
        val storageType = Preferences.main.storageType
        val hasIntercom = IntercomUtils.isInitialized()

        if (intercomHash != null && storageType == KeysStorageType.MEW && hasIntercom) {
            // Registration happens only the first time. updateUser then runs before every show.
            if (!IntercomUtils.isUserRegistered()) {
                IntercomUtils.registerUser()
            }
            IntercomUtils.updateUser()
            IntercomUtils.show()
        } else {
            FeedbackHelper(requireContext()).openMailApp()
        }
    }

    private fun openTelegram() {
        LaunchUtils.openWebSite(context, "https://t.me/examplewallet")
    }

    private fun openTelegramStickers() {
        LaunchUtils.openWebSite(context, "https://t.me/addstickers/examplewallet")
    }

    private fun openTwitter() {
        LaunchUtils.openWebSite(context, "https://twitter.com/examplewallet")
    }

    private fun openPrivacyPolicy() {
        LaunchUtils.openWebSite(context, "https://www.wallet.example/privacy-policy.html")
    }

    private fun openSecurityPolicy() {
        LaunchUtils.openWebSite(context, "https://www.wallet.example/security-policy")
    }

    private fun openWebsite() {
        LaunchUtils.openWebSite(context, "https://www.wallet.example")
    }

    private fun openMarketRating() {
        LaunchUtils.openMarket(context)
    }

    private fun openSettings() {
        addFragment(SettingsFragment.newInstance())
    }

    private fun openOpenSourceInfo() {
        addFragment(OpenSourceInfoFragment.newInstance())
    }

    private fun openLanguageSettings() {
        addFragment(SettingsLanguageFragment.newInstance())
    }

    private fun openCurrencySettings() {
        addFragment(SettingsCurrencyFragment.newInstance())
    }

    /**
     * For the storage type checked here the phrase is not read inside the app; a deep link opens
     * that storage's main screen instead. Every other storage type must pass the PIN or biometric
     * dialog first.
     */
    private fun openRecoveryPhrase() {
        val keysStorageType = Preferences.main.storageType
        if (keysStorageType == KeysStorageType.SAMSUNG) {
            SamsungBlockchainUtils.startDeepLink(
                requireContext(),
                SamsungBlockchainUtils.DeepLink.MAIN
            )
        } else {
            AuthenticationDialogLauncher(
                R.string.settings_and_support_pin_title,
                R.string.settings_and_support_biometry_title
            )
                .apply {
                    // This runs only after successful authentication, and it receives the encrypt
                    // helper needed to decrypt the mnemonic.
                    onCorrectPinEnteredListener = ::onCorrectPinEntered
                }
                .launch(requireActivity(), childFragmentManager)
        }
    }

    /**
     * Both the access key and the private key must pass their integrity checks. If either fails,
     * the corrupted-keys dialog is shown and no decryption is attempted.
     */
    fun onCorrectPinEntered(encryptHelper: BaseEncryptHelper) {
        if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) &&
            KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)
        ) {
            // If no mnemonic is stored, nothing happens. Otherwise the decrypted text is split on
            // single spaces, so "alpha beta gamma" becomes three words for the phrase screen.
            Preferences.wallet.mnemonic?.let {
                val words = encryptHelper.decrypt(it).split(" ")
                addFragment(
                    RecoveryPhraseSettingsFragment.newInstance(words as ArrayList<String>)
                )
            }
        } else {
            mainActivity?.showCorruptedKeysDialog()
        }
    }


    private fun onVersionRowClick(view: View) {
        onVersionClick()
    }

    // Several quick taps on the version row open the debug screen
    private fun onVersionClick() {
        // Once clicksCount reaches 8, the next tap opens the debug screen and resets the count,
        // and lastClickTime is left unchanged on that tap.
        if (clicksCount >= 8) {
            clicksCount = 0
            addFragment(DebugFragment.newInstance())
            return
        }

        // A tap counts only if it comes within TIME_DELAY of the previous tap; a slower tap resets
        // the count to 0. From a fresh start, the first tap just records the time, nine quick taps
        // bring the count to 8, and the tenth opens DebugFragment.
        if (lastClickTime + TIME_DELAY > System.currentTimeMillis()) {
            clicksCount++
        } else {
            clicksCount = 0
        }

        lastClickTime = System.currentTimeMillis()
    }

    private fun onBackClick(view: View) {
        close()
    }

    /**
     * Redraws the secure icon tinted with the given blockchain's color. The isInitializing flag
     * does not change what is drawn.
     */
    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        binding?.settingsAndSupportBackedupIcon?.setVectorDrawableWithAccentColor(
            R.drawable.secure_icon,
            blockchain.color
        )
    }

    /* App Icons */

    private fun openIconSettings() {
        // The result callback runs when the icon sheet returns a bundle, so the row reflects a
        // newly chosen icon.
        addFragment(SettingsIconFragment.newInstance()) { bundle ->
            onIconSheetResult(bundle)
        }
    }

    /**
     * The bundle's contents are ignored; the result only triggers a re-read of the stored icon.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onIconSheetResult(bundle: Bundle) {
        showAppIcon()
    }

    private fun applySurfaceStatusBar() {
        mainActivity?.setSystemBarLightColor(R.color.surface_secondary)
    }

    /**
     * The stored activity alias is the single source for both the subtitle text and the image, so
     * the two always describe the same icon.
     */
    private fun showAppIcon() {
        val iconType = Preferences.persistent.activityAlias

        binding?.settingsIconSubtitle?.setText(iconType.iconName)
        binding?.settingsIconImage?.setImageResource(iconType.iconResource)
    }
}
