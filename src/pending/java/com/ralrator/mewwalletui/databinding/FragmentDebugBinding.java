package com.ralrator.mewwalletui.databinding;

import U4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralrator.mewwalletui.AppResources;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Holds one final reference per view of the fragment_debug layout, all gathered in one pass by
 * bind(). Instances exist only through bind() or inflate(), and bind() rejects any null lookup, so
 * no field is ever null.
 */
public final class FragmentDebugBinding implements a_2 {
    /**
     * Kept as the layout's own root view, not a parent it may have been added to. The cast in
     * bind() means the layout's root element must be a FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Each public field matches one lookup in bind() and one constructor parameter. Adding or
     * removing a view means changing all three places plus the argument list of the constructor
     * call.
     */
    public final EditText debugAddAddress;

    public final MewButtonView debugAddButton;

    public final EditText debugAddEth2Address;

    public final LinearLayout debugApiContainer;

    public final RadioGroup debugAppUpdateOverride;

    public final RadioButton debugAppUpdateOverrideNone;

    public final RadioButton debugAppUpdateOverrideOptional;

    public final RadioButton debugAppUpdateOverrideReal;

    public final RadioButton debugAppUpdateOverrideRequired;

    public final MewButtonView debugCheckBiometryKey;

    public final MewButtonView debugCheckKeysBackup;

    public final MewButtonView debugCheckPinKey;

    public final CoordinatorLayout debugCoordinatorLayout;

    public final MewButtonView debugCorruptBackup;

    public final EditText debugCorruptBackupIndex;

    public final MewButtonView debugCorruptBiometryKey;

    public final MewButtonView debugCorruptPinKey;

    public final RadioGroup debugCountry;

    public final RadioButton debugCountryGermany;

    public final RadioButton debugCountryRussia;

    public final RadioButton debugCountrySystem;

    public final RadioButton debugCountryUk;

    public final RadioButton debugCountryUsa;

    public final MewButtonView debugCrash;

    public final PrettyTextView debugCrashDetectedState;

    public final MewButtonView debugCrashShow;

    public final CheckBox debugDisableCheckBalance;

    public final CheckBox debugDisableStakedTransaction;

    public final CheckBox debugEnergyMockEditor;

    public final RadioGroup debugEnvironmentType;

    public final RadioButton debugEnvironmentTypeDevelopment;

    public final RadioButton debugEnvironmentTypeProduction;

    public final RadioButton debugEnvironmentTypeQa;

    public final RadioButton debugEnvironmentTypeRopsten;

    public final RadioButton debugEnvironmentTypeStaging;

    public final CheckBox debugFailSwaps;

    public final MewButtonView debugForceShowLoveMewShareSnackbar;

    public final MewButtonView debugForceShowRater;

    public final MewButtonView debugForceShowWhatsNew;

    public final MewButtonView debugImportWatchOnly;

    public final FrameLayout debugLoading;

    public final PrettyTextView debugLoveMewShareSnackbarStatus;

    public final PrettyTextView debugLoveMewSupportSnackbarStatus;

    public final CheckBox debugManualGasprice;

    public final PrettyTextView debugNoCrashSessionCount;

    public final PrettyTextView debugProfileId;

    public final Button debugProfileIdCopy;

    public final MewButtonView debugRaterIncrementLaunches;

    public final MewButtonView debugRaterResetDontShow;

    public final MewButtonView debugRaterResetVersion;

    public final PrettyTextView debugRaterStatus;

    public final MewButtonView debugRemoteConfig;

    public final MewButtonView debugResetApiStatistics;

    public final RadioGroup debugRwaRestricted;

    public final RadioButton debugRwaRestrictedNotUse;

    public final RadioButton debugRwaRestrictedOff;

    public final RadioButton debugRwaRestrictedOn;

    public final CheckBox debugSecureMode;

    public final EditText debugSetBalanceValue;

    public final MewButtonView debugSetBalanceValueButton;

    public final MewButtonView debugShowFormatter;

    public final MewButtonView debugShowRater;

    public final MewButtonView debugShowStakingKeys;

    public final MewButtonView debugShowSurvey;

    public final MewButtonView debugShowZkSync;

    public final CheckBox debugStakedEmulateProvision;

    public final PrettyTextView debugSurveyStatus;

    public final MewButtonView debugSwapCanceled;

    public final MewButtonView debugSwapDetails;

    public final MewButtonView debugSwapFinished;

    public final PrettyTextView debugSwapQuestionShow;

    public final PrettyTextView debugSwapStatus;

    public final CheckBox debugTradeHoldBudget;

    public final RadioButton debugTradeHoldClaimed;

    public final RadioButton debugTradeHoldDefault;

    public final RadioButton debugTradeHoldDisqualified;

    public final RadioButton debugTradeHoldOff;

    public final RadioButton debugTradeHoldPending;

    public final RadioButton debugTradeHoldPendingExpired;

    public final RadioButton debugTradeHoldQualified;

    public final RadioButton debugTradeHoldQualifiedExpired;

    public final RadioButton debugTradeHoldReview;

    public final RadioGroup debugTradeHoldState;

    public final MewButtonView debugUpdateLokalise;

    /**
     * Arguments are positional, and long runs share a type: nine RadioButtons for the trade-hold
     * states, five for environments, five for countries. Swapping two of the same type still
     * compiles, but wires the field to the wrong widget. Keep this order matched to the call at
     * the end of bind().
     */
    private FragmentDebugBinding(final FrameLayout rootView,
            final EditText debugAddAddress, final MewButtonView debugAddButton,
            final EditText debugAddEth2Address, final LinearLayout debugApiContainer,
            final RadioGroup debugAppUpdateOverride,
            final RadioButton debugAppUpdateOverrideNone,
            final RadioButton debugAppUpdateOverrideOptional,
            final RadioButton debugAppUpdateOverrideReal,
            final RadioButton debugAppUpdateOverrideRequired,
            final MewButtonView debugCheckBiometryKey,
            final MewButtonView debugCheckKeysBackup,
            final MewButtonView debugCheckPinKey,
            final CoordinatorLayout debugCoordinatorLayout,
            final MewButtonView debugCorruptBackup,
            final EditText debugCorruptBackupIndex,
            final MewButtonView debugCorruptBiometryKey,
            final MewButtonView debugCorruptPinKey, final RadioGroup debugCountry,
            final RadioButton debugCountryGermany,
            final RadioButton debugCountryRussia,
            final RadioButton debugCountrySystem,
            final RadioButton debugCountryUk, final RadioButton debugCountryUsa,
            final MewButtonView debugCrash,
            final PrettyTextView debugCrashDetectedState,
            final MewButtonView debugCrashShow,
            final CheckBox debugDisableCheckBalance,
            final CheckBox debugDisableStakedTransaction,
            final CheckBox debugEnergyMockEditor,
            final RadioGroup debugEnvironmentType,
            final RadioButton debugEnvironmentTypeDevelopment,
            final RadioButton debugEnvironmentTypeProduction,
            final RadioButton debugEnvironmentTypeQa,
            final RadioButton debugEnvironmentTypeRopsten,
            final RadioButton debugEnvironmentTypeStaging,
            final CheckBox debugFailSwaps,
            final MewButtonView debugForceShowLoveMewShareSnackbar,
            final MewButtonView debugForceShowRater,
            final MewButtonView debugForceShowWhatsNew,
            final MewButtonView debugImportWatchOnly,
            final FrameLayout debugLoading,
            final PrettyTextView debugLoveMewShareSnackbarStatus,
            final PrettyTextView debugLoveMewSupportSnackbarStatus,
            final CheckBox debugManualGasprice,
            final PrettyTextView debugNoCrashSessionCount,
            final PrettyTextView debugProfileId, final Button debugProfileIdCopy,
            final MewButtonView debugRaterIncrementLaunches,
            final MewButtonView debugRaterResetDontShow,
            final MewButtonView debugRaterResetVersion,
            final PrettyTextView debugRaterStatus,
            final MewButtonView debugRemoteConfig,
            final MewButtonView debugResetApiStatistics,
            final RadioGroup debugRwaRestricted,
            final RadioButton debugRwaRestrictedNotUse,
            final RadioButton debugRwaRestrictedOff,
            final RadioButton debugRwaRestrictedOn,
            final CheckBox debugSecureMode,
            final EditText debugSetBalanceValue,
            final MewButtonView debugSetBalanceValueButton,
            final MewButtonView debugShowFormatter,
            final MewButtonView debugShowRater,
            final MewButtonView debugShowStakingKeys,
            final MewButtonView debugShowSurvey,
            final MewButtonView debugShowZkSync,
            final CheckBox debugStakedEmulateProvision,
            final PrettyTextView debugSurveyStatus,
            final MewButtonView debugSwapCanceled,
            final MewButtonView debugSwapDetails,
            final MewButtonView debugSwapFinished,
            final PrettyTextView debugSwapQuestionShow,
            final PrettyTextView debugSwapStatus,
            final CheckBox debugTradeHoldBudget,
            final RadioButton debugTradeHoldClaimed,
            final RadioButton debugTradeHoldDefault,
            final RadioButton debugTradeHoldDisqualified,
            final RadioButton debugTradeHoldOff,
            final RadioButton debugTradeHoldPending,
            final RadioButton debugTradeHoldPendingExpired,
            final RadioButton debugTradeHoldQualified,
            final RadioButton debugTradeHoldQualifiedExpired,
            final RadioButton debugTradeHoldReview,
            final RadioGroup debugTradeHoldState,
            final MewButtonView debugUpdateLokalise) {
        // Plain field copies. The constructor does not check for null, because bind() has already
        // rejected every null before calling it.
        this.rootView = rootView;
        this.debugAddAddress = debugAddAddress;
        this.debugAddButton = debugAddButton;
        this.debugAddEth2Address = debugAddEth2Address;
        this.debugApiContainer = debugApiContainer;
        this.debugAppUpdateOverride = debugAppUpdateOverride;
        this.debugAppUpdateOverrideNone = debugAppUpdateOverrideNone;
        this.debugAppUpdateOverrideOptional = debugAppUpdateOverrideOptional;
        this.debugAppUpdateOverrideReal = debugAppUpdateOverrideReal;
        this.debugAppUpdateOverrideRequired = debugAppUpdateOverrideRequired;
        this.debugCheckBiometryKey = debugCheckBiometryKey;
        this.debugCheckKeysBackup = debugCheckKeysBackup;
        this.debugCheckPinKey = debugCheckPinKey;
        this.debugCoordinatorLayout = debugCoordinatorLayout;
        this.debugCorruptBackup = debugCorruptBackup;
        this.debugCorruptBackupIndex = debugCorruptBackupIndex;
        this.debugCorruptBiometryKey = debugCorruptBiometryKey;
        this.debugCorruptPinKey = debugCorruptPinKey;
        this.debugCountry = debugCountry;
        this.debugCountryGermany = debugCountryGermany;
        this.debugCountryRussia = debugCountryRussia;
        this.debugCountrySystem = debugCountrySystem;
        this.debugCountryUk = debugCountryUk;
        this.debugCountryUsa = debugCountryUsa;
        this.debugCrash = debugCrash;
        this.debugCrashDetectedState = debugCrashDetectedState;
        this.debugCrashShow = debugCrashShow;
        this.debugDisableCheckBalance = debugDisableCheckBalance;
        this.debugDisableStakedTransaction = debugDisableStakedTransaction;
        this.debugEnergyMockEditor = debugEnergyMockEditor;
        this.debugEnvironmentType = debugEnvironmentType;
        this.debugEnvironmentTypeDevelopment = debugEnvironmentTypeDevelopment;
        this.debugEnvironmentTypeProduction = debugEnvironmentTypeProduction;
        this.debugEnvironmentTypeQa = debugEnvironmentTypeQa;
        this.debugEnvironmentTypeRopsten = debugEnvironmentTypeRopsten;
        this.debugEnvironmentTypeStaging = debugEnvironmentTypeStaging;
        this.debugFailSwaps = debugFailSwaps;
        this.debugForceShowLoveMewShareSnackbar = debugForceShowLoveMewShareSnackbar;
        this.debugForceShowRater = debugForceShowRater;
        this.debugForceShowWhatsNew = debugForceShowWhatsNew;
        this.debugImportWatchOnly = debugImportWatchOnly;
        this.debugLoading = debugLoading;
        this.debugLoveMewShareSnackbarStatus = debugLoveMewShareSnackbarStatus;
        this.debugLoveMewSupportSnackbarStatus = debugLoveMewSupportSnackbarStatus;
        this.debugManualGasprice = debugManualGasprice;
        this.debugNoCrashSessionCount = debugNoCrashSessionCount;
        this.debugProfileId = debugProfileId;
        this.debugProfileIdCopy = debugProfileIdCopy;
        this.debugRaterIncrementLaunches = debugRaterIncrementLaunches;
        this.debugRaterResetDontShow = debugRaterResetDontShow;
        this.debugRaterResetVersion = debugRaterResetVersion;
        this.debugRaterStatus = debugRaterStatus;
        this.debugRemoteConfig = debugRemoteConfig;
        this.debugResetApiStatistics = debugResetApiStatistics;
        this.debugRwaRestricted = debugRwaRestricted;
        this.debugRwaRestrictedNotUse = debugRwaRestrictedNotUse;
        this.debugRwaRestrictedOff = debugRwaRestrictedOff;
        this.debugRwaRestrictedOn = debugRwaRestrictedOn;
        this.debugSecureMode = debugSecureMode;
        this.debugSetBalanceValue = debugSetBalanceValue;
        this.debugSetBalanceValueButton = debugSetBalanceValueButton;
        this.debugShowFormatter = debugShowFormatter;
        this.debugShowRater = debugShowRater;
        this.debugShowStakingKeys = debugShowStakingKeys;
        this.debugShowSurvey = debugShowSurvey;
        this.debugShowZkSync = debugShowZkSync;
        this.debugStakedEmulateProvision = debugStakedEmulateProvision;
        this.debugSurveyStatus = debugSurveyStatus;
        this.debugSwapCanceled = debugSwapCanceled;
        this.debugSwapDetails = debugSwapDetails;
        this.debugSwapFinished = debugSwapFinished;
        this.debugSwapQuestionShow = debugSwapQuestionShow;
        this.debugSwapStatus = debugSwapStatus;
        this.debugTradeHoldBudget = debugTradeHoldBudget;
        this.debugTradeHoldClaimed = debugTradeHoldClaimed;
        this.debugTradeHoldDefault = debugTradeHoldDefault;
        this.debugTradeHoldDisqualified = debugTradeHoldDisqualified;
        this.debugTradeHoldOff = debugTradeHoldOff;
        this.debugTradeHoldPending = debugTradeHoldPending;
        this.debugTradeHoldPendingExpired = debugTradeHoldPendingExpired;
        this.debugTradeHoldQualified = debugTradeHoldQualified;
        this.debugTradeHoldQualifiedExpired = debugTradeHoldQualifiedExpired;
        this.debugTradeHoldReview = debugTradeHoldReview;
        this.debugTradeHoldState = debugTradeHoldState;
        this.debugUpdateLokalise = debugUpdateLokalise;
    }

    /**
     * Returns the inflated layout root, not the parent passed to inflate(). That holds even when
     * the root was attached to that parent.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching. LayoutInflater ignores the root element's layout_* attributes
     * when no parent is given, so the caller must set layout params on getRoot() if they matter.
     */
    public static FragmentDebugBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent needs a non-null parent. With a null parent and true, addView below throws
     * NullPointerException after the layout has already been inflated.
     */
    public static FragmentDebugBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Always inflated with attachToRoot false, even when the caller asked to attach. With
        // true, LayoutInflater would return the parent instead of the layout root, and bind()
        // would then look up views and cast the wrong view. Passing the parent still lets its
        // layout params apply to the root.
        final View root = inflater.inflate(AppResources.layout.fragment_debug, parent, false);
        // Attaching happens here, after inflation, so that root stays the layout's own view. On
        // this path the parent is changed even if bind() then throws for a missing view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces as an exception from bind(), so inflate() never returns a
        // partly filled binding.
        return bind(root);
    }

    /**
     * Checks that every required view exists and has the declared type, then builds the binding.
     * It throws instead of returning null. The first view that comes back null stops the search,
     * and later views are not checked at all.
     */
    public static FragmentDebugBinding bind(final View rootView) {
        // Always holds the id of the lookup in progress. A break from the block below therefore
        // leaves the id of the first missing view for the error message.
        int id;
        // This labeled block stands in for an early exit. Every null check breaks out to the error
        // path after it, and only the full success path returns from inside. The label named
        // missingId and the String named missingId further down do not clash, because Java keeps
        // labels in their own namespace.
        missingId : {
            // The id is assigned before the lookup, not after. Reordering these two lines would
            // report the previous view's id when this one is missing.
            id = AppResources.ViewIds.debug_add_address;
            // Casting null never throws in Java, so a null result always gets to the check below.
            // A view of some other class under this id throws ClassCastException right here, and
            // never reaches the missing-view message.
            final EditText debugAddAddress = (EditText) Ad.a_2.r(id, rootView);
            // Any single null stops the whole bind. No optional views exist in this layout.
            if (debugAddAddress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_add_button;
            final MewButtonView debugAddButton = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugAddButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_add_eth2_address;
            final EditText debugAddEth2Address = (EditText) Ad.a_2.r(id, rootView);
            if (debugAddEth2Address == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_api_container;
            final LinearLayout debugApiContainer = (LinearLayout) Ad.a_2.r(id, rootView);
            if (debugApiContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_app_update_override;
            final RadioGroup debugAppUpdateOverride = (RadioGroup) Ad.a_2.r(id, rootView);
            if (debugAppUpdateOverride == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_app_update_override_none;
            final RadioButton debugAppUpdateOverrideNone = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugAppUpdateOverrideNone == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_app_update_override_optional;
            final RadioButton debugAppUpdateOverrideOptional = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugAppUpdateOverrideOptional == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_app_update_override_real;
            final RadioButton debugAppUpdateOverrideReal = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugAppUpdateOverrideReal == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_app_update_override_required;
            final RadioButton debugAppUpdateOverrideRequired = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugAppUpdateOverrideRequired == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_check_biometry_key;
            final MewButtonView debugCheckBiometryKey = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugCheckBiometryKey == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_check_keys_backup;
            final MewButtonView debugCheckKeysBackup = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugCheckKeysBackup == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_check_pin_key;
            final MewButtonView debugCheckPinKey = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugCheckPinKey == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_coordinator_layout;
            final CoordinatorLayout debugCoordinatorLayout = (CoordinatorLayout) Ad.a_2.r(id, rootView);
            if (debugCoordinatorLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_corrupt_backup;
            final MewButtonView debugCorruptBackup = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugCorruptBackup == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_corrupt_backup_index;
            final EditText debugCorruptBackupIndex = (EditText) Ad.a_2.r(id, rootView);
            if (debugCorruptBackupIndex == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_corrupt_biometry_key;
            final MewButtonView debugCorruptBiometryKey = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugCorruptBiometryKey == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_corrupt_pin_key;
            final MewButtonView debugCorruptPinKey = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugCorruptPinKey == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_country;
            final RadioGroup debugCountry = (RadioGroup) Ad.a_2.r(id, rootView);
            if (debugCountry == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_country_germany;
            final RadioButton debugCountryGermany = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugCountryGermany == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_country_russia;
            final RadioButton debugCountryRussia = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugCountryRussia == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_country_system;
            final RadioButton debugCountrySystem = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugCountrySystem == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_country_uk;
            final RadioButton debugCountryUk = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugCountryUk == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_country_usa;
            final RadioButton debugCountryUsa = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugCountryUsa == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_crash;
            final MewButtonView debugCrash = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugCrash == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_crash_detected_state;
            final PrettyTextView debugCrashDetectedState = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (debugCrashDetectedState == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_crash_show;
            final MewButtonView debugCrashShow = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugCrashShow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_disable_check_balance;
            final CheckBox debugDisableCheckBalance = (CheckBox) Ad.a_2.r(id, rootView);
            if (debugDisableCheckBalance == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_disable_staked_transaction;
            final CheckBox debugDisableStakedTransaction = (CheckBox) Ad.a_2.r(id, rootView);
            if (debugDisableStakedTransaction == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_energy_mock_editor;
            final CheckBox debugEnergyMockEditor = (CheckBox) Ad.a_2.r(id, rootView);
            if (debugEnergyMockEditor == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_environment_type;
            final RadioGroup debugEnvironmentType = (RadioGroup) Ad.a_2.r(id, rootView);
            if (debugEnvironmentType == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_environment_type_development;
            final RadioButton debugEnvironmentTypeDevelopment = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugEnvironmentTypeDevelopment == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_environment_type_production;
            final RadioButton debugEnvironmentTypeProduction = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugEnvironmentTypeProduction == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_environment_type_qa;
            final RadioButton debugEnvironmentTypeQa = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugEnvironmentTypeQa == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_environment_type_ropsten;
            final RadioButton debugEnvironmentTypeRopsten = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugEnvironmentTypeRopsten == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_environment_type_staging;
            final RadioButton debugEnvironmentTypeStaging = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugEnvironmentTypeStaging == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_fail_swaps;
            final CheckBox debugFailSwaps = (CheckBox) Ad.a_2.r(id, rootView);
            if (debugFailSwaps == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_force_show_love_mew_share_snackbar;
            final MewButtonView debugForceShowLoveMewShareSnackbar = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugForceShowLoveMewShareSnackbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_force_show_rater;
            final MewButtonView debugForceShowRater = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugForceShowRater == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_force_show_whats_new;
            final MewButtonView debugForceShowWhatsNew = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugForceShowWhatsNew == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_import_watch_only;
            final MewButtonView debugImportWatchOnly = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugImportWatchOnly == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_loading;
            final FrameLayout debugLoading = (FrameLayout) Ad.a_2.r(id, rootView);
            if (debugLoading == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_love_mew_share_snackbar_status;
            final PrettyTextView debugLoveMewShareSnackbarStatus = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (debugLoveMewShareSnackbarStatus == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_love_mew_support_snackbar_status;
            final PrettyTextView debugLoveMewSupportSnackbarStatus = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (debugLoveMewSupportSnackbarStatus == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_manual_gasprice;
            final CheckBox debugManualGasprice = (CheckBox) Ad.a_2.r(id, rootView);
            if (debugManualGasprice == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_no_crash_session_count;
            final PrettyTextView debugNoCrashSessionCount = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (debugNoCrashSessionCount == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_profile_id;
            final PrettyTextView debugProfileId = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (debugProfileId == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_profile_id_copy;
            final Button debugProfileIdCopy = (Button) Ad.a_2.r(id, rootView);
            if (debugProfileIdCopy == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_rater_increment_launches;
            final MewButtonView debugRaterIncrementLaunches = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugRaterIncrementLaunches == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_rater_reset_dont_show;
            final MewButtonView debugRaterResetDontShow = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugRaterResetDontShow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_rater_reset_version;
            final MewButtonView debugRaterResetVersion = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugRaterResetVersion == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_rater_status;
            final PrettyTextView debugRaterStatus = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (debugRaterStatus == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_remote_config;
            final MewButtonView debugRemoteConfig = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugRemoteConfig == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_reset_api_statistics;
            final MewButtonView debugResetApiStatistics = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugResetApiStatistics == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_rwa_restricted;
            final RadioGroup debugRwaRestricted = (RadioGroup) Ad.a_2.r(id, rootView);
            if (debugRwaRestricted == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_rwa_restricted_not_use;
            final RadioButton debugRwaRestrictedNotUse = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugRwaRestrictedNotUse == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_rwa_restricted_off;
            final RadioButton debugRwaRestrictedOff = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugRwaRestrictedOff == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_rwa_restricted_on;
            final RadioButton debugRwaRestrictedOn = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugRwaRestrictedOn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_secure_mode;
            final CheckBox debugSecureMode = (CheckBox) Ad.a_2.r(id, rootView);
            if (debugSecureMode == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_set_balance_value;
            final EditText debugSetBalanceValue = (EditText) Ad.a_2.r(id, rootView);
            if (debugSetBalanceValue == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_set_balance_value_button;
            final MewButtonView debugSetBalanceValueButton = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugSetBalanceValueButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_show_formatter;
            final MewButtonView debugShowFormatter = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugShowFormatter == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_show_rater;
            final MewButtonView debugShowRater = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugShowRater == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_show_staking_keys;
            final MewButtonView debugShowStakingKeys = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugShowStakingKeys == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_show_survey;
            final MewButtonView debugShowSurvey = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugShowSurvey == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_show_zkSync;
            final MewButtonView debugShowZkSync = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugShowZkSync == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_staked_emulate_provision;
            final CheckBox debugStakedEmulateProvision = (CheckBox) Ad.a_2.r(id, rootView);
            if (debugStakedEmulateProvision == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_survey_status;
            final PrettyTextView debugSurveyStatus = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (debugSurveyStatus == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_swap_canceled;
            final MewButtonView debugSwapCanceled = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugSwapCanceled == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_swap_details;
            final MewButtonView debugSwapDetails = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugSwapDetails == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_swap_finished;
            final MewButtonView debugSwapFinished = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugSwapFinished == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_swap_question_show;
            final PrettyTextView debugSwapQuestionShow = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (debugSwapQuestionShow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_swap_status;
            final PrettyTextView debugSwapStatus = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (debugSwapStatus == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_budget;
            final CheckBox debugTradeHoldBudget = (CheckBox) Ad.a_2.r(id, rootView);
            if (debugTradeHoldBudget == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_claimed;
            final RadioButton debugTradeHoldClaimed = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugTradeHoldClaimed == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_default;
            final RadioButton debugTradeHoldDefault = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugTradeHoldDefault == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_disqualified;
            final RadioButton debugTradeHoldDisqualified = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugTradeHoldDisqualified == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_off;
            final RadioButton debugTradeHoldOff = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugTradeHoldOff == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_pending;
            final RadioButton debugTradeHoldPending = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugTradeHoldPending == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_pending_expired;
            final RadioButton debugTradeHoldPendingExpired = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugTradeHoldPendingExpired == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_qualified;
            final RadioButton debugTradeHoldQualified = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugTradeHoldQualified == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_qualified_expired;
            final RadioButton debugTradeHoldQualifiedExpired = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugTradeHoldQualifiedExpired == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_review;
            final RadioButton debugTradeHoldReview = (RadioButton) Ad.a_2.r(id, rootView);
            if (debugTradeHoldReview == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_trade_hold_state;
            final RadioGroup debugTradeHoldState = (RadioGroup) Ad.a_2.r(id, rootView);
            if (debugTradeHoldState == null) {
                break missingId;
            }

            id = AppResources.ViewIds.debug_update_lokalise;
            final MewButtonView debugUpdateLokalise = (MewButtonView) Ad.a_2.r(id, rootView);
            if (debugUpdateLokalise == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every lookup has succeeded. A
            // non-FrameLayout root therefore shows up as a ClassCastException here, not as a
            // missing-view error. The argument order must match the constructor parameter by
            // parameter.
            return new FragmentDebugBinding((FrameLayout) rootView, debugAddAddress, debugAddButton, debugAddEth2Address, debugApiContainer, debugAppUpdateOverride, debugAppUpdateOverrideNone, debugAppUpdateOverrideOptional, debugAppUpdateOverrideReal, debugAppUpdateOverrideRequired, debugCheckBiometryKey, debugCheckKeysBackup, debugCheckPinKey, debugCoordinatorLayout, debugCorruptBackup, debugCorruptBackupIndex, debugCorruptBiometryKey, debugCorruptPinKey, debugCountry, debugCountryGermany, debugCountryRussia, debugCountrySystem, debugCountryUk, debugCountryUsa, debugCrash, debugCrashDetectedState, debugCrashShow, debugDisableCheckBalance, debugDisableStakedTransaction, debugEnergyMockEditor, debugEnvironmentType, debugEnvironmentTypeDevelopment, debugEnvironmentTypeProduction, debugEnvironmentTypeQa, debugEnvironmentTypeRopsten, debugEnvironmentTypeStaging, debugFailSwaps, debugForceShowLoveMewShareSnackbar, debugForceShowRater, debugForceShowWhatsNew, debugImportWatchOnly, debugLoading, debugLoveMewShareSnackbarStatus, debugLoveMewSupportSnackbarStatus, debugManualGasprice, debugNoCrashSessionCount, debugProfileId, debugProfileIdCopy, debugRaterIncrementLaunches, debugRaterResetDontShow, debugRaterResetVersion, debugRaterStatus, debugRemoteConfig, debugResetApiStatistics, debugRwaRestricted, debugRwaRestrictedNotUse, debugRwaRestrictedOff, debugRwaRestrictedOn, debugSecureMode, debugSetBalanceValue, debugSetBalanceValueButton, debugShowFormatter, debugShowRater, debugShowStakingKeys, debugShowSurvey, debugShowZkSync, debugStakedEmulateProvision, debugSurveyStatus, debugSwapCanceled, debugSwapDetails, debugSwapFinished, debugSwapQuestionShow, debugSwapStatus, debugTradeHoldBudget, debugTradeHoldClaimed, debugTradeHoldDefault, debugTradeHoldDisqualified, debugTradeHoldOff, debugTradeHoldPending, debugTradeHoldPendingExpired, debugTradeHoldQualified, debugTradeHoldQualifiedExpired, debugTradeHoldReview, debugTradeHoldState, debugUpdateLokalise);
        }
        // Turns the numeric id into a readable name of the form "<package>:id/debug_crash" for the
        // message. getResourceName throws Resources.NotFoundException for an id the resources do
        // not know. In that case that exception replaces the NullPointerException below.
        final String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown on purpose so that callers see a missing view as a hard
        // failure. The message names only the first missing view, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
