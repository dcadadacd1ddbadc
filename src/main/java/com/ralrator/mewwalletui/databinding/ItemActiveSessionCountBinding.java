/*
 * Binds the item_active_session_count layout, a FrameLayout root with one required TextView, so
 * callers set the count text through a field. inflate creates the tree and calls bind, which finds
 * the TextView by id and throws, naming that id, when it is absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrator.mewwalletui.R;

public final class ItemActiveSessionCountBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView countTv;

  private ItemActiveSessionCountBinding(FrameLayout rootView, TextView countTv) {
    this.rootView = rootView;
    this.countTv = countTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemActiveSessionCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActiveSessionCountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the explicit addView below attaches it only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_active_session_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActiveSessionCountBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ItemActiveSessionCountBinding((FrameLayout) rootView, countTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
