/*
 * Builds a developer-only screen whose controls read and write debug switches in Preferences, open
 * test dialogs and sub-screens, report crash, rater, survey and API statistics, and remove
 * keystore entries to exercise key recovery. All setup happens in onViewCreated: each control is
 * first set from its stored value and only then given its listener, so the initial check() or
 * isChecked calls never write back. Account creation and the staking-key list go through
 * DebugViewModel, whose LiveData results reach onFakeAccountCreateResult and onAccountsRetrieved.
 * Status labels are rebuilt by the update and fill helpers after each action that changes them.
 * Pressing back offers an app restart or a plain close.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.lokalise.sdk.Lokalise
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.RemoteConfigData
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.extension.toDate
import com.ralrator.mewwalletbl.key.KeyType
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletbl.key.util.BackupKeystoreHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.key.util.KeystoreHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.readFloat
import com.ralrator.mewwalletui.core.extension.readInt
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.ui.dialog.OneButtonBottomSheet
import com.ralrator.mewwalletui.core.ui.dialog.YesNoDialog
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.FragmentDebugBinding
import com.ralrator.mewwalletui.feature.debug.viewmodel.DebugViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyStore
import com.ralrator.mewwalletui.feature.energy.presentation.model.TradeAndHoldState
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapDetailsFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapQuestionBottomSheet
import com.ralrator.mewwalletui.feature.main.dialog.LoveMewShareSnackbar
import com.ralrator.mewwalletui.feature.main.dialog.RateExperienceDialog
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment
import com.ralrator.mewwalletui.feature.main.util.CrashAnalyticsHelper
import com.ralrator.mewwalletui.feature.main.util.LoveMewShareManager
import com.ralrator.mewwalletui.feature.main.util.LoveMewSupportManager
import com.ralrator.mewwalletui.feature.main.util.RaterManager
import com.ralrator.mewwalletui.feature.survey.dialog.SurveyBottomSheet
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyImportAccountFragment

// Blockchain selected when the debug screen was opened
lateinit var blockchain: Blockchain

/**
 * Fragment behind the debug screen. Most controls persist straight into Preferences, while the
 * fake-account and staking-key actions need the lazily created view model.
 */
internal class DebugFragment : BaseBindingActivityFragment<FragmentDebugBinding>() {

    companion object {
        internal fun newInstance(): DebugFragment {
            return DebugFragment()
        }
    }

    /**
     * Lazy creation means the view model and its two observers only appear when this is first
     * read, on the add-account or show-staking-keys click. No result can arrive before one of
     * those clicks.
     */
    private val viewModel by lazy { createViewModel() }

    /**
     * Main-looper handler, so the delayed task posted at the end of onViewCreated runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentDebugBinding {
        return FragmentDebugBinding.inflate(inflater, container, attachToRoot)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root layout by the status-bar and navigation-bar insets so content is not drawn
        // under the system bars.
        binding?.debugCoordinatorLayout?.applyStatusBarsTopPadding()
        binding?.debugCoordinatorLayout?.applyNavigationBarsBottomPadding()

        // Shows the backend profile id. The copy button reads the preference again on each click
        // rather than using the displayed text.
        binding?.debugProfileId?.text = Preferences.wallet.backendProfileId
        binding?.debugProfileIdCopy?.setOnClickListener {
            ClipboardUtils.copyText(requireContext(), Preferences.wallet.backendProfileId)
        }

        // Assigns the file-level blockchain before any click can happen, because
        // showLoveMewShareSnackbar uses it to load a localized title.
        blockchain = Preferences.persistent.blockchain

        binding?.debugSecureMode?.isChecked = Preferences.main.isSecureModeEnabled

        // The visit is reported to Sentry only on builds that are not QA builds.
        if (!MewEnvironment.isQaBuild()) {
            ApplicationUtils.sendMessageToSentry(activity, "Debug fragment visited")
        }

        // Restores the radio for the stored environment. The when covers all five types listed
        // here.
        when (Preferences.main.debugEnvironmentType) {
            MewEnvironment.Type.PRODUCTION -> binding?.debugEnvironmentType?.check(R.id.debug_environment_type_production)
            MewEnvironment.Type.QA -> binding?.debugEnvironmentType?.check(R.id.debug_environment_type_qa)
            MewEnvironment.Type.STAGING -> binding?.debugEnvironmentType?.check(R.id.debug_environment_type_staging)
            MewEnvironment.Type.DEVELOPMENT -> binding?.debugEnvironmentType?.check(R.id.debug_environment_type_development)
            MewEnvironment.Type.ROPSTEN -> binding?.debugEnvironmentType?.check(R.id.debug_environment_type_ropsten)
        }
        // Any id not matched below, including a cleared selection, is stored as PRODUCTION.
        binding?.debugEnvironmentType?.setOnCheckedChangeListener { _: RadioGroup, id: Int ->
            val type = when (id) {
                R.id.debug_environment_type_development -> MewEnvironment.Type.DEVELOPMENT
                R.id.debug_environment_type_ropsten -> MewEnvironment.Type.ROPSTEN
                R.id.debug_environment_type_staging -> MewEnvironment.Type.STAGING
                R.id.debug_environment_type_qa -> MewEnvironment.Type.QA
                else -> MewEnvironment.Type.PRODUCTION
            }
            Preferences.main.debugEnvironmentType = type
        }

        // The empty string stands for the "not use" choice. A stored value outside these three
        // leaves no radio checked.
        when (Preferences.main.debugRwaRestricted) {
            "" -> binding?.debugRwaRestricted?.check(R.id.debug_rwa_restricted_not_use)
            "on" -> binding?.debugRwaRestricted?.check(R.id.debug_rwa_restricted_on)
            "off" -> binding?.debugRwaRestricted?.check(R.id.debug_rwa_restricted_off)
        }
        // Maps the radio back to the stored string. Unknown ids are stored as the empty "not use"
        // value.
        binding?.debugRwaRestricted?.setOnCheckedChangeListener { _: RadioGroup, id: Int ->
            val result = when (id) {
                R.id.debug_rwa_restricted_not_use -> ""
                R.id.debug_rwa_restricted_on -> "on"
                R.id.debug_rwa_restricted_off -> "off"
                else -> ""
            }
            Preferences.main.setDebugRwaRestricted(result)
        }

        // Same pattern as the RWA group: the empty string selects the real update check, and the
        // other three strings force a result.
        when (Preferences.main.debugAppUpdateOverride) {
            "" -> binding?.debugAppUpdateOverride?.check(R.id.debug_app_update_override_real)
            "none" -> binding?.debugAppUpdateOverride?.check(R.id.debug_app_update_override_none)
            "optional" -> binding?.debugAppUpdateOverride?.check(R.id.debug_app_update_override_optional)
            "required" -> binding?.debugAppUpdateOverride?.check(R.id.debug_app_update_override_required)
        }
        // After storing the override, a bus event is published so subscribers can react without
        // waiting for a restart.
        binding?.debugAppUpdateOverride?.setOnCheckedChangeListener { _: RadioGroup, id: Int ->
            val result = when (id) {
                R.id.debug_app_update_override_real -> ""
                R.id.debug_app_update_override_none -> "none"
                R.id.debug_app_update_override_optional -> "optional"
                R.id.debug_app_update_override_required -> "required"
                else -> ""
            }
            Preferences.main.debugAppUpdateOverride = result
            LiveDataBus.publish(BusEvent.APP_UPDATE_OVERRIDE_CHANGED)
        }

        // The label always shows the stored flag. A click inverts it, stores it, then re-reads it
        // for the label: false becomes "zkSync visibility is true".
        binding?.debugShowZkSync?.text = "zkSync visibility is ${Preferences.main.isZkSyncVisible}"
        binding?.debugShowZkSync?.setOnClickListener {
            val newState = !Preferences.main.isZkSyncVisible
            Preferences.main.setZkSyncVisibility(newState)
            binding?.debugShowZkSync?.text = "zkSync visibility is ${Preferences.main.isZkSyncVisible}"
        }

        binding?.debugSecureMode?.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            Preferences.main.isSecureModeEnabled = b
        }

        // The crash runs only when the confirmation dialog is accepted.
        binding?.debugCrash?.setOnClickListener {
            val params = YesNoDialog.Params("Do you really want to crash app?")
            val crashDialog = YesNoDialog.newInstance(params)
            crashDialog.okListener = {
                CrashAnalyticsHelper.crash()
            }
            crashDialog.show(childFragmentManager)
        }
        // Crash state, stack trace and session count are read once here. Later crashes are not
        // reflected until the view is recreated.
        binding?.debugCrashDetectedState?.text =
            if (CrashAnalyticsHelper.wasCrashed()) "Crash detected" else "No crashes detected"
        // The trace is captured at view creation, so the show button displays this snapshot rather
        // than a fresh read.
        val stackTrace = CrashAnalyticsHelper.crashException()
        binding?.debugCrashShow?.visibility = View.VISIBLE
        binding?.debugCrashShow?.setOnClickListener {
            showCopyableMessage(stackTrace)
        }
        binding?.debugNoCrashSessionCount?.text =
            "Sessions without crashes: ${CrashAnalyticsHelper.noCrashSessionCount}"

        // The normal path shows the dialog only when RaterManager's rules allow it. The log is
        // refreshed either way, so the reasons are visible when nothing appears.
        binding?.debugShowRater?.setOnClickListener {
            if (RaterManager().shouldShow()) {
                showRaterDialog()
            }
            updateRaterLog()
        }
        binding?.debugRaterResetVersion?.setOnClickListener { enableRaterForVersion() }
        binding?.debugRaterResetDontShow?.setOnClickListener { resetRaterDisableId() }
        binding?.debugRaterIncrementLaunches?.setOnClickListener { incrementRaterLaunches() }
        // Forced path that skips the shouldShow check.
        binding?.debugForceShowRater?.setOnClickListener { showRaterDialog() }
        // Fills the rater status label once before any button is used.
        updateRaterLog()

        // Shows the share snackbar directly. The share and support status labels are filled once
        // here and are not refreshed by later actions.
        binding?.debugForceShowLoveMewShareSnackbar?.setOnClickListener { showLoveMewShareSnackbar() }
        updateLoveMewShareSnackbarLog()
        updateLoveMewSupportSnackbarLog()

        binding?.debugRemoteConfig?.setOnClickListener { openRemoteConfig() }

        // Remote config is read once. The same object feeds the survey URL and both swap-question
        // handlers, so config changes after this point are not seen here.
        val config = ProtoDataStoreManager.remoteConfig.get()
        val surveyUrl = config.poll.url
        // The URL is captured now. An empty value is handled inside showSurvey with a built-in
        // fallback.
        binding?.debugShowSurvey?.setOnClickListener { showSurvey(surveyUrl!!) }
        // Both survey flags are read once, when the view is created.
        binding?.debugSurveyStatus?.text =
                "Shown today: ${Preferences.persistent.isSurveyShownToday}; " +
                "is disabled: ${Preferences.persistent.isSurveyFinished}; URL: $surveyUrl"

        binding?.debugForceShowWhatsNew?.setOnClickListener { openWhatsNew() }
        binding?.debugImportWatchOnly?.setOnClickListener { openWatchOnlyImport() }
        binding?.debugShowFormatter?.setOnClickListener { openFormatter() }

        // Uses the two address fields below. Completion is reported through createFakeAccountData.
        binding?.debugAddButton?.setOnClickListener { createFakeAccount() }

        // Each switch below is restored from its stored flag before its listener is attached, and
        // every toggle is persisted immediately.
        binding?.debugFailSwaps?.isChecked = Preferences.persistent.shouldFailSwaps()
        binding?.debugFailSwaps?.setOnCheckedChangeListener { buttonView: CompoundButton, b: Boolean ->
            Preferences.persistent.setFailSwaps(b)
        }

        // Both handlers receive the config snapshot read above, not a fresh one.
        binding?.debugSwapFinished?.setOnClickListener { showSwapSuccessQuestion(config) }
        binding?.debugSwapCanceled?.setOnClickListener { showSwapFailureQuestion(config) }

        binding?.debugDisableCheckBalance?.isChecked = Preferences.persistent.isSwapCheckBalanceDisabled
        binding?.debugDisableCheckBalance?.setOnCheckedChangeListener { buttonView: CompoundButton, b: Boolean ->
            Preferences.persistent.setSwapCheckBalanceDisabled(b)
        }
        binding?.debugSwapDetails?.setOnClickListener { openSwapDetails() }

        binding?.debugManualGasprice?.isChecked = Preferences.persistent.isManualGasPriceEnabled
        binding?.debugManualGasprice?.setOnCheckedChangeListener { buttonView: CompoundButton, b: Boolean ->
            Preferences.persistent.setManualGasPriceEnabled(b)
        }

        binding?.debugDisableStakedTransaction?.isChecked = Preferences.main.isStakedTransactionDisabled
        binding?.debugDisableStakedTransaction?.setOnCheckedChangeListener { buttonView: CompoundButton, b: Boolean ->
            Preferences.main.setStakedTransactionDisabled(b)
        }

        binding?.debugStakedEmulateProvision?.isChecked = Preferences.main.isStakedProvisionEmulating
        binding?.debugStakedEmulateProvision?.setOnCheckedChangeListener { buttonView: CompoundButton, b: Boolean ->
            Preferences.main.setStakedProvisionEmulating(b)
        }

        // Asks the Lokalise SDK to fetch the latest translations.
        binding?.debugUpdateLokalise?.setOnClickListener { Lokalise.updateTranslations() }

        // The result arrives asynchronously through getAccountsData and is shown by
        // onAccountsRetrieved.
        binding?.debugShowStakingKeys?.setOnClickListener { viewModel.getAccounts() }

        // Shows the stored balance. A new value is applied only when the button is pressed.
        binding?.debugSetBalanceValue?.setText(Preferences.main.debugWalletBalance.toString())
        binding?.debugSetBalanceValueButton?.setOnClickListener { setWalletBalance() }

        // The corrupt buttons remove keystore entries. The check buttons report whether the keys
        // still work.
        binding?.debugCorruptPinKey?.setOnClickListener { corruptPinKey() }
        binding?.debugCorruptBiometryKey?.setOnClickListener { corruptBiometryKey() }
        binding?.debugCorruptBackup?.setOnClickListener { corruptBackupKey() }
        binding?.debugCheckPinKey?.setOnClickListener { showAccessKeyStatus() }
        binding?.debugCheckBiometryKey?.setOnClickListener { testBiometryAuthentication() }
        binding?.debugCheckKeysBackup?.setOnClickListener { showBackupKeysStatus() }

        // Builds the per-client request count rows shown on first display.
        fillRequestsContainer()

        binding?.debugResetApiStatistics?.setOnClickListener { clearRequestCounts() }

        // The empty string stands for the system country. Other values are lowercase two-letter
        // codes.
        when (Preferences.main.debugCountry) {
            "" -> binding?.debugCountry?.check(R.id.debug_country_system)
            "ru" -> binding?.debugCountry?.check(R.id.debug_country_russia)
            "us" -> binding?.debugCountry?.check(R.id.debug_country_usa)
            "de" -> binding?.debugCountry?.check(R.id.debug_country_germany)
            "gb" -> binding?.debugCountry?.check(R.id.debug_country_uk)
        }
        // Unknown ids store the empty string, which is the system-country choice.
        binding?.debugCountry?.setOnCheckedChangeListener { _: RadioGroup, id: Int ->
            val result = when (id) {
                R.id.debug_country_system -> ""
                R.id.debug_country_russia -> "ru"
                R.id.debug_country_usa -> "us"
                R.id.debug_country_germany -> "de"
                R.id.debug_country_uk -> "gb"
                else -> ""
            }
            Preferences.main.debugCountry = result
        }

        // Turning the editor off also clears MockEnergyStore.mockDataEnabled. Turning it on leaves
        // that flag unchanged.
        binding?.debugEnergyMockEditor?.isChecked = Preferences.main.isEnergyMockEnabled
        binding?.debugEnergyMockEditor?.setOnCheckedChangeListener { buttonView, isChecked ->
            Preferences.main.setEnergyMockEnabled(isChecked)
            if (!isChecked) {
                MockEnergyStore.mockDataEnabled = false
            }
        }

        val state = try {
            TradeAndHoldState.valueOf(Preferences.main.debugTradeHoldState)
        } catch (e: IllegalArgumentException) {
            null
        }
        when (state) {
            null -> binding?.debugTradeHoldState?.check(R.id.debug_trade_hold_off)
            TradeAndHoldState.DEFAULT -> binding?.debugTradeHoldState?.check(R.id.debug_trade_hold_default)
            TradeAndHoldState.PENDING -> binding?.debugTradeHoldState?.check(R.id.debug_trade_hold_pending)
            TradeAndHoldState.QUALIFIED -> binding?.debugTradeHoldState?.check(R.id.debug_trade_hold_qualified)
            TradeAndHoldState.CLAIMED -> binding?.debugTradeHoldState?.check(R.id.debug_trade_hold_claimed)
            TradeAndHoldState.DISQUALIFIED -> binding?.debugTradeHoldState?.check(R.id.debug_trade_hold_disqualified)
            TradeAndHoldState.DISQUALIFIED_EXPIRED -> binding?.debugTradeHoldState?.check(R.id.debug_trade_hold_pending_expired)
            TradeAndHoldState.BUDGET_EXPIRED -> binding?.debugTradeHoldState?.check(R.id.debug_trade_hold_disqualified)
            TradeAndHoldState.QUALIFIED_EXPIRED -> binding?.debugTradeHoldState?.check(R.id.debug_trade_hold_qualified_expired)
            TradeAndHoldState.REVIEW -> binding?.debugTradeHoldState?.check(R.id.debug_trade_hold_review)
        }

        binding?.debugTradeHoldBudget?.isChecked = Preferences.main.isDebugTradeHoldBudgetAvailable
        binding?.debugTradeHoldBudget?.setOnCheckedChangeListener { _, isChecked ->
            Preferences.main.setDebugTradeHoldBudgetAvailable(isChecked)
        }
        // Stores the enum constant's name, or the empty string for off and for unknown ids, which
        // the parse above turns back into null.
        binding?.debugTradeHoldState?.setOnCheckedChangeListener { _, id ->
            val result = when (id) {
                R.id.debug_trade_hold_off -> null
                R.id.debug_trade_hold_default -> TradeAndHoldState.DEFAULT
                R.id.debug_trade_hold_pending -> TradeAndHoldState.PENDING
                R.id.debug_trade_hold_qualified -> TradeAndHoldState.QUALIFIED
                R.id.debug_trade_hold_qualified_expired -> TradeAndHoldState.QUALIFIED_EXPIRED
                R.id.debug_trade_hold_claimed -> TradeAndHoldState.CLAIMED
                R.id.debug_trade_hold_disqualified -> TradeAndHoldState.DISQUALIFIED
                R.id.debug_trade_hold_pending_expired -> TradeAndHoldState.DISQUALIFIED_EXPIRED
                R.id.debug_trade_hold_review -> TradeAndHoldState.REVIEW
                else -> null
            }
            Preferences.main.setDebugTradeHoldState(result?.name ?: "")
        }

        // After 750 ms, registers the resume listener that hides the loading indicator.
        handler.postDelayed({ hideLoadingOnResume() }, 750)
    }

    /**
     * Returning true consumes the back press. The dialog either restarts the app or closes this
     * screen without restarting.
     */
    override fun onBackPressed(): Boolean {
        val params = YesNoDialog.Params("Restart app to apply changes?")
        params.positiveButton = "Restart"
        params.negativeButton = "Just close"
        val dialog = YesNoDialog.newInstance(params)
        dialog.okListener = {
            ApplicationUtils.restartApp(requireContext())
        }
        dialog.cancelListener = {
            close()
        }
        dialog.show(parentFragmentManager)

        return true
    }

    /**
     * Shows the text in a cancelable dialog whose single button copies the same text to the
     * clipboard.
     */
    private fun showCopyableMessage(message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        builder.setCancelable(true)

        builder.setPositiveButton(R.string.copy) { dialog, which ->
            ClipboardUtils.copyText(requireContext(), message)
        }

        builder.show()
    }

    /**
     * The title comes from the blockchain-specific string lookup. The text may be null if the
     * fragment is detached. Both values are captured before the share callback is set.
     */
    private fun showLoveMewShareSnackbar() {
        val snackbar = LoveMewShareSnackbar()
        val title = blockchain.getString(
            requireContext(),
            "love_mew_sharing_title"
        )
        val text = context?.getString(R.string.love_mew_sharing_text)
        snackbar.show(requireBinding().debugCoordinatorLayout)
        snackbar.onShareClick = {
            LaunchUtils.shareText(context, title, text)
        }
    }

    /**
     * An empty URL falls back to a built-in form address, and a toast says the API value was
     * missing.
     */
    private fun showSurvey(url: String) {
        if (url.isEmpty()) {
            val fragment = SurveyBottomSheet.newInstance("http://0aouwhwnzkd.typeform.com/to/IdsuqUuX")
            fragment.show(childFragmentManager)
            context?.showToast("URL from API not available, using default")
        } else {
            val fragment = SurveyBottomSheet.newInstance(url)
            fragment.show(childFragmentManager)
        }
    }

    private fun openWhatsNew() {
        val fragment = WhatsNewFragment.newInstance()
        fragment.show(childFragmentManager)
    }

    private fun openWatchOnlyImport() {
        addFragment(WatchOnlyImportAccountFragment.newInstance())
    }

    private fun openFormatter() {
        addFragment(FormatterFragment.newInstance())
    }

    /**
     * Reads both address fields and shows the loading indicator until onFakeAccountCreateResult
     * hides it. The toast appears at once, before the view model reports back.
     */
    private fun createFakeAccount() {
        viewModel.createAccount(
            binding?.debugAddAddress?.text.toString(),
            binding?.debugAddEth2Address?.text.toString()
        )
        binding?.debugLoading?.visibility = View.VISIBLE
        context?.showToast("Addresses added")
    }

    /**
     * Opens the success question sheet when createInstanceOrNull returns one, then explains the
     * state. A zero time gives "not shown yet". A stored time with feedback enabled and remote id
     * "b" differing from stored id "a" gives "was shown" with the date. Any other case gives "will
     * not be shown".
     */
    private fun showSwapSuccessQuestion(config: RemoteConfigData) {
        val lastQuestionTime = Preferences.persistent.swapSuccessQuestionTime
        val lastQuestionDate = lastQuestionTime.toDate()
        val isEnabled = config.feedbacks.swapSuccess.enabled
        val remoteId = config.feedbacks.swapSuccess.id
        val idPreference = Preferences.persistent.swapSuccessId

        val fragment = SwapQuestionBottomSheet.createInstanceOrNull(true)
        fragment?.show(childFragmentManager)

        binding?.debugSwapStatus?.text =
            "is enabled when success: \n$isEnabled" +
            "\nRemote success id: \n$remoteId" +
            "\nCurrent success id: \n$idPreference\n"
        if(lastQuestionTime > 0) {
            if (isEnabled && remoteId != idPreference) {
                binding?.debugSwapQuestionShow?.text = "Swap question was shown $lastQuestionDate"
            } else {
                binding?.debugSwapQuestionShow?.text = "Swap question will not be shown"
            }
        } else {
            binding?.debugSwapQuestionShow?.text = "Swap question was not shown yet"
        }
    }

    /**
     * Mirror of showSwapSuccessQuestion that uses the failure time, enabled flag and ids, and asks
     * createInstanceOrNull for the non-success variant.
     */
    private fun showSwapFailureQuestion(config: RemoteConfigData) {
        val lastQuestionTime = Preferences.persistent.swapCloseQuestionTime
        val lastQuestionDate = lastQuestionTime.toDate()
        val isEnabled = config.feedbacks.swapFailure.enabled
        val remoteId = config.feedbacks.swapFailure.id
        val idPreference = Preferences.persistent.swapFailureId

        val fragment = SwapQuestionBottomSheet.createInstanceOrNull(false)
        fragment?.show(childFragmentManager)

        binding?.debugSwapStatus?.text =
            "is enabled when failure: \n$isEnabled" +
            "\nRemote failure id: \n$remoteId" +
            "\nCurrent failure id: \n$idPreference\n"
        if(lastQuestionTime > 0) {
            if (isEnabled && remoteId != idPreference) {
                binding?.debugSwapQuestionShow?.text = "Swap question was shown $lastQuestionDate"
            } else {
                binding?.debugSwapQuestionShow?.text = "Swap question will not be shown"
            }
        } else {
            binding?.debugSwapQuestionShow?.text = "Swap question was not shown yet"
        }
    }

    /**
     * Opens swap details filled with the mock swap from DebugMockData instead of a real
     * transaction.
     */
    private fun openSwapDetails() {
        addFragment(SwapDetailsFragment.newInstance(DebugMockData.getSwap()))
    }

    /**
     * Parses the field with readFloat and stores the value as the debug wallet balance.
     */
    private fun setWalletBalance() {
        val value = binding!!.debugSetBalanceValue.readFloat()
        Preferences.main.setDebugWalletBalance(value)
        context?.showToast("Balance is modified")
    }

    private fun corruptPinKey() {
        corruptKey(KeyType.PIN, "PIN key corrupted")
    }

    private fun corruptBiometryKey() {
        corruptKey(KeyType.BIOMETRY, "Biometry key corrupted")
    }

    /**
     * The index typed in the field selects which backup keystore entry is removed.
     */
    private fun corruptBackupKey() {
        val helper = PersistentEncryptStorage()
        val index = binding!!.debugCorruptBackupIndex.readInt()
        val keystoreHelper = BackupKeystoreHelper(requireContext(), index, helper)
        keystoreHelper.remove()
        context?.showToast("Backup key #$index corrupted")
    }

    /**
     * Builds a KeystoreHelper for the given key type and removes its entry, so later use of that
     * key type has to cope with the missing key.
     */
    private fun corruptKey(type: KeyType, description: String) {
        val helper = PersistentEncryptStorage()
        val keystoreHelper = KeystoreHelper(type, helper)
        keystoreHelper.remove()
        context?.showToast(description)
    }

    /**
     * Shows the integrity report for the access key in a one-button sheet.
     */
    private fun showAccessKeyStatus() {
        val result = KeyIntegrityUtils.getAccessKeyAliveStatus(requireContext())
        val dialog = OneButtonBottomSheet.newInstance(
            "Keys backup checkout result",
            result,
            "Close"
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Same sheet as showAccessKeyStatus, filled with the backup-key report instead.
     */
    private fun showBackupKeysStatus() {
        val result = KeyIntegrityUtils.getBackupKeysAliveStatus(requireContext())
        val dialog = OneButtonBottomSheet.newInstance(
                "Keys backup checkout result",
                result,
                "Close"
        )
        dialog.show(childFragmentManager)
    }

    /**
     * The check runs only when biometry is enabled, and PIN entry is turned off so the biometric
     * path is used. Any exception from decrypt gives "dead". With no stored mnemonic nothing is
     * decrypted and "alive" is still shown.
     */
    private fun testBiometryAuthentication() {
        if (Preferences.main.isBiometryEnabled) {
            val launcher = AuthenticationDialogLauncher(R.string.app_name, R.string.app_name)
            launcher.shouldCloseKeyboard = false
            launcher.usePin = false
            launcher.onCorrectPinEnteredListener = { keystoreHelper ->
                // Decrypting the mnemonic only verifies that the biometry key still works
                try {
                    val encryptedSeedPhrase = Preferences.wallet.getMnemonic()
                    if (encryptedSeedPhrase != null) {
                        val decryptedSeedPhrase = keystoreHelper.decrypt(encryptedSeedPhrase)
                        decryptedSeedPhrase.split(" ")
                    }
                    context?.showToast("Biometry key alive")
                } catch (e: Exception) {
                    e.printStackTrace()
                    context?.showToast("Biometry key dead")
                }
            }
            launcher.launch(requireActivity(), childFragmentManager)
        } else {
            context?.showToast("Biometry not enabled")
        }
    }

    /**
     * The provider is scoped to this fragment's viewModelStore. Both LiveData streams are observed
     * here, once, when the lazy property is first read.
     */
    private fun createViewModel(): DebugViewModel {
        val viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[DebugViewModel::class]
        observe(viewModel.createFakeAccountData) {
            onFakeAccountCreateResult(it)
        }
        observe(viewModel.getAccountsData) {
            onAccountsRetrieved(it)
        }
        return viewModel
    }

    /**
     * The Boolean is only logged. The toast and hiding the loading indicator happen whatever its
     * value.
     */
    private fun onFakeAccountCreateResult(result: Boolean?) {
        context?.showToast("Address created")
        MewLog.d("DebugFragment", "onFakeAccountCreateResult $result")
        binding?.debugLoading?.visibility = View.GONE
    }

    /**
     * joinToString adds its default ", " separator after each entry's trailing blank line. Two
     * accounts give "a1:\nE1\n\n, a2:\nE2\n\n". A null list gives an empty message.
     */
    private fun onAccountsRetrieved(accounts: List<EntityAccount>?) {
        val message = accounts?.joinToString {
            "${it.address.address}:\n${it.eth2Address}\n\n"
        } ?: ""

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Eth2 addresses")
        builder.setMessage(message)
        builder.setCancelable(true)

        builder.setPositiveButton(R.string.copy) { dialog, which ->
            ClipboardUtils.copyText(requireContext(), message)
        }

        builder.show()
    }

    /**
     * Deletes the stored counts, then rebuilds the rows so they read zero or whatever the
     * preferences now return.
     */
    private fun clearRequestCounts() {
        Preferences.persistent.deleteRequestCounts()
        fillRequestsContainer()
    }

    /**
     * removeAllViews keeps repeated calls from stacking rows. Each client gets one line in the
     * form "name: total / errors", for example "Mew: 12 / 3".
     */
    private fun fillRequestsContainer() {
        binding?.debugApiContainer?.removeAllViews()
        for (clientName in arrayOf("Node", "Mew", "Analytics")) {
            val nameTextView = TextView(requireContext())
            val totalCount = Preferences.persistent.getTotalRequestCount(clientName)
            val errorCount = Preferences.persistent.getErrorRequestCount(clientName)
            nameTextView.setTextColor(requireContext().getColor(R.color.primary_label))
            nameTextView.text = "$clientName: $totalCount / $errorCount"
            binding?.debugApiContainer?.addView(nameTextView)
        }
    }

    /**
     * Each rater helper below changes state, then refreshes the rater status label.
     */
    private fun enableRaterForVersion() {
        RaterManager.enableRaterForVersion()
        updateRaterLog()
    }

    private fun resetRaterDisableId() {
        // Clearing the disable id removes the rater's "don't show" block.
        Preferences.main.raterDisableId = 0
        updateRaterLog()
    }

    private fun incrementRaterLaunches() {
        RaterManager.incrementLaunchesCount()
        updateRaterLog()
    }

    private fun openRemoteConfig() {
        addFragment(RemoteConfigFragment.newInstance())
    }

    /**
     * The rater log is refreshed on dismiss so it reflects the user's choice in the dialog.
     */
    private fun showRaterDialog() {
        val dialog = RateExperienceDialog.newInstance(requireContext())
        dialog.onDismissListener = { updateRaterLog() }
        dialog.show(childFragmentManager)
    }

    private fun hideLoadingOnResume() {
        // Hides the loading indicator every time the fragment is resumed
        addOnResumeListener {
            binding?.debugLoading?.visibility = View.GONE
        }
    }

    /**
     * shouldShow is called only for the reasons it appends to status. Its return value is not
     * used.
     */
    private fun updateLoveMewShareSnackbarLog() {
        val status = StringBuilder()
        LoveMewShareManager().shouldShow(status)
        binding?.debugLoveMewShareSnackbarStatus?.text = status.toString()
    }

    private fun updateLoveMewSupportSnackbarLog() {
        val status = StringBuilder()
        LoveMewSupportManager().shouldShow(status)
        binding?.debugLoveMewSupportSnackbarStatus?.text = status.toString()
    }

    private fun updateRaterLog() {
        val status = StringBuilder()
        RaterManager().shouldShow(status)
        binding?.debugRaterStatus?.text = status.toString()
    }
}
