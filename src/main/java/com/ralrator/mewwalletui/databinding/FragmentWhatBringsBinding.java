package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.ralrator.mewwalletui.R;

/** A view binding class of the layout resource <code>fragment_what_brings</code>. */
public final class FragmentWhatBringsBinding implements ViewBinding {

    /**
     * Create an instance of {@link FragmentWhatBringsBinding}
     * for LayoutInflater.
     *
     * @param inflater an inflater instance.
     * @return A new inflated {@link FragmentWhatBringsBinding}.
     */
    public static FragmentWhatBringsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no layout parameters yet.
        return inflate(inflater, null, false);
    }

    /**
     * Create an instance of {@link FragmentWhatBringsBinding}
     * for LayoutInflater, ViewGroup and whether to attach to root or not.
     *
     * @param inflater an inflater instance.
     * @param parent a parent ViewGroup.
     * @param attachToParent a flag indicating whether to attach to parent or not.
     * @return A new inflated {@link FragmentWhatBringsBinding}.
     */
    public static FragmentWhatBringsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate so that the returned view is always this layout's root,
        // which bind requires.
        View root = inflater.inflate(R.layout.fragment_what_brings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind associated layout resource to its views.
     *
     * @param rootView The root view of the layout resource file.
     * @return A bound {@link FragmentWhatBringsBinding}.
     *
     */
    public static FragmentWhatBringsBinding bind(View rootView) {
        // With no child lookups, this check is the only one made on the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view in this binding, so both fields hold the same ComposeView. A
        // root of any other type throws ClassCastException.
        return new FragmentWhatBringsBinding(
                (ComposeView) rootView, (ComposeView) rootView);
    }

    private final ComposeView rootView;

    public final ComposeView whatBringsComposeView;

    private FragmentWhatBringsBinding(ComposeView rootView,
            ComposeView whatBringsComposeView) {
        this.rootView = rootView;
        this.whatBringsComposeView = whatBringsComposeView;
    }

    @Override
    public ComposeView getRoot() {
        // Returns the same object as whatBringsComposeView.
        return rootView;
    }

}
