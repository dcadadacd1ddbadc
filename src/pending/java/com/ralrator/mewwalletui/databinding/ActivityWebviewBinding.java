package com.ralrator.mewwalletui.databinding;

import Ad.ViewFinder;

import U4.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrator.mewwalletui.AppResources;

/**
 * Handles for activity_webview. Content, guideline, no-internet panel, web view and toolbar must
 * all be present in the layout, or bind throws.
 */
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
        // The view is not attached during inflate, so the returned view is the layout root that
        // bind casts to LinearLayout.
        View root = inflater.inflate(AppResources.layout.activity_webview, parent, false);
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
        int id = AppResources.ViewIds.webview_content;
        FrameLayout content = (FrameLayout) ViewFinder.findView(id, rootView);
        if (content != null) {
            id = AppResources.ViewIds.webview_guideline;
            Guideline guideline = (Guideline) ViewFinder.findView(id, rootView);
            if (guideline != null) {
                id = AppResources.ViewIds.webview_no_internet;
                ConstraintLayout noInternet = (ConstraintLayout) ViewFinder.findView(id, rootView);
                if (noInternet != null) {
                    id = AppResources.ViewIds.webview_screen;
                    WebView screen = (WebView) ViewFinder.findView(id, rootView);
                    if (screen != null) {
                        id = AppResources.ViewIds.webview_toolbar;
                        Toolbar toolbar = (Toolbar) ViewFinder.findView(id, rootView);
                        if (toolbar != null) {
                            // The layout root must be a LinearLayout. Any other root type throws
                            // ClassCastException here.
                            return new ActivityWebviewBinding((LinearLayout) rootView, content, guideline, noInternet, screen, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. At that point id holds that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
