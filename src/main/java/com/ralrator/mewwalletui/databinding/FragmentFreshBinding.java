/*
 * Binds the fragment_fresh layout, whose ConstraintLayout root must contain twelve children: two
 * FrameLayouts, a nested ConstraintLayout, a Guideline, a Lottie animation view, an ImageView,
 * four PrettyTextViews and two MewButtonView instances. inflate creates the tree and defers to
 * bind. bind checks each ID in a fixed order and builds the holder only when every lookup
 * succeeds; otherwise it throws on the first gap.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * The fields match the constructor's twelve child arguments one to one. The private constructor is
 * called only from bind, which has already rejected nulls, so every field is set and non-null for
 * the life of the binding.
 */
public final class FragmentFreshBinding implements ViewBinding {
    public final FrameLayout freshAnimation;

    public final ConstraintLayout freshBottom;

    public final MewButtonView freshCreate;

    /**
     * A ConstraintLayout Guideline is a layout helper that draws nothing, but bind still requires
     * it to be present under fresh_guideline like any other child.
     */
    public final Guideline freshGuideline;

    public final LottieAnimationView freshLogoAnimate;

    public final FrameLayout freshLogoContainer;

    public final ImageView freshLogoStatic;

    public final PrettyTextView freshName;

    public final MewButtonView freshRestore;

    public final PrettyTextView freshText1;

    public final PrettyTextView freshText2;

    public final PrettyTextView freshTitle;

    private final ConstraintLayout rootView;

    private FragmentFreshBinding(ConstraintLayout rootView, FrameLayout freshAnimation, ConstraintLayout freshBottom,
        MewButtonView freshCreate, Guideline freshGuideline, LottieAnimationView freshLogoAnimate,
        FrameLayout freshLogoContainer, ImageView freshLogoStatic, PrettyTextView freshName,
        MewButtonView freshRestore, PrettyTextView freshText1, PrettyTextView freshText2, PrettyTextView freshTitle) {
        this.rootView = rootView;
        this.freshAnimation = freshAnimation;
        this.freshBottom = freshBottom;
        this.freshCreate = freshCreate;
        this.freshGuideline = freshGuideline;
        this.freshLogoAnimate = freshLogoAnimate;
        this.freshLogoContainer = freshLogoContainer;
        this.freshLogoStatic = freshLogoStatic;
        this.freshName = freshName;
        this.freshRestore = freshRestore;
        this.freshText1 = freshText1;
        this.freshText2 = freshText2;
        this.freshTitle = freshTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returning ConstraintLayout rather than View lets callers use ConstraintLayout methods on
        // the root without casting.
        return rootView;
    }

    public static FragmentFreshBinding inflate(LayoutInflater inflater) {
        // Inflates without a container; the layout params on the root stay unresolved until the
        // caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentFreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The false flag keeps the inflater's return value as the layout's own root, which is what
        // bind casts and searches. Attaching happens afterwards by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFreshBinding bind(View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fresh_animation;
            // findChildViewById searches below rootView, so the root itself never counts as a
            // match. The cast throws ClassCastException if the view under this ID is of another
            // class, rather than taking the missing-view path.
            FrameLayout freshAnimation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (freshAnimation == null) {
                break missingId;
            }

            id = R.id.fresh_bottom;
            ConstraintLayout freshBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (freshBottom == null) {
                break missingId;
            }

            id = R.id.fresh_create;
            MewButtonView freshCreate = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (freshCreate == null) {
                break missingId;
            }

            id = R.id.fresh_guideline;
            Guideline freshGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (freshGuideline == null) {
                break missingId;
            }

            id = R.id.fresh_logo_animate;
            // If fresh_logo_animate is declared on a view that is not a LottieAnimationView or a
            // subclass, this cast fails with ClassCastException instead of returning null.
            LottieAnimationView freshLogoAnimate = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (freshLogoAnimate == null) {
                break missingId;
            }

            id = R.id.fresh_logo_container;
            FrameLayout freshLogoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (freshLogoContainer == null) {
                break missingId;
            }

            id = R.id.fresh_logo_static;
            ImageView freshLogoStatic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (freshLogoStatic == null) {
                break missingId;
            }

            id = R.id.fresh_name;
            PrettyTextView freshName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (freshName == null) {
                break missingId;
            }

            id = R.id.fresh_restore;
            MewButtonView freshRestore = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (freshRestore == null) {
                break missingId;
            }

            id = R.id.fresh_text1;
            PrettyTextView freshText1 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (freshText1 == null) {
                break missingId;
            }

            id = R.id.fresh_text2;
            PrettyTextView freshText2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (freshText2 == null) {
                break missingId;
            }

            id = R.id.fresh_title;
            PrettyTextView freshTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (freshTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout. Any other root
            // type throws ClassCastException here, even after all twelve child lookups have
            // succeeded.
            return new FragmentFreshBinding((ConstraintLayout) rootView, freshAnimation, freshBottom, freshCreate,
                freshGuideline, freshLogoAnimate, freshLogoContainer, freshLogoStatic, freshName, freshRestore,
                freshText1, freshText2, freshTitle);
        }
        // Only the first gap in lookup order is reported: with fresh_create and fresh_title both
        // missing, the message names fresh_create. getResourceName gives the full package:id/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
