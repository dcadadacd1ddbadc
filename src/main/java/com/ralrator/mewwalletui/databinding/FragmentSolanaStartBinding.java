/*
 * Gives typed, ready-made references to the views of the fragment_solana_start layout. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up six required child
 * views by id and, only when every one is found, stores them with the root in a new instance whose
 * fields never change. The first id that cannot be found ends bind with a NullPointerException
 * naming it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.solana.view.ChatSupportButton;
import com.ralrator.mewwalletui.feature.solana.view.SolanaImportTab;
import com.ralrator.mewwalletui.feature.solana.view.SolanaSendTab;

public final class FragmentSolanaStartBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top view must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView sayThanksSurveyAstronautAnimation;

  @NonNull
  public final SolanaImportTab solanaStartImport;

  @NonNull
  public final LinearLayout solanaStartList;

  @NonNull
  public final SolanaSendTab solanaStartSend;

  @NonNull
  public final ChatSupportButton solanaStartSupport;

  @NonNull
  public final Toolbar solanaStartToolbar;

  private FragmentSolanaStartBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView sayThanksSurveyAstronautAnimation,
      @NonNull SolanaImportTab solanaStartImport, @NonNull LinearLayout solanaStartList,
      @NonNull SolanaSendTab solanaStartSend, @NonNull ChatSupportButton solanaStartSupport,
      @NonNull Toolbar solanaStartToolbar) {
    this.rootView = rootView;
    this.sayThanksSurveyAstronautAnimation = sayThanksSurveyAstronautAnimation;
    this.solanaStartImport = solanaStartImport;
    this.solanaStartList = solanaStartList;
    this.solanaStartSend = solanaStartSend;
    this.solanaStartSupport = solanaStartSupport;
    this.solanaStartToolbar = solanaStartToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolanaStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolanaStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the returned view is the layout root and not the parent;
    // attaching, when asked, is done by hand afterwards, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_solana_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolanaStartBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id in id before searching, so breaking out of this labeled block
    // leaves id holding the view that was missing; lookups run in a fixed order and stop at the
    // first miss.
    missingId: {
      id = R.id.say_thanks_survey_astronaut_animation;
      LottieAnimationView sayThanksSurveyAstronautAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (sayThanksSurveyAstronautAnimation == null) {
        break missingId;
      }

      id = R.id.solana_start_import;
      SolanaImportTab solanaStartImport = (SolanaImportTab) ViewBindings.findChildViewById(rootView, id);
      if (solanaStartImport == null) {
        break missingId;
      }

      id = R.id.solana_start_list;
      LinearLayout solanaStartList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (solanaStartList == null) {
        break missingId;
      }

      id = R.id.solana_start_send;
      SolanaSendTab solanaStartSend = (SolanaSendTab) ViewBindings.findChildViewById(rootView, id);
      if (solanaStartSend == null) {
        break missingId;
      }

      id = R.id.solana_start_support;
      ChatSupportButton solanaStartSupport = (ChatSupportButton) ViewBindings.findChildViewById(rootView, id);
      if (solanaStartSupport == null) {
        break missingId;
      }

      id = R.id.solana_start_toolbar;
      Toolbar solanaStartToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (solanaStartToolbar == null) {
        break missingId;
      }

      return new FragmentSolanaStartBinding((LinearLayout) rootView, sayThanksSurveyAstronautAnimation,
          solanaStartImport, solanaStartList, solanaStartSend, solanaStartSupport,
          solanaStartToolbar);
    }
    // Example: if solana_start_import is absent, the remaining four lookups are skipped, id still
    // holds R.id.solana_start_import, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
