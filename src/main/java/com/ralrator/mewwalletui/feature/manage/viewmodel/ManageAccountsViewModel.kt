/*
 * Manage-accounts view model with no behaviour beyond BaseManageViewModel.
 */
package com.ralrator.mewwalletui.feature.manage.viewmodel

import android.app.Application

class ManageAccountsViewModel(application: Application) : BaseManageViewModel(application)
