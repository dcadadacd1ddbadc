/*
 * Binds the bottom_sheet_say_thanks_survey layout, with a LinearLayout root, to typed fields for
 * its animation, text, close image, button and report text. Either inflate overload builds the
 * view tree and delegates to bind. bind resolves each child by ID in a fixed order and stops at
 * the first one absent. On success all five views and the root go into one binding. On failure no
 * binding is made and a NullPointerException names the missing view.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetSayThanksSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView sayThanksSurveyAstronautAnimation;

  @NonNull
  public final PrettyTextView sayThanksSurveyAstronautText;

  @NonNull
  public final ImageView sayThanksSurveyClose;

  @NonNull
  public final MewButtonView sayThanksSurveyGoTo;

  @NonNull
  public final PrettyTextView sayThanksSurveyReport;

  private BottomSheetSayThanksSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView sayThanksSurveyAstronautAnimation,
      @NonNull PrettyTextView sayThanksSurveyAstronautText,
      @NonNull ImageView sayThanksSurveyClose, @NonNull MewButtonView sayThanksSurveyGoTo,
      @NonNull PrettyTextView sayThanksSurveyReport) {
    this.rootView = rootView;
    this.sayThanksSurveyAstronautAnimation = sayThanksSurveyAstronautAnimation;
    this.sayThanksSurveyAstronautText = sayThanksSurveyAstronautText;
    this.sayThanksSurveyClose = sayThanksSurveyClose;
    this.sayThanksSurveyGoTo = sayThanksSurveyGoTo;
    this.sayThanksSurveyReport = sayThanksSurveyReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSayThanksSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent and no attachment, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSayThanksSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens below. A null parent
    // together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_say_thanks_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSayThanksSurveyBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so after a break it points at the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent, only the first one in this
      // sequence is reported; for example, a layout lacking both the close image and the report
      // text reports the close image.
      id = R.id.say_thanks_survey_astronaut_animation;
      LottieAnimationView sayThanksSurveyAstronautAnimation = ViewBindings.findChildViewById(rootView, id);
      if (sayThanksSurveyAstronautAnimation == null) {
        break missingId;
      }

      id = R.id.say_thanks_survey_astronaut_text;
      PrettyTextView sayThanksSurveyAstronautText = ViewBindings.findChildViewById(rootView, id);
      if (sayThanksSurveyAstronautText == null) {
        break missingId;
      }

      id = R.id.say_thanks_survey_close;
      ImageView sayThanksSurveyClose = ViewBindings.findChildViewById(rootView, id);
      if (sayThanksSurveyClose == null) {
        break missingId;
      }

      id = R.id.say_thanks_survey_go_to;
      MewButtonView sayThanksSurveyGoTo = ViewBindings.findChildViewById(rootView, id);
      if (sayThanksSurveyGoTo == null) {
        break missingId;
      }

      id = R.id.say_thanks_survey_report;
      PrettyTextView sayThanksSurveyReport = ViewBindings.findChildViewById(rootView, id);
      if (sayThanksSurveyReport == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, otherwise a ClassCastException is thrown
      // after all five lookups succeeded.
      return new BottomSheetSayThanksSurveyBinding((LinearLayout) rootView,
          sayThanksSurveyAstronautAnimation, sayThanksSurveyAstronautText, sayThanksSurveyClose,
          sayThanksSurveyGoTo, sayThanksSurveyReport);
    }
    // Only the break path reaches here; getResourceName gives the full resource name, not the bare
    // integer, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
