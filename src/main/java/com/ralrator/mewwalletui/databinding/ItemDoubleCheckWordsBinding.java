/*
 * Gives typed references to the two text views of the item_double_check_words layout. The inflate
 * overloads build the tree and hand it to bind, which requires both views to exist before creating
 * the binding through the private constructor.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemDoubleCheckWordsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PrettyTextView listItemDoubleCheckWordNumber;

  public final PrettyTextView listItemDoubleCheckWordText;

  public static ItemDoubleCheckWordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDoubleCheckWordsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is attached by addView below
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_double_check_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemDoubleCheckWordsBinding(ConstraintLayout rootView,
      PrettyTextView listItemDoubleCheckWordNumber, PrettyTextView listItemDoubleCheckWordText) {
    this.rootView = rootView;
    this.listItemDoubleCheckWordNumber = listItemDoubleCheckWordNumber;
    this.listItemDoubleCheckWordText = listItemDoubleCheckWordText;
  }

  public static ItemDoubleCheckWordsBinding bind(View rootView) {
    int id;
    // Lookup order decides which ID is reported. If both views are absent, only
    // list_item_double_check_word_number is named, because the first break leaves the block before
    // the second lookup.
    missingId: {
      id = R.id.list_item_double_check_word_number;
      PrettyTextView listItemDoubleCheckWordNumber = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemDoubleCheckWordNumber == null) {
        break missingId;
      }

      id = R.id.list_item_double_check_word_text;
      PrettyTextView listItemDoubleCheckWordText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemDoubleCheckWordText == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of any other class throws
      // ClassCastException here, even though both children were found.
      return new ItemDoubleCheckWordsBinding((ConstraintLayout) rootView,
          listItemDoubleCheckWordNumber, listItemDoubleCheckWordText);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
