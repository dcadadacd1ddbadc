/*
 * Binds the views of the receive funds layout to typed fields so callers can reach them without
 * repeated lookups. Control enters through either inflate overload, which inflates
 * R.layout.fragment_receive_funds and hands the result to bind. Callers may also call bind
 * directly when the view tree already exists. bind looks up fifteen child views by id in a fixed
 * order and passes them, with the root, to the private constructor. The first id not found ends
 * the lookup and is named in a NullPointerException. The resulting object holds nothing but these
 * final references.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.receive.view.ReceiveFundsCardView;

public final class FragmentReceiveFundsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to FrameLayout only after all fifteen
     * lookups succeed, so a root of another type fails with ClassCastException rather than the
     * missing-view error.
     */
    private final FrameLayout rootView;

    /**
     * Looked up first in bind, so when this view is missing its id is the one the error names,
     * even if later views are missing too.
     */
    public final PrettyTextView receiveFundsText;

    public final PrettyTextView receiveFundsTitle;

    public final ImageView receivesFundsAccountIcon;

    public final PrettyTextView receivesFundsAccountName;

    public final LinearLayout receivesFundsAccountNameContainer;

    /**
     * Held as a plain View because bind applies no cast to this lookup, so any view type with this
     * id is accepted; the same holds for receivesFundsFadeView and view.
     */
    public final View receivesFundsBlurView;

    public final FlexboxLayout receivesFundsButtonsContainer;

    public final ReceiveFundsCardView receivesFundsCard;

    public final ImageView receivesFundsClose;

    public final LinearLayout receivesFundsContentContainer;

    public final MewButtonView receivesFundsCopy;

    public final View receivesFundsFadeView;

    public final ImageView receivesFundsNetworkIcon;

    public final MewButtonView receivesFundsShare;

    /**
     * Bound to R.id.view, the last id bind resolves; its absence is the final case that falls
     * through to the exception.
     */
    public final View view;

    /**
     * Passes a null parent and false, so no container supplies layout parameters for the root and
     * nothing is attached.
     */
    public static FragmentReceiveFundsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveFundsBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater returns the parent when it
        // attaches, and bind must receive the layout's own root; the parent is still passed so
        // layout parameters can be built against it.
        View view = inflater.inflate(R.layout.fragment_receive_funds, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, matching the cast made in bind.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private FragmentReceiveFundsBinding(FrameLayout rootView, PrettyTextView receiveFundsText,
                                        PrettyTextView receiveFundsTitle, ImageView receivesFundsAccountIcon, PrettyTextView receivesFundsAccountName,
                                        LinearLayout receivesFundsAccountNameContainer, View receivesFundsBlurView,
                                        FlexboxLayout receivesFundsButtonsContainer, ReceiveFundsCardView receivesFundsCard,
                                        ImageView receivesFundsClose, LinearLayout receivesFundsContentContainer,
                                        MewButtonView receivesFundsCopy, View receivesFundsFadeView, ImageView receivesFundsNetworkIcon,
                                        MewButtonView receivesFundsShare, View view) {
        this.rootView = rootView;
        this.receiveFundsText = receiveFundsText;
        this.receiveFundsTitle = receiveFundsTitle;
        this.receivesFundsAccountIcon = receivesFundsAccountIcon;
        this.receivesFundsAccountName = receivesFundsAccountName;
        this.receivesFundsAccountNameContainer = receivesFundsAccountNameContainer;
        this.receivesFundsBlurView = receivesFundsBlurView;
        this.receivesFundsButtonsContainer = receivesFundsButtonsContainer;
        this.receivesFundsCard = receivesFundsCard;
        this.receivesFundsClose = receivesFundsClose;
        this.receivesFundsContentContainer = receivesFundsContentContainer;
        this.receivesFundsCopy = receivesFundsCopy;
        this.receivesFundsFadeView = receivesFundsFadeView;
        this.receivesFundsNetworkIcon = receivesFundsNetworkIcon;
        this.receivesFundsShare = receivesFundsShare;
        this.view = view;
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
     * returns null when nothing matches; each null result becomes a break out of the labeled
     * block.
     */
    public static FragmentReceiveFundsBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so after a break id names the first missing
        // view in lookup order. Example: if receive_funds_text is found but receive_funds_title is
        // not, id holds R.id.receive_funds_title at the break, and the twelve views after it are
        // never looked up.
        missing_id: {
            id = R.id.receive_funds_text;
            PrettyTextView receiveFundsText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (receiveFundsText == null) {
                break missing_id;
            }
            id = R.id.receive_funds_title;
            PrettyTextView receiveFundsTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (receiveFundsTitle == null) {
                break missing_id;
            }
            id = R.id.receives_funds_account_icon;
            ImageView receivesFundsAccountIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsAccountIcon == null) {
                break missing_id;
            }
            id = R.id.receives_funds_account_name;
            PrettyTextView receivesFundsAccountName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsAccountName == null) {
                break missing_id;
            }
            id = R.id.receives_funds_account_name_container;
            LinearLayout receivesFundsAccountNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsAccountNameContainer == null) {
                break missing_id;
            }
            id = R.id.receives_funds_blur_view;
            View receivesFundsBlurView = ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsBlurView == null) {
                break missing_id;
            }
            id = R.id.receives_funds_buttons_container;
            FlexboxLayout receivesFundsButtonsContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsButtonsContainer == null) {
                break missing_id;
            }
            id = R.id.receives_funds_card;
            ReceiveFundsCardView receivesFundsCard = (ReceiveFundsCardView) ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsCard == null) {
                break missing_id;
            }
            id = R.id.receives_funds_close;
            ImageView receivesFundsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsClose == null) {
                break missing_id;
            }
            id = R.id.receives_funds_content_container;
            LinearLayout receivesFundsContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsContentContainer == null) {
                break missing_id;
            }
            id = R.id.receives_funds_copy;
            MewButtonView receivesFundsCopy = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsCopy == null) {
                break missing_id;
            }
            id = R.id.receives_funds_fade_view;
            View receivesFundsFadeView = ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsFadeView == null) {
                break missing_id;
            }
            id = R.id.receives_funds_network_icon;
            ImageView receivesFundsNetworkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsNetworkIcon == null) {
                break missing_id;
            }
            id = R.id.receives_funds_share;
            MewButtonView receivesFundsShare = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (receivesFundsShare == null) {
                break missing_id;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            // The last check is inverted: success constructs and returns from inside the block,
            // while null leaves the block and reaches the throw with id set to R.id.view.
            if (view != null) {
                return new FragmentReceiveFundsBinding((FrameLayout) rootView, receiveFundsText,
                        receiveFundsTitle, receivesFundsAccountIcon, receivesFundsAccountName,
                        receivesFundsAccountNameContainer, receivesFundsBlurView, receivesFundsButtonsContainer,
                        receivesFundsCard, receivesFundsClose, receivesFundsContentContainer,
                        receivesFundsCopy, receivesFundsFadeView, receivesFundsNetworkIcon,
                        receivesFundsShare, view);
            }
        }
        // getResourceName gives the full name in package:type/entry form, so a missing title
        // yields a message ending in id/receive_funds_title. An id unknown to the resources makes
        // this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
