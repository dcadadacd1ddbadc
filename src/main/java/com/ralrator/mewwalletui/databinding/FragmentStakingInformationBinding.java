/*
 * Binds the staking information layout to typed references for its root and 23 child views. Both
 * inflate overloads inflate the layout without attaching it, optionally add the root to the
 * parent, then pass the root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when every lookup succeeds. The first absent id stops the search and
 * raises a NullPointerException naming that id's resource. All fields are final, so a binding
 * always refers to the views found when bind ran.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.earn.fragment.Staking101Banner;
import com.ralrator.mewwalletui.feature.main.view.ContactSupportBanner;

import androidx.viewbinding.ViewBindings;

public final class FragmentStakingInformationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as ConstraintLayout because bind casts the root to
   * that class, and that cast runs only after all child lookups have succeeded.
   */
  private final ConstraintLayout rootView;

  public final MewButtonView itemStakingButtonStart;

  public final ImageView mainEarnContainerStakedLogo;

  public final PrettyTextView newStakerPoweredByStaked;

  public final ImageView point1;

  public final PrettyTextView point1Title;

  public final ImageView point2;

  public final PrettyTextView point2Title;

  public final ImageView point3;

  public final PrettyTextView point3Title;

  public final PrettyTextView stakingInformationArpValue;

  public final Staking101Banner stakingInformationBanner101;

  /**
   * Declared as plain View, so bind applies no cast to this lookup and accepts any view class
   * found under this id.
   */
  public final View stakingInformationBottom;

  public final AppCompatImageView stakingInformationClose;

  public final LinearLayout stakingInformationNotAvailableText;

  public final NestedScrollView stakingInformationScroll;

  public final ContactSupportBanner stakingInformationSupportBanner;

  public final LinearLayout stakingInformationTextContainer;

  public final LinearLayout stakingInformationToolbar;

  public final LinearLayout stakingInformationToolbarExtended;

  public final RecyclerView stakingInformationTransactions;

  public final MaterialCardView stakingInformationWithdrawalBanner;

  public final AppCompatImageView stakingInformationWithdrowlClose;

  public final PrettyTextView stakingInformationWithdrowlText;

  /**
   * Private, so bind is the only creator, and it calls this constructor only after every lookup
   * has returned non-null, so no field is ever null. Several parameters share a type (ImageView,
   * PrettyTextView, LinearLayout, AppCompatImageView). Two of them swapped in bind's call would
   * still compile but would store the wrong view in a field, so the argument order there must
   * match this list.
   */
  private FragmentStakingInformationBinding(ConstraintLayout rootView,
      MewButtonView itemStakingButtonStart, ImageView mainEarnContainerStakedLogo,
      PrettyTextView newStakerPoweredByStaked, ImageView point1,
      PrettyTextView point1Title, ImageView point2,
      PrettyTextView point2Title, ImageView point3,
      PrettyTextView point3Title, PrettyTextView stakingInformationArpValue,
      Staking101Banner stakingInformationBanner101, View stakingInformationBottom,
      AppCompatImageView stakingInformationClose,
      LinearLayout stakingInformationNotAvailableText,
      NestedScrollView stakingInformationScroll,
      ContactSupportBanner stakingInformationSupportBanner,
      LinearLayout stakingInformationTextContainer,
      LinearLayout stakingInformationToolbar,
      LinearLayout stakingInformationToolbarExtended,
      RecyclerView stakingInformationTransactions,
      MaterialCardView stakingInformationWithdrawalBanner,
      AppCompatImageView stakingInformationWithdrowlClose,
      PrettyTextView stakingInformationWithdrowlText) {
    this.rootView = rootView;
    this.itemStakingButtonStart = itemStakingButtonStart;
    this.mainEarnContainerStakedLogo = mainEarnContainerStakedLogo;
    this.newStakerPoweredByStaked = newStakerPoweredByStaked;
    this.point1 = point1;
    this.point1Title = point1Title;
    this.point2 = point2;
    this.point2Title = point2Title;
    this.point3 = point3;
    this.point3Title = point3Title;
    this.stakingInformationArpValue = stakingInformationArpValue;
    this.stakingInformationBanner101 = stakingInformationBanner101;
    this.stakingInformationBottom = stakingInformationBottom;
    this.stakingInformationClose = stakingInformationClose;
    this.stakingInformationNotAvailableText = stakingInformationNotAvailableText;
    this.stakingInformationScroll = stakingInformationScroll;
    this.stakingInformationSupportBanner = stakingInformationSupportBanner;
    this.stakingInformationTextContainer = stakingInformationTextContainer;
    this.stakingInformationToolbar = stakingInformationToolbar;
    this.stakingInformationToolbarExtended = stakingInformationToolbarExtended;
    this.stakingInformationTransactions = stakingInformationTransactions;
    this.stakingInformationWithdrawalBanner = stakingInformationWithdrawalBanner;
    this.stakingInformationWithdrowlClose = stakingInformationWithdrowlClose;
    this.stakingInformationWithdrowlText = stakingInformationWithdrowlText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent from which to build layout
   * params for the root. The caller must add the root to a container itself.
   */
  public static FragmentStakingInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStakingInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false here. That way the inflater returns the layout root itself rather than
    // the parent, which bind needs as its starting point. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_staking_information, parent, false);
    // With attachToParent true and a null parent, the addView call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root view of this layout. Each child is found with
   * ViewBindings.findChildViewById under rootView, and each lookup casts its result to the field's
   * class. A view of the wrong class under a known id therefore throws ClassCastException instead
   * of the missing-view error.
   */
  public static FragmentStakingInformationBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skips the return, and falls through to the error code
    // with id still holding the failed lookup. Example: if staking_information_close is absent,
    // the first twelve lookups succeed, id is set to R.id.staking_information_close, the null
    // check breaks, and the message names that id.
    missingId: {
      // id is assigned before each lookup, so whichever check breaks out, the error always reports
      // the id that was just searched rather than a previous one.
      id = R.id.item_staking_button_start;
      MewButtonView itemStakingButtonStart = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (itemStakingButtonStart == null) {
        break missingId;
      }

      id = R.id.main_earn_container_staked_logo;
      ImageView mainEarnContainerStakedLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainEarnContainerStakedLogo == null) {
        break missingId;
      }

      id = R.id.new_staker_powered_by_staked;
      PrettyTextView newStakerPoweredByStaked = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (newStakerPoweredByStaked == null) {
        break missingId;
      }

      id = R.id.point_1;
      ImageView point1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_1_title;
      PrettyTextView point1Title = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (point1Title == null) {
        break missingId;
      }

      id = R.id.point_2;
      ImageView point2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_2_title;
      PrettyTextView point2Title = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (point2Title == null) {
        break missingId;
      }

      id = R.id.point_3;
      ImageView point3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_3_title;
      PrettyTextView point3Title = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (point3Title == null) {
        break missingId;
      }

      id = R.id.staking_information_arp_value;
      PrettyTextView stakingInformationArpValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationArpValue == null) {
        break missingId;
      }

      id = R.id.staking_information_banner101;
      Staking101Banner stakingInformationBanner101 = (Staking101Banner) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationBanner101 == null) {
        break missingId;
      }

      id = R.id.staking_information_bottom;
      // No cast is applied here, because the field is a plain View.
      View stakingInformationBottom = ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationBottom == null) {
        break missingId;
      }

      id = R.id.staking_information_close;
      AppCompatImageView stakingInformationClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationClose == null) {
        break missingId;
      }

      id = R.id.staking_information_not_available_text;
      // This id is bound as a LinearLayout container, not as a text view, so the cast only
      // succeeds if the layout places a LinearLayout under it.
      LinearLayout stakingInformationNotAvailableText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationNotAvailableText == null) {
        break missingId;
      }

      id = R.id.staking_information_scroll;
      NestedScrollView stakingInformationScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationScroll == null) {
        break missingId;
      }

      id = R.id.staking_information_support_banner;
      ContactSupportBanner stakingInformationSupportBanner = (ContactSupportBanner) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationSupportBanner == null) {
        break missingId;
      }

      id = R.id.staking_information_text_container;
      LinearLayout stakingInformationTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationTextContainer == null) {
        break missingId;
      }

      id = R.id.staking_information_toolbar;
      LinearLayout stakingInformationToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationToolbar == null) {
        break missingId;
      }

      id = R.id.staking_information_toolbar_extended;
      LinearLayout stakingInformationToolbarExtended = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationToolbarExtended == null) {
        break missingId;
      }

      id = R.id.staking_information_transactions;
      // Only the RecyclerView itself is bound here. No adapter or layout manager is attached by
      // this class.
      RecyclerView stakingInformationTransactions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationTransactions == null) {
        break missingId;
      }

      id = R.id.staking_information_withdrawal_banner;
      MaterialCardView stakingInformationWithdrawalBanner = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationWithdrawalBanner == null) {
        break missingId;
      }

      id = R.id.staking_information_withdrowl_close;
      AppCompatImageView stakingInformationWithdrowlClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationWithdrowlClose == null) {
        break missingId;
      }

      id = R.id.staking_information_withdrowl_text;
      PrettyTextView stakingInformationWithdrowlText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingInformationWithdrowlText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views. The root cast to
      // ConstraintLayout happens at this point, so a root of another class fails with
      // ClassCastException even though every child was found.
      return new FragmentStakingInformationBinding((ConstraintLayout) rootView,
          itemStakingButtonStart, mainEarnContainerStakedLogo, newStakerPoweredByStaked, point1,
          point1Title, point2, point2Title, point3, point3Title, stakingInformationArpValue,
          stakingInformationBanner101, stakingInformationBottom, stakingInformationClose,
          stakingInformationNotAvailableText, stakingInformationScroll,
          stakingInformationSupportBanner, stakingInformationTextContainer,
          stakingInformationToolbar, stakingInformationToolbarExtended, stakingInformationTransactions,
          stakingInformationWithdrawalBanner, stakingInformationWithdrowlClose, stakingInformationWithdrowlText);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // It throws Resources.NotFoundException if the id is not a resource known to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind, and of both inflate overloads through it, get no
    // compile-time signal that a layout mismatch can fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
