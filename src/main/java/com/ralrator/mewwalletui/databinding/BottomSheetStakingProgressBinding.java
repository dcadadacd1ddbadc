/*
 * Binds the bottom_sheet_staking_progress layout to ten typed child views under a LinearLayout
 * root. They include text fields, two LinearLayout buttons each with its own icon ImageView, and
 * the DepositAddressView and TokenAmountView types from the exchange feature package. inflate
 * builds the tree and passes it to bind, which looks up the ten IDs one after another and
 * constructs the binding only when every one resolves. The binding sets no text or listeners; it
 * only holds the references.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class BottomSheetStakingProgressBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView stakingProgressClose;
    public final PrettyTextView stakingProgressEstimatedWaitTime;
    /**
     * A LinearLayout rather than a Button subclass, so any click handling goes on the layout
     * itself; its icon is reached through the separate stakingProgressEth2ButtonIcon field.
     */
    public final LinearLayout stakingProgressEth2Button;
    public final ImageView stakingProgressEth2ButtonIcon;
    /**
     * Typed as DepositAddressView and TokenAmountView from the exchange feature package, so bind's
     * casts depend on those classes.
     */
    public final DepositAddressView stakingProgressFrom;
    public final TokenAmountView stakingProgressToken;
    public final LinearLayout stakingProgressTransactionButton;
    public final ImageView stakingProgressTransactionButtonIcon;
    public final PrettyTextView stakingProgressValidatorsBehindYou;
    public final PrettyTextView stakingProgressValidatorsInFrontOfYou;

    private BottomSheetStakingProgressBinding(LinearLayout rootView,
                                              ImageView stakingProgressClose,
                                              PrettyTextView stakingProgressEstimatedWaitTime,
                                              LinearLayout stakingProgressEth2Button,
                                              ImageView stakingProgressEth2ButtonIcon,
                                              DepositAddressView stakingProgressFrom,
                                              TokenAmountView stakingProgressToken,
                                              LinearLayout stakingProgressTransactionButton,
                                              ImageView stakingProgressTransactionButtonIcon,
                                              PrettyTextView stakingProgressValidatorsBehindYou,
                                              PrettyTextView stakingProgressValidatorsInFrontOfYou) {
        this.rootView = rootView;
        this.stakingProgressClose = stakingProgressClose;
        this.stakingProgressEstimatedWaitTime = stakingProgressEstimatedWaitTime;
        this.stakingProgressEth2Button = stakingProgressEth2Button;
        this.stakingProgressEth2ButtonIcon = stakingProgressEth2ButtonIcon;
        this.stakingProgressFrom = stakingProgressFrom;
        this.stakingProgressToken = stakingProgressToken;
        this.stakingProgressTransactionButton = stakingProgressTransactionButton;
        this.stakingProgressTransactionButtonIcon = stakingProgressTransactionButtonIcon;
        this.stakingProgressValidatorsBehindYou = stakingProgressValidatorsBehindYou;
        this.stakingProgressValidatorsInFrontOfYou = stakingProgressValidatorsInFrontOfYou;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the result detached for the caller to add, and the layout root's own layout_
     * attributes have no container to produce params.
     */
    public static BottomSheetStakingProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent only controls the addView call; a true flag with a null parent throws
     * NullPointerException at parent.addView before bind runs.
     */
    public static BottomSheetStakingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_staking_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetStakingProgressBinding bind(View rootView) {
        int id;
        // With ten lookups, the labeled block keeps a single throw site: each failure breaks out
        // with id set to the ID just tried. For example, if the eth2 button icon is missing, the
        // close, wait-time and eth2 button lookups succeed and the message names
        // staking_progress_eth2_button_icon.
        missingId: {
            id = R.id.staking_progress_close;
            ImageView stakingProgressClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stakingProgressClose == null) {
                break missingId;
            }

            id = R.id.staking_progress_estimated_wait_time;
            PrettyTextView stakingProgressEstimatedWaitTime = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingProgressEstimatedWaitTime == null) {
                break missingId;
            }

            id = R.id.staking_progress_eth2_button;
            LinearLayout stakingProgressEth2Button = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stakingProgressEth2Button == null) {
                break missingId;
            }

            id = R.id.staking_progress_eth2_button_icon;
            ImageView stakingProgressEth2ButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stakingProgressEth2ButtonIcon == null) {
                break missingId;
            }

            id = R.id.staking_progress_from;
            // Custom view types are cast too; an element with this ID of another class throws
            // ClassCastException at this cast, and nothing here catches it.
            DepositAddressView stakingProgressFrom = (DepositAddressView) ViewBindings.findChildViewById(rootView, id);
            if (stakingProgressFrom == null) {
                break missingId;
            }

            id = R.id.staking_progress_token;
            TokenAmountView stakingProgressToken = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
            if (stakingProgressToken == null) {
                break missingId;
            }

            id = R.id.staking_progress_transaction_button;
            LinearLayout stakingProgressTransactionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stakingProgressTransactionButton == null) {
                break missingId;
            }

            id = R.id.staking_progress_transaction_button_icon;
            ImageView stakingProgressTransactionButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stakingProgressTransactionButtonIcon == null) {
                break missingId;
            }

            id = R.id.staking_progress_validators_behind_you;
            PrettyTextView stakingProgressValidatorsBehindYou = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingProgressValidatorsBehindYou == null) {
                break missingId;
            }

            id = R.id.staking_progress_validators_in_front_of_you;
            PrettyTextView stakingProgressValidatorsInFrontOfYou = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingProgressValidatorsInFrontOfYou == null) {
                break missingId;
            }

            // All ten locals are non-null here. Several parameters share a type (three ImageView,
            // three PrettyTextView, two LinearLayout), so the compiler cannot catch two same-typed
            // arguments in swapped order; they must follow the constructor's parameter order.
            return new BottomSheetStakingProgressBinding((LinearLayout) rootView, stakingProgressClose,
                    stakingProgressEstimatedWaitTime, stakingProgressEth2Button, stakingProgressEth2ButtonIcon,
                    stakingProgressFrom, stakingProgressToken, stakingProgressTransactionButton,
                    stakingProgressTransactionButtonIcon, stakingProgressValidatorsBehindYou,
                    stakingProgressValidatorsInFrontOfYou);
        }
        // Thrown only after a break; getResourceName converts the failed ID to its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
