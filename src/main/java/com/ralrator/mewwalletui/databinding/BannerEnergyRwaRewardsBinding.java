/*
 * Holds typed references to the six required children of the banner_energy_rwa_rewards layout
 * under its ConstraintLayout root. Both inflate overloads read the layout and end in bind, which
 * finds the children one by one and either returns a complete holder or throws naming the first
 * absent id. Nothing is looked up again later; callers read the public final fields, each set once
 * by the private constructor.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerEnergyRwaRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerEnergyRwaClose;

  @NonNull
  public final PrettyTextView bannerEnergyRwaDescription;

  @NonNull
  public final MaterialCardView bannerEnergyRwaGradient;

  @NonNull
  public final RecyclerView bannerEnergyRwaList;

  @NonNull
  public final ImageView bannerEnergyRwaPolygon;

  @NonNull
  public final PrettyTextView bannerEnergyRwaTitle;

  private BannerEnergyRwaRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerEnergyRwaClose,
      @NonNull PrettyTextView bannerEnergyRwaDescription,
      @NonNull MaterialCardView bannerEnergyRwaGradient, @NonNull RecyclerView bannerEnergyRwaList,
      @NonNull ImageView bannerEnergyRwaPolygon, @NonNull PrettyTextView bannerEnergyRwaTitle) {
    this.rootView = rootView;
    this.bannerEnergyRwaClose = bannerEnergyRwaClose;
    this.bannerEnergyRwaDescription = bannerEnergyRwaDescription;
    this.bannerEnergyRwaGradient = bannerEnergyRwaGradient;
    this.bannerEnergyRwaList = bannerEnergyRwaList;
    this.bannerEnergyRwaPolygon = bannerEnergyRwaPolygon;
    this.bannerEnergyRwaTitle = bannerEnergyRwaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerEnergyRwaRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerEnergyRwaRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters. Passing false here makes inflate
    // return the new root itself, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.banner_energy_rwa_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerEnergyRwaRewardsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Lookups run in declaration order. If both the close image and the description are missing,
    // the break comes at the first check and the message names R.id.banner_energy_rwa_close.
    missingId: {
      id = R.id.banner_energy_rwa_close;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type here, so a view of another class at this id throws
      // ClassCastException.
      ImageView bannerEnergyRwaClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnergyRwaClose == null) {
        break missingId;
      }

      id = R.id.banner_energy_rwa_description;
      PrettyTextView bannerEnergyRwaDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnergyRwaDescription == null) {
        break missingId;
      }

      id = R.id.banner_energy_rwa_gradient;
      MaterialCardView bannerEnergyRwaGradient = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnergyRwaGradient == null) {
        break missingId;
      }

      id = R.id.banner_energy_rwa_list;
      RecyclerView bannerEnergyRwaList = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnergyRwaList == null) {
        break missingId;
      }

      id = R.id.banner_energy_rwa_polygon;
      ImageView bannerEnergyRwaPolygon = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnergyRwaPolygon == null) {
        break missingId;
      }

      id = R.id.banner_energy_rwa_title;
      PrettyTextView bannerEnergyRwaTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnergyRwaTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Given any other root
      // view, bind fails here after all six lookups succeed.
      return new BannerEnergyRwaRewardsBinding((ConstraintLayout) rootView, bannerEnergyRwaClose,
          bannerEnergyRwaDescription, bannerEnergyRwaGradient, bannerEnergyRwaList,
          bannerEnergyRwaPolygon, bannerEnergyRwaTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name, giving a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
