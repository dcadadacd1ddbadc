/*
 * Starts single and batch submissions of an encrypted request for a profile through two
 * interactors built on viewModelScope, and adds a LiveData for each outcome to what
 * EnergyClaimProcessViewModel already provides. Each public call hands its params to an interactor
 * whose callback splits the Either: success posts the result and failure posts null, so observers
 * read null as a failed submission.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitBatchResult
import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitResult
import com.ralrator.mewwalletui.feature.energy.interactor.SubmitMintBatch
import com.ralrator.mewwalletui.feature.energy.interactor.SubmitMintNft

class EnergyMintProcessViewModel(application: Application) : EnergyClaimProcessViewModel(application) {
    /**
     * This property shares its name with the submit function, and inside that function the name
     * refers to this interactor.
     */
    private val submit = SubmitMintNft(viewModelScope)
    var getSubmitResult = MutableLiveData<EnergySubmitResult?>()

    fun submit(profileId: String, body: EnergyEncryptRequest) {
        submit.execute(SubmitMintNft.Params(profileId, body), ::onSubmitEither)
    }

    private fun onSubmitEither(either: Either<Failure, EnergySubmitResult>) = either.either(
        ::onSubmitEitherFailure, ::onSubmitEitherSuccess
    )

    /**
     * The failure detail is dropped. A success always carries a non-null result, so null here can
     * only mean failure.
     */
    private fun onSubmitEitherFailure(failure: Failure) = getSubmitResult.postValue(null)

    private fun onSubmitEitherSuccess(either: EnergySubmitResult) = getSubmitResult.postValue(either)

    private val submitBatch = SubmitMintBatch(viewModelScope)
    var getSubmitBatchResult = MutableLiveData<EnergySubmitBatchResult?>()

    fun submitBatch(profileId: String, body: EnergyEncryptRequest) {
        submitBatch.execute(SubmitMintBatch.Params(profileId, body), ::onSubmitBatchEither)
    }

    private fun onSubmitBatchEither(either: Either<Failure, EnergySubmitBatchResult>) = either.either(
        ::onSubmitBatchEitherFailure, ::onSubmitBatchEitherSuccess
    )

    /**
     * Mirrors the single-submit path. A null in getSubmitBatchResult likewise marks a failed
     * batch.
     */
    private fun onSubmitBatchEitherFailure(failure: Failure) = getSubmitBatchResult.postValue(null)

    private fun onSubmitBatchEitherSuccess(either: EnergySubmitBatchResult) = getSubmitBatchResult.postValue(either)
}
