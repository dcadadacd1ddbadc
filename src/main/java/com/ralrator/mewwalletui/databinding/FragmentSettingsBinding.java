/*
 * Gives typed access to the eight child views of the fragment_settings layout plus its
 * LinearLayout root. inflate builds the tree and passes its root to bind, which finds each view by
 * id in a fixed order, throws if one is absent, and otherwise hands them all to the private
 * constructor.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Each field's type matches a cast in bind; a layout view of another class under the same id
     * causes a ClassCastException rather than the missing-view message.
     */
    public final PrettyTextView settingsNotificationSettings;
    public final PrettyTextView settingsPinAndAuth;
    public final PrettyTextView settingsResetWallet;
    public final PrettyTextView settingsResetWalletNotice;
    public final LinearLayout settingsThemeContainer;
    public final PrettyTextView settingsThemeSubtitle;
    public final PrettyTextView settingsThemeTitle;
    public final Toolbar settingsToolbar;

    /**
     * Parameter order follows field order; adding a view means changing the fields, these
     * parameters and the call in bind together.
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

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout root rather than parent; attaching
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingsBinding bind(View rootView) {
        // id always holds the id last tried, so after a failed lookup the code after the nested
        // blocks reports exactly that view; if several are missing, the first in this order wins.
        int id = R.id.settings_notification_settings;
        PrettyTextView settingsNotificationSettings = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
        if (settingsNotificationSettings != null) {
            id = R.id.settings_pin_and_auth;
            PrettyTextView settingsPinAndAuth = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsPinAndAuth != null) {
                id = R.id.settings_reset_wallet;
                PrettyTextView settingsResetWallet = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                if (settingsResetWallet != null) {
                    id = R.id.settings_reset_wallet_notice;
                    PrettyTextView settingsResetWalletNotice = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                    if (settingsResetWalletNotice != null) {
                        id = R.id.settings_theme_container;
                        LinearLayout settingsThemeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (settingsThemeContainer != null) {
                            id = R.id.settings_theme_subtitle;
                            PrettyTextView settingsThemeSubtitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                            if (settingsThemeSubtitle != null) {
                                id = R.id.settings_theme_title;
                                PrettyTextView settingsThemeTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                if (settingsThemeTitle != null) {
                                    id = R.id.settings_toolbar;
                                    Toolbar settingsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (settingsToolbar != null) {
                                        // The root is cast to LinearLayout only after all eight
                                        // lookups succeed.
                                        return new FragmentSettingsBinding((LinearLayout) rootView, settingsNotificationSettings, settingsPinAndAuth, settingsResetWallet, settingsResetWalletNotice, settingsThemeContainer, settingsThemeSubtitle, settingsThemeTitle, settingsToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the readable resource
        // name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
