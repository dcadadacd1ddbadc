/*
 * Adds Hilt injection to a binding fragment base used by EnergyScreenFragment. On attach it wraps
 * the host context in a component-aware ContextWrapper, lazily creates a single
 * FragmentComponentManager, and injects the subclass through that manager's component. getContext
 * and onGetLayoutInflater hand out the wrapper so that lookups and inflated views resolve against
 * the fragment's component. The default ViewModel factory is wrapped so that Hilt view models can
 * be built. The wrapper and the injected flag are set once per instance and never cleared.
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

public abstract class Hilt_EnergyScreenFragment<T extends ViewBinding> extends BaseBindingActivityFragment<T>
    implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EnergyScreenFragment() {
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
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    // The wrapper from the first attach is kept, so a later attach must be to the same activity.
    // Otherwise checkState throws IllegalStateException, rather than leave the fragment holding
    // the old activity's context.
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
    // A detached fragment reports null unless the flag read from the host disables this. In that
    // case the wrapper from an earlier attach is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
    // AndroidX's onAttach(Context) calls onAttach(Activity) for activity hosts, so both overrides
    // can reach here during one attach; the flag makes the second call do nothing.
    if (!injected) {
      injected = true;
      ((EnergyScreenFragment_GeneratedInjector) generatedComponent()).injectEnergyScreenFragment((
          EnergyScreenFragment) this);
    }
  }
}
