/*
 * Gives a DarkEnergyIntroFragment its dependency component and fills its members on attach. Either
 * attach callback builds a component-aware wrapper around the host context once, then calls
 * inject. inject casts the component to DarkEnergyIntroFragment_GeneratedInjector and passes in
 * the fragment, so the subclass must be a DarkEnergyIntroFragment. The component manager is made
 * lazily under a lock, and getContext and the inflater return wrappers bound to this fragment.
 * View models are built through Hilt's fragment factory.
 */
package com.ralrator.mewwalletui.feature.energy.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

import dagger.hilt.internal.Preconditions;
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment;

public abstract class Hilt_DarkEnergyIntroFragment<T extends ViewBinding> extends BaseBindingActivityFragment<T> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that a thread taking the lock-free path in getComponentManager never sees a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that both attach overloads, or a repeated attach, fill members at most
     * once; nothing resets it.
     */
    private boolean injected = false;

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        // First check avoids the lock after creation; the second, inside the lock, stops a racing
        // thread from creating a second manager.
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, reached at most once per fragment through getComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; both then stay fixed for the
        // fragment's life.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host and the flag still false, for example before the first attach, this returns
        // null. After the fix is disabled, the stored wrapper is returned regardless of the host.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, which falls back to it for view
        // models it does not handle.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first, because the wrapper is built from super.getContext.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when a wrapper is already held and its activity differs from the one now
        // attaching, as with a retained fragment moved to a new activity.
        Preconditions.checkState(
                componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((DarkEnergyIntroFragment_GeneratedInjector) generatedComponent())
                    .injectDarkEnergyIntroFragment(((DarkEnergyIntroFragment) this));
        }
    }

    /** Returns a cloned inflater whose context wraps this fragment. **/
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the base inflater's settings, while views it inflates see a context that
        // reaches this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
