/*
 * Exposes the views of the fragment_education_center layout, whose root is a NestedScrollView, as
 * typed final fields. Either inflate overload builds the layout and passes its root to bind, which
 * checks five children by id and then wraps them with the root. One field, educationCenterScroll,
 * is the root itself rather than a child, so it needs no lookup and cannot cause the missing-view
 * error. A missing child makes bind throw NullPointerException naming the first absent id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrator.mewwalletui.R;

public final class FragmentEducationCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView educationCenterComics;

  @NonNull
  public final CardView educationCenterKnowledgeBase;

  @NonNull
  public final RecyclerView educationCenterList;

  @NonNull
  public final CardView educationCenterMewtopia;

  @NonNull
  public final ViewPager educationCenterSafetyTipsPager;

  /**
   * Same object as rootView and as the result of getRoot(); bind fills it from the root itself
   * instead of searching for it.
   */
  @NonNull
  public final NestedScrollView educationCenterScroll;

  private FragmentEducationCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView educationCenterComics, @NonNull CardView educationCenterKnowledgeBase,
      @NonNull RecyclerView educationCenterList, @NonNull CardView educationCenterMewtopia,
      @NonNull ViewPager educationCenterSafetyTipsPager,
      @NonNull NestedScrollView educationCenterScroll) {
    this.rootView = rootView;
    this.educationCenterComics = educationCenterComics;
    this.educationCenterKnowledgeBase = educationCenterKnowledgeBase;
    this.educationCenterList = educationCenterList;
    this.educationCenterMewtopia = educationCenterMewtopia;
    this.educationCenterSafetyTipsPager = educationCenterSafetyTipsPager;
    this.educationCenterScroll = educationCenterScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root's layout params are built for that parent
    // type; attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_education_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationCenterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.education_center_comics;
      CardView educationCenterComics = ViewBindings.findChildViewById(rootView, id);
      if (educationCenterComics == null) {
        break missingId;
      }

      id = R.id.education_center_knowledge_base;
      CardView educationCenterKnowledgeBase = ViewBindings.findChildViewById(rootView, id);
      if (educationCenterKnowledgeBase == null) {
        break missingId;
      }

      id = R.id.education_center_list;
      // A lookup that finds a view of a class other than RecyclerView throws ClassCastException
      // from the generic return, not the missing-view NullPointerException.
      RecyclerView educationCenterList = ViewBindings.findChildViewById(rootView, id);
      if (educationCenterList == null) {
        break missingId;
      }

      id = R.id.education_center_mewtopia;
      CardView educationCenterMewtopia = ViewBindings.findChildViewById(rootView, id);
      if (educationCenterMewtopia == null) {
        break missingId;
      }

      id = R.id.education_center_safety_tips_pager;
      ViewPager educationCenterSafetyTipsPager = ViewBindings.findChildViewById(rootView, id);
      if (educationCenterSafetyTipsPager == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step sets no id and cannot break out;
      // it throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView educationCenterScroll = (NestedScrollView) rootView;

      return new FragmentEducationCenterBinding((NestedScrollView) rootView,
          educationCenterComics, educationCenterKnowledgeBase, educationCenterList,
          educationCenterMewtopia, educationCenterSafetyTipsPager, educationCenterScroll);
    }
    // Reached only by a break, so id is the last one assigned. With comics and knowledge base
    // found but the list missing, it names education_center_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
