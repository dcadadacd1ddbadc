/*
 * Binds the account-details button row layout: inflate creates the view tree, and bind resolves
 * ten child views by id into final fields. The row holds buy, receive, send and swap containers,
 * each with an icon, plus a divider and a swap label. bind checks the views one at a time in a
 * fixed order and gives up at the first one not found, throwing with that view's resource name. No
 * instance exists unless every lookup succeeded, so every public field of an instance is non-null.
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

public final class ViewAccountDetailsButtonBinding implements ViewBinding {
    /**
     * The layout root, cast to LinearLayout in bind. A root of another class makes bind throw
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final LinearLayout accountDetailsButtonBuy;

    public final ImageView accountDetailsButtonBuyIcon;

    /**
     * Declared as a plain View, and bind does not cast it, so the divider may be any view class in
     * the layout.
     */
    public final View accountDetailsButtonDivider;

    public final LinearLayout accountDetailsButtonReceive;

    public final ImageView accountDetailsButtonReceiveIcon;

    public final LinearLayout accountDetailsButtonSend;

    public final ImageView accountDetailsButtonSendIcon;

    public final LinearLayout accountDetailsButtonSwap;

    public final ImageView accountDetailsButtonSwapIcon;

    /**
     * Only the swap container has its own text field here. The other containers expose just the
     * layout and its icon.
     */
    public final PrettyTextView accountDetailsButtonSwapText;

    /**
     * Only bind calls this, and it passes views that have already been checked for null, in the
     * same order as the fields.
     */
    private ViewAccountDetailsButtonBinding(LinearLayout rootView, LinearLayout accountDetailsButtonBuy, ImageView accountDetailsButtonBuyIcon, View accountDetailsButtonDivider, LinearLayout accountDetailsButtonReceive, ImageView accountDetailsButtonReceiveIcon, LinearLayout accountDetailsButtonSend, ImageView accountDetailsButtonSendIcon, LinearLayout accountDetailsButtonSwap, ImageView accountDetailsButtonSwapIcon, PrettyTextView accountDetailsButtonSwapText) {
        this.rootView = rootView;
        this.accountDetailsButtonBuy = accountDetailsButtonBuy;
        this.accountDetailsButtonBuyIcon = accountDetailsButtonBuyIcon;
        this.accountDetailsButtonDivider = accountDetailsButtonDivider;
        this.accountDetailsButtonReceive = accountDetailsButtonReceive;
        this.accountDetailsButtonReceiveIcon = accountDetailsButtonReceiveIcon;
        this.accountDetailsButtonSend = accountDetailsButtonSend;
        this.accountDetailsButtonSendIcon = accountDetailsButtonSendIcon;
        this.accountDetailsButtonSwap = accountDetailsButtonSwap;
        this.accountDetailsButtonSwapIcon = accountDetailsButtonSwapIcon;
        this.accountDetailsButtonSwapText = accountDetailsButtonSwapText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent. The result is unattached and has no parent-derived
     * layout params.
     */
    public static ViewAccountDetailsButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAccountDetailsButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. A non-null parent is used only for layout params,
        // and attaching happens in the next step.
        View view = inflater.inflate(R.layout.view_account_details_button, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true. The view is added before
            // bind runs, so a failed bind still leaves the view attached.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup is cast to the class the layout is expected to use. A view that exists under the
     * id but has a different class throws ClassCastException, not the NullPointerException below.
     */
    public static ViewAccountDetailsButtonBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so when the chain stops it always holds the id that
        // returned null. The label is never used by a break.
        ID: {
            id = R.id.account_details_button_buy;
            LinearLayout accountDetailsButtonBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsButtonBuy != null) {
                id = R.id.account_details_button_buy_icon;
                ImageView accountDetailsButtonBuyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (accountDetailsButtonBuyIcon != null) {
                    id = R.id.account_details_button_divider;
                    // There is no cast, unlike the other nine lookups, so only a missing divider
                    // can fail this step.
                    View accountDetailsButtonDivider = ViewBindings.findChildViewById(rootView, id);
                    if (accountDetailsButtonDivider != null) {
                        id = R.id.account_details_button_receive;
                        LinearLayout accountDetailsButtonReceive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (accountDetailsButtonReceive != null) {
                            id = R.id.account_details_button_receive_icon;
                            ImageView accountDetailsButtonReceiveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (accountDetailsButtonReceiveIcon != null) {
                                id = R.id.account_details_button_send;
                                LinearLayout accountDetailsButtonSend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (accountDetailsButtonSend != null) {
                                    id = R.id.account_details_button_send_icon;
                                    ImageView accountDetailsButtonSendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (accountDetailsButtonSendIcon != null) {
                                        id = R.id.account_details_button_swap;
                                        LinearLayout accountDetailsButtonSwap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (accountDetailsButtonSwap != null) {
                                            id = R.id.account_details_button_swap_icon;
                                            ImageView accountDetailsButtonSwapIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (accountDetailsButtonSwapIcon != null) {
                                                id = R.id.account_details_button_swap_text;
                                                PrettyTextView accountDetailsButtonSwapText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (accountDetailsButtonSwapText != null) {
                                                    // This is reached only when all ten lookups are
                                                    // non-null. It is the single success exit.
                                                    return new ViewAccountDetailsButtonBinding((LinearLayout) rootView, accountDetailsButtonBuy, accountDetailsButtonBuyIcon, accountDetailsButtonDivider, accountDetailsButtonReceive, accountDetailsButtonReceiveIcon, accountDetailsButtonSend, accountDetailsButtonSendIcon, accountDetailsButtonSwap, accountDetailsButtonSwapIcon, accountDetailsButtonSwapText);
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
        // For example, if buy, its icon and the divider are found but receive is missing, id is
        // still account_details_button_receive. The message then names that resource, and the
        // later seven views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
