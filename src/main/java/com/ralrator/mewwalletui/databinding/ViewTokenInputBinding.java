/*
 * Binds the token-input layout, whose FrameLayout root holds token icons, a select label,
 * containers named for edit, empty, input and info, an AppCompatEditText, a TokenLogoView, two
 * PrettyTextViews, and an arrow child bound through ArrowUpDownBinding. inflate builds the tree
 * and passes its root to bind. bind resolves eleven children in field order and throws on the
 * first id it cannot find. The arrow is not kept as a raw View: its found view is wrapped in a
 * nested ArrowUpDownBinding, so its inner views are reached through that object.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenIconsItem;
import androidx.viewbinding.ViewBindings;

public final class ViewTokenInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TokenIconsItem swapTokenIcons;

  @NonNull
  public final PrettyTextView swapTokenSelect;

  @NonNull
  public final LinearLayout viewTokenEditContainer;

  @NonNull
  public final RelativeLayout viewTokenEmptyContainer;

  /**
   * Holds the nested binding, not the view itself; it is built from the view found under
   * view_token_input_arrow.
   */
  @NonNull
  public final ArrowUpDownBinding viewTokenInputArrow;

  @NonNull
  public final ConstraintLayout viewTokenInputContainer;

  @NonNull
  public final AppCompatEditText viewTokenInputEdit;

  @NonNull
  public final TokenLogoView viewTokenInputImage;

  @NonNull
  public final LinearLayout viewTokenInputInfo;

  @NonNull
  public final PrettyTextView viewTokenInputMax;

  @NonNull
  public final PrettyTextView viewTokenInputSymbol;

  /**
   * Private; every argument arrives from bind already checked for null.
   */
  private ViewTokenInputBinding(@NonNull FrameLayout rootView,
      @NonNull TokenIconsItem swapTokenIcons, @NonNull PrettyTextView swapTokenSelect,
      @NonNull LinearLayout viewTokenEditContainer,
      @NonNull RelativeLayout viewTokenEmptyContainer,
      @NonNull ArrowUpDownBinding viewTokenInputArrow,
      @NonNull ConstraintLayout viewTokenInputContainer,
      @NonNull AppCompatEditText viewTokenInputEdit, @NonNull TokenLogoView viewTokenInputImage,
      @NonNull LinearLayout viewTokenInputInfo, @NonNull PrettyTextView viewTokenInputMax,
      @NonNull PrettyTextView viewTokenInputSymbol) {
    this.rootView = rootView;
    this.swapTokenIcons = swapTokenIcons;
    this.swapTokenSelect = swapTokenSelect;
    this.viewTokenEditContainer = viewTokenEditContainer;
    this.viewTokenEmptyContainer = viewTokenEmptyContainer;
    this.viewTokenInputArrow = viewTokenInputArrow;
    this.viewTokenInputContainer = viewTokenInputContainer;
    this.viewTokenInputEdit = viewTokenInputEdit;
    this.viewTokenInputImage = viewTokenInputImage;
    this.viewTokenInputInfo = viewTokenInputInfo;
    this.viewTokenInputMax = viewTokenInputMax;
    this.viewTokenInputSymbol = viewTokenInputSymbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_* attributes are ignored until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ViewTokenInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params, but attaching is done here by addView rather than by
   * the inflater, and it requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewTokenInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_token_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in field order. A null breaks to the throw below, while a wrong child type
   * throws ClassCastException at its own cast. The cast of the root to FrameLayout comes only at
   * the final return.
   */
  @NonNull
  public static ViewTokenInputBinding bind(@NonNull android.view.View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.swap_token_icons;
      TokenIconsItem swapTokenIcons = (TokenIconsItem) ViewBindings.findChildViewById(rootView, id);
      if (swapTokenIcons == null) {
        break missingId;
      }

      id = R.id.swap_token_select;
      PrettyTextView swapTokenSelect = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapTokenSelect == null) {
        break missingId;
      }

      id = R.id.view_token_edit_container;
      LinearLayout viewTokenEditContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenEditContainer == null) {
        break missingId;
      }

      id = R.id.view_token_empty_container;
      RelativeLayout viewTokenEmptyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenEmptyContainer == null) {
        break missingId;
      }

      id = R.id.view_token_input_arrow;
      // Kept as a plain View with no cast; whatever checking applies to it happens in
      // ArrowUpDownBinding.bind on the next step.
      View viewTokenInputArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewTokenInputArrow == null) {
        break missingId;
      }
      // Runs before the six remaining lookups, so any exception from the nested bind propagates
      // out of this method unchanged and the ids after it are never checked.
      ArrowUpDownBinding binding_viewTokenInputArrow = ArrowUpDownBinding.bind(viewTokenInputArrow);

      id = R.id.view_token_input_container;
      ConstraintLayout viewTokenInputContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenInputContainer == null) {
        break missingId;
      }

      id = R.id.view_token_input_edit;
      AppCompatEditText viewTokenInputEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenInputEdit == null) {
        break missingId;
      }

      id = R.id.view_token_input_image;
      TokenLogoView viewTokenInputImage = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenInputImage == null) {
        break missingId;
      }

      id = R.id.view_token_input_info;
      LinearLayout viewTokenInputInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenInputInfo == null) {
        break missingId;
      }

      id = R.id.view_token_input_max;
      PrettyTextView viewTokenInputMax = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenInputMax == null) {
        break missingId;
      }

      id = R.id.view_token_input_symbol;
      PrettyTextView viewTokenInputSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenInputSymbol == null) {
        break missingId;
      }

      return new ViewTokenInputBinding((FrameLayout) rootView, swapTokenIcons, swapTokenSelect,
          viewTokenEditContainer, viewTokenEmptyContainer, binding_viewTokenInputArrow,
          viewTokenInputContainer, viewTokenInputEdit, viewTokenInputImage, viewTokenInputInfo,
          viewTokenInputMax, viewTokenInputSymbol);
    }
    // Reports only the first missing id. If the edit field and symbol are both absent, the message
    // names view_token_input_edit, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
