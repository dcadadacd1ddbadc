/*
 * Binds the webview activity layout: a LinearLayout root holding a content frame, a guideline, a
 * no-internet panel, a WebView and a toolbar. inflate creates the tree from
 * R.layout.activity_webview and passes the root to bind, which finds the five views by id. Because
 * the constructor is private, an instance exists only once all five were found. Otherwise bind
 * throws, naming the first missing view.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrator.mewwalletui.R;

public final class ActivityWebviewBinding implements ViewBinding {
    public final FrameLayout webviewContent;
    public final Guideline webviewGuideline;
    public final ConstraintLayout webviewNoInternet;
    public final WebView webviewScreen;
    public final Toolbar webviewToolbar;
    private final LinearLayout rootView;

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root. Attaching is done
        // by hand below, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityWebviewBinding(LinearLayout rootView, FrameLayout webviewContent, Guideline webviewGuideline, ConstraintLayout webviewNoInternet, WebView webviewScreen, Toolbar webviewToolbar) {
        this.rootView = rootView;
        this.webviewContent = webviewContent;
        this.webviewGuideline = webviewGuideline;
        this.webviewNoInternet = webviewNoInternet;
        this.webviewScreen = webviewScreen;
        this.webviewToolbar = webviewToolbar;
    }

    public static ActivityWebviewBinding bind(View rootView) {
        // id always holds the view id looked up last, so the error names the missing one
        int id = R.id.webview_content;
        // Each lookup runs only after the previous one succeeded, in the order content, guideline,
        // no-internet panel, screen, toolbar.
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.webview_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = R.id.webview_no_internet;
                ConstraintLayout noInternet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (noInternet != null) {
                    id = R.id.webview_screen;
                    WebView screen = (WebView) ViewBindings.findChildViewById(rootView, id);
                    if (screen != null) {
                        id = R.id.webview_toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The root cast throws ClassCastException if the layout's root is not
                            // a LinearLayout.
                            return new ActivityWebviewBinding((LinearLayout) rootView, content, guideline, noInternet, screen, toolbar);
                        }
                    }
                }
            }
        }
        // For example, if content and guideline are found but the no-internet panel is not, id is
        // R.id.webview_no_internet and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
