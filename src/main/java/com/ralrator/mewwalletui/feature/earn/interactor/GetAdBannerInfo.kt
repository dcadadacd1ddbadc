/*
 * Fetches the banner type to show for a given ISO code from the API repository. The repository's
 * Either passes straight through, so any failure comes back as its Left unchanged.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetAdBannerInfo(viewModelScope: CoroutineScope) : BaseInteractor<BannerType, GetAdBannerInfo.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, BannerType> {
        return mewApiRepository.getAdBannerInfo(params.isoCode)
    }

    class Params(
            val isoCode: String)
}
