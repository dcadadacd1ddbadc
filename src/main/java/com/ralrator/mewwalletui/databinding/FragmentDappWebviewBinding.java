/*
 * Wraps the view tree of the fragment_dapp_webview layout in one object that holds a typed, final
 * reference to the ConstraintLayout root and to each of its 36 required child views. Both inflate
 * overloads end in bind. bind looks the children up by ID in a fixed order and calls the private
 * constructor only once every lookup has succeeded, so a binding that exists never holds a null
 * view. If any child is absent, bind throws a NullPointerException naming the first missing ID
 * instead of returning. The references are captured once, at bind time, and are never reassigned.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.dapp.view.DappSearchEditText;
import com.ralrator.mewwalletui.feature.dapp.view.Web3View;

import androidx.viewbinding.ViewBindings;

/**
 * The class holds no state beyond the view references, so an instance is tied to the single view
 * tree it was bound against, and binding a fresh inflation yields a new instance.
 */
public final class FragmentDappWebviewBinding implements ViewBinding {
  /**
   * It is private and exposed only through getRoot, and it is the same object that was passed to
   * bind, cast to ConstraintLayout there.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Like every public field below, it is set once by the constructor from a successful lookup in
   * bind, so callers can use it without a null check.
   */
  @NonNull public final Web3View dappWebview;

  @NonNull public final ImageView dappWebviewBack;

  @NonNull public final ImageView dappWebviewClose;

  @NonNull public final RelativeLayout dappWebviewCopy;

  @NonNull public final ImageView dappWebviewCopyIcon;

  @NonNull public final RelativeLayout dappWebviewFavorites;

  @NonNull public final ImageView dappWebviewFavoritesIcon;

  @NonNull public final PrettyTextView dappWebviewFavoritesText;

  @NonNull public final CardView dappWebviewHttps;

  @NonNull public final ImageView dappWebviewHttpsIcon;

  @NonNull public final ConstraintLayout dappWebviewMalwareErrorContainer;

  @NonNull public final PrettyTextView dappWebviewMalwareErrorMessage;

  @NonNull public final PrettyTextView dappWebviewMalwareErrorMoreInfo;

  @NonNull public final FrameLayout dappWebviewMenu;

  @NonNull public final ImageView dappWebviewMore;

  @NonNull public final ProgressBar dappWebviewProgress;

  @NonNull public final RelativeLayout dappWebviewRefresh;

  @NonNull public final ImageView dappWebviewRefreshIcon;

  @NonNull public final RecyclerView dappWebviewSearchList;

  @NonNull public final RelativeLayout dappWebviewShare;

  @NonNull public final ImageView dappWebviewShareIcon;

  @NonNull public final ConstraintLayout dappWebviewSwitchAccount;

  @NonNull public final LinearLayout dappWebviewSwitchAccountContainer;

  @NonNull public final PrettyTextView dappWebviewSwitchAddress;

  @NonNull public final CardView dappWebviewSwitchBackground;

  @NonNull public final AppCompatImageView dappWebviewSwitchIcon;

  @NonNull public final PrettyTextView dappWebviewSwitchName;

  @NonNull public final PrettyTextView dappWebviewSwitchTitle;

  @NonNull public final RelativeLayout dappWebviewToolbar;

  @NonNull public final ImageView dappWebviewToolbarClear;

  @NonNull public final DappSearchEditText dappWebviewToolbarEdit;

  @NonNull public final LinearLayout dappWebviewToolbarSearch;

  @NonNull public final ConstraintLayout dappWebviewToolbarTop;

  @NonNull public final ImageView dappWebviewToolbarTopBack;

  @NonNull public final PrettyTextView dappWebviewToolbarTopTitle;

  @NonNull public final PrettyTextView dappWebviewUrl;

  /**
   * Only bind calls this, passing the root and then the 36 children in the same order as the
   * parameters. Many parameters share a type, such as the ImageView icons and the PrettyTextView
   * labels, so swapping two of them in the call would still compile but would wire a field to the
   * wrong view.
   */
  private FragmentDappWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Web3View dappWebview, @NonNull ImageView dappWebviewBack,
      @NonNull ImageView dappWebviewClose, @NonNull RelativeLayout dappWebviewCopy,
      @NonNull ImageView dappWebviewCopyIcon, @NonNull RelativeLayout dappWebviewFavorites,
      @NonNull ImageView dappWebviewFavoritesIcon,
      @NonNull PrettyTextView dappWebviewFavoritesText, @NonNull CardView dappWebviewHttps,
      @NonNull ImageView dappWebviewHttpsIcon,
      @NonNull ConstraintLayout dappWebviewMalwareErrorContainer,
      @NonNull PrettyTextView dappWebviewMalwareErrorMessage,
      @NonNull PrettyTextView dappWebviewMalwareErrorMoreInfo,
      @NonNull FrameLayout dappWebviewMenu, @NonNull ImageView dappWebviewMore,
      @NonNull ProgressBar dappWebviewProgress, @NonNull RelativeLayout dappWebviewRefresh,
      @NonNull ImageView dappWebviewRefreshIcon, @NonNull RecyclerView dappWebviewSearchList,
      @NonNull RelativeLayout dappWebviewShare, @NonNull ImageView dappWebviewShareIcon,
      @NonNull ConstraintLayout dappWebviewSwitchAccount,
      @NonNull LinearLayout dappWebviewSwitchAccountContainer,
      @NonNull PrettyTextView dappWebviewSwitchAddress,
      @NonNull CardView dappWebviewSwitchBackground,
      @NonNull AppCompatImageView dappWebviewSwitchIcon,
      @NonNull PrettyTextView dappWebviewSwitchName, @NonNull PrettyTextView dappWebviewSwitchTitle,
      @NonNull RelativeLayout dappWebviewToolbar, @NonNull ImageView dappWebviewToolbarClear,
      @NonNull DappSearchEditText dappWebviewToolbarEdit,
      @NonNull LinearLayout dappWebviewToolbarSearch,
      @NonNull ConstraintLayout dappWebviewToolbarTop, @NonNull ImageView dappWebviewToolbarTopBack,
      @NonNull PrettyTextView dappWebviewToolbarTopTitle, @NonNull PrettyTextView dappWebviewUrl) {
    this.rootView = rootView;
    this.dappWebview = dappWebview;
    this.dappWebviewBack = dappWebviewBack;
    this.dappWebviewClose = dappWebviewClose;
    this.dappWebviewCopy = dappWebviewCopy;
    this.dappWebviewCopyIcon = dappWebviewCopyIcon;
    this.dappWebviewFavorites = dappWebviewFavorites;
    this.dappWebviewFavoritesIcon = dappWebviewFavoritesIcon;
    this.dappWebviewFavoritesText = dappWebviewFavoritesText;
    this.dappWebviewHttps = dappWebviewHttps;
    this.dappWebviewHttpsIcon = dappWebviewHttpsIcon;
    this.dappWebviewMalwareErrorContainer = dappWebviewMalwareErrorContainer;
    this.dappWebviewMalwareErrorMessage = dappWebviewMalwareErrorMessage;
    this.dappWebviewMalwareErrorMoreInfo = dappWebviewMalwareErrorMoreInfo;
    this.dappWebviewMenu = dappWebviewMenu;
    this.dappWebviewMore = dappWebviewMore;
    this.dappWebviewProgress = dappWebviewProgress;
    this.dappWebviewRefresh = dappWebviewRefresh;
    this.dappWebviewRefreshIcon = dappWebviewRefreshIcon;
    this.dappWebviewSearchList = dappWebviewSearchList;
    this.dappWebviewShare = dappWebviewShare;
    this.dappWebviewShareIcon = dappWebviewShareIcon;
    this.dappWebviewSwitchAccount = dappWebviewSwitchAccount;
    this.dappWebviewSwitchAccountContainer = dappWebviewSwitchAccountContainer;
    this.dappWebviewSwitchAddress = dappWebviewSwitchAddress;
    this.dappWebviewSwitchBackground = dappWebviewSwitchBackground;
    this.dappWebviewSwitchIcon = dappWebviewSwitchIcon;
    this.dappWebviewSwitchName = dappWebviewSwitchName;
    this.dappWebviewSwitchTitle = dappWebviewSwitchTitle;
    this.dappWebviewToolbar = dappWebviewToolbar;
    this.dappWebviewToolbarClear = dappWebviewToolbarClear;
    this.dappWebviewToolbarEdit = dappWebviewToolbarEdit;
    this.dappWebviewToolbarSearch = dappWebviewToolbarSearch;
    this.dappWebviewToolbarTop = dappWebviewToolbarTop;
    this.dappWebviewToolbarTopBack = dappWebviewToolbarTopBack;
    this.dappWebviewToolbarTopTitle = dappWebviewToolbarTopTitle;
    this.dappWebviewUrl = dappWebviewUrl;
  }

  /**
   * Returns the root held since bind, which is the view a caller places into its container, while
   * the public fields reach the children inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to resolve the root's layout_ attributes
   * against, so those attributes are dropped from the returned root.
   */
  @NonNull
  public static FragmentDappWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDappWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lets the inflater build layout parameters
    // for the root, and the add happens explicitly below when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_dapp_webview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are resolved after the add, so if a required view is missing, the exception
    // leaves root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, not only one produced by inflate, but
   * the root itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentDappWebviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported.
    int id;
    // The labeled block gives all failures one exit: each break jumps past the return to the lines
    // that report id. For example, if the first lookup succeeds and the second returns null, id
    // still holds R.id.dapp_webview_back when the break leaves the block, and only that name ends
    // up in the message, even if later views are missing as well.
    missingId: {
      id = R.id.dapp_webview;
      // findChildViewById takes its return type from the variable, so a view with this ID that is
      // not a Web3View fails here with a ClassCastException rather than the missing-view
      // exception. The search covers the children of rootView and their descendants, not rootView
      // itself.
      Web3View dappWebview = ViewBindings.findChildViewById(rootView, id);
      if (dappWebview == null) {
        break missingId;
      }

      id = R.id.dapp_webview_back;
      ImageView dappWebviewBack = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewBack == null) {
        break missingId;
      }

      id = R.id.dapp_webview_close;
      ImageView dappWebviewClose = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewClose == null) {
        break missingId;
      }

      id = R.id.dapp_webview_copy;
      RelativeLayout dappWebviewCopy = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewCopy == null) {
        break missingId;
      }

      id = R.id.dapp_webview_copy_icon;
      ImageView dappWebviewCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewCopyIcon == null) {
        break missingId;
      }

      id = R.id.dapp_webview_favorites;
      RelativeLayout dappWebviewFavorites = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewFavorites == null) {
        break missingId;
      }

      id = R.id.dapp_webview_favorites_icon;
      ImageView dappWebviewFavoritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewFavoritesIcon == null) {
        break missingId;
      }

      id = R.id.dapp_webview_favorites_text;
      PrettyTextView dappWebviewFavoritesText = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewFavoritesText == null) {
        break missingId;
      }

      id = R.id.dapp_webview_https;
      CardView dappWebviewHttps = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewHttps == null) {
        break missingId;
      }

      id = R.id.dapp_webview_https_icon;
      ImageView dappWebviewHttpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewHttpsIcon == null) {
        break missingId;
      }

      // Lookups ignore visibility, so a view that is GONE is still found, and only its absence
      // from the tree triggers the break.
      id = R.id.dapp_webview_malware_error_container;
      ConstraintLayout dappWebviewMalwareErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewMalwareErrorContainer == null) {
        break missingId;
      }

      id = R.id.dapp_webview_malware_error_message;
      PrettyTextView dappWebviewMalwareErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewMalwareErrorMessage == null) {
        break missingId;
      }

      id = R.id.dapp_webview_malware_error_more_info;
      PrettyTextView dappWebviewMalwareErrorMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewMalwareErrorMoreInfo == null) {
        break missingId;
      }

      id = R.id.dapp_webview_menu;
      FrameLayout dappWebviewMenu = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewMenu == null) {
        break missingId;
      }

      id = R.id.dapp_webview_more;
      ImageView dappWebviewMore = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewMore == null) {
        break missingId;
      }

      id = R.id.dapp_webview_progress;
      ProgressBar dappWebviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewProgress == null) {
        break missingId;
      }

      id = R.id.dapp_webview_refresh;
      RelativeLayout dappWebviewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewRefresh == null) {
        break missingId;
      }

      id = R.id.dapp_webview_refresh_icon;
      ImageView dappWebviewRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewRefreshIcon == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound, with no adapter or layout manager set on it here,
      // so the caller has to attach both before the list can show rows.
      id = R.id.dapp_webview_search_list;
      RecyclerView dappWebviewSearchList = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewSearchList == null) {
        break missingId;
      }

      id = R.id.dapp_webview_share;
      RelativeLayout dappWebviewShare = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewShare == null) {
        break missingId;
      }

      id = R.id.dapp_webview_share_icon;
      ImageView dappWebviewShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewShareIcon == null) {
        break missingId;
      }

      id = R.id.dapp_webview_switch_account;
      ConstraintLayout dappWebviewSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewSwitchAccount == null) {
        break missingId;
      }

      id = R.id.dapp_webview_switch_account_container;
      LinearLayout dappWebviewSwitchAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewSwitchAccountContainer == null) {
        break missingId;
      }

      id = R.id.dapp_webview_switch_address;
      PrettyTextView dappWebviewSwitchAddress = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewSwitchAddress == null) {
        break missingId;
      }

      id = R.id.dapp_webview_switch_background;
      CardView dappWebviewSwitchBackground = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewSwitchBackground == null) {
        break missingId;
      }

      id = R.id.dapp_webview_switch_icon;
      // This icon is typed AppCompatImageView while the other icons are plain ImageView, so the
      // element with this ID must be that class or a subclass, or the assignment throws a
      // ClassCastException.
      AppCompatImageView dappWebviewSwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewSwitchIcon == null) {
        break missingId;
      }

      id = R.id.dapp_webview_switch_name;
      PrettyTextView dappWebviewSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewSwitchName == null) {
        break missingId;
      }

      id = R.id.dapp_webview_switch_title;
      PrettyTextView dappWebviewSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewSwitchTitle == null) {
        break missingId;
      }

      id = R.id.dapp_webview_toolbar;
      RelativeLayout dappWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewToolbar == null) {
        break missingId;
      }

      id = R.id.dapp_webview_toolbar_clear;
      ImageView dappWebviewToolbarClear = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewToolbarClear == null) {
        break missingId;
      }

      // As with the other custom view types, the element declared for this ID must be a
      // DappSearchEditText or a subclass of it.
      id = R.id.dapp_webview_toolbar_edit;
      DappSearchEditText dappWebviewToolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewToolbarEdit == null) {
        break missingId;
      }

      id = R.id.dapp_webview_toolbar_search;
      LinearLayout dappWebviewToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewToolbarSearch == null) {
        break missingId;
      }

      id = R.id.dapp_webview_toolbar_top;
      ConstraintLayout dappWebviewToolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewToolbarTop == null) {
        break missingId;
      }

      id = R.id.dapp_webview_toolbar_top_back;
      ImageView dappWebviewToolbarTopBack = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewToolbarTopBack == null) {
        break missingId;
      }

      id = R.id.dapp_webview_toolbar_top_title;
      PrettyTextView dappWebviewToolbarTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewToolbarTopTitle == null) {
        break missingId;
      }

      // This is the 36th and last lookup, so falling through its check means every required child
      // was found.
      id = R.id.dapp_webview_url;
      PrettyTextView dappWebviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (dappWebviewUrl == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, and any other root type
      // throws a ClassCastException here, after all the lookups have passed.
      return new FragmentDappWebviewBinding((ConstraintLayout) rootView, dappWebview,
          dappWebviewBack, dappWebviewClose, dappWebviewCopy, dappWebviewCopyIcon,
          dappWebviewFavorites, dappWebviewFavoritesIcon, dappWebviewFavoritesText,
          dappWebviewHttps, dappWebviewHttpsIcon, dappWebviewMalwareErrorContainer,
          dappWebviewMalwareErrorMessage, dappWebviewMalwareErrorMoreInfo, dappWebviewMenu,
          dappWebviewMore, dappWebviewProgress, dappWebviewRefresh, dappWebviewRefreshIcon,
          dappWebviewSearchList, dappWebviewShare, dappWebviewShareIcon, dappWebviewSwitchAccount,
          dappWebviewSwitchAccountContainer, dappWebviewSwitchAddress, dappWebviewSwitchBackground,
          dappWebviewSwitchIcon, dappWebviewSwitchName, dappWebviewSwitchTitle, dappWebviewToolbar,
          dappWebviewToolbarClear, dappWebviewToolbarEdit, dappWebviewToolbarSearch,
          dappWebviewToolbarTop, dappWebviewToolbarTopBack, dappWebviewToolbarTopTitle,
          dappWebviewUrl);
    }
    // id is always one of the R.id constants above, so getResourceName can turn it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is named, so a layout lacking several views reports them one per
    // failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
