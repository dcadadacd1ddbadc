/*
 * Loads the NFT assets for an address through GetNftAssets and posts them to
 * getCachedNftAssetsData together with the caller's refresh flag.
 */
package com.ralrator.mewwalletui.feature.account.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.RefreshebleData
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.interactor.GetNftAssets
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class AccountNftViewModel(application: Application) : AnalyticsViewModel(application) {

    var getCachedNftAssetsData = MutableLiveData<RefreshebleData<List<CachedNftAsset>>>()

    private val getNftAssets = GetNftAssets(viewModelScope)

    /**
     * isFresh defaults to false and is passed on unchanged as the refresh flag.
     */
    fun getNftAssets(address: Address, isFresh: Boolean = false) {
        getNftAssets.execute(GetNftAssets.Params(address)) {
            handleNftAssets(isFresh, it)
        }
    }

    companion object {
        private fun AccountNftViewModel.handleNftAssets(
            isRefresh: Boolean,
            either: Either<Failure, List<CachedNftAsset>>
        ) = either.rightOrNull?.let {
            getCachedNftAssetsData.postValue(RefreshebleData(it, isRefresh))
        }
    }

}
