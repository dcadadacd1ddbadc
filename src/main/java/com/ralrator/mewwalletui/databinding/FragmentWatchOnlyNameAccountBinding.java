/*
 * Inflates the fragment_watch_only_name_account layout and keeps typed references to its
 * ConstraintLayout root and six required child views, which include an edit field, a button, a
 * scroll view and a toolbar. The inflate overloads delegate in turn: the one-argument form calls
 * the three-argument form, which calls bind. bind validates the children in a fixed order before
 * any object is built. A failed lookup never yields a partly filled binding; it ends in a
 * NullPointerException carrying the missing view's resource name.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/** A view binding class of the layout resource <code>fragment_watch_only_name_account</code>. */
public final class FragmentWatchOnlyNameAccountBinding implements ViewBinding {

    /**
     * Create an instance of {@link FragmentWatchOnlyNameAccountBinding}
     * for LayoutInflater.
     *
     * @param inflater an inflater instance.
     * @return A new inflated {@link FragmentWatchOnlyNameAccountBinding}.
     */
    public static FragmentWatchOnlyNameAccountBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Create an instance of {@link FragmentWatchOnlyNameAccountBinding}
     * for LayoutInflater, ViewGroup and whether to attach to root or not.
     *
     * @param inflater an inflater instance.
     * @param parent a parent ViewGroup.
     * @param attachToParent a flag indicating whether to attach to parent or not.
     * @return A new inflated {@link FragmentWatchOnlyNameAccountBinding}.
     */
    public static FragmentWatchOnlyNameAccountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root, not the parent. This
        // matters because bind casts that view to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_watch_only_name_account, parent, false);
        if (attachToParent) {
            // This adds the root as the parent's last child. It needs a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind associated layout resource to its views.
     *
     * @param rootView The root view of the layout resource file.
     * @return A bound {@link FragmentWatchOnlyNameAccountBinding}.
     *
     */
    public static FragmentWatchOnlyNameAccountBinding bind(View rootView) {
        // Records which lookup is running, so the exception after the block can report the exact
        // missing ID.
        int id;
        // Every null check breaks out of this block to the shared error path instead of each one
        // throwing on its own.
        missingId: {
            // The button is checked first. If several views are absent, only the first in this
            // sequence is reported.
            id = R.id.watch_only_name_button;
            MewButtonView watchOnlyNameButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyNameButton == null) {
                break missingId;
            }

            id = R.id.watch_only_name_description;
            PrettyTextView watchOnlyNameDescription = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyNameDescription == null) {
                break missingId;
            }

            id = R.id.watch_only_name_edit;
            AppCompatEditText watchOnlyNameEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyNameEdit == null) {
                break missingId;
            }

            id = R.id.watch_only_name_heading;
            PrettyTextView watchOnlyNameHeading = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyNameHeading == null) {
                break missingId;
            }

            id = R.id.watch_only_name_scroll;
            ScrollView watchOnlyNameScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyNameScroll == null) {
                break missingId;
            }

            id = R.id.watch_only_name_toolbar;
            Toolbar watchOnlyNameToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (watchOnlyNameToolbar == null) {
                break missingId;
            }

            // Reaching this line means all six lookups returned non-null views. The cast fails if
            // the layout's root is not a ConstraintLayout.
            return new FragmentWatchOnlyNameAccountBinding((ConstraintLayout) rootView, watchOnlyNameButton,
                    watchOnlyNameDescription, watchOnlyNameEdit, watchOnlyNameHeading, watchOnlyNameScroll,
                    watchOnlyNameToolbar);
        }
        // The numeric ID left from the failed lookup is resolved to its readable resource name
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        // The resulting text is the prefix plus a name such as one ending in
        // "id/watch_only_name_edit".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This is the view bind received and the view getRoot returns. It is never replaced after
     * construction.
     */
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and are filled only by the private constructor, so each one
     * is non-null once bind returns.
     */
    public final MewButtonView watchOnlyNameButton;

    public final PrettyTextView watchOnlyNameDescription;

    public final AppCompatEditText watchOnlyNameEdit;

    public final PrettyTextView watchOnlyNameHeading;

    public final ScrollView watchOnlyNameScroll;

    public final Toolbar watchOnlyNameToolbar;

    private FragmentWatchOnlyNameAccountBinding(ConstraintLayout rootView,
            MewButtonView watchOnlyNameButton, PrettyTextView watchOnlyNameDescription,
            AppCompatEditText watchOnlyNameEdit, PrettyTextView watchOnlyNameHeading,
            ScrollView watchOnlyNameScroll, Toolbar watchOnlyNameToolbar) {
        this.rootView = rootView;
        this.watchOnlyNameButton = watchOnlyNameButton;
        this.watchOnlyNameDescription = watchOnlyNameDescription;
        this.watchOnlyNameEdit = watchOnlyNameEdit;
        this.watchOnlyNameHeading = watchOnlyNameHeading;
        this.watchOnlyNameScroll = watchOnlyNameScroll;
        this.watchOnlyNameToolbar = watchOnlyNameToolbar;
    }

    /**
     * Overrides ViewBinding.getRoot with a ConstraintLayout return type, so callers get the
     * concrete root without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
