/*
 * Binds the bottom_sheet_swap_question layout to a FrameLayout root and thirteen typed children,
 * including two LottieAnimationView, two NestedScrollView, two MaterialCardView, an
 * AppCompatEditText and a MewButtonView. The inflate overloads produce the view tree and delegate
 * to bind. bind resolves the thirteen ids one by one in alphabetical order of field name. It calls
 * the private constructor only when none are absent, so a live binding always has every field set.
 * The first absent id stops the sequence, and its resource name goes into a NullPointerException
 * rather than a null field or null return.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetSwapQuestionBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to FrameLayout in bind; getRoot returns this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView bestOfferImpactWarningText;

  @NonNull
  public final LottieAnimationView swapQuestionAnimation;

  @NonNull
  public final PrettyTextView swapQuestionBubble;

  @NonNull
  public final ImageView swapQuestionClose;

  /**
   * Found by its own id, separately from swapQuestionFinish. The two NestedScrollView fields are
   * distinct views even though they share a type.
   */
  @NonNull
  public final NestedScrollView swapQuestionContainer;

  @NonNull
  public final NestedScrollView swapQuestionFinish;

  @NonNull
  public final ConstraintLayout swapQuestionHeader;

  @NonNull
  public final MaterialCardView swapQuestionNo;

  @NonNull
  public final LinearLayout swapQuestionSelectors;

  @NonNull
  public final MewButtonView swapQuestionSubmit;

  /**
   * Typed as AppCompatEditText, so the view under swap_question_text must be that class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatEditText swapQuestionText;

  @NonNull
  public final LottieAnimationView swapQuestionThanksAnimation;

  @NonNull
  public final MaterialCardView swapQuestionYes;

  private BottomSheetSwapQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView bestOfferImpactWarningText,
      @NonNull LottieAnimationView swapQuestionAnimation, @NonNull PrettyTextView swapQuestionBubble,
      @NonNull ImageView swapQuestionClose, @NonNull NestedScrollView swapQuestionContainer,
      @NonNull NestedScrollView swapQuestionFinish, @NonNull ConstraintLayout swapQuestionHeader,
      @NonNull MaterialCardView swapQuestionNo, @NonNull LinearLayout swapQuestionSelectors,
      @NonNull MewButtonView swapQuestionSubmit, @NonNull AppCompatEditText swapQuestionText,
      @NonNull LottieAnimationView swapQuestionThanksAnimation,
      @NonNull MaterialCardView swapQuestionYes) {
    this.rootView = rootView;
    this.bestOfferImpactWarningText = bestOfferImpactWarningText;
    this.swapQuestionAnimation = swapQuestionAnimation;
    this.swapQuestionBubble = swapQuestionBubble;
    this.swapQuestionClose = swapQuestionClose;
    this.swapQuestionContainer = swapQuestionContainer;
    this.swapQuestionFinish = swapQuestionFinish;
    this.swapQuestionHeader = swapQuestionHeader;
    this.swapQuestionNo = swapQuestionNo;
    this.swapQuestionSelectors = swapQuestionSelectors;
    this.swapQuestionSubmit = swapQuestionSubmit;
    this.swapQuestionText = swapQuestionText;
    this.swapQuestionThanksAnimation = swapQuestionThanksAnimation;
    this.swapQuestionYes = swapQuestionYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSwapQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached and without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwapQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false here. Attaching is handled by addView below,
    // so bind always receives the layout's own root rather than the parent the inflater would
    // otherwise return.
    View root = inflater.inflate(R.layout.bottom_sheet_swap_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwapQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All thirteen lookups live inside this labeled block. A null at any step breaks out to the
    // failure lines after it, and the return at the end is reached only when every view was found.
    missingId: {
      id = R.id.best_offer_impact_warning_text;
      // findChildViewById searches each child of rootView in turn and returns the first match, so
      // rootView itself is never matched. A non-ViewGroup root fails here on the first id, and a
      // duplicated id resolves to the copy under the earliest child.
      PrettyTextView bestOfferImpactWarningText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferImpactWarningText == null) {
        break missingId;
      }

      id = R.id.swap_question_animation;
      LottieAnimationView swapQuestionAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionAnimation == null) {
        break missingId;
      }

      id = R.id.swap_question_bubble;
      PrettyTextView swapQuestionBubble = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionBubble == null) {
        break missingId;
      }

      id = R.id.swap_question_close;
      ImageView swapQuestionClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionClose == null) {
        break missingId;
      }

      id = R.id.swap_question_container;
      NestedScrollView swapQuestionContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionContainer == null) {
        break missingId;
      }

      id = R.id.swap_question_finish;
      NestedScrollView swapQuestionFinish = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionFinish == null) {
        break missingId;
      }

      id = R.id.swap_question_header;
      // If the view under this id is not a ConstraintLayout, the explicit cast throws
      // ClassCastException instead of breaking to the error path.
      ConstraintLayout swapQuestionHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionHeader == null) {
        break missingId;
      }

      id = R.id.swap_question_no;
      MaterialCardView swapQuestionNo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionNo == null) {
        break missingId;
      }

      id = R.id.swap_question_selectors;
      LinearLayout swapQuestionSelectors = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionSelectors == null) {
        break missingId;
      }

      id = R.id.swap_question_submit;
      MewButtonView swapQuestionSubmit = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionSubmit == null) {
        break missingId;
      }

      id = R.id.swap_question_text;
      // A non-null result means only that an AppCompatEditText was found; this lookup does not
      // check its contents.
      AppCompatEditText swapQuestionText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionText == null) {
        break missingId;
      }

      id = R.id.swap_question_thanks_animation;
      LottieAnimationView swapQuestionThanksAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionThanksAnimation == null) {
        break missingId;
      }

      id = R.id.swap_question_yes;
      MaterialCardView swapQuestionYes = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (swapQuestionYes == null) {
        break missingId;
      }

      // The cast to FrameLayout requires the layout's top view to be a FrameLayout or a subclass.
      return new BottomSheetSwapQuestionBinding((FrameLayout) rootView, bestOfferImpactWarningText,
          swapQuestionAnimation, swapQuestionBubble, swapQuestionClose, swapQuestionContainer,
          swapQuestionFinish, swapQuestionHeader, swapQuestionNo, swapQuestionSelectors,
          swapQuestionSubmit, swapQuestionText, swapQuestionThanksAnimation, swapQuestionYes);
    }
    // id is left at the lookup that failed. For example, if swap_question_header is absent, the
    // eight lookups before it succeed, id holds R.id.swap_question_header, and the message reads
    // "Missing required view with ID: " followed by the package:id/swap_question_header name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
