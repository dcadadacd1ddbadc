/*
 * Builds an object that holds direct references to the views of the manage-details layout, so
 * callers reach them without repeated lookups. Both inflate overloads create the tree from
 * R.layout.fragment_manage_details and pass its root to bind, and bind can also be called on its
 * own with a tree inflated elsewhere. bind looks up twenty ids in a fixed order, each one inside
 * the previous one's non-null branch. Only when all twenty are found does it build the object
 * through the private constructor; otherwise it throws, naming the first id that was missing.
 * After construction nothing changes: every field is final and getRoot returns the same root each
 * time.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentManageDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out through getRoot; bind casts the root
     * to LinearLayout, so a layout whose top view has another type fails there with a
     * ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is set once in the constructor from a lookup in bind that was checked for
     * null, so no field is null on an instance that was built.
     */
    public final PrettyTextView manageDetailsAccountName;

    public final PrettyTextView manageDetailsAddress;

    public final AppCompatImageView manageDetailsAddressCardBackground;

    public final CardView manageDetailsCard;

    public final LinearLayout manageDetailsContainer;

    public final PrettyTextView manageDetailsDerivationPath;

    public final FrameLayout manageDetailsEdit;

    public final PrettyTextView manageDetailsGetPrivateKeyButton;

    /**
     * A platform android.widget.Switch; bind casts the view under this id to that class, so the
     * layout must declare a Switch or a subclass of it here, like manageDetailsInTotal below.
     */
    public final Switch manageDetailsHide;

    public final LinearLayout manageDetailsHideContainer;

    public final PrettyTextView manageDetailsImportedAccountText;

    public final Switch manageDetailsInTotal;

    public final ConstraintLayout manageDetailsInTotalContainer;

    public final LinearLayout manageDetailsIndexContainer;

    /**
     * The only editable field in this binding, typed as EditText so callers can read and set its
     * text without a cast of their own.
     */
    public final EditText manageDetailsName;

    public final PrettyTextView manageDetailsNumber;

    public final PrettyTextView manageDetailsRemoveAccountButton;

    public final NestedScrollView manageDetailsScroll;

    public final Toolbar manageDetailsToolbar;

    public final LinearLayout manageDetailsWalletsWatchOnly;

    /**
     * Private, so instances come only from bind, which checks every argument for null first; the
     * parameter order must match the argument list in bind's return statement, so adding a view
     * means changing both together.
     */
    private FragmentManageDetailsBinding(LinearLayout rootView,
            PrettyTextView manageDetailsAccountName,
            PrettyTextView manageDetailsAddress,
            AppCompatImageView manageDetailsAddressCardBackground,
            CardView manageDetailsCard, LinearLayout manageDetailsContainer,
            PrettyTextView manageDetailsDerivationPath,
            FrameLayout manageDetailsEdit,
            PrettyTextView manageDetailsGetPrivateKeyButton, Switch manageDetailsHide,
            LinearLayout manageDetailsHideContainer,
            PrettyTextView manageDetailsImportedAccountText,
            Switch manageDetailsInTotal,
            ConstraintLayout manageDetailsInTotalContainer,
            LinearLayout manageDetailsIndexContainer, EditText manageDetailsName,
            PrettyTextView manageDetailsNumber,
            PrettyTextView manageDetailsRemoveAccountButton,
            NestedScrollView manageDetailsScroll, Toolbar manageDetailsToolbar,
            LinearLayout manageDetailsWalletsWatchOnly) {
        // Plain reference assignments with no copying or checks, so the binding holds the same
        // view objects that live in the tree under rootView.
        this.rootView = rootView;
        this.manageDetailsAccountName = manageDetailsAccountName;
        this.manageDetailsAddress = manageDetailsAddress;
        this.manageDetailsAddressCardBackground = manageDetailsAddressCardBackground;
        this.manageDetailsCard = manageDetailsCard;
        this.manageDetailsContainer = manageDetailsContainer;
        this.manageDetailsDerivationPath = manageDetailsDerivationPath;
        this.manageDetailsEdit = manageDetailsEdit;
        this.manageDetailsGetPrivateKeyButton = manageDetailsGetPrivateKeyButton;
        this.manageDetailsHide = manageDetailsHide;
        this.manageDetailsHideContainer = manageDetailsHideContainer;
        this.manageDetailsImportedAccountText = manageDetailsImportedAccountText;
        this.manageDetailsInTotal = manageDetailsInTotal;
        this.manageDetailsInTotalContainer = manageDetailsInTotalContainer;
        this.manageDetailsIndexContainer = manageDetailsIndexContainer;
        this.manageDetailsName = manageDetailsName;
        this.manageDetailsNumber = manageDetailsNumber;
        this.manageDetailsRemoveAccountButton = manageDetailsRemoveAccountButton;
        this.manageDetailsScroll = manageDetailsScroll;
        this.manageDetailsToolbar = manageDetailsToolbar;
        this.manageDetailsWalletsWatchOnly = manageDetailsWalletsWatchOnly;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to, so
     * callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root's layout attributes have no container to build
     * LayoutParams from, and the caller must add the returned root to a view tree itself.
     */
    public static FragmentManageDetailsBinding inflate(LayoutInflater inflater) {
        return FragmentManageDetailsBinding.inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    public static FragmentManageDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams for the
        // root from parent without adding it yet, so adding happens in one place below and bind
        // sees the same root either way.
        View root = inflater.inflate(R.layout.fragment_manage_details, parent, false);
        // Adding happens before bind, so if bind then throws, the root stays inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in this fixed order and the first one that returns null ends the chain,
     * leaving i set to that id; no lookup after it runs.
     */
    public static FragmentManageDetailsBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int i = R.id.manage_details_account_name;
        // The cast comes right after the lookup, so a view that exists under this id but has a
        // different class throws a ClassCastException here and never reaches the null check.
        PrettyTextView manageDetailsAccountName = (PrettyTextView) ViewBindings.findChildViewById(rootView, i);
        if (manageDetailsAccountName != null) {
            i = R.id.manage_details_address;
            PrettyTextView manageDetailsAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, i);
            if (manageDetailsAddress != null) {
                i = R.id.manage_details_address_card_background;
                AppCompatImageView manageDetailsAddressCardBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                if (manageDetailsAddressCardBackground != null) {
                    i = R.id.manage_details_card;
                    CardView manageDetailsCard = (CardView) ViewBindings.findChildViewById(rootView, i);
                    if (manageDetailsCard != null) {
                        i = R.id.manage_details_container;
                        LinearLayout manageDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (manageDetailsContainer != null) {
                            i = R.id.manage_details_derivation_path;
                            PrettyTextView manageDetailsDerivationPath = (PrettyTextView) ViewBindings.findChildViewById(rootView, i);
                            if (manageDetailsDerivationPath != null) {
                                i = R.id.manage_details_edit;
                                FrameLayout manageDetailsEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                if (manageDetailsEdit != null) {
                                    i = R.id.manage_details_get_private_key_button;
                                    PrettyTextView manageDetailsGetPrivateKeyButton = (PrettyTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (manageDetailsGetPrivateKeyButton != null) {
                                        // Example: if the layout lacks manage_details_hide, the
                                        // eight lookups before it succeed, i becomes
                                        // R.id.manage_details_hide, this lookup returns null,
                                        // every enclosing if falls through, and the exception
                                        // names manage_details_hide even if later ids such as
                                        // manage_details_toolbar are missing too.
                                        i = R.id.manage_details_hide;
                                        Switch manageDetailsHide = (Switch) ViewBindings.findChildViewById(rootView, i);
                                        if (manageDetailsHide != null) {
                                            i = R.id.manage_details_hide_container;
                                            LinearLayout manageDetailsHideContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (manageDetailsHideContainer != null) {
                                                i = R.id.manage_details_imported_account_text;
                                                PrettyTextView manageDetailsImportedAccountText = (PrettyTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (manageDetailsImportedAccountText != null) {
                                                    i = R.id.manage_details_in_total;
                                                    Switch manageDetailsInTotal = (Switch) ViewBindings.findChildViewById(rootView, i);
                                                    if (manageDetailsInTotal != null) {
                                                        i = R.id.manage_details_in_total_container;
                                                        ConstraintLayout manageDetailsInTotalContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (manageDetailsInTotalContainer != null) {
                                                            i = R.id.manage_details_index_container;
                                                            LinearLayout manageDetailsIndexContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                            if (manageDetailsIndexContainer != null) {
                                                                i = R.id.manage_details_name;
                                                                // Cast to EditText, so a plain TextView under
                                                                // manage_details_name would fail with a
                                                                // ClassCastException.
                                                                EditText manageDetailsName = (EditText) ViewBindings.findChildViewById(rootView, i);
                                                                if (manageDetailsName != null) {
                                                                    i = R.id.manage_details_number;
                                                                    PrettyTextView manageDetailsNumber = (PrettyTextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (manageDetailsNumber != null) {
                                                                        i = R.id.manage_details_remove_account_button;
                                                                        PrettyTextView manageDetailsRemoveAccountButton = (PrettyTextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (manageDetailsRemoveAccountButton != null) {
                                                                            i = R.id.manage_details_scroll;
                                                                            NestedScrollView manageDetailsScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (manageDetailsScroll != null) {
                                                                                i = R.id.manage_details_toolbar;
                                                                                Toolbar manageDetailsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
                                                                                if (manageDetailsToolbar != null) {
                                                                                    i = R.id.manage_details_wallets_watch_only;
                                                                                    LinearLayout manageDetailsWalletsWatchOnly = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (manageDetailsWalletsWatchOnly != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null; the root itself is never looked up by
                                                                                        // id, only cast.
                                                                                        final LinearLayout rootLayout = (LinearLayout) rootView;
                                                                                        // Arguments must follow the constructor's parameter
                                                                                        // order; several share a type (PrettyTextView,
                                                                                        // LinearLayout, Switch), so swapping two of them
                                                                                        // would still compile and put the wrong view in a
                                                                                        // field.
                                                                                        return new FragmentManageDetailsBinding(rootLayout, manageDetailsAccountName, manageDetailsAddress, manageDetailsAddressCardBackground, manageDetailsCard, manageDetailsContainer, manageDetailsDerivationPath, manageDetailsEdit, manageDetailsGetPrivateKeyButton, manageDetailsHide, manageDetailsHideContainer, manageDetailsImportedAccountText, manageDetailsInTotal, manageDetailsInTotalContainer, manageDetailsIndexContainer, manageDetailsName, manageDetailsNumber, manageDetailsRemoveAccountButton, manageDetailsScroll, manageDetailsToolbar, manageDetailsWalletsWatchOnly);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the int id into a full name of
        // the form package:id/entry, so the message names the view rather than printing a bare
        // number.
        String resourceName = rootView.getResources().getResourceName(i);
        // Throws instead of returning, so callers never get a binding with some views unset.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
