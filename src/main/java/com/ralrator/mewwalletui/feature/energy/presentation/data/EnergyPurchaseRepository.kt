/*
 * Wraps the backend calls behind the energy claim and purchase flows. Each call runs on the IO
 * dispatcher and returns a canned result from MockEnergyStore whenever its mock flag is on. Live
 * calls go through a MewApiRepository and the lowercased backend profile id. Both are rebuilt on
 * every access, so no state is kept between calls. Purchases are signed locally before they are
 * sent. The NFT claim is split in two: first fetch the transaction to sign, then broadcast the
 * signed bytes, routed by chain.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.BevApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyClaimResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyStore
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import io.sentry.HubAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

class EnergyPurchaseRepository {

    /**
     * A getter rather than a stored value, so each use builds a fresh repository from ApiManager.
     */
    private val mewApiRepository: MewApiRepository
        get() = MewApiRepository(ApiManager.getMewApi(null))

    /**
     * Read from preferences on every access, so a change of wallet profile applies to the next
     * call.
     */
    private val profileId: String
        get() = Preferences.wallet.backendProfileId.lowercase()

    suspend fun claimDailyEnergy(): Either<Failure, Response<EnergyClaimResult>> =
        withContext(Dispatchers.IO) {
            // The mock check comes before any network work, so in mock mode no request is made at
            // all.
            if (MockEnergyStore.mockDataEnabled) return@withContext MockEnergyStore.toEnergyDailyClaimResult()
            mewApiRepository.claimEnergy(profileId)
        }

    suspend fun claimRewardEnergy(body: EnergyEncryptRequest): Either<Failure, EnergyPurchaseResult> =
        withContext(Dispatchers.IO) {
            if (MockEnergyStore.mockDataEnabled) return@withContext MockEnergyStore.toClaimEnergyInsteadRwaResult()
            mewApiRepository.submitMintEnergy(body)
        }

    suspend fun claimRwa(body: EnergyEncryptRequest): Either<Failure, EnergyReward> =
        withContext(Dispatchers.IO) {
            if (MockEnergyStore.mockDataEnabled) return@withContext MockEnergyStore.toClaimEnergyRwaResult()
            mewApiRepository.submitMintRwa(body)
        }

    suspend fun convertEnergyToReward(seasonId: Int, seasonRewardId: String): Either<Failure, EnergyPurchaseResult> =
        withContext(Dispatchers.IO) {
            if (MockEnergyStore.mockDataEnabled) return@withContext MockEnergyStore.toReactorConvertResult()

            val request = PurchaseRequestHelper.createPurchase(
                profileId = profileId,
                rewardId = seasonRewardId,
                seasonId = seasonId
            )
            // Signing can yield no purchase body; in that case an AlgorithmError is returned and
            // the purchase endpoint is never called.
            val body = request.signMessage().purchaseBody
                ?: return@withContext Either.Left(Failure.AlgorithmError("Purchase body = null"))

            mewApiRepository.purchaseEnergy(profileId, body)
        }

    suspend fun fetchClaimNftTransaction(body: EnergyMintRequest): Either<Failure, EnergySignatureResult> =
        withContext(Dispatchers.IO) {
            if (MockEnergyStore.mockDataEnabled) return@withContext MockEnergyStore.toFetchClaimNftTransactionResult()
            val result = mewApiRepository.claimRewardNft(profileId, body)
            // Only failures are reported. The result goes back to the caller unchanged either way.
            if (result is Either.Left) {
                reportClaimNftFailure(result.a)
            }
            result
        }

    private fun reportClaimNftFailure(failure: Failure) {
        // Takes the status code of the failure's HTTP exception, else the failure's own code. If
        // neither is available, nothing is reported.
        val code = failure.toHttpException()?.code() ?: failure.code ?: return
        HubAdapter.getInstance().captureMessage("Dark Energy mint prepare failed: HTTP $code")
    }

    suspend fun sendClaimNftTransaction(
        blockchain: Blockchain,
        signedEip1559: ByteArray
    ): Either<Failure, String> = withContext(Dispatchers.IO) {
        if (MockEnergyStore.mockDataEnabled) return@withContext MockEnergyStore.toSendClaimNftResult()
        // Hex-encodes the signed EIP-1559 transaction with a 0x prefix, the form both relay and
        // node sendRawTransaction calls take here.
        val txHex = signedEip1559.toHexString().addHexPrefix()
        // Chains other than Ethereum are sent through the forced Ethereum node API with their
        // blockchain passed along, skipping the BEV relay.
        if (!blockchain.isEthereum()) {
            val nodeRepository = NodeApiRepository(ApiManager.getForcedEthNodeApi())
            return@withContext nodeRepository.sendRawTransaction(txHex, blockchain)
        }

        val bevRepository = BevApiRepository(ApiManager.getBevApi())
        val bevResult = bevRepository.sendRawTransaction(txHex)
        // A BEV result that holds a value is returned as is; a Left goes on to the node below.
        if (bevResult.rightOrNull != null) {
            return@withContext bevResult
        }

        // Fall back to the regular Ethereum node when the BEV relay gives no result
        val nodeRepo = NodeApiRepository(ApiManager.getForcedEthNodeApi())
        nodeRepo.sendRawTransaction(txHex, Blockchain.ETHEREUM)
    }
}
