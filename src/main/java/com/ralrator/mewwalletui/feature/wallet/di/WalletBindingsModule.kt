/*
 * Maps each default wallet data implementation to the interface type its callers depend on,
 * through abstract methods that take the concrete class and return it as that interface.
 */
package com.ralrator.mewwalletui.feature.wallet.di

import com.ralrator.mewwalletui.feature.wallet.data.DefaultWalletPreferencesRepository
import com.ralrator.mewwalletui.feature.wallet.data.DefaultWalletStatesGateway
import com.ralrator.mewwalletui.feature.wallet.data.WalletPreferencesRepository
import com.ralrator.mewwalletui.feature.wallet.data.WalletStatesGateway

/**
 * Binds the wallet data implementations to their interface types.
 */
abstract class WalletBindingsModule {

    /**
     * Has no body; the parameter type alone decides which class serves the preferences repository.
     */
    abstract fun bindWalletPreferencesRepository(
        impl: DefaultWalletPreferencesRepository,
    ): WalletPreferencesRepository

    abstract fun bindWalletStatesGateway(
        impl: DefaultWalletStatesGateway,
    ): WalletStatesGateway
}
