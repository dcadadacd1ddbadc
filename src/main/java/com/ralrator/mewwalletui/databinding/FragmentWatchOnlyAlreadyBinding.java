/*
 * Inflates the fragment_watch_only_already layout and keeps typed references to its
 * ConstraintLayout root and six required child views. Both inflate overloads end in bind, which
 * can also be called directly on a view that was already inflated. bind looks up each child by ID
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * constructor is private, so every instance comes from bind with all of its fields set.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/** A view binding class of the layout resource <code>fragment_watch_only_already</code>. */
public final class FragmentWatchOnlyAlreadyBinding implements ViewBinding {

    /**
     * Create an instance of {@link FragmentWatchOnlyAlreadyBinding}
     * for LayoutInflater.
     *
     * @param inflater an inflater instance.
     * @return A new inflated {@link FragmentWatchOnlyAlreadyBinding}.
     */
    public static FragmentWatchOnlyAlreadyBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    /**
     * Create an instance of {@link FragmentWatchOnlyAlreadyBinding}
     * for LayoutInflater, ViewGroup and whether to attach to root or not.
     *
     * @param inflater an inflater instance.
     * @param parent a parent ViewGroup.
     * @param attachToParent a flag indicating whether to attach to parent or not.
     * @return A new inflated {@link FragmentWatchOnlyAlreadyBinding}.
     */
    public static FragmentWatchOnlyAlreadyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from it.
        // Attaching is always deferred with false, so inflate returns the layout's own root, not
        // the parent, and bind receives the view it expects.
        View root = inflater.inflate(R.layout.fragment_watch_only_already, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind associated layout resource to its views.
     *
     * @param rootView The root view of the layout resource file.
     * @return A bound {@link FragmentWatchOnlyAlreadyBinding}.
     *
     */
    public static FragmentWatchOnlyAlreadyBinding bind(View rootView) {
        // Each lookup assigns this ID first, so after a break it still identifies the view that
        // was not found.
        int id;
        // A break out of this labeled block skips the return and falls through to the exception,
        // so the constructor runs only when every lookup succeeded.
        missingId: {
            // The lookups run in this order, so if both the guide and the heading are absent, the
            // error names the guide.
            id = R.id.watch_only_already_guide;
            LinearLayout watchOnlyAlreadyGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyAlreadyGuide == null) {
                break missingId;
            }

            id = R.id.watch_only_already_guide_text;
            PrettyTextView watchOnlyAlreadyGuideText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyAlreadyGuideText == null) {
                break missingId;
            }

            id = R.id.watch_only_already_heading;
            PrettyTextView watchOnlyAlreadyHeading = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyAlreadyHeading == null) {
                break missingId;
            }

            id = R.id.watch_only_already_import;
            LinearLayout watchOnlyAlreadyImport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyAlreadyImport == null) {
                break missingId;
            }

            id = R.id.watch_only_already_restore;
            LinearLayout watchOnlyAlreadyRestore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyAlreadyRestore == null) {
                break missingId;
            }

            id = R.id.watch_only_already_toolbar_close;
            Toolbar watchOnlyAlreadyToolbarClose = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyAlreadyToolbarClose == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws a ClassCastException here.
            return new FragmentWatchOnlyAlreadyBinding((ConstraintLayout) rootView, watchOnlyAlreadyGuide,
                    watchOnlyAlreadyGuideText, watchOnlyAlreadyHeading, watchOnlyAlreadyImport,
                    watchOnlyAlreadyRestore, watchOnlyAlreadyToolbarClose);
        }
        // getResourceName turns the numeric ID into its full "package:id/entry" name.
        String missingId = rootView.getResources().getResourceName(id);
        // For a missing toolbar, for example, the message is the prefix followed by a name ending
        // in "id/watch_only_already_toolbar_close".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This field is private and reached through getRoot, whose return type is narrowed to
     * ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is final, is assigned once from bind, and holds a non-null view for the
     * whole life of the binding.
     */
    public final LinearLayout watchOnlyAlreadyGuide;

    public final PrettyTextView watchOnlyAlreadyGuideText;

    public final PrettyTextView watchOnlyAlreadyHeading;

    public final LinearLayout watchOnlyAlreadyImport;

    public final LinearLayout watchOnlyAlreadyRestore;

    public final Toolbar watchOnlyAlreadyToolbarClose;

    private FragmentWatchOnlyAlreadyBinding(ConstraintLayout rootView,
            LinearLayout watchOnlyAlreadyGuide, PrettyTextView watchOnlyAlreadyGuideText,
            PrettyTextView watchOnlyAlreadyHeading, LinearLayout watchOnlyAlreadyImport,
            LinearLayout watchOnlyAlreadyRestore, Toolbar watchOnlyAlreadyToolbarClose) {
        this.rootView = rootView;
        this.watchOnlyAlreadyGuide = watchOnlyAlreadyGuide;
        this.watchOnlyAlreadyGuideText = watchOnlyAlreadyGuideText;
        this.watchOnlyAlreadyHeading = watchOnlyAlreadyHeading;
        this.watchOnlyAlreadyImport = watchOnlyAlreadyImport;
        this.watchOnlyAlreadyRestore = watchOnlyAlreadyRestore;
        this.watchOnlyAlreadyToolbarClose = watchOnlyAlreadyToolbarClose;
    }

    /**
     * Returns the same view object that was passed to bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
