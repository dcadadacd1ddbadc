/*
 * Holds typed references to the views of the active bridges layout so callers avoid repeated id
 * lookups. Either inflate overload builds the layout and hands its root to bind, which looks up
 * eight required child views in a fixed order and passes them to the private constructor. bind can
 * also be called directly on a view inflated elsewhere. A binding is either complete or not
 * created at all, because the first missing id stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentActiveBridgesBinding implements ViewBinding {
  /**
   * The layout root, cast to FrameLayout in bind, and the value getRoot hands back for attaching
   * to a window or fragment.
   */
  private final FrameLayout rootView;

  public final ImageView activeBridgesClose;

  public final ImageView activeBridgesFirstLogo;

  public final PrettyTextView activeBridgesHistory;

  public final RecyclerView activeBridgesList;

  public final MewButtonView activeBridgesNewTransfer;

  /**
   * Looked up as a plain View, so unlike the other fields no cast can fail for it.
   */
  public final View activeBridgesObscure;

  public final PrettyTextView activeBridgesRisks;

  public final ImageView activeBridgesSecondLogo;

  private FragmentActiveBridgesBinding(FrameLayout rootView, ImageView activeBridgesClose,
      ImageView activeBridgesFirstLogo, PrettyTextView activeBridgesHistory,
      RecyclerView activeBridgesList, MewButtonView activeBridgesNewTransfer,
      View activeBridgesObscure, PrettyTextView activeBridgesRisks,
      ImageView activeBridgesSecondLogo) {
    this.rootView = rootView;
    this.activeBridgesClose = activeBridgesClose;
    this.activeBridgesFirstLogo = activeBridgesFirstLogo;
    this.activeBridgesHistory = activeBridgesHistory;
    this.activeBridgesList = activeBridgesList;
    this.activeBridgesNewTransfer = activeBridgesNewTransfer;
    this.activeBridgesObscure = activeBridgesObscure;
    this.activeBridgesRisks = activeBridgesRisks;
    this.activeBridgesSecondLogo = activeBridgesSecondLogo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentActiveBridgesBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams and the view is left
    // detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentActiveBridgesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent; the
    // parent is still passed so the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.fragment_active_bridges, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the layout itself for bind; a true flag with a
      // null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentActiveBridgesBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.active_bridges_close;
      // A view that carries this id but is of another class makes the cast throw
      // ClassCastException instead of the missing-view error.
      ImageView activeBridgesClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activeBridgesClose == null) {
        break missingId;
      }

      id = R.id.active_bridges_first_logo;
      ImageView activeBridgesFirstLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activeBridgesFirstLogo == null) {
        break missingId;
      }

      id = R.id.active_bridges_history;
      PrettyTextView activeBridgesHistory = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (activeBridgesHistory == null) {
        break missingId;
      }

      id = R.id.active_bridges_list;
      RecyclerView activeBridgesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activeBridgesList == null) {
        break missingId;
      }

      id = R.id.active_bridges_new_transfer;
      MewButtonView activeBridgesNewTransfer = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (activeBridgesNewTransfer == null) {
        break missingId;
      }

      id = R.id.active_bridges_obscure;
      View activeBridgesObscure = ViewBindings.findChildViewById(rootView, id);
      if (activeBridgesObscure == null) {
        break missingId;
      }

      id = R.id.active_bridges_risks;
      PrettyTextView activeBridgesRisks = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (activeBridgesRisks == null) {
        break missingId;
      }

      id = R.id.active_bridges_second_logo;
      ImageView activeBridgesSecondLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activeBridgesSecondLogo == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast assumes the layout's top view is a
      // FrameLayout, and any other type throws ClassCastException.
      return new FragmentActiveBridgesBinding((FrameLayout) rootView, activeBridgesClose,
          activeBridgesFirstLogo, activeBridgesHistory, activeBridgesList, activeBridgesNewTransfer,
          activeBridgesObscure, activeBridgesRisks, activeBridgesSecondLogo);
    }
    // Only reached after a break, so id holds the first lookup that failed; with both close and
    // risks missing, the message names only close, as package:id/active_bridges_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
