/*
 * Holds typed references to the 84 views of the fragment_debug layout so callers can reach them
 * without their own ID lookups. A caller either calls inflate, which builds the view tree from
 * R.layout.fragment_debug and hands its root to bind, or calls bind directly on a tree that is
 * already inflated. bind looks up every required ID in a fixed order. Only when all 84 are found
 * does it pass them to the private constructor, which stores them in final fields; getRoot then
 * returns the root. If any ID is missing, no binding is built, and a NullPointerException names
 * the first missing ID.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Each instance is tied to one view tree, because nothing is ever reassigned after construction. A
 * new tree needs a new binding, made by calling inflate or bind again. The constructor is private,
 * so bind is the only way to get an instance, and bind refuses nulls, so every public field below
 * is non-null.
 */
public final class FragmentDebugBinding implements ViewBinding {
    /**
     * The root passed to bind, held privately and exposed only through getRoot. It is the same
     * object the caller supplied, cast to FrameLayout, so the layout's top-level element must be a
     * FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Text inputs like this one are stored as plain EditText. The binding never reads or validates
     * their content, so whatever the field holds, including no text at all, reaches whoever reads
     * it.
     */
    public final EditText debugAddAddress;

    /**
     * MewButtonView fields are found and cast exactly like the platform widgets. If the layout
     * declared an unrelated class under this ID, the cast in bind would throw ClassCastException
     * instead of reporting a missing view.
     */
    public final MewButtonView debugAddButton;

    public final EditText debugAddEth2Address;

    /**
     * The only LinearLayout field. The binding holds just the container, so anything a caller adds
     * to it later has no field here and must be tracked by that caller.
     */
    public final LinearLayout debugApiContainer;

    /**
     * The RadioGroup and each RadioButton field after it are looked up separately by their own
     * IDs. bind does not check that the buttons sit inside this group, only that each ID exists
     * somewhere under the root.
     */
    public final RadioGroup debugAppUpdateOverride;

    public final RadioButton debugAppUpdateOverrideNone;

    public final RadioButton debugAppUpdateOverrideOptional;

    public final RadioButton debugAppUpdateOverrideReal;

    public final RadioButton debugAppUpdateOverrideRequired;

    /**
     * The check and corrupt button fields that follow are plain references. No click listeners are
     * attached in this class, so any behaviour for them has to be wired up by the code holding the
     * binding.
     */
    public final MewButtonView debugCheckBiometryKey;

    public final MewButtonView debugCheckKeysBackup;

    public final MewButtonView debugCheckPinKey;

    /**
     * A CoordinatorLayout held separately from rootView. Callers that need the outer root should
     * use getRoot, not this field.
     */
    public final CoordinatorLayout debugCoordinatorLayout;

    public final MewButtonView debugCorruptBackup;

    /**
     * Another EditText whose text is left unparsed here. Turning it into a number, and handling
     * empty or non-numeric input, is up to the code that reads it.
     */
    public final EditText debugCorruptBackupIndex;

    public final MewButtonView debugCorruptBiometryKey;

    public final MewButtonView debugCorruptPinKey;

    /**
     * Bound alongside the five country RadioButton fields that follow. Which one is checked at
     * bind time depends on the layout, not on this class.
     */
    public final RadioGroup debugCountry;

    public final RadioButton debugCountryGermany;

    public final RadioButton debugCountryRussia;

    public final RadioButton debugCountrySystem;

    public final RadioButton debugCountryUk;

    public final RadioButton debugCountryUsa;

    public final MewButtonView debugCrash;

    /**
     * PrettyTextView fields like this one are display targets. The binding sets no text on them,
     * so they show whatever the layout declared until a caller writes to them.
     */
    public final PrettyTextView debugCrashDetectedState;

    public final MewButtonView debugCrashShow;

    /**
     * CheckBox fields start in whatever checked state the layout declares; bind neither reads nor
     * changes that state.
     */
    public final CheckBox debugDisableCheckBalance;

    public final CheckBox debugDisableStakedTransaction;

    public final CheckBox debugEnergyMockEditor;

    /**
     * Environment group with five RadioButton fields after it. The fields are in the same
     * alphabetical ID order used for the constructor parameters, the assignments and the lookups.
     */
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

    /**
     * This is a FrameLayout, the same type as the root, but it is a separate view found by its own
     * ID. Do not confuse it with getRoot, which returns the outer FrameLayout.
     */
    public final FrameLayout debugLoading;

    public final PrettyTextView debugLoveMewShareSnackbarStatus;

    public final PrettyTextView debugLoveMewSupportSnackbarStatus;

    public final CheckBox debugManualGasprice;

    public final PrettyTextView debugNoCrashSessionCount;

    public final PrettyTextView debugProfileId;

    /**
     * The only field typed as the platform Button rather than MewButtonView. The cast in bind
     * therefore expects a Button, or a subclass of it, at this ID.
     */
    public final Button debugProfileIdCopy;

    public final MewButtonView debugRaterIncrementLaunches;

    public final MewButtonView debugRaterResetDontShow;

    public final MewButtonView debugRaterResetVersion;

    public final PrettyTextView debugRaterStatus;

    public final MewButtonView debugRemoteConfig;

    public final MewButtonView debugResetApiStatistics;

    /**
     * RadioGroup with three RadioButton fields after it. As with the other groups, the binding
     * records all four views but does not enforce that exactly one button is checked.
     */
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

    /**
     * A CheckBox placed among the trade hold RadioButton fields, matching the sorted ID order. Its
     * type differs from theirs, so passing it in a RadioButton position in the constructor call
     * would not compile.
     */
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

    /**
     * This RadioGroup comes after the nine trade hold RadioButton fields, matching the sorted
     * order of the IDs. Field declaration order has no effect on behaviour.
     */
    public final RadioGroup debugTradeHoldState;

    /**
     * Last of the 84 view fields. A new view needs a field, a constructor parameter, an
     * assignment, a lookup in bind and an argument in the return call, all at matching positions.
     */
    public final MewButtonView debugUpdateLokalise;

    /**
     * Private and positional: it takes the root followed by the 84 views, in the exact order bind
     * passes them. Many neighbouring parameters share a type, such as the runs of RadioButton and
     * MewButtonView. Swapping two of those arguments still compiles and silently binds a field to
     * the wrong view.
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
        // The remaining assignments copy each parameter into the field of the same name. Callers
        // need no null checks on these fields, because bind has already rejected every null before
        // calling here.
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
        // Every field is final, so Java requires each one to be assigned exactly once in this
        // constructor. Forgetting to assign a newly added field fails compilation instead of
        // leaving it null.
        this.debugUpdateLokalise = debugUpdateLokalise;
    }

    /**
     * Satisfies the ViewBinding contract. The return type is narrowed from View to FrameLayout, so
     * callers get the root without casting.
     */
    @Override
    public FrameLayout getRoot() {
        // Returns the same object that was given to bind, not a new inflation.
        return this.rootView;
    }

    /**
     * For callers without a parent. It inflates detached, with no parent to build layout
     * parameters from, so the root's own layout_ attributes are not turned into layout parameters
     * until the caller adds the view somewhere.
     */
    public static FragmentDebugBinding inflate(final LayoutInflater inflater) {
        // Passing a null parent with attachToParent false means the three-argument method never
        // calls addView on the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.fragment_debug and binds it. When attachToParent is true, parent must be
     * non-null, because this method calls parent.addView itself. When it is false, parent may be
     * null, and it only affects how the root's layout parameters are created.
     */
    public static FragmentDebugBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach, so inflate
        // returns the layout's own root rather than the parent. bind needs that root, because it
        // casts it to FrameLayout and searches beneath it for the IDs.
        final View root = inflater.inflate(R.layout.fragment_debug, parent, false);
        // Attaching happens after inflation but before bind, so the root is already in the
        // parent's hierarchy when the binding is created. If bind then throws, the root stays
        // attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // An ID missing from the inflated layout surfaces here as the NullPointerException thrown
        // by bind.
        return bind(root);
    }

    /**
     * Binds an existing view tree whose root is rootView. Each ID is fetched with
     * ViewBindings.findChildViewById, which searches the views beneath rootView and returns null
     * when none has that ID. The result is then cast to the field's type. The first null aborts
     * the whole bind, so a partial binding is never returned.
     */
    public static FragmentDebugBinding bind(final View rootView) {
        // Shared between the block and the error path. It is updated before every lookup, so when
        // a lookup fails it still holds the ID that failed.
        int id;
        // A labelled block, not a loop: break missingId jumps to the code after the block. Labels
        // live in a separate namespace from variables, which is why the local String declared
        // after the block can also be named missingId.
        missingId : {
            // Example of the id bookkeeping: if this first view were missing, id would equal
            // R.id.debug_add_address when the break runs, and the error message would name
            // debug_add_address.
            id = R.id.debug_add_address;
            // The cast is not checked against the layout. A view found under this ID whose class
            // is not EditText throws ClassCastException here, which is a different failure from
            // the missing-view case.
            final EditText debugAddAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
            // Null means no view below the root has this ID. Every lookup is followed by the same
            // test, in declaration order, so only the first missing ID is reported even if several
            // are absent.
            if (debugAddAddress == null) {
                break missingId;
            }

            id = R.id.debug_add_button;
            final MewButtonView debugAddButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugAddButton == null) {
                break missingId;
            }

            id = R.id.debug_add_eth2_address;
            final EditText debugAddEth2Address = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (debugAddEth2Address == null) {
                break missingId;
            }

            // The lookups do not depend on one another. Their order only decides which missing ID
            // is reported first, and it matches the field order.
            id = R.id.debug_api_container;
            final LinearLayout debugApiContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (debugApiContainer == null) {
                break missingId;
            }

            // Group and button lookups each search the whole tree under rootView, so a button is
            // still found even if the layout moves it out of its group.
            id = R.id.debug_app_update_override;
            final RadioGroup debugAppUpdateOverride = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (debugAppUpdateOverride == null) {
                break missingId;
            }

            id = R.id.debug_app_update_override_none;
            final RadioButton debugAppUpdateOverrideNone = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugAppUpdateOverrideNone == null) {
                break missingId;
            }

            id = R.id.debug_app_update_override_optional;
            final RadioButton debugAppUpdateOverrideOptional = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugAppUpdateOverrideOptional == null) {
                break missingId;
            }

            id = R.id.debug_app_update_override_real;
            final RadioButton debugAppUpdateOverrideReal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugAppUpdateOverrideReal == null) {
                break missingId;
            }

            id = R.id.debug_app_update_override_required;
            final RadioButton debugAppUpdateOverrideRequired = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugAppUpdateOverrideRequired == null) {
                break missingId;
            }

            id = R.id.debug_check_biometry_key;
            final MewButtonView debugCheckBiometryKey = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugCheckBiometryKey == null) {
                break missingId;
            }

            id = R.id.debug_check_keys_backup;
            final MewButtonView debugCheckKeysBackup = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugCheckKeysBackup == null) {
                break missingId;
            }

            id = R.id.debug_check_pin_key;
            final MewButtonView debugCheckPinKey = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugCheckPinKey == null) {
                break missingId;
            }

            // The CoordinatorLayout is found the same way as any leaf widget. Views inside it are
            // reached by their own lookups against rootView, not through this reference.
            id = R.id.debug_coordinator_layout;
            final CoordinatorLayout debugCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (debugCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.debug_corrupt_backup;
            final MewButtonView debugCorruptBackup = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugCorruptBackup == null) {
                break missingId;
            }

            id = R.id.debug_corrupt_backup_index;
            final EditText debugCorruptBackupIndex = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (debugCorruptBackupIndex == null) {
                break missingId;
            }

            id = R.id.debug_corrupt_biometry_key;
            final MewButtonView debugCorruptBiometryKey = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugCorruptBiometryKey == null) {
                break missingId;
            }

            id = R.id.debug_corrupt_pin_key;
            final MewButtonView debugCorruptPinKey = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugCorruptPinKey == null) {
                break missingId;
            }

            id = R.id.debug_country;
            final RadioGroup debugCountry = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (debugCountry == null) {
                break missingId;
            }

            id = R.id.debug_country_germany;
            final RadioButton debugCountryGermany = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugCountryGermany == null) {
                break missingId;
            }

            id = R.id.debug_country_russia;
            final RadioButton debugCountryRussia = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugCountryRussia == null) {
                break missingId;
            }

            id = R.id.debug_country_system;
            final RadioButton debugCountrySystem = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugCountrySystem == null) {
                break missingId;
            }

            id = R.id.debug_country_uk;
            final RadioButton debugCountryUk = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugCountryUk == null) {
                break missingId;
            }

            id = R.id.debug_country_usa;
            final RadioButton debugCountryUsa = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugCountryUsa == null) {
                break missingId;
            }

            // Worked failure case: suppose the layout lacked debug_crash but had every ID before
            // it. The twenty-three earlier lookups succeed, id is set to R.id.debug_crash, the
            // test breaks out, and the exception message ends with id/debug_crash.
            id = R.id.debug_crash;
            final MewButtonView debugCrash = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugCrash == null) {
                break missingId;
            }

            id = R.id.debug_crash_detected_state;
            final PrettyTextView debugCrashDetectedState = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (debugCrashDetectedState == null) {
                break missingId;
            }

            id = R.id.debug_crash_show;
            final MewButtonView debugCrashShow = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugCrashShow == null) {
                break missingId;
            }

            id = R.id.debug_disable_check_balance;
            final CheckBox debugDisableCheckBalance = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (debugDisableCheckBalance == null) {
                break missingId;
            }

            id = R.id.debug_disable_staked_transaction;
            final CheckBox debugDisableStakedTransaction = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (debugDisableStakedTransaction == null) {
                break missingId;
            }

            id = R.id.debug_energy_mock_editor;
            final CheckBox debugEnergyMockEditor = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (debugEnergyMockEditor == null) {
                break missingId;
            }

            id = R.id.debug_environment_type;
            final RadioGroup debugEnvironmentType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (debugEnvironmentType == null) {
                break missingId;
            }

            id = R.id.debug_environment_type_development;
            final RadioButton debugEnvironmentTypeDevelopment = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugEnvironmentTypeDevelopment == null) {
                break missingId;
            }

            id = R.id.debug_environment_type_production;
            final RadioButton debugEnvironmentTypeProduction = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugEnvironmentTypeProduction == null) {
                break missingId;
            }

            id = R.id.debug_environment_type_qa;
            final RadioButton debugEnvironmentTypeQa = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugEnvironmentTypeQa == null) {
                break missingId;
            }

            id = R.id.debug_environment_type_ropsten;
            final RadioButton debugEnvironmentTypeRopsten = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugEnvironmentTypeRopsten == null) {
                break missingId;
            }

            id = R.id.debug_environment_type_staging;
            final RadioButton debugEnvironmentTypeStaging = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugEnvironmentTypeStaging == null) {
                break missingId;
            }

            id = R.id.debug_fail_swaps;
            final CheckBox debugFailSwaps = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (debugFailSwaps == null) {
                break missingId;
            }

            id = R.id.debug_force_show_love_mew_share_snackbar;
            final MewButtonView debugForceShowLoveMewShareSnackbar = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugForceShowLoveMewShareSnackbar == null) {
                break missingId;
            }

            id = R.id.debug_force_show_rater;
            final MewButtonView debugForceShowRater = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugForceShowRater == null) {
                break missingId;
            }

            id = R.id.debug_force_show_whats_new;
            final MewButtonView debugForceShowWhatsNew = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugForceShowWhatsNew == null) {
                break missingId;
            }

            id = R.id.debug_import_watch_only;
            final MewButtonView debugImportWatchOnly = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugImportWatchOnly == null) {
                break missingId;
            }

            // This FrameLayout lookup targets a child with its own ID, never the root, even though
            // the root is also a FrameLayout.
            id = R.id.debug_loading;
            final FrameLayout debugLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (debugLoading == null) {
                break missingId;
            }

            id = R.id.debug_love_mew_share_snackbar_status;
            final PrettyTextView debugLoveMewShareSnackbarStatus = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (debugLoveMewShareSnackbarStatus == null) {
                break missingId;
            }

            id = R.id.debug_love_mew_support_snackbar_status;
            final PrettyTextView debugLoveMewSupportSnackbarStatus = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (debugLoveMewSupportSnackbarStatus == null) {
                break missingId;
            }

            id = R.id.debug_manual_gasprice;
            final CheckBox debugManualGasprice = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (debugManualGasprice == null) {
                break missingId;
            }

            id = R.id.debug_no_crash_session_count;
            final PrettyTextView debugNoCrashSessionCount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (debugNoCrashSessionCount == null) {
                break missingId;
            }

            id = R.id.debug_profile_id;
            final PrettyTextView debugProfileId = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (debugProfileId == null) {
                break missingId;
            }

            // Cast to the platform Button, so a MewButtonView at this ID would pass only if it
            // were a Button subclass. The other button-like lookups cast to MewButtonView instead.
            id = R.id.debug_profile_id_copy;
            final Button debugProfileIdCopy = (Button) ViewBindings.findChildViewById(rootView, id);
            if (debugProfileIdCopy == null) {
                break missingId;
            }

            id = R.id.debug_rater_increment_launches;
            final MewButtonView debugRaterIncrementLaunches = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugRaterIncrementLaunches == null) {
                break missingId;
            }

            id = R.id.debug_rater_reset_dont_show;
            final MewButtonView debugRaterResetDontShow = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugRaterResetDontShow == null) {
                break missingId;
            }

            id = R.id.debug_rater_reset_version;
            final MewButtonView debugRaterResetVersion = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugRaterResetVersion == null) {
                break missingId;
            }

            id = R.id.debug_rater_status;
            final PrettyTextView debugRaterStatus = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (debugRaterStatus == null) {
                break missingId;
            }

            id = R.id.debug_remote_config;
            final MewButtonView debugRemoteConfig = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugRemoteConfig == null) {
                break missingId;
            }

            id = R.id.debug_reset_api_statistics;
            final MewButtonView debugResetApiStatistics = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugResetApiStatistics == null) {
                break missingId;
            }

            id = R.id.debug_rwa_restricted;
            final RadioGroup debugRwaRestricted = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (debugRwaRestricted == null) {
                break missingId;
            }

            id = R.id.debug_rwa_restricted_not_use;
            final RadioButton debugRwaRestrictedNotUse = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugRwaRestrictedNotUse == null) {
                break missingId;
            }

            id = R.id.debug_rwa_restricted_off;
            final RadioButton debugRwaRestrictedOff = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugRwaRestrictedOff == null) {
                break missingId;
            }

            id = R.id.debug_rwa_restricted_on;
            final RadioButton debugRwaRestrictedOn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugRwaRestrictedOn == null) {
                break missingId;
            }

            id = R.id.debug_secure_mode;
            final CheckBox debugSecureMode = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (debugSecureMode == null) {
                break missingId;
            }

            id = R.id.debug_set_balance_value;
            final EditText debugSetBalanceValue = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (debugSetBalanceValue == null) {
                break missingId;
            }

            id = R.id.debug_set_balance_value_button;
            final MewButtonView debugSetBalanceValueButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugSetBalanceValueButton == null) {
                break missingId;
            }

            id = R.id.debug_show_formatter;
            final MewButtonView debugShowFormatter = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugShowFormatter == null) {
                break missingId;
            }

            id = R.id.debug_show_rater;
            final MewButtonView debugShowRater = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugShowRater == null) {
                break missingId;
            }

            id = R.id.debug_show_staking_keys;
            final MewButtonView debugShowStakingKeys = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugShowStakingKeys == null) {
                break missingId;
            }

            id = R.id.debug_show_survey;
            final MewButtonView debugShowSurvey = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugShowSurvey == null) {
                break missingId;
            }

            // R.id names keep the exact spelling of the layout IDs, mixed case included, as here.
            // If the ID is renamed in the layout, this reference must change too, or the code
            // stops compiling.
            id = R.id.debug_show_zkSync;
            final MewButtonView debugShowZkSync = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugShowZkSync == null) {
                break missingId;
            }

            id = R.id.debug_staked_emulate_provision;
            final CheckBox debugStakedEmulateProvision = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (debugStakedEmulateProvision == null) {
                break missingId;
            }

            id = R.id.debug_survey_status;
            final PrettyTextView debugSurveyStatus = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (debugSurveyStatus == null) {
                break missingId;
            }

            id = R.id.debug_swap_canceled;
            final MewButtonView debugSwapCanceled = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugSwapCanceled == null) {
                break missingId;
            }

            id = R.id.debug_swap_details;
            final MewButtonView debugSwapDetails = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugSwapDetails == null) {
                break missingId;
            }

            id = R.id.debug_swap_finished;
            final MewButtonView debugSwapFinished = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugSwapFinished == null) {
                break missingId;
            }

            id = R.id.debug_swap_question_show;
            final PrettyTextView debugSwapQuestionShow = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (debugSwapQuestionShow == null) {
                break missingId;
            }

            id = R.id.debug_swap_status;
            final PrettyTextView debugSwapStatus = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (debugSwapStatus == null) {
                break missingId;
            }

            id = R.id.debug_trade_hold_budget;
            final CheckBox debugTradeHoldBudget = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldBudget == null) {
                break missingId;
            }

            id = R.id.debug_trade_hold_claimed;
            final RadioButton debugTradeHoldClaimed = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldClaimed == null) {
                break missingId;
            }

            id = R.id.debug_trade_hold_default;
            final RadioButton debugTradeHoldDefault = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldDefault == null) {
                break missingId;
            }

            id = R.id.debug_trade_hold_disqualified;
            final RadioButton debugTradeHoldDisqualified = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldDisqualified == null) {
                break missingId;
            }

            id = R.id.debug_trade_hold_off;
            final RadioButton debugTradeHoldOff = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldOff == null) {
                break missingId;
            }

            id = R.id.debug_trade_hold_pending;
            final RadioButton debugTradeHoldPending = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldPending == null) {
                break missingId;
            }

            id = R.id.debug_trade_hold_pending_expired;
            final RadioButton debugTradeHoldPendingExpired = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldPendingExpired == null) {
                break missingId;
            }

            id = R.id.debug_trade_hold_qualified;
            final RadioButton debugTradeHoldQualified = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldQualified == null) {
                break missingId;
            }

            id = R.id.debug_trade_hold_qualified_expired;
            final RadioButton debugTradeHoldQualifiedExpired = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldQualifiedExpired == null) {
                break missingId;
            }

            id = R.id.debug_trade_hold_review;
            final RadioButton debugTradeHoldReview = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldReview == null) {
                break missingId;
            }

            // Looked up after the trade hold buttons, matching the field order. Every lookup
            // searches independently, so this order only affects which ID an error would report.
            id = R.id.debug_trade_hold_state;
            final RadioGroup debugTradeHoldState = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (debugTradeHoldState == null) {
                break missingId;
            }

            // The final lookup. Reaching the code after this test means all 84 views were found
            // and cast.
            id = R.id.debug_update_lokalise;
            final MewButtonView debugUpdateLokalise = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (debugUpdateLokalise == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after every lookup has succeeded. A
            // layout with a different top-level class but all IDs present therefore fails with
            // ClassCastException, not the missing-view error. The arguments are positional and
            // must line up with the constructor's parameter list.
            return new FragmentDebugBinding((FrameLayout) rootView, debugAddAddress, debugAddButton, debugAddEth2Address, debugApiContainer, debugAppUpdateOverride, debugAppUpdateOverrideNone, debugAppUpdateOverrideOptional, debugAppUpdateOverrideReal, debugAppUpdateOverrideRequired, debugCheckBiometryKey, debugCheckKeysBackup, debugCheckPinKey, debugCoordinatorLayout, debugCorruptBackup, debugCorruptBackupIndex, debugCorruptBiometryKey, debugCorruptPinKey, debugCountry, debugCountryGermany, debugCountryRussia, debugCountrySystem, debugCountryUk, debugCountryUsa, debugCrash, debugCrashDetectedState, debugCrashShow, debugDisableCheckBalance, debugDisableStakedTransaction, debugEnergyMockEditor, debugEnvironmentType, debugEnvironmentTypeDevelopment, debugEnvironmentTypeProduction, debugEnvironmentTypeQa, debugEnvironmentTypeRopsten, debugEnvironmentTypeStaging, debugFailSwaps, debugForceShowLoveMewShareSnackbar, debugForceShowRater, debugForceShowWhatsNew, debugImportWatchOnly, debugLoading, debugLoveMewShareSnackbarStatus, debugLoveMewSupportSnackbarStatus, debugManualGasprice, debugNoCrashSessionCount, debugProfileId, debugProfileIdCopy, debugRaterIncrementLaunches, debugRaterResetDontShow, debugRaterResetVersion, debugRaterStatus, debugRemoteConfig, debugResetApiStatistics, debugRwaRestricted, debugRwaRestrictedNotUse, debugRwaRestrictedOff, debugRwaRestrictedOn, debugSecureMode, debugSetBalanceValue, debugSetBalanceValueButton, debugShowFormatter, debugShowRater, debugShowStakingKeys, debugShowSurvey, debugShowZkSync, debugStakedEmulateProvision, debugSurveyStatus, debugSwapCanceled, debugSwapDetails, debugSwapFinished, debugSwapQuestionShow, debugSwapStatus, debugTradeHoldBudget, debugTradeHoldClaimed, debugTradeHoldDefault, debugTradeHoldDisqualified, debugTradeHoldOff, debugTradeHoldPending, debugTradeHoldPendingExpired, debugTradeHoldQualified, debugTradeHoldQualifiedExpired, debugTradeHoldReview, debugTradeHoldState, debugUpdateLokalise);
        }
        // Reached only through a break, with id holding the first missing ID. getResourceName
        // turns it into the full resource name, in the form package:type/entry, which says more in
        // a message than the raw integer.
        final String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so code that
        // handles a failed bind must catch this type. For example, when the first view is absent
        // the message is "Missing required view with ID: " followed by a name ending in
        // id/debug_add_address.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
