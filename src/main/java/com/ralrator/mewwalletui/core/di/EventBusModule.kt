/*
 * Each call builds a new GlobalEventBus; nothing here caches it.
 */
package com.ralrator.mewwalletui.core.di

import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus

object EventBusModule {
    fun provideGlobalEventBus(): GlobalEventBus {
        return GlobalEventBus()
    }
}
