/*
 * Forwards each loaded settings response, which may be null, straight to
 * WalletFragment.onSettingsLoaded without inspecting or storing it.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.api.SettingsResponse

@Suppress("unused")
internal class WalletFragmentSettingsListener(
    private val receiver: WalletFragment
) : kotlin.Function1<SettingsResponse?, kotlin.Unit> {
    override fun invoke(settingsResponse: SettingsResponse?) =
        receiver.onSettingsLoaded(settingsResponse)
}
