/*
 * Binds the Solana send-to-self screen, a ConstraintLayout root holding a SolanaSelectAccountView,
 * a ReceiveFundsCardView, two MewButtonView instances, a ChatSupportButton and a Toolbar. Callers
 * reach bind either directly with an existing view or through inflate, and bind resolves the six
 * children in sequence. A binding is returned only when each lookup succeeds; otherwise a
 * NullPointerException names the first missing view. The object holds the references as final
 * fields and exposes the root via getRoot.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.feature.receive.view.ReceiveFundsCardView;
import com.ralrator.mewwalletui.feature.solana.view.ChatSupportButton;
import com.ralrator.mewwalletui.feature.solana.view.SolanaSelectAccountView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSolanaSendMyselfBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final SolanaSelectAccountView solanaSendMyselfAccount;

    public final ReceiveFundsCardView solanaSendMyselfCard;

    public final MewButtonView solanaSendMyselfCopy;

    public final MewButtonView solanaSendMyselfShare;

    public final ChatSupportButton solanaSendMyselfSupport;

    public final Toolbar solanaSendMyselfToolbar;

    public static FragmentSolanaSendMyselfBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent view, so the root is neither attached nor given parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSolanaSendMyselfBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return this layout's ConstraintLayout rather than the
        // parent; the optional addView that follows requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_solana_send_myself, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The two MewButtonView parameters are told apart only by position: the first is stored as the
     * copy button and the second as the share button, matching the order bind passes them.
     */
    private FragmentSolanaSendMyselfBinding(ConstraintLayout constraintLayout, SolanaSelectAccountView solanaSelectAccountView, ReceiveFundsCardView receiveFundsCardView, MewButtonView mewButtonView, MewButtonView mewButtonView2, ChatSupportButton chatSupportButton, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.solanaSendMyselfAccount = solanaSelectAccountView;
        this.solanaSendMyselfCard = receiveFundsCardView;
        this.solanaSendMyselfCopy = mewButtonView;
        this.solanaSendMyselfShare = mewButtonView2;
        this.solanaSendMyselfSupport = chatSupportButton;
        this.solanaSendMyselfToolbar = toolbar;
    }

    public static FragmentSolanaSendMyselfBinding bind(View view) {
        // Lookup order is account, card, copy, share, support, toolbar; id is reassigned before
        // each so the exception reports where the chain stopped, for example
        // solana_send_myself_share if copy is found but share is not.
        int id = R.id.solana_send_myself_account;
        SolanaSelectAccountView solanaSelectAccountView = (SolanaSelectAccountView) ViewBindings.findChildViewById(view, id);
        if (solanaSelectAccountView != null) {
            id = R.id.solana_send_myself_card;
            ReceiveFundsCardView receiveFundsCardView = (ReceiveFundsCardView) ViewBindings.findChildViewById(view, id);
            if (receiveFundsCardView != null) {
                id = R.id.solana_send_myself_copy;
                MewButtonView mewButtonView = (MewButtonView) ViewBindings.findChildViewById(view, id);
                if (mewButtonView != null) {
                    id = R.id.solana_send_myself_share;
                    MewButtonView mewButtonView2 = (MewButtonView) ViewBindings.findChildViewById(view, id);
                    if (mewButtonView2 != null) {
                        id = R.id.solana_send_myself_support;
                        ChatSupportButton chatSupportButton = (ChatSupportButton) ViewBindings.findChildViewById(view, id);
                        if (chatSupportButton != null) {
                            id = R.id.solana_send_myself_toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                // Reached only after all six lookups return non-null, so no field
                                // of the binding is null; the root cast requires a
                                // ConstraintLayout.
                                return new FragmentSolanaSendMyselfBinding((ConstraintLayout) view, solanaSelectAccountView, receiveFundsCardView, mewButtonView, mewButtonView2, chatSupportButton, toolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
