/*
 * Binds the remote config layout, a FrameLayout root with a single EditText, to a public field.
 * The inflate overloads inflate R.layout.fragment_remote_config and hand the root to bind.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ralrator.mewwalletui.R;

public final class FragmentRemoteConfigBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final EditText fragmentRemoteConfigEditText;

    public static FragmentRemoteConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRemoteConfigBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind; attachToParent
        // true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_remote_config, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private FragmentRemoteConfigBinding(FrameLayout rootView, EditText fragmentRemoteConfigEditText) {
        this.rootView = rootView;
        this.fragmentRemoteConfigEditText = fragmentRemoteConfigEditText;
    }

    /**
     * With one required child there is no labeled block. A null lookup throws at once with the
     * id's resource name; otherwise the root is cast to FrameLayout and wrapped, and a root of
     * another type throws ClassCastException.
     */
    public static FragmentRemoteConfigBinding bind(View view) {
        int id = R.id.fragment_remote_config_edit_text;
        EditText fragmentRemoteConfigEditText = (EditText) ViewBindings.findChildViewById(view, id);
        if (fragmentRemoteConfigEditText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentRemoteConfigBinding((FrameLayout) view, fragmentRemoteConfigEditText);
    }
}
