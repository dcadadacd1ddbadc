/*
 * Loads the Energy balance through MainWalletViewModel and sends each result to a store, the
 * app-wide event bus, a caller callback and the alarm scheduler. observe() must run before
 * loadEnergy(), because it sets the view model that the load uses. The loaded balance sits in a
 * companion field shared by every instance. Once any instance holds it, later loads are skipped
 * until an ENERGY_CLEAR event resets it.
 */
package com.ralrator.mewwalletui.feature.energy.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyStore
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel

private const val TAG = "EnergyUpdateHelper"

class EnergyUpdateHelper(
    private val balanceCallback: (Int?) -> Unit,
) {

    fun getBalance(): EnergyBalance? = balance

    private lateinit var viewModel: MainWalletViewModel
    private var appViewModel: AppViewModel? = null
    private var context: Context? = null
    private var energyStore: EnergyStore? = null
    private var isRequestBalanceInProgress = false

    fun observe(context: Context?, owner: LifecycleOwner, viewModel: MainWalletViewModel, appViewModel: AppViewModel?) {
        this.context = context
        this.viewModel = viewModel
        this.appViewModel = appViewModel
        owner.observe(viewModel.getEnergyBalanceData, ::onBalanceLoaded)
        // On clear, the shared balance and the store are emptied, and the callback gets 0 rather
        // than null.
        appViewModel?.observe<Any?>(owner, AppViewModel.Event.ENERGY_CLEAR) {
            MewLog.d(TAG, "ENERGY_CLEAR")
            balance = null
            energyStore?.clear()
            balanceCallback(0)
        }
    }

    fun setStore(store: EnergyStore) {
        this.energyStore = store
    }

    fun loadEnergy() {
        loadEnergyBalance()
    }

    /**
     * A null result changes nothing but still clears the in-progress flag, so the next
     * loadEnergy() can retry.
     */
    private fun onBalanceLoaded(result: EnergyBalance?) {
        result?.let {
            balance = it
            energyStore?.setBalance(it)
            postBalance()
            balanceCallback(it.balance)
            with(EnergyNotificationHelper) {
                // Uses the context passed to observe(); if that was null, no alarm is scheduled.
                context.scheduleNotification(it)
            }
        }
        MewLog.d(TAG, "onBalanceLoaded")
        isRequestBalanceInProgress = false
    }

    private fun getProfileId(callback: (String) -> Unit) {
        val profileId = Preferences.wallet.backendProfileId.lowercase()
        // An empty profile id skips the request and leaves the in-progress flag unset.
        if (profileId.isNotEmpty()) {
            callback(profileId)
        }
    }

    private fun loadEnergyBalance() {
        // The flag belongs to each instance while balance is shared, so two instances can each
        // start a request before either result arrives.
        if (!isRequestBalanceInProgress && balance == null) {
            getProfileId { profileId ->
                MewLog.d(TAG, "loadEnergyBalance profileId=$profileId")
                isRequestBalanceInProgress = true
                viewModel.loadEnergyBalance(profileId)
            }
        }
    }

    private fun postBalance() {
        balance?.let {
            appViewModel?.postValue(AppViewModel.Event.ENERGY_BALANCE_UPDATED, it)
        }
    }

    companion object {
        // Shared by all helper instances
        var balance: EnergyBalance? = null
    }
}
