package com.ralrator.mewwalletui.feature.main.application

import android.app.Application
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyBoostAnalytics
import com.ralrator.mewwalletui.feature.fcm.util.FcmUtils
import com.ralrator.mewwalletui.feature.main.interactor.SendEmail
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import com.valtatix.walletkit.client.Wallet
import com.valtatix.walletkit.client.WalletKit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private const val TAG = "MewWalletApplication"
// App-wide coroutine scope on the IO dispatcher; a failing child does not cancel the others.
internal val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

private const val WALLET_CONNECT_PROJECT_ID = "YOUR_WALLET_CONNECT_PROJECT_ID"

/**
 * The application: Hilt injects its fields before onCreate runs (Hilt_MewApplication), then it
 * starts the app-wide work: the dark-energy boost property for analytics, Intercom, the
 * wallet-connect SDK and the retry of an e-mail that could not be delivered before.
 */
open class MewWalletApplication : Application() {

    @Inject
    lateinit var darkEnergyBoostAnalytics: DarkEnergyBoostAnalytics

    private val _isWalletConnectInitialized = MutableStateFlow(false)
    // MewWalletMainActivity sets its wallet-connect delegate once this turns true.
    val isWalletConnectInitialized: StateFlow<Boolean> = _isWalletConnectInitialized.asStateFlow()

    private val _isIntercomInitialized = MutableStateFlow(false)
    val isIntercomInitialized: StateFlow<Boolean> = _isIntercomInitialized.asStateFlow()

    override fun onCreate() {
        super.onCreate()
        darkEnergyBoostAnalytics.observe(applicationScope)
        FcmUtils.setupFcmChannels(this)
        IntercomUtils.init(this)
        _isIntercomInitialized.value = IntercomUtils.isInitialized()
        initWalletConnectV2()
        retryPendingEmailDelivery()
    }

    private fun initWalletConnectV2() {
        val metaData = Core.Model.AppMetaData(
            name = getString(R.string.app_name),
            description = getString(R.string.app_name),
            url = "https://www.wallet.example",
            icons = emptyList(),
        )
        CoreClient.initialize(this, WALLET_CONNECT_PROJECT_ID, metaData, MewEnvironment.current.relay) { error ->
            MewLog.e(TAG, "CoreClient initialization failed", error.throwable)
        }
        WalletKit.initialize(Wallet.Params.Init(CoreClient), {
            MewLog.d(TAG, "WalletKit initialized")
            _isWalletConnectInitialized.value = true
        }) { error ->
            MewLog.e(TAG, "WalletKit initialization failed", error.throwable)
            _isWalletConnectInitialized.value = false
        }
    }

    private fun retryPendingEmailDelivery() {
        // Nothing starts when no e-mail is waiting for delivery.
        SendEmail(applicationScope).retryPending { isDelivered ->
            MewLog.d(TAG, "Pending email delivered: $isDelivered")
        }
    }
}
