/*
 * Inflates the fragment_whats_new layout, whose root must be a CardView, and keeps typed
 * references to nine required child views. These include a close image, a logo, a nested scroll
 * view, two titles and a toolbar container with background and shadow views. inflate always
 * creates the view detached, optionally adds it to the parent, and then hands it to bind. bind
 * checks the children in a fixed order and fails with the resource name of the first missing one.
 * Only then does it build the immutable binding.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/** A view binding class of the layout resource <code>fragment_whats_new</code>. */
public final class FragmentWhatsNewBinding implements ViewBinding {

    /**
     * Create an instance of {@link FragmentWhatsNewBinding}
     * for LayoutInflater.
     *
     * @param inflater an inflater instance.
     * @return A new inflated {@link FragmentWhatsNewBinding}.
     */
    public static FragmentWhatsNewBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so the view comes back unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Create an instance of {@link FragmentWhatsNewBinding}
     * for LayoutInflater, ViewGroup and whether to attach to root or not.
     *
     * @param inflater an inflater instance.
     * @param parent a parent ViewGroup.
     * @param attachToParent a flag indicating whether to attach to parent or not.
     * @return A new inflated {@link FragmentWhatsNewBinding}.
     */
    public static FragmentWhatsNewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent while inflating with false lets the inflater size the root for that
        // container. The call still returns the CardView itself, not the parent.
        View root = inflater.inflate(R.layout.fragment_whats_new, parent, false);
        if (attachToParent) {
            // This branch dereferences parent, so attachToParent set to true with a null parent
            // throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind associated layout resource to its views.
     *
     * @param rootView The root view of the layout resource file.
     * @return A bound {@link FragmentWhatsNewBinding}.
     *
     */
    public static FragmentWhatsNewBinding bind(View rootView) {
        // This ID is updated before every lookup, so it always holds the one that just failed when
        // control leaves the block early.
        int id;
        // A break from this labeled block jumps past the return straight to the exception. The
        // constructor therefore only ever receives non-null views.
        missingId: {
            // Lookups start with the close image and end with the toolbar shadow. When several
            // views are missing, the error names the earliest one in this order.
            id = R.id.whats_new_close;
            ImageView whatsNewClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNewClose == null) {
                break missingId;
            }

            id = R.id.whats_new_content_container;
            LinearLayout whatsNewContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (whatsNewContentContainer == null) {
                break missingId;
            }

            id = R.id.whats_new_logo;
            ImageView whatsNewLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNewLogo == null) {
                break missingId;
            }

            id = R.id.whats_new_scroll;
            NestedScrollView whatsNewScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNewScroll == null) {
                break missingId;
            }

            id = R.id.whats_new_title;
            PrettyTextView whatsNewTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNewTitle == null) {
                break missingId;
            }

            id = R.id.whats_new_title_collaped;
            PrettyTextView whatsNewTitleCollaped = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNewTitleCollaped == null) {
                break missingId;
            }

            id = R.id.whats_new_toolbar;
            ConstraintLayout whatsNewToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (whatsNewToolbar == null) {
                break missingId;
            }

            id = R.id.whats_new_toolbar_background;
            // The background and shadow are found without a cast, so any view type with these IDs
            // satisfies them.
            View whatsNewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
            if (whatsNewToolbarBackground == null) {
                break missingId;
            }

            id = R.id.whats_new_toolbar_shadow;
            View whatsNewToolbarShadow = ViewBindings.findChildViewById(rootView, id);
            if (whatsNewToolbarShadow == null) {
                break missingId;
            }

            // At this point all nine lookups succeeded. The root cast throws a ClassCastException
            // if the layout's root is not a CardView.
            return new FragmentWhatsNewBinding((CardView) rootView, whatsNewClose, whatsNewContentContainer,
                    whatsNewLogo, whatsNewScroll, whatsNewTitle, whatsNewTitleCollaped, whatsNewToolbar,
                    whatsNewToolbarBackground, whatsNewToolbarShadow);
        }
        // Converts the ID left by the failed lookup into its "package:id/entry" resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // If the logo were missing, for example, the message would end in "id/whats_new_logo".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This field is private and exposed only through getRoot, typed as CardView.
     */
    private final CardView rootView;

    /**
     * Each public view field is final and assigned once in the constructor, so it stays bound to
     * the same child for the binding's lifetime.
     */
    public final ImageView whatsNewClose;

    public final LinearLayout whatsNewContentContainer;

    public final ImageView whatsNewLogo;

    public final NestedScrollView whatsNewScroll;

    public final PrettyTextView whatsNewTitle;

    public final PrettyTextView whatsNewTitleCollaped;

    public final ConstraintLayout whatsNewToolbar;

    public final View whatsNewToolbarBackground;

    public final View whatsNewToolbarShadow;

    /**
     * The constructor is private, so bind is the only way to create a binding. The arguments
     * arrive in the same order as the lookups.
     */
    private FragmentWhatsNewBinding(CardView rootView, ImageView whatsNewClose,
            LinearLayout whatsNewContentContainer, ImageView whatsNewLogo,
            NestedScrollView whatsNewScroll, PrettyTextView whatsNewTitle,
            PrettyTextView whatsNewTitleCollaped, ConstraintLayout whatsNewToolbar,
            View whatsNewToolbarBackground, View whatsNewToolbarShadow) {
        this.rootView = rootView;
        this.whatsNewClose = whatsNewClose;
        this.whatsNewContentContainer = whatsNewContentContainer;
        this.whatsNewLogo = whatsNewLogo;
        this.whatsNewScroll = whatsNewScroll;
        this.whatsNewTitle = whatsNewTitle;
        this.whatsNewTitleCollaped = whatsNewTitleCollaped;
        this.whatsNewToolbar = whatsNewToolbar;
        this.whatsNewToolbarBackground = whatsNewToolbarBackground;
        this.whatsNewToolbarShadow = whatsNewToolbarShadow;
    }

    /**
     * Returns the CardView passed to bind, typed narrower than the interface's View so callers
     * need no cast.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }

}
