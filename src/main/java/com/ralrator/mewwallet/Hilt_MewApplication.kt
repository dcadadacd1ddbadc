/*
 * Ties the application to its Hilt singleton component. The supplier given to
 * ApplicationComponentManager creates DaggerMewApplication_HiltComponents_SingletonC, and onCreate
 * casts that component to MewApplication_GeneratedInjector to fill the application's fields.
 */
package com.ralrator.mewwallet

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.ralrator.mewwalletui.feature.main.application.MewWalletApplication

/**
 * Builds the singleton component on first use and injects the application before its onCreate
 * work runs, as Hilt_MainActivity does for the activity.
 */
abstract class Hilt_MewApplication : MewWalletApplication(), GeneratedComponentManagerHolder {

    /**
     * Stops a second call from injecting again.
     */
    private var injected = false

    private val componentManager = ApplicationComponentManager(ComponentSupplier {
        DaggerMewApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this@Hilt_MewApplication))
            .build()
    })

    final override fun componentManager(): ApplicationComponentManager = componentManager

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // Runs before super.onCreate, so the fields are filled before the superclass's startup
        // code.
        hiltInternalInject()
        super.onCreate()
    }

    protected open fun hiltInternalInject() {
        if (!injected) {
            // Set first, so a call that reaches here again during injection does nothing.
            injected = true
            (generatedComponent() as MewApplication_GeneratedInjector).injectMewApplication(this as MewApplication)
        }
    }
}
