/*
 * Binds the crypto safety layout, whose root is a LinearLayout holding a create button, a scroll
 * view, a toolbar and a Lottie animation view. Inflation always happens detached and then goes
 * through bind, which looks up the four children by id. The binding is constructed only if every
 * lookup finds its view. A missing view stops bind at the first gap with a NullPointerException
 * naming that id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

import androidx.viewbinding.ViewBindings;

public final class FragmentCryptoSafetyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the sibling bindings, so bind
   * casts to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView cryptoSafetyCreate;

  @NonNull
  public final ScrollView cryptoSafetyScroll;

  @NonNull
  public final Toolbar cryptoSafetyToolbar;

  /**
   * Typed as Lottie's LottieAnimationView, so callers can drive its animation without casting.
   */
  @NonNull
  public final LottieAnimationView feeSelectorBackgroundHeaderIcon;

  /**
   * Reached only from bind, which has already confirmed that each argument is non-null.
   */
  private FragmentCryptoSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView cryptoSafetyCreate, @NonNull ScrollView cryptoSafetyScroll,
      @NonNull Toolbar cryptoSafetyToolbar,
      @NonNull LottieAnimationView feeSelectorBackgroundHeaderIcon) {
    this.rootView = rootView;
    this.cryptoSafetyCreate = cryptoSafetyCreate;
    this.cryptoSafetyScroll = cryptoSafetyScroll;
    this.cryptoSafetyToolbar = cryptoSafetyToolbar;
    this.feeSelectorBackgroundHeaderIcon = feeSelectorBackgroundHeaderIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent layout params, so the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because that would make it return parent and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_crypto_safety, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoSafetyBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first one that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id keeps the
    // failing value.
    missingId: {
      id = R.id.crypto_safety_create;
      MewButtonView cryptoSafetyCreate = ViewBindings.findChildViewById(rootView, id);
      if (cryptoSafetyCreate == null) {
        break missingId;
      }

      id = R.id.crypto_safety_scroll;
      ScrollView cryptoSafetyScroll = ViewBindings.findChildViewById(rootView, id);
      if (cryptoSafetyScroll == null) {
        break missingId;
      }

      id = R.id.crypto_safety_toolbar;
      Toolbar cryptoSafetyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cryptoSafetyToolbar == null) {
        break missingId;
      }

      id = R.id.fee_selector_background_header_icon;
      // A view of another class under this id throws ClassCastException at this assignment, since
      // the generic lookup is cast to the local's type.
      LottieAnimationView feeSelectorBackgroundHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (feeSelectorBackgroundHeaderIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentCryptoSafetyBinding((LinearLayout) rootView, cryptoSafetyCreate,
          cryptoSafetyScroll, cryptoSafetyToolbar, feeSelectorBackgroundHeaderIcon);
    }
    // Reached only through a break, so id is the first of the four that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the toolbar is missing the message ends with a name of the form
    // package:id/crypto_safety_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
