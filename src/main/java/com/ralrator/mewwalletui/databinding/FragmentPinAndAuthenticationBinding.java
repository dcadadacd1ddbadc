/*
 * Holds typed references to the PIN and authentication settings screen: a LinearLayout root with a
 * toolbar, a change-PIN text row, and a fingerprint row made of a container, a label and an on/off
 * Switch. inflate creates the view tree from the layout resource and passes it to bind, and bind
 * can also be called directly on a view inflated elsewhere. Every field is final and set once in
 * the private constructor, so a binding exists only when all five children were found under the
 * root.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentPinAndAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView pinAndAuthChangePin;

  @NonNull
  public final PrettyTextView pinAndAuthFingerprint;

  @NonNull
  public final ConstraintLayout pinAndAuthFingerprintContainer;

  @NonNull
  public final Switch pinAndAuthFingerprintEnable;

  @NonNull
  public final Toolbar pinAndAuthenticationToolbar;

  private FragmentPinAndAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView pinAndAuthChangePin,
      @NonNull PrettyTextView pinAndAuthFingerprint,
      @NonNull ConstraintLayout pinAndAuthFingerprintContainer,
      @NonNull Switch pinAndAuthFingerprintEnable,
      @NonNull Toolbar pinAndAuthenticationToolbar) {
    this.rootView = rootView;
    this.pinAndAuthChangePin = pinAndAuthChangePin;
    this.pinAndAuthFingerprint = pinAndAuthFingerprint;
    this.pinAndAuthFingerprintContainer = pinAndAuthFingerprintContainer;
    this.pinAndAuthFingerprintEnable = pinAndAuthFingerprintEnable;
    this.pinAndAuthenticationToolbar = pinAndAuthenticationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinAndAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither passes a parent nor attaches, leaving the caller to place
    // getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinAndAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pin_and_authentication, parent, false);
    // A true flag with a null parent fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinAndAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Five lookups run in field order; a layout lacking only pin_and_auth_fingerprint_enable
    // reports that id even though the three earlier views were found, and the toolbar is never
    // looked up.
    missingId: {
      id = R.id.pin_and_auth_change_pin;
      PrettyTextView pinAndAuthChangePin = ViewBindings.findChildViewById(rootView, id);
      if (pinAndAuthChangePin == null) {
        break missingId;
      }

      id = R.id.pin_and_auth_fingerprint;
      PrettyTextView pinAndAuthFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (pinAndAuthFingerprint == null) {
        break missingId;
      }

      id = R.id.pin_and_auth_fingerprint_container;
      ConstraintLayout pinAndAuthFingerprintContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinAndAuthFingerprintContainer == null) {
        break missingId;
      }

      id = R.id.pin_and_auth_fingerprint_enable;
      Switch pinAndAuthFingerprintEnable = ViewBindings.findChildViewById(rootView, id);
      if (pinAndAuthFingerprintEnable == null) {
        break missingId;
      }

      id = R.id.pin_and_authentication_toolbar;
      Toolbar pinAndAuthenticationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pinAndAuthenticationToolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose top element is a LinearLayout;
      // a different root type fails with ClassCastException after all lookups have succeeded.
      return new FragmentPinAndAuthenticationBinding((LinearLayout) rootView, pinAndAuthChangePin,
          pinAndAuthFingerprint, pinAndAuthFingerprintContainer, pinAndAuthFingerprintEnable,
          pinAndAuthenticationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface here as a NullPointerException with the resource name appended,
    // instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
