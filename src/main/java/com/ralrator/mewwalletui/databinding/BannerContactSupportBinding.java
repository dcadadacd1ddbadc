/*
 * Binds the banner_contact_support layout to a typed holder for an image, two text views and a
 * container. The inflate overloads build the view tree and defer to bind, which looks up each
 * child by id and throws a NullPointerException naming the first one missing. Unlike the other
 * fields, the container is the root view itself rather than a looked-up child.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerContactSupportBinding implements ViewBinding {
  /**
   * Root of the layout. bind stores this same object in contactSupportContainer, so getRoot() and
   * that field return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactSupportAstronaut;

  @NonNull
  public final ConstraintLayout contactSupportContainer;

  @NonNull
  public final PrettyTextView contactSupportText;

  @NonNull
  public final PrettyTextView contactSupportTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private BannerContactSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactSupportAstronaut,
      @NonNull ConstraintLayout contactSupportContainer,
      @NonNull PrettyTextView contactSupportText, @NonNull PrettyTextView contactSupportTitle) {
    this.rootView = rootView;
    this.contactSupportAstronaut = contactSupportAstronaut;
    this.contactSupportContainer = contactSupportContainer;
    this.contactSupportText = contactSupportText;
    this.contactSupportTitle = contactSupportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated root, not the parent, is returned for bind.
    // Attaching happens separately below, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.banner_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerContactSupportBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.contact_support_astronaut;
      ImageView contactSupportAstronaut = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportAstronaut == null) {
        break missingId;
      }

      // The container is not looked up by id; the root is cast directly. So this step can't
      // trigger the missing-view error, but it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout contactSupportContainer = (ConstraintLayout) rootView;

      id = R.id.contact_support_text;
      PrettyTextView contactSupportText = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportText == null) {
        break missingId;
      }

      id = R.id.contact_support_title;
      PrettyTextView contactSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportTitle == null) {
        break missingId;
      }

      return new BannerContactSupportBinding((ConstraintLayout) rootView, contactSupportAstronaut,
          contactSupportContainer, contactSupportText, contactSupportTitle);
    }
    // For example, if the astronaut image is found but the text view is not, the resource name of
    // R.id.contact_support_text ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
