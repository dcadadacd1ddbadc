/*
 * Dagger module telling the graph that a request for DarkEnergyReminderScheduler is met by
 * injecting DefaultDarkEnergyReminderScheduler.
 */
package com.ralrator.mewwalletui.feature.energy.di

import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyReminderScheduler
import com.ralrator.mewwalletui.feature.energy.presentation.data.DefaultDarkEnergyReminderScheduler
import dagger.Binds
import dagger.Module

@Module
abstract class EnergyBindingsModule {
    @Binds
    abstract fun bindDarkEnergyReminderScheduler(impl: DefaultDarkEnergyReminderScheduler): DarkEnergyReminderScheduler
}
