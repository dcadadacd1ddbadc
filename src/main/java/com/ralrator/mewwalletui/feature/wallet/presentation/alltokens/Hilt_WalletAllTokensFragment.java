/*
 * Gives the fragment a Hilt component context and injects its dependencies once it attaches.
 * Either onAttach overload wraps the parent context through FragmentComponentManager and then
 * calls inject, which the injected flag limits to a single run. getContext and onGetLayoutInflater
 * hand out the wrapped context, so views inflated here can reach the fragment's component. The
 * component manager is created lazily under a lock and backs generatedComponent.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
/**
 * Wires Hilt injection into the fragment. inject() casts this to WalletAllTokensFragment, so only
 * WalletAllTokensFragment may extend it.
 */
public abstract class Hilt_WalletAllTokensFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_WalletAllTokensFragment() {
  }

  private void initializeComponentContext() {
    // The wrapper is built once; later calls, including those from getContext, reuse it.
    if(this.componentContext == null) {
      Context parentContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      // When this flag is true, getContext skips its null check and goes on to build or return the
      // wrapper.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // A repeated attach must come from the same activity the wrapper already holds; a different
    // activity fails this check.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no parent context and the fix enabled, this returns null instead of building a wrapper
    // around a missing context.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WalletAllTokensFragment_GeneratedInjector) this.generatedComponent()).injectWalletAllTokensFragment((WalletAllTokensFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models from the default factory come from Hilt's factory, with the superclass factory
    // passed in as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component wrapper, so the views it inflates see this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The volatile field and the lock make concurrent first calls create only one manager.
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
