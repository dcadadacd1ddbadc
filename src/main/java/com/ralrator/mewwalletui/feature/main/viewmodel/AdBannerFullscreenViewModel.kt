/*
 * Loads the ad banner for a given ISO code and exposes it through getAdBannerInfoData. A failed
 * load posts null, so observers see failure as an absent banner rather than an error.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletui.feature.earn.interactor.GetAdBannerInfo
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class AdBannerFullscreenViewModel(application: Application) : AnalyticsViewModel(application) {
    private val getAdBannerInfo = GetAdBannerInfo(viewModelScope)
    /**
     * Holds the last loaded banner. It is null after a failed load, so observers must handle null
     * as well as a banner.
     */
    var getAdBannerInfoData = MutableLiveData<BannerType?>()

    fun loadAdBannerInfo(isoCode: String) {
        MewLog.d("AdBannerFullscreenViewModel", "fullscreen ads observed in viewmodel")
        // The first branch handles failure and the second handles success, as their log messages
        // show. Both branches post, so every call produces exactly one value.
        this.getAdBannerInfo.execute(GetAdBannerInfo.Params(isoCode)) {
            it.either(
                {
                    MewLog.d("AdBannerFullscreenViewModel", "Failed to load fullscreen ads")
                    this.getAdBannerInfoData.postValue(null)
                },
                {
                    MewLog.d("AdBannerFullscreenViewModel", "fullscreen ads successfully loaded")
                    this.getAdBannerInfoData.postValue(it as BannerType?)
                },
            )
        }
    }
}
