/*
 * Binds the dapp search layout, a ConstraintLayout with twelve required children: back, chevron
 * and clear images, an edit text, empty and recent texts, a go-to-URL row with its own title and
 * text, a RecyclerView, a scam banner and a toolbar container. The inflate overloads inflate the
 * layout detached, attach it to parent only on request, and always end in bind. bind looks up each
 * child in turn and constructs the binding only once all twelve are present. A missing child
 * throws immediately, naming the first id that failed.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.dapp.view.DappScamBanner;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references, and all fields are final and assigned once in the constructor, so a
 * binding always points at the views found when bind ran.
 */
public final class FragmentDappSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dappSearchBack;

  @NonNull
  public final ImageView dappSearchChevronRight;

  @NonNull
  public final ImageView dappSearchClear;

  @NonNull
  public final AppCompatEditText dappSearchEdit;

  @NonNull
  public final PrettyTextView dappSearchEmpty;

  /**
   * This is a nested ConstraintLayout separate from rootView. It is looked up by id like any other
   * child, and its text children are bound as their own fields.
   */
  @NonNull
  public final ConstraintLayout dappSearchGoUrl;

  @NonNull
  public final PrettyTextView dappSearchGoUrlText;

  @NonNull
  public final PrettyTextView dappSearchGoUrlTitle;

  @NonNull
  public final RecyclerView dappSearchList;

  @NonNull
  public final PrettyTextView dappSearchRecent;

  @NonNull
  public final DappScamBanner dappSearchScamBanner;

  @NonNull
  public final RelativeLayout dappSearchToolbar;

  /**
   * The thirteen parameters must stay in the same order as the arguments bind passes. Several
   * share a type, so a swap would still compile.
   */
  private FragmentDappSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dappSearchBack, @NonNull ImageView dappSearchChevronRight,
      @NonNull ImageView dappSearchClear, @NonNull AppCompatEditText dappSearchEdit,
      @NonNull PrettyTextView dappSearchEmpty, @NonNull ConstraintLayout dappSearchGoUrl,
      @NonNull PrettyTextView dappSearchGoUrlText, @NonNull PrettyTextView dappSearchGoUrlTitle,
      @NonNull RecyclerView dappSearchList, @NonNull PrettyTextView dappSearchRecent,
      @NonNull DappScamBanner dappSearchScamBanner, @NonNull RelativeLayout dappSearchToolbar) {
    this.rootView = rootView;
    this.dappSearchBack = dappSearchBack;
    this.dappSearchChevronRight = dappSearchChevronRight;
    this.dappSearchClear = dappSearchClear;
    this.dappSearchEdit = dappSearchEdit;
    this.dappSearchEmpty = dappSearchEmpty;
    this.dappSearchGoUrl = dappSearchGoUrl;
    this.dappSearchGoUrlText = dappSearchGoUrlText;
    this.dappSearchGoUrlTitle = dappSearchGoUrlTitle;
    this.dappSearchList = dappSearchList;
    this.dappSearchRecent = dappSearchRecent;
    this.dappSearchScamBanner = dappSearchScamBanner;
    this.dappSearchToolbar = dappSearchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDappSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDappSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself. Parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_dapp_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must supply
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDappSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first one that is missing.
    int id;
    // Lookups follow field order, so if both dapp_search_edit and dapp_search_list are absent,
    // only dapp_search_edit is reported.
    missingId: {
      id = R.id.dapp_search_back;
      ImageView dappSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchBack == null) {
        break missingId;
      }

      id = R.id.dapp_search_chevron_right;
      ImageView dappSearchChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchChevronRight == null) {
        break missingId;
      }

      id = R.id.dapp_search_clear;
      ImageView dappSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchClear == null) {
        break missingId;
      }

      id = R.id.dapp_search_edit;
      // findChildViewById's result is cast to AppCompatEditText at this assignment, so a different
      // view class under this id throws ClassCastException instead of breaking out.
      AppCompatEditText dappSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchEdit == null) {
        break missingId;
      }

      id = R.id.dapp_search_empty;
      PrettyTextView dappSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchEmpty == null) {
        break missingId;
      }

      id = R.id.dapp_search_go_url;
      ConstraintLayout dappSearchGoUrl = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchGoUrl == null) {
        break missingId;
      }

      id = R.id.dapp_search_go_url_text;
      PrettyTextView dappSearchGoUrlText = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchGoUrlText == null) {
        break missingId;
      }

      id = R.id.dapp_search_go_url_title;
      PrettyTextView dappSearchGoUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchGoUrlTitle == null) {
        break missingId;
      }

      id = R.id.dapp_search_list;
      RecyclerView dappSearchList = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchList == null) {
        break missingId;
      }

      id = R.id.dapp_search_recent;
      PrettyTextView dappSearchRecent = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchRecent == null) {
        break missingId;
      }

      id = R.id.dapp_search_scam_banner;
      // Same type rule for the banner: the view under this id must be a DappScamBanner or this
      // line throws.
      DappScamBanner dappSearchScamBanner = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchScamBanner == null) {
        break missingId;
      }

      id = R.id.dapp_search_toolbar;
      RelativeLayout dappSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dappSearchToolbar == null) {
        break missingId;
      }

      // All twelve lookups succeeded when control reaches here. The root cast still fails if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentDappSearchBinding((ConstraintLayout) rootView, dappSearchBack,
          dappSearchChevronRight, dappSearchClear, dappSearchEdit, dappSearchEmpty, dappSearchGoUrl,
          dappSearchGoUrlText, dappSearchGoUrlTitle, dappSearchList, dappSearchRecent,
          dappSearchScamBanner, dappSearchToolbar);
    }
    // Turns id into a resource name of the form package:type/entry so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // If only dapp_search_toolbar is missing, eleven lookups pass and the message ends with a name
    // of the form package:id/dapp_search_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
