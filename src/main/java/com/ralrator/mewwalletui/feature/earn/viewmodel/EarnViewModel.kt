/*
 * Loads staked info, Lido info and an ad banner for the earn screen, each through its own use case
 * running in this view model's coroutine scope. Each load's result goes through either: a Failure
 * goes to its failure handler and a success value to its success handler. Every handler logs and
 * posts to its own LiveData, with failures posting null. The three loads are independent and may
 * run in any order.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.api.lido.LidoInfo
import com.ralrator.mewwalletbl.data.staked.StakedInfo
import com.ralrator.mewwalletui.feature.earn.interactor.GetAdBannerInfo
import com.ralrator.mewwalletui.feature.earn.interactor.GetStakedInfo
import com.ralrator.mewwalletui.feature.earn.interactor.lido.LoadLidoInfo
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class EarnViewModel(application: Application) : AnalyticsViewModel(application) {

    private val getStakedInfo = GetStakedInfo(viewModelScope)
    private val getLidoInfo = LoadLidoInfo(viewModelScope)
    /**
     * A fresh LiveData holds no value, so observers can tell "not loaded yet" (no emission) from
     * "failed" (null).
     */
    var getStakedInfoData: MutableLiveData<StakedInfo?> = MutableLiveData()
    var getLidoInfoData: MutableLiveData<LidoInfo?> = MutableLiveData()
    var getAdBannerInfoData: MutableLiveData<BannerType?> = MutableLiveData()


    private val getAdBannerInfo = GetAdBannerInfo(viewModelScope)
    /**
     * The isoCode is passed unchanged in Params.
     */
    fun loadAdBannerInfo(isoCode: String) = getAdBannerInfo.execute(GetAdBannerInfo.Params(isoCode)) {
        it.either(::handleBannerInfoFailure, ::handleBannerInfo)
    }

    fun loadLidoInfo() = getLidoInfo.execute(LoadLidoInfo.Params()) {
        it.either(::handleLidoInfoFailure, ::handleLidoInfo)
    }

    private fun handleLidoInfo(info: LidoInfo) {
        MewLog.d("EarnViewModel", "Lido info successfully loaded")
        // postValue can be called off the main thread, but several posts before the main thread
        // runs keep only the last value.
        getLidoInfoData.postValue(info)
    }

    private fun handleBannerInfo(info: BannerType) {
        MewLog.d("EarnViewModel", "Ads successfully loaded")
        getAdBannerInfoData.postValue(info)
    }

    fun loadStakedInfo() = getStakedInfo.execute(GetStakedInfo.Params()) {
        it.either(::handleFailure, ::handleStakedInfo)
    }

    private fun handleStakedInfo(info: StakedInfo) {
        MewLog.d("EarnViewModel", "Stacked info successfully loaded")
        getStakedInfoData.postValue(info)
    }

    /**
     * This handler serves only the staked-info load, and the Failure details are dropped.
     */
    private fun handleFailure(failure: Failure) {
        MewLog.d("EarnViewModel", "Failed to load stacked info")
        getStakedInfoData.postValue(null)
    }

    private fun handleBannerInfoFailure(failure: Failure) {
        MewLog.d("EarnViewModel", "Failed to load ads")

        getAdBannerInfoData.postValue(null)
    }
    private fun handleLidoInfoFailure(failure: Failure) {
        MewLog.d("EarnViewModel", "Failed to load Lido info")

        getLidoInfoData.postValue(null)
    }

}
