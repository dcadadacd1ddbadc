/*
 * Binds the fragment_double_check layout, a LinearLayout root holding a RecyclerView, a
 * PrettyTextView and a Toolbar. inflate builds the tree, adds it to parent when asked, and calls
 * bind. bind finds the three children by ID and throws a NullPointerException naming the first one
 * absent, so a returned binding always has all four references set.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDoubleCheckBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView doubleCheckList;

  @NonNull public final PrettyTextView doubleCheckText;

  @NonNull public final Toolbar doubleCheckToolbar;

  private FragmentDoubleCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView doubleCheckList, @NonNull PrettyTextView doubleCheckText,
      @NonNull Toolbar doubleCheckToolbar) {
    this.rootView = rootView;
    this.doubleCheckList = doubleCheckList;
    this.doubleCheckText = doubleCheckText;
    this.doubleCheckToolbar = doubleCheckToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root, and the add below happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_double_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleCheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported.
    int id;
    // Lookups run list, then text, then toolbar. If text and toolbar are both missing, id holds
    // R.id.double_check_text at the break, and only that name is reported.
    missingId: {
      id = R.id.double_check_list;
      RecyclerView doubleCheckList = ViewBindings.findChildViewById(rootView, id);
      if (doubleCheckList == null) {
        break missingId;
      }

      id = R.id.double_check_text;
      PrettyTextView doubleCheckText = ViewBindings.findChildViewById(rootView, id);
      if (doubleCheckText == null) {
        break missingId;
      }

      id = R.id.double_check_toolbar;
      // This is the androidx.appcompat Toolbar, so a layout that declares the framework
      // android.widget.Toolbar for this ID fails here with a ClassCastException.
      Toolbar doubleCheckToolbar = ViewBindings.findChildViewById(rootView, id);
      if (doubleCheckToolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws a ClassCastException
      // after all three lookups have passed.
      return new FragmentDoubleCheckBinding((LinearLayout) rootView, doubleCheckList,
          doubleCheckText, doubleCheckToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
