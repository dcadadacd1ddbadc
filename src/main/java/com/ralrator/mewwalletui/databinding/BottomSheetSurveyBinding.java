/*
 * Gives typed access to the survey bottom sheet's animation, two text views and button. inflate
 * creates the layout and passes its root to bind. bind checks the four IDs in order and throws on
 * the first one that is absent, so every returned binding holds four non-null views.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetSurveyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This field and the three that follow are filled only by bind after their lookups succeed, so
   * none of them is ever null.
   */
  public final LottieAnimationView surveyAstronautAnimation;

  public final PrettyTextView surveyDontShow;

  public final MewButtonView surveyGoTo;

  public final PrettyTextView surveyLater;

  private BottomSheetSurveyBinding(LinearLayout rootView,
      LottieAnimationView surveyAstronautAnimation, PrettyTextView surveyDontShow,
      MewButtonView surveyGoTo, PrettyTextView surveyLater) {
    this.rootView = rootView;
    this.surveyAstronautAnimation = surveyAstronautAnimation;
    this.surveyDontShow = surveyDontShow;
    this.surveyGoTo = surveyGoTo;
    this.surveyLater = surveyLater;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is left unattached.
   */
  public static BottomSheetSurveyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSurveyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build matching LayoutParams during inflation. Adding the view is done
    // by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSurveyBinding bind(View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id unchanged, so the error names that view. For
    // example, if the animation is found but survey_dont_show is not, id holds
    // R.id.survey_dont_show and survey_go_to and survey_later are never looked up.
    missingId: {
      id = R.id.survey_astronaut_animation;
      // A view with this ID that is not a LottieAnimationView throws ClassCastException rather
      // than being reported as missing.
      LottieAnimationView surveyAstronautAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (surveyAstronautAnimation == null) {
        break missingId;
      }

      id = R.id.survey_dont_show;
      PrettyTextView surveyDontShow = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (surveyDontShow == null) {
        break missingId;
      }

      id = R.id.survey_go_to;
      MewButtonView surveyGoTo = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (surveyGoTo == null) {
        break missingId;
      }

      id = R.id.survey_later;
      PrettyTextView surveyLater = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (surveyLater == null) {
        break missingId;
      }

      return new BottomSheetSurveyBinding((LinearLayout) rootView, surveyAstronautAnimation,
          surveyDontShow, surveyGoTo, surveyLater);
    }
    // getResourceName gives a readable name such as package:id/survey_dont_show for the message.
    // If the resources do not contain the ID, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
