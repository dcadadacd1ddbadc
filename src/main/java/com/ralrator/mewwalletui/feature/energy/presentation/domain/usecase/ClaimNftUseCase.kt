/*
 * Builds, signs and broadcasts an EIP-1559 transaction that claims an NFT for the wallet address
 * in ClaimDomainData. Every failed step returns ClaimNftResult.Error with a short message instead
 * of throwing. The steps run in a fixed order: look up the prepared transaction and gas info,
 * fetch the nonce, derive tip and max fee, decrypt the stored private key, then sign, serialize
 * and send through the repository. The raw bytes are produced only after sign is called on the
 * same transaction object.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ClaimDomainData
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository
import java.math.BigInteger

private const val TAG = "ClaimNftUseCase"

class ClaimNftUseCase(
    private val claimRepository: EnergyPurchaseRepository,
    private val nonceUseCase: NonceUseCase
) {

    suspend operator fun invoke(encryptHelper: BaseEncryptHelper, data: ClaimDomainData): ClaimNftResult {
        // The prepared transaction is keyed by the claiming address. A missing entry aborts before
        // any nonce or network call.
        val tx = data.nftTransactions[data.address] ?: return ClaimNftResult.Error("Unable get transaction")
        val gasInfo = data.gasInfo ?: return ClaimNftResult.Error("Unable get gas info")
        // A Left from the nonce use case aborts the claim. A Right's value becomes the transaction
        // nonce.
        val nonce = when (val nonceResult = nonceUseCase.invoke(data.blockchain, data.address)) {
            is Either.Left -> return ClaimNftResult.Error("Unable get nonce")
            is Either.Right -> nonceResult.b
        }
        MewLog.d(TAG, "nonce=$nonce")
        // Tip and max fee are both derived from the same baseFeePerGas and tip, using the chosen
        // fee type and chain.
        val tip = data.ethFeeType.calculateTip(data.blockchain, gasInfo.baseFeePerGas, gasInfo.tip).toTokenBalance()
        val maxFee = data.ethFeeType.calculateMaxFee(data.blockchain, gasInfo.baseFeePerGas, gasInfo.tip).toTokenBalance()
        // Gas, recipient, value and sender are copied from the prepared transaction. Its hex data
        // is decoded to bytes, and the chain id is widened to BigInteger.
        val transaction: Transaction = Eip1559Transaction(
            nonce,
            tip,
            maxFee,
            tx.getGas(),
            tx.getTo(),
            tx.getValue(),
            tx.getData().hexToByteArray(),
            tx.getFrom(),
            null,
            null,
            BigInteger.valueOf(data.blockchain.chainId.toLong())
        )
        // The private key is stored encrypted per address string and is decrypted only with the
        // caller's encrypt helper. A missing key yields "Algorithm Error".
        val encodedWallet = Preferences.wallet.getPrivateKey(data.address.address)
            ?: return ClaimNftResult.Error("Algorithm Error")
        val private = PrivateKey.createWithPrivateKey(
            encryptHelper.decrypt(encodedWallet).hexToByteArray(),
            MewEnvironment.current.network
        )
        transaction.sign(private)
        val raw = transaction.serialize()
            ?: return ClaimNftResult.Error("Algorithm Error")
        // Only a Right yields Success, carrying the value the repository returned; that value is
        // logged as the transaction hash.
        return when (val trResult = claimRepository.sendClaimNftTransaction(data.blockchain, raw)) {
            is Either.Left -> ClaimNftResult.Error("Unable send transaction").apply {
                MewLog.d(TAG, "Unable send transaction")
            }
            is Either.Right -> ClaimNftResult.Success(trResult.b).apply {
                MewLog.d(TAG, "Sent successfully tx_hash=${trResult.b}")
            }
        }
    }
}
