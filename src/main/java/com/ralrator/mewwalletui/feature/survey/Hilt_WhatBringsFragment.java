/*
 * Connects WhatBringsFragment to Hilt so that its fields are filled in before use. When the
 * fragment attaches, it wraps the host context so that component lookups resolve to this fragment,
 * then injects its fields once through WhatBringsFragment_GeneratedInjector. The component manager
 * is created lazily and shared by generatedComponent and inject. getContext returns the wrapped
 * context instead of the raw one. The wrapper must exist before inject runs, which is why both
 * onAttach overloads build it first.
 */
package com.ralrator.mewwalletui.feature.survey;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment;

public abstract class Hilt_WhatBringsFragment<T extends ViewBinding> extends BaseBindingActivityFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach, or until getContext is called while the fragment has a
     * host; after that it is reused for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked first check in lazyComponentManager sees a fully built manager or
     * null, never a half-published one.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context's flag; when false, getContext returns null for a detached
     * fragment instead of handing out the wrapper.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject idempotent, because both onAttach overloads call it and both can run during one
     * attachment.
     */
    private boolean injected = false;

    public Hilt_WhatBringsFragment() {
    }

    public GeneratedComponentManager<Object> componentManager() {
        return lazyComponentManager();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so a later attach keeps the old one;
        // onAttach(Activity) therefore checks that the wrapper still belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled and no host, this returns null. With it disabled, a detached
        // fragment still gets the previously built wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's, so that view models registered with Hilt are built
        // with injected dependencies and others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under the lock stops two threads from creating separate managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean differentContext = false;
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one. This fails fast in that case instead of injecting with the wrong component.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            differentContext = true;
        }
        Preconditions.checkState(!differentContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped around this fragment, so Hilt-aware views inflated in
        // its layout resolve their component through the fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        // The flag is set before injecting, so a re-entrant call skips. The casts require the
        // component to implement the injector interface and this object to be a
        // WhatBringsFragment.
        if (!this.injected) {
            this.injected = true;
            ((WhatBringsFragment_GeneratedInjector) generatedComponent()).injectWhatBringsFragment((WhatBringsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Same steps as the Activity overload but without the retained-fragment check; the
        // injected flag stops a second injection if both overloads run.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
