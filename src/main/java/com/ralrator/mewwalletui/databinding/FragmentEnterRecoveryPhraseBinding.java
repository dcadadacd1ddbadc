/*
 * Gives typed access to the views of the fragment_enter_recovery_phrase layout that bind looks up
 * by ID, so callers do not have to search the view tree themselves. A caller gets an instance
 * either through inflate, which inflates the layout and hands its root to bind, or by calling bind
 * directly on a root that is already inflated. bind checks each required ID in a fixed sequence
 * and calls the private constructor only when every lookup found a view. If a lookup fails, bind
 * throws and names that ID. All fields are final and set once, so an instance always refers to the
 * views of the one tree it was bound from.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.restore.view.EnterRecoveryPhraseHintView;
import com.ralrator.mewwalletui.feature.restore.view.EnterRecoveryPhraseView;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class's fields.
 */
public final class FragmentEnterRecoveryPhraseBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CoordinatorLayout at construction, so the layout's
   * root element must be a CoordinatorLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout enterRecoveryPhraseAppBar;

  /**
   * There are 24 numbered EnterRecoveryPhraseView fields, declared in string order rather than
   * numeric order: 1, 10 to 19, 2, 20 to 24, then 3 to 9. The constructor and bind use the same
   * order, so code that needs positional order must go by the number in each name, not by where
   * the field appears.
   */
  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete1;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete10;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete11;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete12;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete13;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete14;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete15;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete16;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete17;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete18;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete19;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete2;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete20;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete21;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete22;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete23;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete24;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete3;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete4;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete5;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete6;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete7;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete8;

  @NonNull
  public final EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete9;

  /**
   * Set from the view with ID enter_recovery_phrase_auto_complete_container. Like every other
   * field, it is non-null whenever an instance exists, because bind returns before construction if
   * the lookup fails.
   */
  @NonNull
  public final LinearLayout enterRecoveryPhraseAutoCompleteContainer;

  @NonNull
  public final ImageView enterRecoveryPhraseBack;

  @NonNull
  public final LinearLayout enterRecoveryPhraseContentContainer;

  /**
   * Typed as MaterialCardView because bind casts to that type. A view with this ID but a different
   * class in the layout makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaterialCardView enterRecoveryPhraseErrorWrongContainer;

  /**
   * Holds the project's EnterRecoveryPhraseHintView found under
   * enter_recovery_phrase_hint_container; bind casts to this exact type, so the layout must
   * declare that class for this ID.
   */
  @NonNull
  public final EnterRecoveryPhraseHintView enterRecoveryPhraseHintContainer;

  /**
   * Holds the project's PrettyTextView found under enter_recovery_phrase_next, cast directly by
   * bind, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final PrettyTextView enterRecoveryPhraseNext;

  @NonNull
  public final NestedScrollView enterRecoveryPhraseScroll;

  @NonNull
  public final FrameLayout enterRecoveryPhraseToolbar;

  /**
   * Declared as plain View, and bind does no cast for it, so any view class in the layout with
   * this ID is accepted here.
   */
  @NonNull
  public final View enterRecoveryPhraseToolbarShadow;

  /**
   * Private so that bind is the only way in, which guarantees every argument has passed a null
   * check. Many parameters share the type EnterRecoveryPhraseView, so if this list and the
   * argument list in bind drift apart, the code still compiles but fields silently point at the
   * wrong input boxes; the two orders must change together.
   */
  private FragmentEnterRecoveryPhraseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout enterRecoveryPhraseAppBar,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete1,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete10,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete11,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete12,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete13,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete14,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete15,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete16,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete17,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete18,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete19,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete2,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete20,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete21,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete22,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete23,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete24,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete3,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete4,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete5,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete6,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete7,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete8,
      @NonNull EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete9,
      @NonNull LinearLayout enterRecoveryPhraseAutoCompleteContainer,
      @NonNull ImageView enterRecoveryPhraseBack,
      @NonNull LinearLayout enterRecoveryPhraseContentContainer,
      @NonNull MaterialCardView enterRecoveryPhraseErrorWrongContainer,
      @NonNull EnterRecoveryPhraseHintView enterRecoveryPhraseHintContainer,
      @NonNull PrettyTextView enterRecoveryPhraseNext,
      @NonNull NestedScrollView enterRecoveryPhraseScroll,
      @NonNull FrameLayout enterRecoveryPhraseToolbar, @NonNull View enterRecoveryPhraseToolbarShadow) {
    // Each assignment copies a reference to a live view, not a snapshot, so later changes made
    // through a field show up on screen in the bound tree.
    this.rootView = rootView;
    this.enterRecoveryPhraseAppBar = enterRecoveryPhraseAppBar;
    this.enterRecoveryPhraseAutoComplete1 = enterRecoveryPhraseAutoComplete1;
    this.enterRecoveryPhraseAutoComplete10 = enterRecoveryPhraseAutoComplete10;
    this.enterRecoveryPhraseAutoComplete11 = enterRecoveryPhraseAutoComplete11;
    this.enterRecoveryPhraseAutoComplete12 = enterRecoveryPhraseAutoComplete12;
    this.enterRecoveryPhraseAutoComplete13 = enterRecoveryPhraseAutoComplete13;
    this.enterRecoveryPhraseAutoComplete14 = enterRecoveryPhraseAutoComplete14;
    this.enterRecoveryPhraseAutoComplete15 = enterRecoveryPhraseAutoComplete15;
    this.enterRecoveryPhraseAutoComplete16 = enterRecoveryPhraseAutoComplete16;
    this.enterRecoveryPhraseAutoComplete17 = enterRecoveryPhraseAutoComplete17;
    this.enterRecoveryPhraseAutoComplete18 = enterRecoveryPhraseAutoComplete18;
    this.enterRecoveryPhraseAutoComplete19 = enterRecoveryPhraseAutoComplete19;
    this.enterRecoveryPhraseAutoComplete2 = enterRecoveryPhraseAutoComplete2;
    this.enterRecoveryPhraseAutoComplete20 = enterRecoveryPhraseAutoComplete20;
    this.enterRecoveryPhraseAutoComplete21 = enterRecoveryPhraseAutoComplete21;
    this.enterRecoveryPhraseAutoComplete22 = enterRecoveryPhraseAutoComplete22;
    this.enterRecoveryPhraseAutoComplete23 = enterRecoveryPhraseAutoComplete23;
    this.enterRecoveryPhraseAutoComplete24 = enterRecoveryPhraseAutoComplete24;
    this.enterRecoveryPhraseAutoComplete3 = enterRecoveryPhraseAutoComplete3;
    this.enterRecoveryPhraseAutoComplete4 = enterRecoveryPhraseAutoComplete4;
    this.enterRecoveryPhraseAutoComplete5 = enterRecoveryPhraseAutoComplete5;
    this.enterRecoveryPhraseAutoComplete6 = enterRecoveryPhraseAutoComplete6;
    this.enterRecoveryPhraseAutoComplete7 = enterRecoveryPhraseAutoComplete7;
    this.enterRecoveryPhraseAutoComplete8 = enterRecoveryPhraseAutoComplete8;
    this.enterRecoveryPhraseAutoComplete9 = enterRecoveryPhraseAutoComplete9;
    this.enterRecoveryPhraseAutoCompleteContainer = enterRecoveryPhraseAutoCompleteContainer;
    this.enterRecoveryPhraseBack = enterRecoveryPhraseBack;
    this.enterRecoveryPhraseContentContainer = enterRecoveryPhraseContentContainer;
    this.enterRecoveryPhraseErrorWrongContainer = enterRecoveryPhraseErrorWrongContainer;
    this.enterRecoveryPhraseHintContainer = enterRecoveryPhraseHintContainer;
    this.enterRecoveryPhraseNext = enterRecoveryPhraseNext;
    this.enterRecoveryPhraseScroll = enterRecoveryPhraseScroll;
    this.enterRecoveryPhraseToolbar = enterRecoveryPhraseToolbar;
    this.enterRecoveryPhraseToolbarShadow = enterRecoveryPhraseToolbarShadow;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
   * coordinator-specific calls without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params for the root
   * element against. Use the three-argument form when a parent container is known.
   */
  @NonNull
  public static FragmentEnterRecoveryPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView on it directly. With attachToParent false, parent may be null and is used only
   * by the inflater to build layout params for the root.
   */
  @NonNull
  public static FragmentEnterRecoveryPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater returns
    // the parent instead of the inflated root, and bind would then receive the wrong view.
    // Attaching by hand afterwards keeps root pointing at the layout's own top element.
    View root = inflater.inflate(R.layout.fragment_enter_recovery_phrase, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind then throws for a missing view, the partly usable
      // tree is already in the parent.
      parent.addView(root);
    }
    // All validation and construction is delegated to bind, so both inflate overloads fail in the
    // same way when the layout lacks a required view.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view containing all the required IDs below it,
   * since each lookup goes through ViewBindings.findChildViewById on rootView. It is also cast to
   * CoordinatorLayout when the instance is built.
   */
  @NonNull
  public static FragmentEnterRecoveryPhraseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    // Execution can only fall out of this block through a break, because the block ends with a
    // return. The two lines after it therefore run only on failure. For example, if
    // enter_recovery_phrase_back is absent, id holds that ID when the break fires, no later
    // lookups run, and the thrown message names that resource.
    missingId: {
      // The sequence of lookups decides which ID gets reported when several are missing: only the
      // first one in this order is named, so fixing one missing view may reveal the next on the
      // following run.
      id = R.id.enter_recovery_phrase_app_bar;
      // The cast runs before the null check. A view that exists under this ID but is not an
      // AppBarLayout throws ClassCastException here, while a null result passes the cast and
      // reaches the break.
      AppBarLayout enterRecoveryPhraseAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAppBar == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_1;
      // The numbered views are checked in the same string order as the fields: 1, then 10 to 19,
      // then 2, and so on. A layout missing both 2 and 15 reports 15 first.
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete1 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete1 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_10;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete10 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete10 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_11;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete11 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete11 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_12;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete12 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete12 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_13;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete13 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete13 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_14;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete14 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete14 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_15;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete15 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete15 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_16;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete16 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete16 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_17;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete17 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete17 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_18;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete18 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete18 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_19;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete19 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete19 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_2;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete2 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete2 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_20;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete20 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete20 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_21;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete21 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete21 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_22;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete22 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete22 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_23;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete23 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete23 == null) {
        break missingId;
      }

      // enter_recovery_phrase_auto_complete_24 is the highest number checked. If the layout holds
      // a 25th numbered view, no lookup here reaches it and no field exposes it.
      id = R.id.enter_recovery_phrase_auto_complete_24;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete24 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete24 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_3;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete3 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete3 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_4;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete4 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete4 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_5;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete5 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete5 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_6;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete6 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete6 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_7;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete7 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete7 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_8;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete8 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete8 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_auto_complete_9;
      EnterRecoveryPhraseView enterRecoveryPhraseAutoComplete9 = (EnterRecoveryPhraseView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoComplete9 == null) {
        break missingId;
      }

      // The container and the views after it are checked only once all 24 numbered views were
      // found, so their absence is reported only when the numbered views are complete.
      id = R.id.enter_recovery_phrase_auto_complete_container;
      LinearLayout enterRecoveryPhraseAutoCompleteContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseAutoCompleteContainer == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_back;
      ImageView enterRecoveryPhraseBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseBack == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_content_container;
      LinearLayout enterRecoveryPhraseContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseContentContainer == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_error_wrong_container;
      MaterialCardView enterRecoveryPhraseErrorWrongContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseErrorWrongContainer == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_hint_container;
      EnterRecoveryPhraseHintView enterRecoveryPhraseHintContainer = (EnterRecoveryPhraseHintView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseHintContainer == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_next;
      PrettyTextView enterRecoveryPhraseNext = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseNext == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_scroll;
      NestedScrollView enterRecoveryPhraseScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseScroll == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_toolbar;
      FrameLayout enterRecoveryPhraseToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseToolbar == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_toolbar_shadow;
      // No cast here, matching the plain View field, so only absence and not the view's class can
      // make this step fail.
      View enterRecoveryPhraseToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseToolbarShadow == null) {
        break missingId;
      }

      // Reaching this line means every local is non-null. The rootView cast is the last check, so
      // a non-CoordinatorLayout root is reported only after all child lookups succeed. The
      // argument order must match the constructor's parameter order exactly.
      return new FragmentEnterRecoveryPhraseBinding((CoordinatorLayout) rootView,
          enterRecoveryPhraseAppBar, enterRecoveryPhraseAutoComplete1,
          enterRecoveryPhraseAutoComplete10, enterRecoveryPhraseAutoComplete11,
          enterRecoveryPhraseAutoComplete12, enterRecoveryPhraseAutoComplete13,
          enterRecoveryPhraseAutoComplete14, enterRecoveryPhraseAutoComplete15,
          enterRecoveryPhraseAutoComplete16, enterRecoveryPhraseAutoComplete17,
          enterRecoveryPhraseAutoComplete18, enterRecoveryPhraseAutoComplete19,
          enterRecoveryPhraseAutoComplete2, enterRecoveryPhraseAutoComplete20,
          enterRecoveryPhraseAutoComplete21, enterRecoveryPhraseAutoComplete22,
          enterRecoveryPhraseAutoComplete23, enterRecoveryPhraseAutoComplete24,
          enterRecoveryPhraseAutoComplete3, enterRecoveryPhraseAutoComplete4,
          enterRecoveryPhraseAutoComplete5, enterRecoveryPhraseAutoComplete6,
          enterRecoveryPhraseAutoComplete7, enterRecoveryPhraseAutoComplete8,
          enterRecoveryPhraseAutoComplete9, enterRecoveryPhraseAutoCompleteContainer,
          enterRecoveryPhraseBack, enterRecoveryPhraseContentContainer,
          enterRecoveryPhraseErrorWrongContainer, enterRecoveryPhraseHintContainer,
          enterRecoveryPhraseNext, enterRecoveryPhraseScroll, enterRecoveryPhraseToolbar,
          enterRecoveryPhraseToolbarShadow);
    }
    // getResourceName turns the numeric ID kept in id into its full resource name, so the message
    // shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout missing a view fail right away with the resource name,
    // instead of leaving a field null to cause a failure later in code that touches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
