package com.ralrator.mewwalletui.feature.wallet.presentation;

import Hd.f_2;
import Hd.h_2;

import U4.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i2_2;
import com.ralrator.mewwalletui.feature.main.fragment.BaseMainChildFragment;

/**
 * Wires Hilt injection into the fragment. inject() casts this to WalletFragment, so only
 * WalletFragment may extend it.
 */
abstract class Hilt_WalletFragment<T extends a_2> extends BaseMainChildFragment<T> implements Kd.b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_WalletFragment() {
  }

  /**
   * The wrapper is created once and then reused. Later calls keep the first wrapper and the first
   * flag value.
   */
  private void initializeComponentContext() {
    if(this.componentContext == null) {
      Context parentContext = super.getContext();
      this.componentContext = new h_2(parentContext, this);
      this.disableGetContextFix = Dd.a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = this.componentContext;
    // Fails if a wrapper already exists for a different activity; retained fragments cannot be
    // attached again elsewhere.
    i2_2.k(wrappedActivityContext == null || f_2.b(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When there is no parent context, returns null unless the flag read at first initialization
    // says otherwise.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  public void inject() {
    // Guards against injecting twice, since both onAttach overloads call inject().
    if (!injected) {
      injected = true;
      ((WalletFragment_GeneratedInjector) this.generatedComponent()).injectWalletFragment((WalletFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gd.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters from this fragment get a context wrapped the same way as the one getContext()
    // returns.
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  public Kd.b_2 componentManager() {
    return fragmentComponentManager();
  }

  public final f_2 fragmentComponentManager() {
    // Double-checked locking. Because componentManager is volatile, the unlocked first read sees
    // only a fully built object.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
      }
    }
    return componentManager;
  }
}
