/*
 * Fetches earn-related data from the MEW API: an ad banner for a country code, earn info, Lido
 * info and staked info. Each suspend method switches to Dispatchers.IO before making its call, so
 * callers can invoke it from the main thread. Results come back as an Either of Failure or the
 * response, passed through as returned.
 */
package com.ralrator.mewwalletui.feature.earn.data

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.api.EarnInfoResponse
import com.ralrator.mewwalletbl.data.api.lido.LidoInfo
import com.ralrator.mewwalletbl.data.staked.StakedInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EarnRepository {

    /**
     * Builds a new MewApiRepository on every call from ApiManager.getMewApi(null). Nothing is
     * cached or shared between requests.
     */
    private fun getMewApiRepository(): MewApiRepository {
        return MewApiRepository(ApiManager.getMewApi(null))
    }

    /**
     * The isoCode value is forwarded unchanged to the API repository.
     */
    suspend fun getAdBannerInfo(isoCode: String): Either<Failure, BannerType> = withContext(Dispatchers.IO) {
        getMewApiRepository().getAdBannerInfo(isoCode)
    }

    suspend fun getEarnInfo(): Either<Failure, EarnInfoResponse> = withContext(Dispatchers.IO) {
        getMewApiRepository().getEarnInfo()
    }

    suspend fun getLidoInfo(): Either<Failure, LidoInfo> = withContext(Dispatchers.IO) {
        getMewApiRepository().getLidoInfo()
    }

    suspend fun getStakedInfo(): Either<Failure, StakedInfo> = withContext(Dispatchers.IO) {
        getMewApiRepository().getStakedInfo()
    }
}
