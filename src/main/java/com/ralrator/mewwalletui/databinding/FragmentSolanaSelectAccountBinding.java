/*
 * Binds the Solana account selection layout: a LinearLayout root with an ImageView, a RecyclerView
 * and a PrettyTextView. Both inflate overloads produce the root and pass it to bind, which finds
 * the three children and throws if any is absent, so a binding always holds all three.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSolanaSelectAccountBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView solanaSelectAccountBack;

    public final RecyclerView solanaSelectAccountList;

    public final PrettyTextView solanaSelectAccountNext;

    public static FragmentSolanaSelectAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSolanaSelectAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches, which keeps the returned View as the root LinearLayout;
        // attachment, if requested, is an addView on viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_solana_select_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentSolanaSelectAccountBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, PrettyTextView prettyTextView) {
        this.rootView = linearLayout;
        this.solanaSelectAccountBack = imageView;
        this.solanaSelectAccountList = recyclerView;
        this.solanaSelectAccountNext = prettyTextView;
    }

    public static FragmentSolanaSelectAccountBinding bind(View view) {
        // Children are found in the order back, list, next; id is kept current so a failure
        // reports the first missing one, for example solana_select_account_list when only the back
        // view exists.
        int id = R.id.solana_select_account_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.solana_select_account_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.solana_select_account_next;
                PrettyTextView prettyTextView = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                if (prettyTextView != null) {
                    // The root must be a LinearLayout or this cast throws before any binding is
                    // returned.
                    return new FragmentSolanaSelectAccountBinding((LinearLayout) view, imageView, recyclerView, prettyTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
