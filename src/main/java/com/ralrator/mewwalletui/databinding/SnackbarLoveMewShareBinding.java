/*
 * Gives typed access to the views of the love-mew-share snackbar layout. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id, checks that it exists, and
 * stores it in a final field of a new instance. bind stops at the first missing view and throws,
 * so a binding is either created with every field set or not created at all. The private
 * constructor sets each field once, and the instance keeps no other state.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class SnackbarLoveMewShareBinding implements ViewBinding {
    /**
     * The layout root. bind casts the view it is given to LinearLayout, so a root of any other
     * class fails with ClassCastException before an instance exists.
     */
    private final LinearLayout rootView;

    public final LinearLayout loveMewShareButton;

    public final ImageView loveMewShareClose;

    public final LottieAnimationView loveMewShareFace;

    /**
     * This is the same object as the root, taken by casting rootView rather than by searching for
     * an id.
     */
    public final LinearLayout loveMewShareSnackbar;

    public final PrettyTextView loveMewShareText;

    public final PrettyTextView loveMewShareTitle;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private SnackbarLoveMewShareBinding(LinearLayout rootView, LinearLayout loveMewShareButton, ImageView loveMewShareClose, LottieAnimationView loveMewShareFace, LinearLayout loveMewShareSnackbar, PrettyTextView loveMewShareText, PrettyTextView loveMewShareTitle) {
        this.rootView = rootView;
        this.loveMewShareButton = loveMewShareButton;
        this.loveMewShareClose = loveMewShareClose;
        this.loveMewShareFace = loveMewShareFace;
        this.loveMewShareSnackbar = loveMewShareSnackbar;
        this.loveMewShareText = loveMewShareText;
        this.loveMewShareTitle = loveMewShareTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the view comes back detached and gets no layout params from a
     * parent.
     */
    public static SnackbarLoveMewShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SnackbarLoveMewShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed here. When a parent is given, the inflater only uses it to build
        // fitting layout params, and the view is attached by hand below.
        View view = inflater.inflate(R.layout.snackbar_love_mew_share, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SnackbarLoveMewShareBinding bind(View rootView) {
        int id;
        // id always holds the last id tried. When a lookup returns null, control falls out of the
        // nested ifs to the throw, which then names exactly that view. No code breaks to the
        // label.
        ID: {
            id = R.id.love_mew_share_button;
            LinearLayout loveMewShareButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loveMewShareButton != null) {
                id = R.id.love_mew_share_close;
                ImageView loveMewShareClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (loveMewShareClose != null) {
                    id = R.id.love_mew_share_face;
                    LottieAnimationView loveMewShareFace = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (loveMewShareFace != null) {
                        // There is no lookup here, so id is not reassigned, and a missing text or
                        // title view still reports its own id.
                        LinearLayout loveMewShareSnackbar = (LinearLayout) rootView;
                        id = R.id.love_mew_share_text;
                        PrettyTextView loveMewShareText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                        if (loveMewShareText != null) {
                            id = R.id.love_mew_share_title;
                            PrettyTextView loveMewShareTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                            if (loveMewShareTitle != null) {
                                return new SnackbarLoveMewShareBinding((LinearLayout) rootView, loveMewShareButton, loveMewShareClose, loveMewShareFace, loveMewShareSnackbar, loveMewShareText, loveMewShareTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the button, close and face are found but the text is missing, id is left
        // at love_mew_share_text, so the message ends with a resource name of the form
        // package:id/love_mew_share_text. Only the first missing view is reported, even if later
        // ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
