package com.ralrator.mewwalletkit.eip.eip155

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigInteger

/** A legacy transaction, signed with EIP-155 replay protection when [chainId] is set. */
class LegacyTransaction(
    nonce: BigInteger = BigInteger.ZERO,
    var gasPrice: BigInteger = BigInteger.ZERO,
    gasLimit: BigInteger = BigInteger.ZERO,
    to: Address? = null,
    value: BigInteger = BigInteger.ZERO,
    data: ByteArray = ByteArray(0),
    from: Address? = null,
    signature: TransactionSignature? = null,
    chainId: BigInteger? = null,
) : Transaction(nonce, gasLimit, to, value, data, from, signature, chainId, EIPTransactionType.LEGACY) {

    private fun fields(): List<org.web3j.rlp.RlpType> =
        listOf(rlp(nonce), rlp(gasPrice), rlp(gasLimit), rlp(to), rlp(value), rlp(data))

    override fun serialize(): ByteArray {
        val signature = signature
        val chainId = chainId
        return when {
            signature != null -> encode(fields() + listOf(rlp(signature.v), rlp(signature.r), rlp(signature.s)))
            chainId != null -> encode(fields() + listOf(rlp(chainId), rlp(BigInteger.ZERO), rlp(BigInteger.ZERO)))
            else -> encode(fields())
        }
    }

    override fun signingHash(): ByteArray {
        val chainId = chainId
        val fields = if (chainId != null) fields() + listOf(rlp(chainId), rlp(BigInteger.ZERO), rlp(BigInteger.ZERO)) else fields()
        return hash(encode(fields))
    }

    override fun signatureV(recoveryId: Int): BigInteger {
        val chainId = chainId ?: return BigInteger.valueOf(27L + recoveryId)
        return chainId.multiply(BigInteger.TWO).add(BigInteger.valueOf(35L + recoveryId))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeBigInteger(gasPrice)
    }

    override fun toString(): String =
        "LegacyTransaction(nonce=$nonce, gasPrice=$gasPrice, gasLimit=$gasLimit, to=$to, value=$value, from=$from, chainId=$chainId)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyTransaction> = object : Parcelable.Creator<LegacyTransaction> {
            override fun createFromParcel(source: Parcel): LegacyTransaction = LegacyTransaction().apply {
                readFromParcel(source)
                gasPrice = source.readBigInteger()!!
            }

            override fun newArray(size: Int): Array<LegacyTransaction?> = arrayOfNulls(size)
        }
    }
}
