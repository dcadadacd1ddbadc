/*
 * Wraps the inflated access-restricted layout, whose root is a FrameLayout, and keeps typed
 * references to four of its children: a LinearLayout, a MewButtonView and two PrettyTextViews.
 * Both inflate overloads inflate R.layout.fragment_access_restricted and pass the result to bind.
 * bind can also be given a root inflated elsewhere. bind resolves every child once, so each public
 * field of a returned instance is non-null.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class FragmentAccessRestrictedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accessRestrictedPhrase;

  @NonNull
  public final MewButtonView accessRestrictedSupport;

  @NonNull
  public final PrettyTextView accessRestrictedText2;

  @NonNull
  public final PrettyTextView accessRestrictedText3;

  private FragmentAccessRestrictedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accessRestrictedPhrase,
      @NonNull MewButtonView accessRestrictedSupport,
      @NonNull PrettyTextView accessRestrictedText2,
      @NonNull PrettyTextView accessRestrictedText3) {
    this.rootView = rootView;
    this.accessRestrictedPhrase = accessRestrictedPhrase;
    this.accessRestrictedSupport = accessRestrictedSupport;
    this.accessRestrictedText2 = accessRestrictedText2;
    this.accessRestrictedText3 = accessRestrictedText3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A parent, when given, only supplies layout params for
    // the root, and the attach happens below.
    View root = inflater.inflate(R.layout.fragment_access_restricted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessRestrictedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if the phrase is found but the support button is not, id holds
    // R.id.access_restricted_support.
    missingId: {
      id = R.id.access_restricted_phrase;
      LinearLayout accessRestrictedPhrase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accessRestrictedPhrase == null) {
        break missingId;
      }

      id = R.id.access_restricted_support;
      MewButtonView accessRestrictedSupport = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (accessRestrictedSupport == null) {
        break missingId;
      }

      id = R.id.access_restricted_text2;
      PrettyTextView accessRestrictedText2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accessRestrictedText2 == null) {
        break missingId;
      }

      id = R.id.access_restricted_text3;
      PrettyTextView accessRestrictedText3 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accessRestrictedText3 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a FrameLayout, as does each
      // lookup's cast when the found view has another type.
      return new FragmentAccessRestrictedBinding((FrameLayout) rootView, accessRestrictedPhrase,
          accessRestrictedSupport, accessRestrictedText2, accessRestrictedText3);
    }
    // The numeric ID is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
