/*
 * Dagger factory for the GlobalEventBus. get() forwards to the static provideGlobalEventBus, which
 * asks the EventBusModule singleton for the bus and stops if that call returns null. create()
 * returns one shared factory taken from the nested holder class.
 */
package com.ralrator.mewwalletui.core.di;

import dagger.internal.Factory;

import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;

import dagger.internal.Preconditions;

public final class EventBusModule_ProvideGlobalEventBusFactory implements Factory<GlobalEventBus> {
    public static final class InstanceHolder {
        static final EventBusModule_ProvideGlobalEventBusFactory INSTANCE = new EventBusModule_ProvideGlobalEventBusFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public GlobalEventBus get() {
        return provideGlobalEventBus();
    }

    public static EventBusModule_ProvideGlobalEventBusFactory create() {
        return EventBusModule_ProvideGlobalEventBusFactory.InstanceHolder.INSTANCE;
    }

    /**
     * Static so callers can get the bus without a factory instance. The bus is passed to Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static GlobalEventBus provideGlobalEventBus() {
        GlobalEventBus bus = EventBusModule.INSTANCE.provideGlobalEventBus();
        // Dagger's checkNotNullFromProvides throws NullPointerException on null, so a missing bus
        // fails here rather than at the class that injects it.
        Preconditions.checkNotNullFromProvides(bus);
        return bus;
    }
}
