/*
 * Adds nothing to EnergyAnalyticsViewModel and only passes the application on.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application

class EnergyMainViewModel(
    application: Application
) : EnergyAnalyticsViewModel(application)
