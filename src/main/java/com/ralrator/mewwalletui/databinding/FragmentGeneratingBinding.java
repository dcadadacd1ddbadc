/*
 * Binds fragment_generating: a ConstraintLayout root with nine required children. These include an
 * AnimatedLinearLayout, a FrameLayout, an AppCompatEditText, a plain separator View, a Guideline
 * and four MewButtonView instances. inflate builds the tree and calls bind, which resolves the IDs
 * in declaration order and throws a NullPointerException naming the first one that is missing.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.feature.create.view.AnimatedLinearLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Every instance comes from bind, which passes all nine children only after each has been checked
 * for null, so the public fields can be used without null checks.
 */
public final class FragmentGeneratingBinding implements ViewBinding {
    /**
     * bind casts this lookup to the app's own AnimatedLinearLayout class, so generating_content
     * must be declared with that class or a subclass.
     */
    public final AnimatedLinearLayout generatingContent;

    public final FrameLayout generatingContentContainer;

    public final MewButtonView generatingContinue;

    public final AppCompatEditText generatingEmail;

    public final MewButtonView generatingFinish;

    public final Guideline generatingGuideline;

    /**
     * Kept as plain View, so the layout may put any view class under generating_separator.
     */
    public final View generatingSeparator;

    public final MewButtonView generatingSkip;

    public final MewButtonView generatingStartUsing;

    private final ConstraintLayout rootView;

    private FragmentGeneratingBinding(ConstraintLayout rootView, AnimatedLinearLayout generatingContent,
        FrameLayout generatingContentContainer, MewButtonView generatingContinue, AppCompatEditText generatingEmail,
        MewButtonView generatingFinish, Guideline generatingGuideline, View generatingSeparator,
        MewButtonView generatingSkip, MewButtonView generatingStartUsing) {
        this.rootView = rootView;
        this.generatingContent = generatingContent;
        this.generatingContentContainer = generatingContentContainer;
        this.generatingContinue = generatingContinue;
        this.generatingEmail = generatingEmail;
        this.generatingFinish = generatingFinish;
        this.generatingGuideline = generatingGuideline;
        this.generatingSeparator = generatingSeparator;
        this.generatingSkip = generatingSkip;
        this.generatingStartUsing = generatingStartUsing;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGeneratingBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not resolved at inflation
        // time.
        return inflate(inflater, null, false);
    }

    public static FragmentGeneratingBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Passing false to the inflater makes it return the inflated root instead of parent. That
        // root is then added by hand if requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_generating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGeneratingBinding bind(View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.generating_content;
            // A view found under this ID but of another class throws ClassCastException here; only
            // a completely absent view reaches the named NullPointerException.
            AnimatedLinearLayout generatingContent = (AnimatedLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (generatingContent == null) {
                break missingId;
            }

            id = R.id.generating_content_container;
            FrameLayout generatingContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (generatingContentContainer == null) {
                break missingId;
            }

            id = R.id.generating_continue;
            MewButtonView generatingContinue = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (generatingContinue == null) {
                break missingId;
            }

            id = R.id.generating_email;
            AppCompatEditText generatingEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (generatingEmail == null) {
                break missingId;
            }

            id = R.id.generating_finish;
            MewButtonView generatingFinish = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (generatingFinish == null) {
                break missingId;
            }

            id = R.id.generating_guideline;
            Guideline generatingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (generatingGuideline == null) {
                break missingId;
            }

            id = R.id.generating_separator;
            // This is the one lookup without a cast, so it can only fail by the view being absent,
            // never by type.
            View generatingSeparator = ViewBindings.findChildViewById(rootView, id);
            if (generatingSeparator == null) {
                break missingId;
            }

            id = R.id.generating_skip;
            MewButtonView generatingSkip = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (generatingSkip == null) {
                break missingId;
            }

            id = R.id.generating_start_using;
            MewButtonView generatingStartUsing = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (generatingStartUsing == null) {
                break missingId;
            }

            // rootView is cast only after all nine children are found. A layout whose top element
            // is not a ConstraintLayout fails here with ClassCastException.
            return new FragmentGeneratingBinding((ConstraintLayout) rootView, generatingContent,
                generatingContentContainer, generatingContinue, generatingEmail, generatingFinish, generatingGuideline,
                generatingSeparator, generatingSkip, generatingStartUsing);
        }
        // With generating_email and generating_skip both missing, the lookup stops at
        // generating_email and only that ID appears in the message, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
