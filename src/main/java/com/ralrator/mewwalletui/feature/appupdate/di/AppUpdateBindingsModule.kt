/*
 * Tells Hilt which implementation to inject for each app-update interface. Each @Binds method maps
 * an interface to its concrete class, and @Singleton makes the application-wide component keep one
 * shared instance of each. Consumers depend only on the interfaces, so swapping an implementation,
 * such as replacing the Play source, means changing one binding here.
 */
package com.ralrator.mewwalletui.feature.appupdate.di

import com.ralrator.mewwalletui.feature.appupdate.data.AccessRestrictionSource
import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateDebugOverride
import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateEnvironment
import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateRepository
import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateSettingsSource
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAccessRestrictionSource
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAppUpdateDebugOverride
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAppUpdateEnvironment
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAppUpdateRepository
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAppUpdateSettingsSource
import com.ralrator.mewwalletui.feature.appupdate.data.PlayStoreUpdateSource
import com.ralrator.mewwalletui.feature.appupdate.data.StoreUpdateSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AppUpdateBindingsModule {

    @Binds
    @Singleton
    abstract fun bindAppUpdateRepository(impl: DefaultAppUpdateRepository): AppUpdateRepository

    @Binds
    @Singleton
    abstract fun bindAppUpdateSettingsSource(impl: DefaultAppUpdateSettingsSource): AppUpdateSettingsSource

    @Binds
    @Singleton
    abstract fun bindAccessRestrictionSource(impl: DefaultAccessRestrictionSource): AccessRestrictionSource

    /**
     * Consumers of StoreUpdateSource receive the Google Play implementation, so every
     * StoreUpdateStatus comes from the Play update query.
     */
    @Binds
    @Singleton
    abstract fun bindStoreUpdateSource(impl: PlayStoreUpdateSource): StoreUpdateSource

    @Binds
    @Singleton
    abstract fun bindAppUpdateEnvironment(impl: DefaultAppUpdateEnvironment): AppUpdateEnvironment

    /**
     * One debug override instance is shared, so any state it holds is seen by every consumer.
     */
    @Binds
    @Singleton
    abstract fun bindAppUpdateDebugOverride(impl: DefaultAppUpdateDebugOverride): AppUpdateDebugOverride
}
