/*
 * Connects EarnFragment to Hilt. On attach it wraps the base context, lazily builds one
 * FragmentComponentManager, and injects the fragment through EarnFragment_GeneratedInjector.
 * getContext returns that wrapper, and the layout inflater is cloned with a wrapper, so the
 * fragment's views and view models resolve the fragment's component.
 */
package com.ralrator.mewwalletui.feature.earn.fragment;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import com.ralrator.mewwalletui.feature.main.fragment.BaseMainChildFragment;

public abstract class Hilt_EarnFragment<T extends ViewBinding> extends BaseMainChildFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Built once from the first base context and kept afterwards. onAttach(Activity) compares its
    * activity with the new host to catch a reattach to a different activity.
    */
   private ContextWrapper componentContext;
   /**
    * Monitor for the double-checked creation in fragmentComponentManager.
    */
   private final Object componentManagerLock;
   private boolean disableGetContextFix;
   private boolean injected;
   /**
    * Volatile, so a manager assigned inside the lock is seen fully built by threads that skip the
    * lock.
    */
   private volatile FragmentComponentManager componentManager;

   public Hilt_EarnFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * The null check turns later calls into no-ops, so the wrapper and the flag both come from the
    * first base context only.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public GeneratedComponentManager<?> componentManager() {
      return this.fragmentComponentManager();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.fragmentComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // With no base context yet, this returns null unless the flag disables the fix; in that case
      // it falls through to the wrapper path.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager fragmentComponentManager() {
      // The outer check avoids locking once the manager is set. The inner check stops two threads
      // that both saw null from each creating a manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void inject() {
      // Set before injecting. Both onAttach overloads call inject, so this flag makes every later
      // call a no-op.
      if (!this.injected) {
         this.injected = true;
         ((EarnFragment_GeneratedInjector)this.generatedComponent()).injectEarnFragment((EarnFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // Throws IllegalStateException if a wrapper already exists and its activity is not the one
      // now attaching.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned with a component-aware wrapper, so views inflated for this fragment
      // see the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
