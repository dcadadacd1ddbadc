/*
 * Gives typed access to the views of the fragment_settings_and_support layout, so callers never
 * look them up by id themselves. An instance comes from inflate, which builds the view tree from
 * the layout and passes its root to bind, or from bind called directly on a tree that already
 * exists. bind looks up 36 child views in a fixed order, stops at the first one it cannot find and
 * throws, and otherwise hands every view to the private constructor. The instance keeps these
 * references in final fields and exposes the layout root through getRoot.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * The constructor is private, so bind is the only place an instance is created, and every instance
 * has passed all of bind's checks. Code that sees this object only through the ViewBinding
 * interface can reach getRoot alone; everything else is read from the public fields.
 */
public final class FragmentSettingsAndSupportBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so the layout's top element must be a
     * LinearLayout or bind ends in a ClassCastException. The field is private and is read through
     * getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Every public field from here down is final and non-null in any instance, because bind
     * returns only after all 36 lookups succeed. Each field's declared type matches a cast in
     * bind, so the layout must declare a view of that class, or a subclass of it, under the
     * matching id.
     */
    public final PrettyTextView settingsAndSupportBackedupButton;
    public final ConstraintLayout settingsAndSupportBackedupContainer;
    /**
     * The ImageView fields hold views cast to ImageView, so a subclass of ImageView in the layout
     * is accepted but any other view class under these ids is not.
     */
    public final ImageView settingsAndSupportBackedupIcon;
    public final PrettyTextView settingsAndSupportBackedupText;
    public final PrettyTextView settingsAndSupportBackedupTitle;
    /**
     * Declared as plain View, so bind stores this lookup result without a cast and the layout may
     * use any view class for this id.
     */
    public final View settingsAndSupportBackupDivider;
    /**
     * A LinearLayout container; the layout element under this id must be a LinearLayout or a
     * subclass for the cast in bind to succeed.
     */
    public final LinearLayout settingsAndSupportContact;
    public final PrettyTextView settingsAndSupportCopyright;
    public final PrettyTextView settingsAndSupportMewOnTelegram;
    public final PrettyTextView settingsAndSupportMewOnTwitter;
    public final PrettyTextView settingsAndSupportNotBackupButton;
    /**
     * The NotBackup views mirror the Backedup views above: a ConstraintLayout container, an
     * ImageView, and text views for title, text and button. bind requires both sets to be present
     * in the layout at the same time.
     */
    public final ConstraintLayout settingsAndSupportNotBackupContainer;
    public final ImageView settingsAndSupportNotBackupIcon;
    public final PrettyTextView settingsAndSupportNotBackupText;
    public final PrettyTextView settingsAndSupportNotBackupTitle;
    public final PrettyTextView settingsAndSupportOpenSourceInfo;
    public final PrettyTextView settingsAndSupportPrivacyAndTerms;
    public final PrettyTextView settingsAndSupportRate;
    /**
     * Declared as ScrollView. If the layout uses another class for this id, the cast in bind
     * throws ClassCastException instead of leading to the missing-view message.
     */
    public final ScrollView settingsAndSupportScroll;
    public final PrettyTextView settingsAndSupportSecurityPolicy;
    public final LinearLayout settingsAndSupportSettings;
    public final PrettyTextView settingsAndSupportSite;
    public final PrettyTextView settingsAndSupportTelegramStickers;
    /**
     * Uses the androidx appcompat Toolbar, not android.widget.Toolbar, so the layout must declare
     * the appcompat class for the cast in bind to succeed.
     */
    public final Toolbar settingsAndSupportToolbar;
    public final PrettyTextView settingsAndSupportVersion;
    public final LinearLayout settingsAndSupportVersionContainer;
    /**
     * The Currency, Language and Icon groups each pair a container with title and subtitle text
     * views; the Icon group's container is a ConstraintLayout and also holds an ImageView, while
     * the other two use LinearLayout containers.
     */
    public final LinearLayout settingsCurrencyContainer;
    public final PrettyTextView settingsCurrencySubtitle;
    public final PrettyTextView settingsCurrencyTitle;
    public final ConstraintLayout settingsIconContainer;
    public final ImageView settingsIconImage;
    public final PrettyTextView settingsIconSubtitle;
    public final PrettyTextView settingsIconTitle;
    public final LinearLayout settingsLanguageContainer;
    public final PrettyTextView settingsLanguageSubtitle;
    public final PrettyTextView settingsLanguageTitle;

    /**
     * Only assigns its arguments and checks nothing itself, relying on bind to pass non-null views
     * in the declared order. Parameter order follows field order, so adding a view means changing
     * the fields, this parameter list and the constructor call in bind together.
     */
    private FragmentSettingsAndSupportBinding(LinearLayout rootView, PrettyTextView settingsAndSupportBackedupButton, ConstraintLayout settingsAndSupportBackedupContainer, ImageView settingsAndSupportBackedupIcon, PrettyTextView settingsAndSupportBackedupText, PrettyTextView settingsAndSupportBackedupTitle, View settingsAndSupportBackupDivider, LinearLayout settingsAndSupportContact, PrettyTextView settingsAndSupportCopyright, PrettyTextView settingsAndSupportMewOnTelegram, PrettyTextView settingsAndSupportMewOnTwitter, PrettyTextView settingsAndSupportNotBackupButton, ConstraintLayout settingsAndSupportNotBackupContainer, ImageView settingsAndSupportNotBackupIcon, PrettyTextView settingsAndSupportNotBackupText, PrettyTextView settingsAndSupportNotBackupTitle, PrettyTextView settingsAndSupportOpenSourceInfo, PrettyTextView settingsAndSupportPrivacyAndTerms, PrettyTextView settingsAndSupportRate, ScrollView settingsAndSupportScroll, PrettyTextView settingsAndSupportSecurityPolicy, LinearLayout settingsAndSupportSettings, PrettyTextView settingsAndSupportSite, PrettyTextView settingsAndSupportTelegramStickers, Toolbar settingsAndSupportToolbar, PrettyTextView settingsAndSupportVersion, LinearLayout settingsAndSupportVersionContainer, LinearLayout settingsCurrencyContainer, PrettyTextView settingsCurrencySubtitle, PrettyTextView settingsCurrencyTitle, ConstraintLayout settingsIconContainer, ImageView settingsIconImage, PrettyTextView settingsIconSubtitle, PrettyTextView settingsIconTitle, LinearLayout settingsLanguageContainer, PrettyTextView settingsLanguageSubtitle, PrettyTextView settingsLanguageTitle) {
        // rootView is the only argument not found by id; bind passes the view it was given, cast
        // to LinearLayout.
        this.rootView = rootView;
        this.settingsAndSupportBackedupButton = settingsAndSupportBackedupButton;
        this.settingsAndSupportBackedupContainer = settingsAndSupportBackedupContainer;
        this.settingsAndSupportBackedupIcon = settingsAndSupportBackedupIcon;
        this.settingsAndSupportBackedupText = settingsAndSupportBackedupText;
        this.settingsAndSupportBackedupTitle = settingsAndSupportBackedupTitle;
        this.settingsAndSupportBackupDivider = settingsAndSupportBackupDivider;
        this.settingsAndSupportContact = settingsAndSupportContact;
        this.settingsAndSupportCopyright = settingsAndSupportCopyright;
        this.settingsAndSupportMewOnTelegram = settingsAndSupportMewOnTelegram;
        this.settingsAndSupportMewOnTwitter = settingsAndSupportMewOnTwitter;
        this.settingsAndSupportNotBackupButton = settingsAndSupportNotBackupButton;
        this.settingsAndSupportNotBackupContainer = settingsAndSupportNotBackupContainer;
        this.settingsAndSupportNotBackupIcon = settingsAndSupportNotBackupIcon;
        this.settingsAndSupportNotBackupText = settingsAndSupportNotBackupText;
        this.settingsAndSupportNotBackupTitle = settingsAndSupportNotBackupTitle;
        this.settingsAndSupportOpenSourceInfo = settingsAndSupportOpenSourceInfo;
        this.settingsAndSupportPrivacyAndTerms = settingsAndSupportPrivacyAndTerms;
        this.settingsAndSupportRate = settingsAndSupportRate;
        this.settingsAndSupportScroll = settingsAndSupportScroll;
        this.settingsAndSupportSecurityPolicy = settingsAndSupportSecurityPolicy;
        this.settingsAndSupportSettings = settingsAndSupportSettings;
        this.settingsAndSupportSite = settingsAndSupportSite;
        this.settingsAndSupportTelegramStickers = settingsAndSupportTelegramStickers;
        this.settingsAndSupportToolbar = settingsAndSupportToolbar;
        this.settingsAndSupportVersion = settingsAndSupportVersion;
        this.settingsAndSupportVersionContainer = settingsAndSupportVersionContainer;
        this.settingsCurrencyContainer = settingsCurrencyContainer;
        this.settingsCurrencySubtitle = settingsCurrencySubtitle;
        this.settingsCurrencyTitle = settingsCurrencyTitle;
        this.settingsIconContainer = settingsIconContainer;
        this.settingsIconImage = settingsIconImage;
        this.settingsIconSubtitle = settingsIconSubtitle;
        this.settingsIconTitle = settingsIconTitle;
        this.settingsLanguageContainer = settingsLanguageContainer;
        this.settingsLanguageSubtitle = settingsLanguageSubtitle;
        this.settingsLanguageTitle = settingsLanguageTitle;
    }

    /**
     * Narrows ViewBinding.getRoot from View to LinearLayout, so callers can use LinearLayout
     * methods without a cast. It returns the same object on every call.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Builds a detached tree: with no parent, LayoutInflater gives the layout root no layout
     * parameters from any container, and nothing is attached. The caller must add getRoot to a
     * hierarchy itself.
     */
    public static FragmentSettingsAndSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it;
     * parent may be null only when attachToParent is false.
     */
    public static FragmentSettingsAndSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false. LayoutInflater returns the parent rather
        // than the layout root when it attaches, so this keeps root pointing at the layout root
        // that bind needs, while passing parent still lets the inflater create layout parameters
        // suited to that container.
        View root = inflater.inflate(R.layout.fragment_settings_and_support, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation and before bind, so if bind throws, the new view
            // has already been added to parent.
            parent.addView(root);
        }
        // bind never returns null; a missing child view makes it throw, and inflate passes that
        // NullPointerException on to its caller.
        return bind(root);
    }

    /**
     * Works on a tree inflated elsewhere as well as on one built by inflate. Each lookup uses
     * ViewBindings.findChildViewById, which searches the children of rootView and their
     * descendants, not rootView itself, and returns null when no view carries the id; a view found
     * with the wrong class causes a ClassCastException at the cast rather than a null.
     */
    public static FragmentSettingsAndSupportBinding bind(View rootView) {
        // id is reassigned before each lookup and read again after the nested blocks, so when a
        // lookup fails it still holds the id just tried. If several views are missing, only the
        // first in this order is reported.
        int id = R.id.settings_and_support_backedup_button;
        // Each successful lookup opens the next nested block; a null result skips all remaining
        // lookups and falls through to the throw after the closing braces. If rootView is not a
        // ViewGroup, findChildViewById finds nothing, so this first lookup fails and the message
        // names settings_and_support_backedup_button.
        PrettyTextView settingsAndSupportBackedupButton = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
        if (settingsAndSupportBackedupButton != null) {
            id = R.id.settings_and_support_backedup_container;
            ConstraintLayout settingsAndSupportBackedupContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsAndSupportBackedupContainer != null) {
                id = R.id.settings_and_support_backedup_icon;
                ImageView settingsAndSupportBackedupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (settingsAndSupportBackedupIcon != null) {
                    id = R.id.settings_and_support_backedup_text;
                    PrettyTextView settingsAndSupportBackedupText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                    if (settingsAndSupportBackedupText != null) {
                        id = R.id.settings_and_support_backedup_title;
                        PrettyTextView settingsAndSupportBackedupTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                        if (settingsAndSupportBackedupTitle != null) {
                            id = R.id.settings_and_support_backup_divider;
                            // No cast here, matching the plain View type of the field.
                            View settingsAndSupportBackupDivider = ViewBindings.findChildViewById(rootView, id);
                            if (settingsAndSupportBackupDivider != null) {
                                id = R.id.settings_and_support_contact;
                                LinearLayout settingsAndSupportContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (settingsAndSupportContact != null) {
                                    id = R.id.settings_and_support_copyright;
                                    // Lookups run in the same order as the fields and constructor
                                    // parameters, which keeps the three lists easy to compare when
                                    // one of them changes.
                                    PrettyTextView settingsAndSupportCopyright = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (settingsAndSupportCopyright != null) {
                                        id = R.id.settings_and_support_mew_on_telegram;
                                        PrettyTextView settingsAndSupportMewOnTelegram = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (settingsAndSupportMewOnTelegram != null) {
                                            id = R.id.settings_and_support_mew_on_twitter;
                                            PrettyTextView settingsAndSupportMewOnTwitter = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (settingsAndSupportMewOnTwitter != null) {
                                                id = R.id.settings_and_support_not_backup_button;
                                                PrettyTextView settingsAndSupportNotBackupButton = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (settingsAndSupportNotBackupButton != null) {
                                                    id = R.id.settings_and_support_not_backup_container;
                                                    ConstraintLayout settingsAndSupportNotBackupContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (settingsAndSupportNotBackupContainer != null) {
                                                        id = R.id.settings_and_support_not_backup_icon;
                                                        ImageView settingsAndSupportNotBackupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (settingsAndSupportNotBackupIcon != null) {
                                                            id = R.id.settings_and_support_not_backup_text;
                                                            PrettyTextView settingsAndSupportNotBackupText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (settingsAndSupportNotBackupText != null) {
                                                                id = R.id.settings_and_support_not_backup_title;
                                                                PrettyTextView settingsAndSupportNotBackupTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (settingsAndSupportNotBackupTitle != null) {
                                                                    id = R.id.settings_and_support_open_source_info;
                                                                    PrettyTextView settingsAndSupportOpenSourceInfo = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (settingsAndSupportOpenSourceInfo != null) {
                                                                        id = R.id.settings_and_support_privacy_and_terms;
                                                                        PrettyTextView settingsAndSupportPrivacyAndTerms = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (settingsAndSupportPrivacyAndTerms != null) {
                                                                            id = R.id.settings_and_support_rate;
                                                                            PrettyTextView settingsAndSupportRate = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (settingsAndSupportRate != null) {
                                                                                id = R.id.settings_and_support_scroll;
                                                                                // Example: if this id is absent from the layout, the
                                                                                // 18 lookups before it succeed, id is set to
                                                                                // R.id.settings_and_support_scroll, the lookup
                                                                                // returns null, control leaves every enclosing
                                                                                // block, and the exception message names this
                                                                                // resource.
                                                                                ScrollView settingsAndSupportScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (settingsAndSupportScroll != null) {
                                                                                    id = R.id.settings_and_support_security_policy;
                                                                                    PrettyTextView settingsAndSupportSecurityPolicy = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (settingsAndSupportSecurityPolicy != null) {
                                                                                        id = R.id.settings_and_support_settings;
                                                                                        LinearLayout settingsAndSupportSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (settingsAndSupportSettings != null) {
                                                                                            id = R.id.settings_and_support_site;
                                                                                            PrettyTextView settingsAndSupportSite = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (settingsAndSupportSite != null) {
                                                                                                id = R.id.settings_and_support_telegram_stickers;
                                                                                                PrettyTextView settingsAndSupportTelegramStickers = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (settingsAndSupportTelegramStickers != null) {
                                                                                                    id = R.id.settings_and_support_toolbar;
                                                                                                    // The cast targets the androidx Toolbar, so an
                                                                                                    // android.widget.Toolbar under this id throws
                                                                                                    // ClassCastException here.
                                                                                                    Toolbar settingsAndSupportToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (settingsAndSupportToolbar != null) {
                                                                                                        id = R.id.settings_and_support_version;
                                                                                                        PrettyTextView settingsAndSupportVersion = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (settingsAndSupportVersion != null) {
                                                                                                            id = R.id.settings_and_support_version_container;
                                                                                                            LinearLayout settingsAndSupportVersionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (settingsAndSupportVersionContainer != null) {
                                                                                                                id = R.id.settings_currency_container;
                                                                                                                LinearLayout settingsCurrencyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (settingsCurrencyContainer != null) {
                                                                                                                    id = R.id.settings_currency_subtitle;
                                                                                                                    PrettyTextView settingsCurrencySubtitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (settingsCurrencySubtitle != null) {
                                                                                                                        id = R.id.settings_currency_title;
                                                                                                                        PrettyTextView settingsCurrencyTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (settingsCurrencyTitle != null) {
                                                                                                                            id = R.id.settings_icon_container;
                                                                                                                            // A ConstraintLayout under this id, unlike the
                                                                                                                            // LinearLayout containers looked up just before and
                                                                                                                            // after it; the two container kinds must not be
                                                                                                                            // swapped in the layout.
                                                                                                                            ConstraintLayout settingsIconContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (settingsIconContainer != null) {
                                                                                                                                id = R.id.settings_icon_image;
                                                                                                                                ImageView settingsIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (settingsIconImage != null) {
                                                                                                                                    id = R.id.settings_icon_subtitle;
                                                                                                                                    PrettyTextView settingsIconSubtitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (settingsIconSubtitle != null) {
                                                                                                                                        id = R.id.settings_icon_title;
                                                                                                                                        PrettyTextView settingsIconTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (settingsIconTitle != null) {
                                                                                                                                            id = R.id.settings_language_container;
                                                                                                                                            LinearLayout settingsLanguageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (settingsLanguageContainer != null) {
                                                                                                                                                id = R.id.settings_language_subtitle;
                                                                                                                                                PrettyTextView settingsLanguageSubtitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (settingsLanguageSubtitle != null) {
                                                                                                                                                    id = R.id.settings_language_title;
                                                                                                                                                    // Last of the 36 lookups; reaching the constructor
                                                                                                                                                    // call below means every child view was found.
                                                                                                                                                    PrettyTextView settingsLanguageTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (settingsLanguageTitle != null) {
                                                                                                                                                        // rootView is cast only here, after all lookups, so
                                                                                                                                                        // a root of the wrong class is detected only when
                                                                                                                                                        // every child is present; a missing child is
                                                                                                                                                        // reported first.
                                                                                                                                                        return new FragmentSettingsAndSupportBinding((LinearLayout) rootView, settingsAndSupportBackedupButton, settingsAndSupportBackedupContainer, settingsAndSupportBackedupIcon, settingsAndSupportBackedupText, settingsAndSupportBackedupTitle, settingsAndSupportBackupDivider, settingsAndSupportContact, settingsAndSupportCopyright, settingsAndSupportMewOnTelegram, settingsAndSupportMewOnTwitter, settingsAndSupportNotBackupButton, settingsAndSupportNotBackupContainer, settingsAndSupportNotBackupIcon, settingsAndSupportNotBackupText, settingsAndSupportNotBackupTitle, settingsAndSupportOpenSourceInfo, settingsAndSupportPrivacyAndTerms, settingsAndSupportRate, settingsAndSupportScroll, settingsAndSupportSecurityPolicy, settingsAndSupportSettings, settingsAndSupportSite, settingsAndSupportTelegramStickers, settingsAndSupportToolbar, settingsAndSupportVersion, settingsAndSupportVersionContainer, settingsCurrencyContainer, settingsCurrencySubtitle, settingsCurrencyTitle, settingsIconContainer, settingsIconImage, settingsIconSubtitle, settingsIconTitle, settingsLanguageContainer, settingsLanguageSubtitle, settingsLanguageTitle);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the success path returns from
        // inside the innermost block. getResourceName turns the numeric id into its
        // package:type/name form, so the message identifies the missing view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches this exception, so callers of bind and of both inflate overloads
        // receive it directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
