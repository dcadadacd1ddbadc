package com.ralrator.mewwalletui.feature.main.fragment;

import Hd.f_2;
import Hd.h_2;

import Kd.b_2;

import U4.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i2_2;
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment;

/**
 * inject casts this to MainParentFragment, so that must be the only subclass.
 */
abstract class Hilt_MainParentFragment<T extends a_2> extends
        BaseBindingActivityFragment<T> implements b_2 {
    /**
     * Volatile so the double-checked lock in componentManager never publishes a half-built
     * manager.
     */
    private volatile f_2 componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_MainParentFragment() {
    }

    /**
     * Runs only while no wrapper exists; later calls keep the first one even if the base context
     * changes.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new h_2(super.getContext(), this);
            disableGetContextFix = Dd.a_2.a(
                    super.getContext());
        }
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final f_2 componentManager() {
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
        // Without a base context this returns null unless the fix is disabled. In that case a
        // wrapper over the null context is built and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone, so the inflater from the base class is left unchanged.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(
                new h_2(layoutInflaterOnGetLayoutInflater, this));
    }

    public void inject() {
        // Both onAttach overloads call this method; the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((MainParentFragment_GeneratedInjector) generatedComponent())
                    .injectMainParentFragment((MainParentFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stays true on the first attach. It turns false only when a wrapper already exists and
        // f_2.b of it differs from the given activity.
        boolean sameContext = true;
        ContextWrapper contextWrapper = componentContext;
        if (contextWrapper != null && f_2.b(contextWrapper) != activity) {
            sameContext = false;
        }
        i2_2.k(sameContext,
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
        return Gd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
