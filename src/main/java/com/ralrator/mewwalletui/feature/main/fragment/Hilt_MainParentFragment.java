/*
 * Base fragment that attaches a Hilt fragment component to MainParentFragment and injects its
 * fields. The component manager is created lazily under double-checked locking. getContext and
 * onGetLayoutInflater hand out context wrappers tied to this fragment. Both onAttach overloads
 * build the wrapper first and then call inject, which injects at most once per instance through
 * the MainParentFragment_GeneratedInjector cast.
 */
package com.ralrator.mewwalletui.feature.main.fragment;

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

public abstract class Hilt_MainParentFragment<T extends ViewBinding> extends
        BaseBindingActivityFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked null check in componentManager sees a fully built instance
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Captured together with componentContext on first use and never re-read afterwards.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_MainParentFragment() {
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Once the fragment has no host context, null is returned unless the fix flag is disabled,
        // in which case the cached wrapper is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this clone get a context wrapper bound to this fragment rather than
        // the plain host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a re-entrant call during injection does
            // not inject twice.
            injected = true;
            ((MainParentFragment_GeneratedInjector) generatedComponent())
                    .injectMainParentFragment((MainParentFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stays true on the first attach. It turns false only when a wrapper already exists and
        // FragmentComponentManager.b of it differs from the given activity.
        boolean sameContext = true;
        ContextWrapper contextWrapper = componentContext;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        // Throws when the same fragment instance is attached to a second activity after its
        // wrapper was built, because the wrapper stays bound to the first one.
        Preconditions.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models requested from this fragment go through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
