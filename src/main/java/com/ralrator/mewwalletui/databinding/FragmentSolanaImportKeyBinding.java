/*
 * Binds the Solana private key import layout: a LinearLayout root, an ImageView, a
 * SolanaAccountNameInputLayout, a PrettyTextView and a SolanaPrivateKeyInputLayout. bind finds the
 * four children in the order back, name, next, private, and constructs the binding only if all
 * four exist; both inflate overloads create the root view and hand it to bind.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.solana.view.SolanaAccountNameInputLayout;
import com.ralrator.mewwalletui.feature.solana.view.SolanaPrivateKeyInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentSolanaImportKeyBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView solanaImportKeyBack;

    public final SolanaAccountNameInputLayout solanaImportKeyName;

    public final PrettyTextView solanaImportKeyNext;

    public final SolanaPrivateKeyInputLayout solanaImportKeyPrivate;

    public static FragmentSolanaImportKeyBinding inflate(LayoutInflater layoutInflater) {
        // Convenience overload with no parent and no attachment, so the root has no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSolanaImportKeyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is never delegated to the inflater; with true it would return the parent
        // instead of this LinearLayout, which bind then casts. addView needs viewGroup to be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_solana_import_key, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentSolanaImportKeyBinding(LinearLayout linearLayout, ImageView imageView, SolanaAccountNameInputLayout solanaAccountNameInputLayout, PrettyTextView prettyTextView, SolanaPrivateKeyInputLayout solanaPrivateKeyInputLayout) {
        this.rootView = linearLayout;
        this.solanaImportKeyBack = imageView;
        this.solanaImportKeyName = solanaAccountNameInputLayout;
        this.solanaImportKeyNext = prettyTextView;
        this.solanaImportKeyPrivate = solanaPrivateKeyInputLayout;
    }

    public static FragmentSolanaImportKeyBinding bind(View view) {
        // id is updated before every lookup and only read on failure, so the NullPointerException
        // names the child that was missing; if back and name are found but next is not, it names
        // solana_import_key_next.
        int id = R.id.solana_import_key_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.solana_import_key_name;
            SolanaAccountNameInputLayout solanaAccountNameInputLayout = (SolanaAccountNameInputLayout) ViewBindings.findChildViewById(view, id);
            if (solanaAccountNameInputLayout != null) {
                id = R.id.solana_import_key_next;
                PrettyTextView prettyTextView = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                if (prettyTextView != null) {
                    id = R.id.solana_import_key_private;
                    SolanaPrivateKeyInputLayout solanaPrivateKeyInputLayout = (SolanaPrivateKeyInputLayout) ViewBindings.findChildViewById(view, id);
                    if (solanaPrivateKeyInputLayout != null) {
                        // Only reached when all four lookups succeed, so no public field of the
                        // binding is ever null.
                        return new FragmentSolanaImportKeyBinding((LinearLayout) view, imageView, solanaAccountNameInputLayout, prettyTextView, solanaPrivateKeyInputLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
