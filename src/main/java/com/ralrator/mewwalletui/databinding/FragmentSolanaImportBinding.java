/*
 * Binds the Solana import screen, a ConstraintLayout root holding a SolanaImportGuideTab, two
 * SolanaImportTypeButton instances, a ChatSupportButton and a Toolbar. Inflation always funnels
 * into bind, which resolves the five children one after another and returns a binding only when
 * every one is found. The binding keeps these references as final fields and exposes the root
 * through getRoot, typed as ConstraintLayout.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.solana.view.ChatSupportButton;
import com.ralrator.mewwalletui.feature.solana.view.SolanaImportGuideTab;
import com.ralrator.mewwalletui.feature.solana.view.SolanaImportTypeButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentSolanaImportBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final SolanaImportGuideTab solanaImportGuide;

    public final SolanaImportTypeButton solanaImportKeyButton;

    public final SolanaImportTypeButton solanaImportPhraseButton;

    public final ChatSupportButton solanaImportSupport;

    public final Toolbar solanaImportToolbar;

    public static FragmentSolanaImportBinding inflate(LayoutInflater layoutInflater) {
        // The root is inflated without a parent and is not attached; the caller places it.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSolanaImportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the ConstraintLayout root;
        // attaching is done by addView below and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_solana_import, viewGroup, false);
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
     * The two SolanaImportTypeButton parameters have the same type, so position decides which is
     * which: the first becomes the key button and the second the phrase button, as bind passes
     * them.
     */
    private FragmentSolanaImportBinding(ConstraintLayout constraintLayout, SolanaImportGuideTab solanaImportGuideTab, SolanaImportTypeButton solanaImportTypeButton, SolanaImportTypeButton solanaImportTypeButton2, ChatSupportButton chatSupportButton, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.solanaImportGuide = solanaImportGuideTab;
        this.solanaImportKeyButton = solanaImportTypeButton;
        this.solanaImportPhraseButton = solanaImportTypeButton2;
        this.solanaImportSupport = chatSupportButton;
        this.solanaImportToolbar = toolbar;
    }

    public static FragmentSolanaImportBinding bind(View view) {
        // Lookups run guide, key button, phrase button, support, toolbar; id holds the current one
        // so the message names the first missing view, for example the phrase button if only the
        // guide and key button exist.
        int id = R.id.solana_import_guide;
        SolanaImportGuideTab solanaImportGuideTab = (SolanaImportGuideTab) ViewBindings.findChildViewById(view, id);
        if (solanaImportGuideTab != null) {
            id = R.id.solana_import_key_button;
            SolanaImportTypeButton solanaImportTypeButton = (SolanaImportTypeButton) ViewBindings.findChildViewById(view, id);
            if (solanaImportTypeButton != null) {
                id = R.id.solana_import_phrase_button;
                SolanaImportTypeButton solanaImportTypeButton2 = (SolanaImportTypeButton) ViewBindings.findChildViewById(view, id);
                if (solanaImportTypeButton2 != null) {
                    id = R.id.solana_import_support;
                    ChatSupportButton chatSupportButton = (ChatSupportButton) ViewBindings.findChildViewById(view, id);
                    if (chatSupportButton != null) {
                        id = R.id.solana_import_toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // The cast requires the bound root to be a ConstraintLayout.
                            return new FragmentSolanaImportBinding((ConstraintLayout) view, solanaImportGuideTab, solanaImportTypeButton, solanaImportTypeButton2, chatSupportButton, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
