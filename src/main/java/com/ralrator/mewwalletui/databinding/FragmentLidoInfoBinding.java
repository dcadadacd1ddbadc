/*
 * Binds the fragment_lido_info layout to a holder with one final, non-null field for each of its
 * thirteen required child views. inflate creates the tree and always ends in bind. bind resolves
 * the ids one after another and returns a holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. Callers keep the returned object and reach the
 * views through its fields and the root through getRoot.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentLidoInfoBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout. It is returned by getRoot and is not
   * itself one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type must match the layout: the view with id lido_info_balance_list has to be a
   * RecyclerView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView lidoInfoBalanceList;

  @NonNull
  public final MewButtonView lidoInfoButton;

  /**
   * Declared as plain View, so bind accepts any view class for lido_info_button_bottom. The same
   * holds for lidoInfoObscure.
   */
  @NonNull
  public final View lidoInfoButtonBottom;

  @NonNull
  public final LinearLayout lidoInfoContainer;

  @NonNull
  public final PrettyTextView lidoInfoDescription;

  @NonNull
  public final PrettyTextView lidoInfoHowToEarnLink;

  @NonNull
  public final ImageView lidoInfoLogo;

  @NonNull
  public final View lidoInfoObscure;

  /**
   * Held as SwipeRefreshLayout, so the view with id lido_info_refresh in the layout has to be that
   * class.
   */
  @NonNull
  public final SwipeRefreshLayout lidoInfoRefresh;

  @NonNull
  public final PrettyTextView lidoInfoRisks;

  @NonNull
  public final PrettyTextView lidoInfoTitle;

  @NonNull
  public final Toolbar lidoInfoToolbar;

  @NonNull
  public final PrettyTextView lidoInfoVisitLink;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null. The
   * order of the parameters matches the call in bind and not the on-screen order.
   */
  private FragmentLidoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lidoInfoBalanceList, @NonNull MewButtonView lidoInfoButton,
      @NonNull View lidoInfoButtonBottom, @NonNull LinearLayout lidoInfoContainer,
      @NonNull PrettyTextView lidoInfoDescription, @NonNull PrettyTextView lidoInfoHowToEarnLink,
      @NonNull ImageView lidoInfoLogo, @NonNull View lidoInfoObscure,
      @NonNull SwipeRefreshLayout lidoInfoRefresh, @NonNull PrettyTextView lidoInfoRisks,
      @NonNull PrettyTextView lidoInfoTitle, @NonNull Toolbar lidoInfoToolbar,
      @NonNull PrettyTextView lidoInfoVisitLink) {
    this.rootView = rootView;
    this.lidoInfoBalanceList = lidoInfoBalanceList;
    this.lidoInfoButton = lidoInfoButton;
    this.lidoInfoButtonBottom = lidoInfoButtonBottom;
    this.lidoInfoContainer = lidoInfoContainer;
    this.lidoInfoDescription = lidoInfoDescription;
    this.lidoInfoHowToEarnLink = lidoInfoHowToEarnLink;
    this.lidoInfoLogo = lidoInfoLogo;
    this.lidoInfoObscure = lidoInfoObscure;
    this.lidoInfoRefresh = lidoInfoRefresh;
    this.lidoInfoRisks = lidoInfoRisks;
    this.lidoInfoTitle = lidoInfoTitle;
    this.lidoInfoToolbar = lidoInfoToolbar;
    this.lidoInfoVisitLink = lidoInfoVisitLink;
  }

  /**
   * Covariant override: the contract asks for a View, and this returns the stored ConstraintLayout
   * directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and false. The root is then
   * detached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentLidoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLidoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even with a parent, so attaching always goes through
    // the explicit addView below. A true attachToParent with a null parent ends in
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lido_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after the attach, so a layout missing a view can leave its root in parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentLidoInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block acts as a single exit for every failed lookup. After a break, id still
    // holds the value set just before it, which is what the code after the block names. For
    // example, if lido_info_logo is the first view not found, the later ids are never checked and
    // the message names lido_info_logo.
    missingId: {
      id = R.id.lido_info_balance_list;
      RecyclerView lidoInfoBalanceList = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoBalanceList == null) {
        break missingId;
      }

      id = R.id.lido_info_button;
      MewButtonView lidoInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoButton == null) {
        break missingId;
      }

      id = R.id.lido_info_button_bottom;
      View lidoInfoButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoButtonBottom == null) {
        break missingId;
      }

      id = R.id.lido_info_container;
      LinearLayout lidoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoContainer == null) {
        break missingId;
      }

      id = R.id.lido_info_description;
      PrettyTextView lidoInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoDescription == null) {
        break missingId;
      }

      id = R.id.lido_info_how_to_earn_link;
      PrettyTextView lidoInfoHowToEarnLink = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoHowToEarnLink == null) {
        break missingId;
      }

      id = R.id.lido_info_logo;
      ImageView lidoInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoLogo == null) {
        break missingId;
      }

      id = R.id.lido_info_obscure;
      View lidoInfoObscure = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoObscure == null) {
        break missingId;
      }

      id = R.id.lido_info_refresh;
      SwipeRefreshLayout lidoInfoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoRefresh == null) {
        break missingId;
      }

      id = R.id.lido_info_risks;
      PrettyTextView lidoInfoRisks = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoRisks == null) {
        break missingId;
      }

      id = R.id.lido_info_title;
      PrettyTextView lidoInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoTitle == null) {
        break missingId;
      }

      id = R.id.lido_info_toolbar;
      Toolbar lidoInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoToolbar == null) {
        break missingId;
      }

      id = R.id.lido_info_visit_link;
      PrettyTextView lidoInfoVisitLink = ViewBindings.findChildViewById(rootView, id);
      if (lidoInfoVisitLink == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view. The ConstraintLayout cast is applied
      // here, so a root of another type fails with ClassCastException after the lookups rather
      // than before them.
      return new FragmentLidoInfoBinding((ConstraintLayout) rootView, lidoInfoBalanceList,
          lidoInfoButton, lidoInfoButtonBottom, lidoInfoContainer, lidoInfoDescription,
          lidoInfoHowToEarnLink, lidoInfoLogo, lidoInfoObscure, lidoInfoRefresh, lidoInfoRisks,
          lidoInfoTitle, lidoInfoToolbar, lidoInfoVisitLink);
    }
    // The exception message is built from the full resource name of the one id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
