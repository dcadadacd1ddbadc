package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.AppResources;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Holds typed references to the views of the fragment_settings layout. Every field is final and
 * non-null once bind returns.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PrettyTextView settingsNotificationSettings;
    public final PrettyTextView settingsPinAndAuth;
    public final PrettyTextView settingsResetWallet;
    public final PrettyTextView settingsResetWalletNotice;
    public final LinearLayout settingsThemeContainer;
    public final PrettyTextView settingsThemeSubtitle;
    public final PrettyTextView settingsThemeTitle;
    public final Toolbar settingsToolbar;

    /**
     * Private, so instances come only from bind. Six parameters are PrettyTextView, so reordering
     * arguments in bind still compiles but wires fields to the wrong views.
     */
    private FragmentSettingsBinding(LinearLayout rootView, PrettyTextView settingsNotificationSettings, PrettyTextView settingsPinAndAuth, PrettyTextView settingsResetWallet, PrettyTextView settingsResetWalletNotice, LinearLayout settingsThemeContainer, PrettyTextView settingsThemeSubtitle, PrettyTextView settingsThemeTitle, Toolbar settingsToolbar) {
        this.rootView = rootView;
        this.settingsNotificationSettings = settingsNotificationSettings;
        this.settingsPinAndAuth = settingsPinAndAuth;
        this.settingsResetWallet = settingsResetWallet;
        this.settingsResetWalletNotice = settingsResetWalletNotice;
        this.settingsThemeContainer = settingsThemeContainer;
        this.settingsThemeSubtitle = settingsThemeSubtitle;
        this.settingsThemeTitle = settingsThemeTitle;
        this.settingsToolbar = settingsToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflation always uses attachToRoot
     * false, so bind receives the inflated layout and not the parent. The root is added to parent
     * before bind can throw.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never returns null. It throws NullPointerException naming the first missing view in lookup
     * order. It throws ClassCastException when a lookup returns another class, or when rootView is
     * not a LinearLayout.
     */
    public static FragmentSettingsBinding bind(View rootView) {
        int id = AppResources.ViewIds.settings_notification_settings;
        PrettyTextView settingsNotificationSettings = (PrettyTextView) Ad.a_2.r(id, rootView);
        if (settingsNotificationSettings != null) {
            id = AppResources.ViewIds.settings_pin_and_auth;
            PrettyTextView settingsPinAndAuth = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (settingsPinAndAuth != null) {
                id = AppResources.ViewIds.settings_reset_wallet;
                PrettyTextView settingsResetWallet = (PrettyTextView) Ad.a_2.r(id, rootView);
                if (settingsResetWallet != null) {
                    id = AppResources.ViewIds.settings_reset_wallet_notice;
                    PrettyTextView settingsResetWalletNotice = (PrettyTextView) Ad.a_2.r(id, rootView);
                    if (settingsResetWalletNotice != null) {
                        id = AppResources.ViewIds.settings_theme_container;
                        LinearLayout settingsThemeContainer = (LinearLayout) Ad.a_2.r(id, rootView);
                        if (settingsThemeContainer != null) {
                            id = AppResources.ViewIds.settings_theme_subtitle;
                            PrettyTextView settingsThemeSubtitle = (PrettyTextView) Ad.a_2.r(id, rootView);
                            if (settingsThemeSubtitle != null) {
                                id = AppResources.ViewIds.settings_theme_title;
                                PrettyTextView settingsThemeTitle = (PrettyTextView) Ad.a_2.r(id, rootView);
                                if (settingsThemeTitle != null) {
                                    id = AppResources.ViewIds.settings_toolbar;
                                    Toolbar settingsToolbar = (Toolbar) Ad.a_2.r(id, rootView);
                                    if (settingsToolbar != null) {
                                        return new FragmentSettingsBinding((LinearLayout) rootView, settingsNotificationSettings, settingsPinAndAuth, settingsResetWallet, settingsResetWalletNotice, settingsThemeContainer, settingsThemeSubtitle, settingsThemeTitle, settingsToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's ID, so the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
