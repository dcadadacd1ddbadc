/*
 * Exposes energy reward and mint operations to the UI. Each public method hands its arguments to a
 * use case bound to viewModelScope and, in the callback, posts the outcome to a LiveData that
 * screens observe. Failures become null or an empty list rather than errors, so observers must
 * treat those values as the failure signal.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.energy.interactor.ClaimRewardNft
import com.ralrator.mewwalletui.feature.energy.interactor.GetMintBatchTransaction
import com.ralrator.mewwalletui.feature.energy.interactor.GetMintPurchaseTransaction
import com.ralrator.mewwalletui.feature.energy.interactor.SubmitMintEnergy
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances

class EnergySynthesisViewModel(application: Application) : EnergyAnalyticsViewModel(application) {

    /**
     * The method claimRewardNft below has the same name as this property, and inside that method
     * claimRewardNft.execute calls this use case.
     */
    private val claimRewardNft = ClaimRewardNft(viewModelScope)
    var getClaimNftResult = MutableLiveData<EnergySignatureResult?>()

    private val mintPurchase = GetMintPurchaseTransaction(viewModelScope)
    /**
     * Both getMintBatchTransaction and getMintPurchaseTransaction write to this, so an observer
     * cannot tell which request a value came from. If both run, the value from the later callback
     * is the one that remains.
     */
    var getMintPurchaseResult = MutableLiveData<EnergyMintPurchaseResult?>()

    private val mintBatch = GetMintBatchTransaction(viewModelScope)

    private val claimEnergy = SubmitMintEnergy(viewModelScope)
    var getClaimEnergyResult = MutableLiveData<EnergyPurchaseResult?>()

    private val getCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)
    var getPrimaryBalancesData = MutableLiveData<List<ExtBalanceInfo>>()

    /**
     * There is no separate error branch here. The posted value is whatever getRightOrNull returns,
     * and the LiveData type allows null, so observers must handle null.
     */
    fun claimRewardEnergy(body: EnergyEncryptRequest) {
        claimEnergy.execute(SubmitMintEnergy.Params(body)) {
            getClaimEnergyResult.postValue(it.getRightOrNull())
        }
    }

    fun claimRewardNft(profileId: String, body: EnergyMintRequest) {
        claimRewardNft.execute(ClaimRewardNft.Params(profileId, body)) {
            it.either (
                {
                    // The first either branch is the failure case. Null is posted so the observer
                    // still receives a value it can read as failure.
                    MewLog.e(TAG, "Failed the signature request")
                    getClaimNftResult.postValue(null)
                },
                {
                    MewLog.d(TAG, "Signature request successfully")
                    getClaimNftResult.postValue(it)
                }
            )
        }
    }

    fun getCachedPrimaryBalances() {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params()) {
            // On failure an empty list is posted, never null. On success, for example, balances [A
            // visible, B hidden, C watch-only] become [A].
            it.either (
                { getPrimaryBalancesData.postValue(listOf()) },
                {
                    // Keep only visible balances that are not watch-only
                    val ethBalances = it.filter { balance ->
                        !balance.hide && !balance.isWatchOnly
                    }
                    getPrimaryBalancesData.postValue(ethBalances)
                }
            )
        }
    }

    /**
     * Handles results the same way as getMintPurchaseTransaction: null on failure, the result on
     * success, both posted into the shared getMintPurchaseResult.
     */
    fun getMintBatchTransaction(profileId: String, body: EnergyMintRequest) {
        mintBatch.execute(GetMintBatchTransaction.Params(profileId, body)) {
            it.either (
                { getMintPurchaseResult.postValue(null) },
                { getMintPurchaseResult.postValue(it) }
            )
        }
    }

    fun getMintPurchaseTransaction(profileId: String, body: EnergyMintRequest) {
        mintPurchase.execute(GetMintPurchaseTransaction.Params(profileId, body)) {
            it.either (
                { getMintPurchaseResult.postValue(null) },
                { getMintPurchaseResult.postValue(it) }
            )
        }
    }

    private companion object {
        const val TAG = "EnergySynthesisViewModel"
    }
}
