/*
 * Binds the bottom_sheet_pin layout under a FrameLayout root and exposes ten child views: a close
 * ImageView, a PinDotsView, a KeyboardView, a NumberInputLayout, two ConstraintLayout containers
 * marked locked and unlocked, and four PrettyTextViews split between them. The inflate overloads
 * inflate the layout unattached, attach it if asked, and pass it to bind. bind resolves the ten
 * IDs in a fixed order and throws a NullPointerException naming the first absent one. A returned
 * binding therefore holds every view, and each field is fixed for its lifetime.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.NumberInputLayout;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.main.view.PinDotsView;

public final class BottomSheetPinBinding implements ViewBinding {
    /**
     * The FrameLayout root is what getRoot returns; bind casts the given view to this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView dialogPinClose;

    @NonNull
    public final PinDotsView dialogPinDotsContainer;

    @NonNull
    public final KeyboardView dialogPinKeyboard;

    /**
     * The locked and unlocked containers are both bound together; this class only holds the
     * references and sets no visibility on either.
     */
    @NonNull
    public final ConstraintLayout dialogPinLockedContainer;

    @NonNull
    public final PrettyTextView dialogPinLockedMessage;

    @NonNull
    public final PrettyTextView dialogPinLockedTimer;

    @NonNull
    public final PrettyTextView dialogPinLockedTitle;

    @NonNull
    public final NumberInputLayout dialogPinNumberLayout;

    @NonNull
    public final ConstraintLayout dialogPinUnlockedContainer;

    @NonNull
    public final PrettyTextView dialogPinUnlockedTitle;

    /**
     * Inflates with no parent, so the root stays detached and gets no container layout params.
     */
    @NonNull
    public static BottomSheetPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects and not
        // the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If attachToParent was true, the root is already in parent by the time bind runs, even
        // when bind then throws.
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private BottomSheetPinBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogPinClose,
            @NonNull PinDotsView dialogPinDotsContainer, @NonNull KeyboardView dialogPinKeyboard,
            @NonNull ConstraintLayout dialogPinLockedContainer,
            @NonNull PrettyTextView dialogPinLockedMessage,
            @NonNull PrettyTextView dialogPinLockedTimer,
            @NonNull PrettyTextView dialogPinLockedTitle,
            @NonNull NumberInputLayout dialogPinNumberLayout,
            @NonNull ConstraintLayout dialogPinUnlockedContainer,
            @NonNull PrettyTextView dialogPinUnlockedTitle) {
        this.rootView = rootView;
        this.dialogPinClose = dialogPinClose;
        this.dialogPinDotsContainer = dialogPinDotsContainer;
        this.dialogPinKeyboard = dialogPinKeyboard;
        this.dialogPinLockedContainer = dialogPinLockedContainer;
        this.dialogPinLockedMessage = dialogPinLockedMessage;
        this.dialogPinLockedTimer = dialogPinLockedTimer;
        this.dialogPinLockedTitle = dialogPinLockedTitle;
        this.dialogPinNumberLayout = dialogPinNumberLayout;
        this.dialogPinUnlockedContainer = dialogPinUnlockedContainer;
        this.dialogPinUnlockedTitle = dialogPinUnlockedTitle;
    }

    @NonNull
    public static BottomSheetPinBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go close, dots, keyboard, locked container, locked message, locked timer, locked
        // title, number layout, unlocked container, unlocked title. If the keyboard and the
        // unlocked title are both absent, the message names dialog_pin_keyboard, and the seven
        // lookups after it never run.
        missingId: {
            id = R.id.dialog_pin_close;
            ImageView dialogPinClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogPinClose == null) {
                break missingId;
            }

            id = R.id.dialog_pin_dots_container;
            // Each cast names the exact view class the field holds; if the view found under an ID
            // has another class, a ClassCastException is thrown and not the missing-view
            // exception.
            PinDotsView dialogPinDotsContainer = (PinDotsView) ViewBindings.findChildViewById(rootView, id);
            if (dialogPinDotsContainer == null) {
                break missingId;
            }

            id = R.id.dialog_pin_keyboard;
            KeyboardView dialogPinKeyboard = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
            if (dialogPinKeyboard == null) {
                break missingId;
            }

            id = R.id.dialog_pin_locked_container;
            ConstraintLayout dialogPinLockedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogPinLockedContainer == null) {
                break missingId;
            }

            id = R.id.dialog_pin_locked_message;
            PrettyTextView dialogPinLockedMessage = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogPinLockedMessage == null) {
                break missingId;
            }

            id = R.id.dialog_pin_locked_timer;
            PrettyTextView dialogPinLockedTimer = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogPinLockedTimer == null) {
                break missingId;
            }

            id = R.id.dialog_pin_locked_title;
            PrettyTextView dialogPinLockedTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogPinLockedTitle == null) {
                break missingId;
            }

            id = R.id.dialog_pin_number_layout;
            // The number layout is typed NumberInputLayout, a separate type from the keyboard's
            // KeyboardView, and the two are bound under different IDs.
            NumberInputLayout dialogPinNumberLayout = (NumberInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogPinNumberLayout == null) {
                break missingId;
            }

            id = R.id.dialog_pin_unlocked_container;
            ConstraintLayout dialogPinUnlockedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogPinUnlockedContainer == null) {
                break missingId;
            }

            id = R.id.dialog_pin_unlocked_title;
            PrettyTextView dialogPinUnlockedTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogPinUnlockedTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned a view; the root must be a FrameLayout
            // or the cast throws ClassCastException.
            return new BottomSheetPinBinding((FrameLayout) rootView, dialogPinClose, dialogPinDotsContainer,
                    dialogPinKeyboard, dialogPinLockedContainer, dialogPinLockedMessage, dialogPinLockedTimer,
                    dialogPinLockedTitle, dialogPinNumberLayout, dialogPinUnlockedContainer, dialogPinUnlockedTitle);
        }
        // Only a break reaches this line, with id still set to the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the full resource name, package and type included,
        // so the missing view can be found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
