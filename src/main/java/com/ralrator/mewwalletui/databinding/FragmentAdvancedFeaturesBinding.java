/*
 * Wraps the fragment_advanced_features layout, whose root is a LinearLayout holding a
 * MewButtonView, a RecyclerView and a Toolbar. The two inflate overloads create the view tree and
 * pass its root to bind, which can also be called on a view inflated elsewhere. bind resolves each
 * child by id and either returns a binding holding all three or throws naming the first missing
 * id, so no binding has a null field.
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
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class FragmentAdvancedFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView advancedFeaturesButton;

  @NonNull
  public final RecyclerView advancedFeaturesContainer;

  @NonNull
  public final Toolbar advancedFeaturesToolbar;

  private FragmentAdvancedFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView advancedFeaturesButton,
      @NonNull RecyclerView advancedFeaturesContainer,
      @NonNull Toolbar advancedFeaturesToolbar) {
    this.rootView = rootView;
    this.advancedFeaturesButton = advancedFeaturesButton;
    this.advancedFeaturesContainer = advancedFeaturesContainer;
    this.advancedFeaturesToolbar = advancedFeaturesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the three-argument method's rules on parent
    // do not come into play.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_advanced_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run button, container, toolbar; if more than one view is absent, only the first
    // one's id reaches the message.
    missingId: {
      id = R.id.advanced_features_button;
      MewButtonView advancedFeaturesButton = ViewBindings.findChildViewById(rootView, id);
      if (advancedFeaturesButton == null) {
        break missingId;
      }

      id = R.id.advanced_features_container;
      RecyclerView advancedFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.advanced_features_toolbar;
      Toolbar advancedFeaturesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (advancedFeaturesToolbar == null) {
        break missingId;
      }

      return new FragmentAdvancedFeaturesBinding((LinearLayout) rootView, advancedFeaturesButton,
          advancedFeaturesContainer, advancedFeaturesToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
