/*
 * Binds the view_nft_asset_info layout to typed fields, so callers can reach each child view
 * without looking it up again. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up every required child by ID in a fixed order and stops at
 * the first one that is absent; only when all are found does it call the private constructor with
 * the full set. The root ConstraintLayout also fills the bottom-sheet field, so getRoot and
 * nftInfoBottomSheet return the same object. Every field is final and set once, so a binding keeps
 * pointing at the tree it was bound to.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.account.view.NftAssetActionsView;
import com.ralrator.mewwalletui.feature.account.view.NftInfoTitleView;
import com.ralrator.mewwalletui.feature.account.view.NftMenuView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * once an instance exists, every public field holds a non-null view.
 */
public final class ViewNftAssetInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree; outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout nftInfoAboutContainer;

  @NonNull
  public final RecyclerView nftInfoAboutList;

  @NonNull
  public final PrettyTextView nftInfoAboutText;

  @NonNull
  public final NftInfoTitleView nftInfoAboutTitle;

  @NonNull
  public final NftAssetActionsView nftInfoActions;

  /**
   * bind fills this with the cast root itself rather than a searched child, so this field and
   * getRoot() always refer to the same view.
   */
  @NonNull
  public final ConstraintLayout nftInfoBottomSheet;

  @NonNull
  public final ImageView nftInfoClose;

  @NonNull
  public final LinearLayout nftInfoContent;

  @NonNull
  public final PrettyTextView nftInfoDescription;

  @NonNull
  public final NftInfoTitleView nftInfoDescriptionTitle;

  @NonNull
  public final TokenLogoView nftInfoDetailsBlockchainIcon;

  @NonNull
  public final PrettyTextView nftInfoDetailsBlockchainName;

  @NonNull
  public final LinearLayout nftInfoDetailsContainer;

  @NonNull
  public final PrettyTextView nftInfoDetailsContract;

  @NonNull
  public final ImageView nftInfoDetailsContractIcon;

  @NonNull
  public final ConstraintLayout nftInfoDetailsContractLink;

  @NonNull
  public final NftInfoTitleView nftInfoDetailsTitle;

  @NonNull
  public final PrettyTextView nftInfoDetailsTokenId;

  @NonNull
  public final ConstraintLayout nftInfoDetailsTokenIdCopy;

  @NonNull
  public final ImageView nftInfoDetailsTokenIdIcon;

  @NonNull
  public final ImageView nftInfoHandle;

  @NonNull
  public final TokenLogoView nftInfoIcon;

  @NonNull
  public final NftMenuView nftInfoMenu;

  @NonNull
  public final PrettyTextView nftInfoName;

  @NonNull
  public final PrettyTextView nftInfoPriceAmount;

  @NonNull
  public final ConstraintLayout nftInfoPriceContainer;

  @NonNull
  public final TokenLogoView nftInfoPriceImage;

  @NonNull
  public final PrettyTextView nftInfoPriceSymbol;

  @NonNull
  public final PrettyTextView nftInfoPriceTitle;

  @NonNull
  public final RecyclerView nftInfoPropertiesList;

  @NonNull
  public final NftInfoTitleView nftInfoPropertiesTitle;

  @NonNull
  public final NestedScrollView nftInfoScroll;

  @NonNull
  public final PrettyTextView nftInfoSymbol;

  @NonNull
  public final ConstraintLayout nftInfoToolbar;

  /**
   * Declared as a plain View, so only View methods are available here unless the caller casts.
   */
  @NonNull
  public final View nftInfoToolbarShadow;

  /**
   * Named after the transaction_details_token_standart ID it is bound from, which is why it lacks
   * the nft_info prefix the other fields share.
   */
  @NonNull
  public final PrettyTextView transactionDetailsTokenStandart;

  /**
   * Stores each view exactly as passed. The arguments are positional and many share a type, so a
   * swapped pair in the call at the end of bind would still compile but wire the wrong view to a
   * field.
   */
  private ViewNftAssetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout nftInfoAboutContainer, @NonNull RecyclerView nftInfoAboutList,
      @NonNull PrettyTextView nftInfoAboutText, @NonNull NftInfoTitleView nftInfoAboutTitle,
      @NonNull NftAssetActionsView nftInfoActions, @NonNull ConstraintLayout nftInfoBottomSheet,
      @NonNull ImageView nftInfoClose, @NonNull LinearLayout nftInfoContent,
      @NonNull PrettyTextView nftInfoDescription,
      @NonNull NftInfoTitleView nftInfoDescriptionTitle,
      @NonNull TokenLogoView nftInfoDetailsBlockchainIcon,
      @NonNull PrettyTextView nftInfoDetailsBlockchainName,
      @NonNull LinearLayout nftInfoDetailsContainer, @NonNull PrettyTextView nftInfoDetailsContract,
      @NonNull ImageView nftInfoDetailsContractIcon,
      @NonNull ConstraintLayout nftInfoDetailsContractLink,
      @NonNull NftInfoTitleView nftInfoDetailsTitle,
      @NonNull PrettyTextView nftInfoDetailsTokenId,
      @NonNull ConstraintLayout nftInfoDetailsTokenIdCopy,
      @NonNull ImageView nftInfoDetailsTokenIdIcon, @NonNull ImageView nftInfoHandle,
      @NonNull TokenLogoView nftInfoIcon, @NonNull NftMenuView nftInfoMenu,
      @NonNull PrettyTextView nftInfoName, @NonNull PrettyTextView nftInfoPriceAmount,
      @NonNull ConstraintLayout nftInfoPriceContainer, @NonNull TokenLogoView nftInfoPriceImage,
      @NonNull PrettyTextView nftInfoPriceSymbol, @NonNull PrettyTextView nftInfoPriceTitle,
      @NonNull RecyclerView nftInfoPropertiesList,
      @NonNull NftInfoTitleView nftInfoPropertiesTitle, @NonNull NestedScrollView nftInfoScroll,
      @NonNull PrettyTextView nftInfoSymbol, @NonNull ConstraintLayout nftInfoToolbar,
      @NonNull View nftInfoToolbarShadow,
      @NonNull PrettyTextView transactionDetailsTokenStandart) {
    this.rootView = rootView;
    this.nftInfoAboutContainer = nftInfoAboutContainer;
    this.nftInfoAboutList = nftInfoAboutList;
    this.nftInfoAboutText = nftInfoAboutText;
    this.nftInfoAboutTitle = nftInfoAboutTitle;
    this.nftInfoActions = nftInfoActions;
    this.nftInfoBottomSheet = nftInfoBottomSheet;
    this.nftInfoClose = nftInfoClose;
    this.nftInfoContent = nftInfoContent;
    this.nftInfoDescription = nftInfoDescription;
    this.nftInfoDescriptionTitle = nftInfoDescriptionTitle;
    this.nftInfoDetailsBlockchainIcon = nftInfoDetailsBlockchainIcon;
    this.nftInfoDetailsBlockchainName = nftInfoDetailsBlockchainName;
    this.nftInfoDetailsContainer = nftInfoDetailsContainer;
    this.nftInfoDetailsContract = nftInfoDetailsContract;
    this.nftInfoDetailsContractIcon = nftInfoDetailsContractIcon;
    this.nftInfoDetailsContractLink = nftInfoDetailsContractLink;
    this.nftInfoDetailsTitle = nftInfoDetailsTitle;
    this.nftInfoDetailsTokenId = nftInfoDetailsTokenId;
    this.nftInfoDetailsTokenIdCopy = nftInfoDetailsTokenIdCopy;
    this.nftInfoDetailsTokenIdIcon = nftInfoDetailsTokenIdIcon;
    this.nftInfoHandle = nftInfoHandle;
    this.nftInfoIcon = nftInfoIcon;
    this.nftInfoMenu = nftInfoMenu;
    this.nftInfoName = nftInfoName;
    this.nftInfoPriceAmount = nftInfoPriceAmount;
    this.nftInfoPriceContainer = nftInfoPriceContainer;
    this.nftInfoPriceImage = nftInfoPriceImage;
    this.nftInfoPriceSymbol = nftInfoPriceSymbol;
    this.nftInfoPriceTitle = nftInfoPriceTitle;
    this.nftInfoPropertiesList = nftInfoPropertiesList;
    this.nftInfoPropertiesTitle = nftInfoPropertiesTitle;
    this.nftInfoScroll = nftInfoScroll;
    this.nftInfoSymbol = nftInfoSymbol;
    this.nftInfoToolbar = nftInfoToolbar;
    this.nftInfoToolbarShadow = nftInfoToolbarShadow;
    this.transactionDetailsTokenStandart = transactionDetailsTokenStandart;
  }

  /**
   * Returns the layout's top ConstraintLayout, the view a host adds to its hierarchy or hands over
   * as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so the layout
   * attributes on the XML root are not turned into layout params for it.
   */
  @NonNull
  public static ViewNftAssetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root gets layout params that fit that container, and
   * always inflates with attach set to false. Attaching inside inflate would make it return the
   * parent instead of the layout root, and bind needs the layout root.
   */
  @NonNull
  public static ViewNftAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nft_asset_info, parent, false);
    // When attachToParent is true, parent has to be a real container to receive the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required child is missing, bind throws, but a root already
    // added to parent stays attached.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, because it is cast directly, and every listed ID
   * must resolve to a descendant of the declared type. A descendant of another type surfaces as a
   * ClassCastException at the assignment.
   */
  @NonNull
  public static ViewNftAssetInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a search comes back null and
    // breaks out of this labeled block, id names exactly the view that was missing. Example: if
    // nft_info_close is absent, the first five lookups succeed, the sixth breaks out, and the
    // error names nft_info_close.
    missingId: {
      id = R.id.nft_info_about_container;
      // findChildViewById returns null instead of throwing when nothing matches. That null is what
      // each check turns into a break.
      LinearLayout nftInfoAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoAboutContainer == null) {
        break missingId;
      }

      id = R.id.nft_info_about_list;
      RecyclerView nftInfoAboutList = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoAboutList == null) {
        break missingId;
      }

      id = R.id.nft_info_about_text;
      PrettyTextView nftInfoAboutText = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoAboutText == null) {
        break missingId;
      }

      id = R.id.nft_info_about_title;
      NftInfoTitleView nftInfoAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoAboutTitle == null) {
        break missingId;
      }

      id = R.id.nft_info_actions;
      NftAssetActionsView nftInfoActions = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoActions == null) {
        break missingId;
      }

      // The root itself is the bottom sheet, so there is no search and no null check. A root that
      // is not a ConstraintLayout fails first here, with ClassCastException.
      ConstraintLayout nftInfoBottomSheet = (ConstraintLayout) rootView;

      id = R.id.nft_info_close;
      ImageView nftInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoClose == null) {
        break missingId;
      }

      id = R.id.nft_info_content;
      LinearLayout nftInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoContent == null) {
        break missingId;
      }

      id = R.id.nft_info_description;
      PrettyTextView nftInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDescription == null) {
        break missingId;
      }

      id = R.id.nft_info_description_title;
      NftInfoTitleView nftInfoDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.nft_info_details_blockchain_icon;
      TokenLogoView nftInfoDetailsBlockchainIcon = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDetailsBlockchainIcon == null) {
        break missingId;
      }

      id = R.id.nft_info_details_blockchain_name;
      PrettyTextView nftInfoDetailsBlockchainName = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDetailsBlockchainName == null) {
        break missingId;
      }

      id = R.id.nft_info_details_container;
      LinearLayout nftInfoDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDetailsContainer == null) {
        break missingId;
      }

      id = R.id.nft_info_details_contract;
      PrettyTextView nftInfoDetailsContract = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDetailsContract == null) {
        break missingId;
      }

      id = R.id.nft_info_details_contract_icon;
      ImageView nftInfoDetailsContractIcon = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDetailsContractIcon == null) {
        break missingId;
      }

      id = R.id.nft_info_details_contract_link;
      ConstraintLayout nftInfoDetailsContractLink = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDetailsContractLink == null) {
        break missingId;
      }

      id = R.id.nft_info_details_title;
      NftInfoTitleView nftInfoDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDetailsTitle == null) {
        break missingId;
      }

      id = R.id.nft_info_details_token_id;
      PrettyTextView nftInfoDetailsTokenId = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDetailsTokenId == null) {
        break missingId;
      }

      id = R.id.nft_info_details_token_id_copy;
      ConstraintLayout nftInfoDetailsTokenIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDetailsTokenIdCopy == null) {
        break missingId;
      }

      id = R.id.nft_info_details_token_id_icon;
      ImageView nftInfoDetailsTokenIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoDetailsTokenIdIcon == null) {
        break missingId;
      }

      id = R.id.nft_info_handle;
      ImageView nftInfoHandle = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoHandle == null) {
        break missingId;
      }

      id = R.id.nft_info_icon;
      TokenLogoView nftInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoIcon == null) {
        break missingId;
      }

      id = R.id.nft_info_menu;
      NftMenuView nftInfoMenu = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoMenu == null) {
        break missingId;
      }

      id = R.id.nft_info_name;
      PrettyTextView nftInfoName = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoName == null) {
        break missingId;
      }

      id = R.id.nft_info_price_amount;
      PrettyTextView nftInfoPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoPriceAmount == null) {
        break missingId;
      }

      id = R.id.nft_info_price_container;
      ConstraintLayout nftInfoPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoPriceContainer == null) {
        break missingId;
      }

      id = R.id.nft_info_price_image;
      TokenLogoView nftInfoPriceImage = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoPriceImage == null) {
        break missingId;
      }

      id = R.id.nft_info_price_symbol;
      PrettyTextView nftInfoPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoPriceSymbol == null) {
        break missingId;
      }

      id = R.id.nft_info_price_title;
      PrettyTextView nftInfoPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoPriceTitle == null) {
        break missingId;
      }

      id = R.id.nft_info_properties_list;
      RecyclerView nftInfoPropertiesList = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoPropertiesList == null) {
        break missingId;
      }

      id = R.id.nft_info_properties_title;
      NftInfoTitleView nftInfoPropertiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoPropertiesTitle == null) {
        break missingId;
      }

      id = R.id.nft_info_scroll;
      NestedScrollView nftInfoScroll = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoScroll == null) {
        break missingId;
      }

      id = R.id.nft_info_symbol;
      PrettyTextView nftInfoSymbol = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoSymbol == null) {
        break missingId;
      }

      id = R.id.nft_info_toolbar;
      ConstraintLayout nftInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoToolbar == null) {
        break missingId;
      }

      id = R.id.nft_info_toolbar_shadow;
      View nftInfoToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (nftInfoToolbarShadow == null) {
        break missingId;
      }

      id = R.id.transaction_details_token_standart;
      PrettyTextView transactionDetailsTokenStandart = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsTokenStandart == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view. The root is passed twice: once as
      // rootView and once as the bottom sheet.
      return new ViewNftAssetInfoBinding((ConstraintLayout) rootView, nftInfoAboutContainer,
          nftInfoAboutList, nftInfoAboutText, nftInfoAboutTitle, nftInfoActions, nftInfoBottomSheet,
          nftInfoClose, nftInfoContent, nftInfoDescription, nftInfoDescriptionTitle, nftInfoDetailsBlockchainIcon,
          nftInfoDetailsBlockchainName, nftInfoDetailsContainer, nftInfoDetailsContract,
          nftInfoDetailsContractIcon, nftInfoDetailsContractLink, nftInfoDetailsTitle,
          nftInfoDetailsTokenId, nftInfoDetailsTokenIdCopy, nftInfoDetailsTokenIdIcon, nftInfoHandle,
          nftInfoIcon, nftInfoMenu, nftInfoName, nftInfoPriceAmount, nftInfoPriceContainer,
          nftInfoPriceImage, nftInfoPriceSymbol, nftInfoPriceTitle, nftInfoPropertiesList,
          nftInfoPropertiesTitle, nftInfoScroll, nftInfoSymbol, nftInfoToolbar,
          nftInfoToolbarShadow, transactionDetailsTokenStandart);
    }
    // Reached only through a break, so id still holds the ID that was not found. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the missing view here, with its resource name, means a layout edit that drops or
    // renames a required ID fails as soon as bind runs, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
