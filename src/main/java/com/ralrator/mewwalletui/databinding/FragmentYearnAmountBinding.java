/*
 * Gives typed access to every view in the fragment_yearn_amount layout, so callers reach each
 * widget through a field instead of their own lookups. Either inflate method builds the view tree
 * and passes its root to bind. bind finds each required child by id and throws if any is missing.
 * Fields are final and set once in the private constructor, so a binding never changes after bind
 * returns it. The root must be a ConstraintLayout, and it serves both getRoot and the container
 * field.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;

/**
 * Instances come only from bind, by way of the inflate overloads or a direct call. Each field
 * holds a non-null view from one inflated tree.
 */
public final class FragmentYearnAmountBinding implements ViewBinding {
  /**
   * This is the same object as yearnAmountContainer, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout yearnAmountAprContainer;

  @NonNull
  public final ImageView yearnAmountBack;

  /**
   * This field is not found by id: bind casts the root view to fill it, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout yearnAmountContainer;

  @NonNull
  public final PrettyTextView yearnAmountCurrentApr;

  @NonNull
  public final MewButtonView yearnAmountDepositButton;

  @NonNull
  public final FrameLayout yearnAmountDepositButtonContainer;

  @NonNull
  public final RecyclerView yearnAmountEstimateList;

  @NonNull
  public final PrettyTextView yearnAmountEstimateTitle;

  @NonNull
  public final AppCompatImageView yearnAmountFeeIcon;

  @NonNull
  public final PrettyTextView yearnAmountFeePercent;

  @NonNull
  public final ConstraintLayout yearnAmountInfoContainer;

  @NonNull
  public final KeyboardView yearnAmountKeyboard;

  @NonNull
  public final ConstraintLayout yearnAmountMewFeeContainer;

  @NonNull
  public final PrettyTextView yearnAmountMewFeeTitle;

  /**
   * This field is typed as plain View, so any view type carrying this id satisfies bind, and
   * callers get only the View API.
   */
  @NonNull
  public final View yearnAmountObscure;

  @NonNull
  public final ViewPager2 yearnAmountPager;

  @NonNull
  public final MaterialCardView yearnAmountSwapButton;

  @NonNull
  public final ImageView yearnAmountSwapButtonIcon;

  @NonNull
  public final PrettyTextView yearnAmountSwapButtonText;

  @NonNull
  public final PrettyTextView yearnAmountTitle;

  @NonNull
  public final ConstraintLayout yearnAmountToolbar;

  /**
   * This constructor is private and only stores the references. bind calls it only after all
   * twenty child lookups have succeeded, which keeps the non-null promise on every field.
   */
  private FragmentYearnAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout yearnAmountAprContainer, @NonNull ImageView yearnAmountBack,
      @NonNull ConstraintLayout yearnAmountContainer,
      @NonNull PrettyTextView yearnAmountCurrentApr,
      @NonNull MewButtonView yearnAmountDepositButton,
      @NonNull FrameLayout yearnAmountDepositButtonContainer,
      @NonNull RecyclerView yearnAmountEstimateList,
      @NonNull PrettyTextView yearnAmountEstimateTitle,
      @NonNull AppCompatImageView yearnAmountFeeIcon,
      @NonNull PrettyTextView yearnAmountFeePercent,
      @NonNull ConstraintLayout yearnAmountInfoContainer,
      @NonNull KeyboardView yearnAmountKeyboard,
      @NonNull ConstraintLayout yearnAmountMewFeeContainer,
      @NonNull PrettyTextView yearnAmountMewFeeTitle, @NonNull View yearnAmountObscure,
      @NonNull ViewPager2 yearnAmountPager, @NonNull MaterialCardView yearnAmountSwapButton,
      @NonNull ImageView yearnAmountSwapButtonIcon,
      @NonNull PrettyTextView yearnAmountSwapButtonText,
      @NonNull PrettyTextView yearnAmountTitle, @NonNull ConstraintLayout yearnAmountToolbar) {
    this.rootView = rootView;
    this.yearnAmountAprContainer = yearnAmountAprContainer;
    this.yearnAmountBack = yearnAmountBack;
    this.yearnAmountContainer = yearnAmountContainer;
    this.yearnAmountCurrentApr = yearnAmountCurrentApr;
    this.yearnAmountDepositButton = yearnAmountDepositButton;
    this.yearnAmountDepositButtonContainer = yearnAmountDepositButtonContainer;
    this.yearnAmountEstimateList = yearnAmountEstimateList;
    this.yearnAmountEstimateTitle = yearnAmountEstimateTitle;
    this.yearnAmountFeeIcon = yearnAmountFeeIcon;
    this.yearnAmountFeePercent = yearnAmountFeePercent;
    this.yearnAmountInfoContainer = yearnAmountInfoContainer;
    this.yearnAmountKeyboard = yearnAmountKeyboard;
    this.yearnAmountMewFeeContainer = yearnAmountMewFeeContainer;
    this.yearnAmountMewFeeTitle = yearnAmountMewFeeTitle;
    this.yearnAmountObscure = yearnAmountObscure;
    this.yearnAmountPager = yearnAmountPager;
    this.yearnAmountSwapButton = yearnAmountSwapButton;
    this.yearnAmountSwapButtonIcon = yearnAmountSwapButtonIcon;
    this.yearnAmountSwapButtonText = yearnAmountSwapButtonText;
    this.yearnAmountTitle = yearnAmountTitle;
    this.yearnAmountToolbar = yearnAmountToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the stored root, which is the same instance as yearnAmountContainer.
    return rootView;
  }

  @NonNull
  public static FragmentYearnAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes have no parent to resolve
    // against. The result is also left detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearnAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // always false here so that inflate returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_yearn_amount, parent, false);
    // A caller that passes true must also pass a parent, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. A missing view therefore throws only after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentYearnAmountBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // ViewBindings.findChildViewById looks through the root's children and their descendants but
    // never matches the root itself. That is why the root view is taken by cast rather than looked
    // up.
    missingId: {
      // The lookup order fixes which id is reported. If several views are missing, only the first
      // one in this sequence appears in the exception.
      id = R.id.yearn_amount_apr_container;
      // The generic return is assigned to a typed local. If a view has the right id but the wrong
      // class, this throws ClassCastException here instead of reaching the missing-view message.
      LinearLayout yearnAmountAprContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountAprContainer == null) {
        break missingId;
      }

      id = R.id.yearn_amount_back;
      ImageView yearnAmountBack = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountBack == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout yearnAmountContainer = (ConstraintLayout) rootView;

      id = R.id.yearn_amount_current_apr;
      PrettyTextView yearnAmountCurrentApr = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountCurrentApr == null) {
        break missingId;
      }

      id = R.id.yearn_amount_deposit_button;
      MewButtonView yearnAmountDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountDepositButton == null) {
        break missingId;
      }

      id = R.id.yearn_amount_deposit_button_container;
      FrameLayout yearnAmountDepositButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountDepositButtonContainer == null) {
        break missingId;
      }

      id = R.id.yearn_amount_estimate_list;
      RecyclerView yearnAmountEstimateList = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountEstimateList == null) {
        break missingId;
      }

      id = R.id.yearn_amount_estimate_title;
      PrettyTextView yearnAmountEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountEstimateTitle == null) {
        break missingId;
      }

      id = R.id.yearn_amount_fee_icon;
      AppCompatImageView yearnAmountFeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountFeeIcon == null) {
        break missingId;
      }

      id = R.id.yearn_amount_fee_percent;
      PrettyTextView yearnAmountFeePercent = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountFeePercent == null) {
        break missingId;
      }

      id = R.id.yearn_amount_info_container;
      ConstraintLayout yearnAmountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountInfoContainer == null) {
        break missingId;
      }

      // The custom keyboard view is required like every other child, and no field here is
      // optional.
      id = R.id.yearn_amount_keyboard;
      KeyboardView yearnAmountKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountKeyboard == null) {
        break missingId;
      }

      id = R.id.yearn_amount_mew_fee_container;
      ConstraintLayout yearnAmountMewFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountMewFeeContainer == null) {
        break missingId;
      }

      id = R.id.yearn_amount_mew_fee_title;
      PrettyTextView yearnAmountMewFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountMewFeeTitle == null) {
        break missingId;
      }

      id = R.id.yearn_amount_obscure;
      View yearnAmountObscure = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountObscure == null) {
        break missingId;
      }

      // A ViewPager2 is found like any other view; its adapter and pages are left for the caller
      // to set up.
      id = R.id.yearn_amount_pager;
      ViewPager2 yearnAmountPager = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountPager == null) {
        break missingId;
      }

      id = R.id.yearn_amount_swap_button;
      MaterialCardView yearnAmountSwapButton = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountSwapButton == null) {
        break missingId;
      }

      id = R.id.yearn_amount_swap_button_icon;
      ImageView yearnAmountSwapButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountSwapButtonIcon == null) {
        break missingId;
      }

      id = R.id.yearn_amount_swap_button_text;
      PrettyTextView yearnAmountSwapButtonText = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountSwapButtonText == null) {
        break missingId;
      }

      id = R.id.yearn_amount_title;
      PrettyTextView yearnAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountTitle == null) {
        break missingId;
      }

      id = R.id.yearn_amount_toolbar;
      ConstraintLayout yearnAmountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountToolbar == null) {
        break missingId;
      }

      // Reaching this line means all twenty lookups returned views. The root is cast again for the
      // rootView field, so both root fields hold the same object.
      return new FragmentYearnAmountBinding((ConstraintLayout) rootView, yearnAmountAprContainer,
          yearnAmountBack, yearnAmountContainer, yearnAmountCurrentApr, yearnAmountDepositButton,
          yearnAmountDepositButtonContainer, yearnAmountEstimateList, yearnAmountEstimateTitle,
          yearnAmountFeeIcon, yearnAmountFeePercent, yearnAmountInfoContainer, yearnAmountKeyboard,
          yearnAmountMewFeeContainer, yearnAmountMewFeeTitle, yearnAmountObscure, yearnAmountPager,
          yearnAmountSwapButton, yearnAmountSwapButtonIcon, yearnAmountSwapButtonText,
          yearnAmountTitle, yearnAmountToolbar);
    }
    // Here id still holds the resource id of the first lookup that came back null. getResourceName
    // turns it into the full name with package, type and entry. For example, a missing toolbar
    // yields a name ending in id/yearn_amount_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause, yet
    // a layout without one of these ids fails on first use. The message joins the fixed prefix
    // with the name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
