/*
 * Gives TradeHoldIntroFragment Hilt injection on top of the binding fragment base. Attaching
 * creates, once, a ContextWrapper tied to this fragment and a FragmentComponentManager. It then
 * casts the manager's component to TradeHoldIntroFragment_GeneratedInjector and injects the
 * subclass. The same wrapper is returned from getContext and used to clone the layout inflater,
 * and the default ViewModel factory is routed through Hilt with the base factory as fallback.
 * Injection must happen after the wrapper exists, and both onAttach overrides ensure this by
 * initialising the wrapper first.
 */
package com.ralrator.mewwalletui.feature.energy.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TradeHoldIntroFragment<T extends ViewBinding> extends BaseBindingActivityFragment<T>
    implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flips to true on the first inject, so the two attach overloads, which AndroidX can run back to
   * back, inject only once.
   */
  private boolean injected = false;

  public Hilt_TradeHoldIntroFragment() {
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInstance();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /** @return The singleton {@link FragmentComponentManager}. */
  public final FragmentComponentManager componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that two threads that both saw null create only one manager.
        // The volatile field makes the result visible to the other thread.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates an instance of {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper hiltFragmentContext = componentContext;
    // Allows a repeat attach only to the activity behind the existing wrapper. A retained fragment
    // moved to a new activity fails here with IllegalStateException.
    Preconditions.checkState(
        hiltFragmentContext == null
            || FragmentComponentManager.findActivity(hiltFragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super
          .getContext());
    }
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the wrapped context, so they can reach the fragment's
    // component instead of only the activity's.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /** Inject the Fragment when the Fragment is attached to an Activity. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((TradeHoldIntroFragment_GeneratedInjector) generatedComponent()).injectTradeHoldIntroFragment((
          TradeHoldIntroFragment) this);
    }
  }
}
