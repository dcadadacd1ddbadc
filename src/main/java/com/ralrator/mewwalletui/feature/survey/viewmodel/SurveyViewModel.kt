/*
 * Declares a survey view model that adds no members of its own and only passes the application to
 * AnalyticsViewModel.
 */
package com.ralrator.mewwalletui.feature.survey.viewmodel

import android.app.Application

import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class SurveyViewModel(
    application: Application,
) : AnalyticsViewModel(application)
