/*
 * Carries what the send step needs to record a replacement transaction: the old hash, nonce,
 * addresses, an optional coin or NFT, and the new transaction, passed between screens as a
 * Parcelable.
 */
package com.ralrator.mewwalletui.feature.speedup.data

import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import kotlinx.parcelize.Parcelize
import java.math.BigInteger

@Parcelize
class SaveTransactionInfo(
    val oldTxHash: String,
    val nonce: BigInteger,
    val fromAddress: Address,
    val toAddress: Address,
    val coin: TxnInfo.Coin?,
    val nft: TxnInfo.Nft?,
    val transaction: Transaction,
) : Parcelable
