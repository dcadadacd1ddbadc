/*
 * Wires dependency injection into MainActivity. A listener registered during construction calls
 * inject() once a context is available. inject() fetches the component from a lazily created
 * ActivityComponentManager and injects the activity. The default ViewModel factory is wrapped with
 * an activity-level factory. Saved-state handle holders are initialized after onCreate and cleared
 * after onDestroy.
 */
package com.ralrator.mewwallet

import android.content.Context
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class Hilt_MainActivity : MewWalletMainActivity(), GeneratedComponentManagerHolder {

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    /**
     * Makes inject() run at most once per instance, so repeat calls do nothing.
     */
    private var injected = false

    init {
        initHiltInternal()
    }

    private fun initHiltInternal() {
        addOnContextAvailableListener(object : OnContextAvailableListener {
            override fun onContextAvailable(context: Context) {
                inject()
            }
        })
    }

    /**
     * The injector call casts this to MainActivity, so it only succeeds when the instance is a
     * MainActivity.
     */
    open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity?)
        }
    }

    /**
     * This method is open so a subclass can supply a different manager. activityComponentManager
     * calls it at most once per activity.
     */
    open fun createComponentManager(): ActivityComponentManager {
        return ActivityComponentManager(this)
    }

    override fun componentManager(): GeneratedComponentManager<*> {
        return activityComponentManager()
    }

    /**
     * Uses double-checked locking. The volatile read lets later calls skip the lock, and the
     * second check inside the lock stops two threads from each creating a manager.
     */
    fun activityComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            return synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
                componentManager!!
            }
        }
        return componentManager!!
    }

    final override fun generatedComponent(): Any {
        return activityComponentManager().generatedComponent()
    }

    private fun initSavedStateHandleHolder() {
        val application = application
        // Holders are initialized only when the application itself is a component manager.
        if (application is GeneratedComponentManager<*>) {
            activityComponentManager().initSavedStateHandleHolders()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val superResult = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getActivityFactory(
            this,
            superResult
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSavedStateHandleHolder()
    }

    override fun onDestroy() {
        super.onDestroy()
        activityComponentManager().clearSavedStateHandleHolders()
    }
}
