/*
 * Binds one FAQ row: a LinearLayout root with a question container, question text, arrow icon,
 * answer text and a divider. The inflate overloads build the layout and pass it to bind. bind
 * looks up five ids in field-name order and stops at the first one missing, throwing a
 * NullPointerException that names it. Otherwise it stores all views in final fields for callers to
 * read.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMarketCollectionFaqRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqAnswer;

  @NonNull
  public final ImageView faqArrow;

  /**
   * Typed as plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View faqDivider;

  @NonNull
  public final TextView faqQuestion;

  @NonNull
  public final LinearLayout faqQuestionContainer;

  private ItemMarketCollectionFaqRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faqAnswer, @NonNull ImageView faqArrow, @NonNull View faqDivider,
      @NonNull TextView faqQuestion, @NonNull LinearLayout faqQuestionContainer) {
    this.rootView = rootView;
    this.faqAnswer = faqAnswer;
    this.faqArrow = faqArrow;
    this.faqDivider = faqDivider;
    this.faqQuestion = faqQuestion;
    this.faqQuestionContainer = faqQuestionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketCollectionFaqRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketCollectionFaqRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's LinearLayout is returned rather than the parent; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_collection_faq_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if a found view
   * or the root does not match its declared class.
   */
  @NonNull
  public static ItemMarketCollectionFaqRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.faq_answer;
      TextView faqAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faqAnswer == null) {
        break missingId;
      }

      id = R.id.faq_arrow;
      ImageView faqArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faqArrow == null) {
        break missingId;
      }

      id = R.id.faq_divider;
      // No cast is applied, so this lookup can fail only by the id being absent, never by a class
      // mismatch.
      View faqDivider = ViewBindings.findChildViewById(rootView, id);
      if (faqDivider == null) {
        break missingId;
      }

      id = R.id.faq_question;
      TextView faqQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faqQuestion == null) {
        break missingId;
      }

      id = R.id.faq_question_container;
      LinearLayout faqQuestionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (faqQuestionContainer == null) {
        break missingId;
      }

      // The root is cast last, after all five lookups succeed; any other root class throws
      // ClassCastException here.
      return new ItemMarketCollectionFaqRowBinding((LinearLayout) rootView, faqAnswer, faqArrow,
          faqDivider, faqQuestion, faqQuestionContainer);
    }
    // Reached only by a break, with id still holding the lookup that failed, for example
    // R.id.faq_arrow if the answer was found but the arrow was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
