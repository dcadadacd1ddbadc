/*
 * Lists an address's NFT assets and changes their favorite or hidden state, and each of these
 * actions runs through its own interactor bound to viewModelScope. Asset lists go to
 * getCachedNftAssetsData. Both change calls report back through getAssetChangeResult, which
 * carries no data and only signals that a change call has returned.
 */
package com.ralrator.mewwalletui.feature.account.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.interactor.GetNftAssets
import com.ralrator.mewwalletui.feature.account.interactor.SetNftFavorite
import com.ralrator.mewwalletui.feature.account.interactor.SetNftHidden
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class NftAssetViewModel(application: Application) : AnalyticsViewModel(application) {

    var getCachedNftAssetsData = MutableLiveData<List<CachedNftAsset>>()
    var getAssetChangeResult = MutableLiveData<Any>()

    private val setFavorite = SetNftFavorite(viewModelScope)
    private val setHidden = SetNftHidden(viewModelScope)
    private val getNftAssets = GetNftAssets(viewModelScope)

    fun getNftAssets(address: Address) {
        getNftAssets.execute(GetNftAssets.Params(address)) {
            handleNftAssetsResult(it)
        }
    }

    fun setFavoriteState(data: CachedNftAsset) {
        setFavorite.execute(SetNftFavorite.Params(data)) {
            handleFavoriteResult(it)
        }
    }

    fun setHidden(data: CachedNftAsset) {
        setHidden.execute(SetNftHidden.Params(data)) {
            handleHiddenResult(it)
        }
    }

    companion object {
        private fun NftAssetViewModel.handleNftAssetsResult(
            either: Either<Failure, List<CachedNftAsset>>
        ) = either.rightOrNull?.let {
            getCachedNftAssetsData.postValue(it)
        }

        private fun NftAssetViewModel.handleFavoriteResult(
            either: Either<Failure, Any>
        ) {
            // A new Any() is posted whether the Either holds a Failure or a success, so observers
            // learn only that the call finished, not how it ended.
            getAssetChangeResult.postValue(Any())
        }

        private fun NftAssetViewModel.handleHiddenResult(
            either: Either<Failure, Any>
        ) {
            // This posts the same signal as handleFavoriteResult, so observers of
            // getAssetChangeResult cannot tell a hidden change from a favorite change.
            getAssetChangeResult.postValue(Any())
        }

    }


}
