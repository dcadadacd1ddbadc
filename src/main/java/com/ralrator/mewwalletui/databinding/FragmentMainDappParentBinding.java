/*
 * Wraps the fragment_main_dapp_parent layout, whose root FrameLayout is also its only bound view.
 * bind does no child lookups; it uses the root as the fragments container, so both fields hold the
 * same object.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrator.mewwalletui.R;

public final class FragmentMainDappParentBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, since bind passes the root for both.
   */
  public final FrameLayout mainDappFragmentsContainer;

  private FragmentMainDappParentBinding(FrameLayout rootView,
      FrameLayout mainDappFragmentsContainer) {
    this.rootView = rootView;
    this.mainDappFragmentsContainer = mainDappFragmentsContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMainDappParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainDappParentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_dapp_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainDappParentBinding bind(View rootView) {
    // Checked explicitly because no child lookup runs that would otherwise surface a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout mainDappFragmentsContainer = (FrameLayout) rootView;

    return new FragmentMainDappParentBinding((FrameLayout) rootView, mainDappFragmentsContainer);
  }
}
