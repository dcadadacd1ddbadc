/*
 * Binds the dapp disclaimer bottom-sheet layout to typed fields, so callers reach its accept
 * button, cancel text, icon, title, two body texts, URL and warning card without looking up ids
 * themselves. Each inflate overload builds the view tree from
 * R.layout.bottom_sheet_disclaimer_dapp and hands it to bind. bind can also be called on a tree
 * that already exists; it finds all nine views and builds the instance. The fields are final and
 * set only in the private constructor, which only bind calls after every lookup succeeds, so any
 * instance holds all of its views.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetDisclaimerDappBinding implements ViewBinding {
  /**
   * The top of the tree that every other field was found in; getRoot returns it for the caller to
   * place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView dappDisclaimerAccept;

  @NonNull
  public final PrettyTextView dappDisclaimerCancel;

  @NonNull
  public final ImageView dappDisclaimerIcon;

  @NonNull
  public final PrettyTextView dappDisclaimerText1;

  @NonNull
  public final PrettyTextView dappDisclaimerText2;

  @NonNull
  public final PrettyTextView dappDisclaimerTitle;

  @NonNull
  public final PrettyTextView dappDisclaimerUrl;

  @NonNull
  public final CardView dappDisclaimerWarning;

  @NonNull
  public final PrettyTextView dappDisclaimerWarningText;

  private BottomSheetDisclaimerDappBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView dappDisclaimerAccept, @NonNull PrettyTextView dappDisclaimerCancel,
      @NonNull ImageView dappDisclaimerIcon, @NonNull PrettyTextView dappDisclaimerText1,
      @NonNull PrettyTextView dappDisclaimerText2, @NonNull PrettyTextView dappDisclaimerTitle,
      @NonNull PrettyTextView dappDisclaimerUrl, @NonNull CardView dappDisclaimerWarning,
      @NonNull PrettyTextView dappDisclaimerWarningText) {
    this.rootView = rootView;
    this.dappDisclaimerAccept = dappDisclaimerAccept;
    this.dappDisclaimerCancel = dappDisclaimerCancel;
    this.dappDisclaimerIcon = dappDisclaimerIcon;
    this.dappDisclaimerText1 = dappDisclaimerText1;
    this.dappDisclaimerText2 = dappDisclaimerText2;
    this.dappDisclaimerTitle = dappDisclaimerTitle;
    this.dappDisclaimerUrl = dappDisclaimerUrl;
    this.dappDisclaimerWarning = dappDisclaimerWarning;
    this.dappDisclaimerWarningText = dappDisclaimerWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDisclaimerDappBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDisclaimerDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the returned
    // view stays the layout's own root. The addView below does any attaching; calling with
    // attachToParent true and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_sheet_disclaimer_dapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDisclaimerDappBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Views are looked up in field order and the first null breaks out. For example, if
    // dapp_disclaimer_text_1 is absent, the first three lookups succeed, id is left as
    // R.id.dapp_disclaimer_text_1, and the exception below names that resource.
    missingId: {
      id = R.id.dapp_disclaimer_accept;
      MewButtonView dappDisclaimerAccept = ViewBindings.findChildViewById(rootView, id);
      if (dappDisclaimerAccept == null) {
        break missingId;
      }

      id = R.id.dapp_disclaimer_cancel;
      PrettyTextView dappDisclaimerCancel = ViewBindings.findChildViewById(rootView, id);
      if (dappDisclaimerCancel == null) {
        break missingId;
      }

      id = R.id.dapp_disclaimer_icon;
      ImageView dappDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (dappDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.dapp_disclaimer_text_1;
      PrettyTextView dappDisclaimerText1 = ViewBindings.findChildViewById(rootView, id);
      if (dappDisclaimerText1 == null) {
        break missingId;
      }

      id = R.id.dapp_disclaimer_text_2;
      PrettyTextView dappDisclaimerText2 = ViewBindings.findChildViewById(rootView, id);
      if (dappDisclaimerText2 == null) {
        break missingId;
      }

      id = R.id.dapp_disclaimer_title;
      PrettyTextView dappDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dappDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.dapp_disclaimer_url;
      PrettyTextView dappDisclaimerUrl = ViewBindings.findChildViewById(rootView, id);
      if (dappDisclaimerUrl == null) {
        break missingId;
      }

      id = R.id.dapp_disclaimer_warning;
      CardView dappDisclaimerWarning = ViewBindings.findChildViewById(rootView, id);
      if (dappDisclaimerWarning == null) {
        break missingId;
      }

      id = R.id.dapp_disclaimer_warning_text;
      PrettyTextView dappDisclaimerWarningText = ViewBindings.findChildViewById(rootView, id);
      if (dappDisclaimerWarningText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other type throws ClassCastException even when
      // every child was found.
      return new BottomSheetDisclaimerDappBinding((LinearLayout) rootView, dappDisclaimerAccept,
          dappDisclaimerCancel, dappDisclaimerIcon, dappDisclaimerText1, dappDisclaimerText2,
          dappDisclaimerTitle, dappDisclaimerUrl, dappDisclaimerWarning, dappDisclaimerWarningText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
