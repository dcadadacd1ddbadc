/*
 * Loads the RWA rewards info for the trade-and-hold widget. A debug preference can replace the
 * backend response with one built locally.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.energy.presentation.model.TradeAndHoldState
import com.ralrator.mewwalletui.feature.energy.presentation.util.DebugTradeHoldWidgetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnergyRepository {

    /**
     * Built anew on each access from ApiManager, like the profile id below.
     */
    private val mewApiRepository: MewApiRepository
        get() = MewApiRepository(ApiManager.getMewApi(null))

    private val profileId: String
        get() = Preferences.wallet.backendProfileId.lowercase()

    suspend fun loadRwaRewardsInfo(): Either<Failure, RwaRewardsInfoResponse> =
        withContext(Dispatchers.IO) {
            val debugTradeHoldState = Preferences.main.debugTradeHoldState
            // valueOf only accepts an exact constant name, so any other stored value throws here
            // and is mapped to null, which means no override.
            val debugState = try {
                TradeAndHoldState.valueOf(debugTradeHoldState)
            } catch (e: IllegalArgumentException) {
                null
            }
            // With a valid debug state, the response comes from DebugTradeHoldWidgetHelper and the
            // network is never called.
            if (debugState != null) {
                return@withContext Either.Right(DebugTradeHoldWidgetHelper(debugState).getResponse())
            }
            mewApiRepository.getRwaRewardsInfo()
        }
}
