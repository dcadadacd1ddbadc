/*
 * Binds the bottom_sheet_verify_nft layout, a ConstraintLayout with thirty looked-up child views,
 * to one object with a public field per view. Either inflate method builds the tree and passes its
 * root to bind. bind walks the thirty ids in a fixed order and throws at the first one it cannot
 * find. Otherwise it hands every view and the root to the private constructor. The binding keeps
 * no state beyond these references, so text, checked states and animation live on the views and
 * are reached through the fields.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.NftLogoView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;

public final class BottomSheetVerifyNftBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the inflated root to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as DepositAddressView from the exchange feature's view package, so the element with id
   * verify_nft_account must be that class or a subclass, otherwise the implicit cast after
   * findChildViewById throws ClassCastException inside bind.
   */
  @NonNull
  public final DepositAddressView verifyNftAccount;

  /**
   * One of two AppCompatCheckBox fields, the other being verifyNftToCheckbox; each comes from its
   * own id, and the binding reads neither one's checked state.
   */
  @NonNull
  public final AppCompatCheckBox verifyNftAssetCheckbox;

  @NonNull
  public final PrettyTextView verifyNftAssetCollection;

  @NonNull
  public final LinearLayout verifyNftAssetContainer;

  /**
   * A TokenLogoView, whereas verifyProgressNftIcon is an NftLogoView; the two ids must keep these
   * distinct element types in the layout.
   */
  @NonNull
  public final TokenLogoView verifyNftAssetIcon;

  @NonNull
  public final PrettyTextView verifyNftAssetName;

  @NonNull
  public final PrettyTextView verifyNftAssetTitle;

  /**
   * A MewButtonView from the core view package; like every field, it refers to the very view
   * object inside the inflated tree.
   */
  @NonNull
  public final MewButtonView verifyNftButton;

  @NonNull
  public final ImageView verifyNftClose;

  /**
   * First of three PrettyTextView fee fields (amount, fiat, symbol), each bound from its own id;
   * nothing here keeps their contents in step.
   */
  @NonNull
  public final PrettyTextView verifyNftFeeAmount;

  @NonNull
  public final PrettyTextView verifyNftFeeFiat;

  @NonNull
  public final PrettyTextView verifyNftFeeSymbol;

  @NonNull
  public final LinearLayout verifyNftLayout;

  @NonNull
  public final PrettyTextView verifyNftProgressAddress;

  @NonNull
  public final ImageView verifyNftProgressArrowDown;

  @NonNull
  public final ImageView verifyNftProgressEmoticon;

  @NonNull
  public final FrameLayout verifyNftProgressEmoticonContainer;

  @NonNull
  public final PrettyTextView verifyNftProgressError;

  /**
   * Like verifyNftProgressScene and verifyProgressInfoContainer, a ConstraintLayout nested inside
   * the ConstraintLayout root; since the lookup searches only below the root, none of these ids
   * may sit on the root element itself.
   */
  @NonNull
  public final ConstraintLayout verifyNftProgressLayout;

  @NonNull
  public final PrettyTextView verifyNftProgressName;

  @NonNull
  public final ConstraintLayout verifyNftProgressScene;

  /**
   * A LottieAnimationView; the binding only locates it, so starting or stopping its animation is
   * done through this field by the code that uses the binding.
   */
  @NonNull
  public final LottieAnimationView verifyNftProgressSpinner;

  @NonNull
  public final PrettyTextView verifyNftProgressTo;

  @NonNull
  public final PrettyTextView verifyNftToAddress;

  @NonNull
  public final AppCompatCheckBox verifyNftToCheckbox;

  @NonNull
  public final LinearLayout verifyNftToContainer;

  @NonNull
  public final ImageView verifyNftToEmoticon;

  @NonNull
  public final PrettyTextView verifyNftToTitle;

  @NonNull
  public final ConstraintLayout verifyProgressInfoContainer;

  @NonNull
  public final NftLogoView verifyProgressNftIcon;

  private BottomSheetVerifyNftBinding(@NonNull ConstraintLayout rootView,
      @NonNull DepositAddressView verifyNftAccount,
      @NonNull AppCompatCheckBox verifyNftAssetCheckbox,
      @NonNull PrettyTextView verifyNftAssetCollection,
      @NonNull LinearLayout verifyNftAssetContainer, @NonNull TokenLogoView verifyNftAssetIcon,
      @NonNull PrettyTextView verifyNftAssetName, @NonNull PrettyTextView verifyNftAssetTitle,
      @NonNull MewButtonView verifyNftButton, @NonNull ImageView verifyNftClose,
      @NonNull PrettyTextView verifyNftFeeAmount, @NonNull PrettyTextView verifyNftFeeFiat,
      @NonNull PrettyTextView verifyNftFeeSymbol, @NonNull LinearLayout verifyNftLayout,
      @NonNull PrettyTextView verifyNftProgressAddress,
      @NonNull ImageView verifyNftProgressArrowDown, @NonNull ImageView verifyNftProgressEmoticon,
      @NonNull FrameLayout verifyNftProgressEmoticonContainer,
      @NonNull PrettyTextView verifyNftProgressError,
      @NonNull ConstraintLayout verifyNftProgressLayout,
      @NonNull PrettyTextView verifyNftProgressName,
      @NonNull ConstraintLayout verifyNftProgressScene,
      @NonNull LottieAnimationView verifyNftProgressSpinner,
      @NonNull PrettyTextView verifyNftProgressTo, @NonNull PrettyTextView verifyNftToAddress,
      @NonNull AppCompatCheckBox verifyNftToCheckbox,
      @NonNull LinearLayout verifyNftToContainer, @NonNull ImageView verifyNftToEmoticon,
      @NonNull PrettyTextView verifyNftToTitle,
      @NonNull ConstraintLayout verifyProgressInfoContainer,
      @NonNull NftLogoView verifyProgressNftIcon) {
    // Reached only from bind, after all thirty lookups returned non-null, which is what lets every
    // field carry @NonNull.
    this.rootView = rootView;
    this.verifyNftAccount = verifyNftAccount;
    this.verifyNftAssetCheckbox = verifyNftAssetCheckbox;
    this.verifyNftAssetCollection = verifyNftAssetCollection;
    this.verifyNftAssetContainer = verifyNftAssetContainer;
    this.verifyNftAssetIcon = verifyNftAssetIcon;
    this.verifyNftAssetName = verifyNftAssetName;
    this.verifyNftAssetTitle = verifyNftAssetTitle;
    this.verifyNftButton = verifyNftButton;
    this.verifyNftClose = verifyNftClose;
    this.verifyNftFeeAmount = verifyNftFeeAmount;
    this.verifyNftFeeFiat = verifyNftFeeFiat;
    this.verifyNftFeeSymbol = verifyNftFeeSymbol;
    this.verifyNftLayout = verifyNftLayout;
    this.verifyNftProgressAddress = verifyNftProgressAddress;
    this.verifyNftProgressArrowDown = verifyNftProgressArrowDown;
    this.verifyNftProgressEmoticon = verifyNftProgressEmoticon;
    this.verifyNftProgressEmoticonContainer = verifyNftProgressEmoticonContainer;
    this.verifyNftProgressError = verifyNftProgressError;
    this.verifyNftProgressLayout = verifyNftProgressLayout;
    this.verifyNftProgressName = verifyNftProgressName;
    this.verifyNftProgressScene = verifyNftProgressScene;
    this.verifyNftProgressSpinner = verifyNftProgressSpinner;
    this.verifyNftProgressTo = verifyNftProgressTo;
    this.verifyNftToAddress = verifyNftToAddress;
    this.verifyNftToCheckbox = verifyNftToCheckbox;
    this.verifyNftToContainer = verifyNftToContainer;
    this.verifyNftToEmoticon = verifyNftToEmoticon;
    this.verifyNftToTitle = verifyNftToTitle;
    this.verifyProgressInfoContainer = verifyProgressInfoContainer;
    this.verifyProgressNftIcon = verifyProgressNftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; all public fields are views inside this tree, so adding
    // the root to a window shows them all.
    return rootView;
  }

  @NonNull
  public static BottomSheetVerifyNftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params; the
    // three-argument form applies them when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerifyNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind must receive,
    // and not the parent; the parent still supplies layout params, and the manual attach needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_verify_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere from the same layout, as long as it is a
   * ConstraintLayout containing all thirty ids.
   */
  @NonNull
  public static BottomSheetVerifyNftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // findChildViewById searches each child subtree of rootView, not rootView itself, and
      // returns null when nothing matches; if an id occurs twice, the first match found is used.
      id = R.id.verify_nft_account;
      DepositAddressView verifyNftAccount = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftAccount == null) {
        break missingId;
      }

      id = R.id.verify_nft_asset_checkbox;
      AppCompatCheckBox verifyNftAssetCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftAssetCheckbox == null) {
        break missingId;
      }

      id = R.id.verify_nft_asset_collection;
      PrettyTextView verifyNftAssetCollection = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftAssetCollection == null) {
        break missingId;
      }

      id = R.id.verify_nft_asset_container;
      LinearLayout verifyNftAssetContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftAssetContainer == null) {
        break missingId;
      }

      id = R.id.verify_nft_asset_icon;
      TokenLogoView verifyNftAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftAssetIcon == null) {
        break missingId;
      }

      id = R.id.verify_nft_asset_name;
      PrettyTextView verifyNftAssetName = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftAssetName == null) {
        break missingId;
      }

      id = R.id.verify_nft_asset_title;
      PrettyTextView verifyNftAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftAssetTitle == null) {
        break missingId;
      }

      id = R.id.verify_nft_button;
      MewButtonView verifyNftButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftButton == null) {
        break missingId;
      }

      id = R.id.verify_nft_close;
      ImageView verifyNftClose = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftClose == null) {
        break missingId;
      }

      id = R.id.verify_nft_fee_amount;
      PrettyTextView verifyNftFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftFeeAmount == null) {
        break missingId;
      }

      // A failure at any step leaves id holding that step's value; for example, a missing
      // verify_nft_fee_fiat stops at the eleventh lookup, and the nineteen after it never run.
      id = R.id.verify_nft_fee_fiat;
      PrettyTextView verifyNftFeeFiat = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftFeeFiat == null) {
        break missingId;
      }

      id = R.id.verify_nft_fee_symbol;
      PrettyTextView verifyNftFeeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftFeeSymbol == null) {
        break missingId;
      }

      // verify_nft_layout must be a LinearLayout, like the asset and to container ids; a view of
      // another class with this id fails the cast here instead of producing the missing-view
      // error.
      id = R.id.verify_nft_layout;
      LinearLayout verifyNftLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftLayout == null) {
        break missingId;
      }

      id = R.id.verify_nft_progress_address;
      PrettyTextView verifyNftProgressAddress = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftProgressAddress == null) {
        break missingId;
      }

      id = R.id.verify_nft_progress_arrow_down;
      ImageView verifyNftProgressArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftProgressArrowDown == null) {
        break missingId;
      }

      id = R.id.verify_nft_progress_emoticon;
      ImageView verifyNftProgressEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftProgressEmoticon == null) {
        break missingId;
      }

      id = R.id.verify_nft_progress_emoticon_container;
      FrameLayout verifyNftProgressEmoticonContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftProgressEmoticonContainer == null) {
        break missingId;
      }

      id = R.id.verify_nft_progress_error;
      PrettyTextView verifyNftProgressError = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftProgressError == null) {
        break missingId;
      }

      id = R.id.verify_nft_progress_layout;
      ConstraintLayout verifyNftProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftProgressLayout == null) {
        break missingId;
      }

      id = R.id.verify_nft_progress_name;
      PrettyTextView verifyNftProgressName = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftProgressName == null) {
        break missingId;
      }

      id = R.id.verify_nft_progress_scene;
      ConstraintLayout verifyNftProgressScene = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftProgressScene == null) {
        break missingId;
      }

      // The element must be a LottieAnimationView or subclass; a plain ImageView with this id
      // would throw ClassCastException, not take the null branch.
      id = R.id.verify_nft_progress_spinner;
      LottieAnimationView verifyNftProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftProgressSpinner == null) {
        break missingId;
      }

      id = R.id.verify_nft_progress_to;
      PrettyTextView verifyNftProgressTo = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftProgressTo == null) {
        break missingId;
      }

      id = R.id.verify_nft_to_address;
      PrettyTextView verifyNftToAddress = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftToAddress == null) {
        break missingId;
      }

      id = R.id.verify_nft_to_checkbox;
      AppCompatCheckBox verifyNftToCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftToCheckbox == null) {
        break missingId;
      }

      id = R.id.verify_nft_to_container;
      LinearLayout verifyNftToContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftToContainer == null) {
        break missingId;
      }

      id = R.id.verify_nft_to_emoticon;
      ImageView verifyNftToEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftToEmoticon == null) {
        break missingId;
      }

      id = R.id.verify_nft_to_title;
      PrettyTextView verifyNftToTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyNftToTitle == null) {
        break missingId;
      }

      id = R.id.verify_progress_info_container;
      ConstraintLayout verifyProgressInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyProgressInfoContainer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty views were found.
      id = R.id.verify_progress_nft_icon;
      NftLogoView verifyProgressNftIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyProgressNftIcon == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the PrettyTextView or
      // ImageView type, so swapping two of them still compiles yet wires the wrong views to the
      // fields.
      return new BottomSheetVerifyNftBinding((ConstraintLayout) rootView, verifyNftAccount,
          verifyNftAssetCheckbox, verifyNftAssetCollection, verifyNftAssetContainer,
          verifyNftAssetIcon, verifyNftAssetName, verifyNftAssetTitle, verifyNftButton,
          verifyNftClose, verifyNftFeeAmount, verifyNftFeeFiat, verifyNftFeeSymbol, verifyNftLayout,
          verifyNftProgressAddress, verifyNftProgressArrowDown, verifyNftProgressEmoticon,
          verifyNftProgressEmoticonContainer, verifyNftProgressError, verifyNftProgressLayout,
          verifyNftProgressName, verifyNftProgressScene, verifyNftProgressSpinner,
          verifyNftProgressTo, verifyNftToAddress, verifyNftToCheckbox, verifyNftToContainer,
          verifyNftToEmoticon, verifyNftToTitle, verifyProgressInfoContainer, verifyProgressNftIcon
          );
    }
    // getResourceName yields a name of the form package:id/entry, so in the fee_fiat case the
    // message ends in id/verify_nft_fee_fiat, carried by a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
