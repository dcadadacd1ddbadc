package com.ralrator.mewwalletkit.eip.eip1559

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletkit.eip.eip155.readBigInteger
import com.ralrator.mewwalletkit.eip.eip155.writeBigInteger
import com.ralrator.mewwalletkit.eip.eip155.TransactionSignature
import org.web3j.rlp.RlpList
import org.web3j.rlp.RlpString
import org.web3j.rlp.RlpType
import java.math.BigInteger

/** A type-2 (EIP-1559) transaction. */
class Eip1559Transaction(
    nonce: BigInteger = BigInteger.ZERO,
    var maxPriorityFeePerGas: BigInteger = BigInteger.ZERO,
    var maxFeePerGas: BigInteger = BigInteger.ZERO,
    gasLimit: BigInteger = BigInteger.ZERO,
    to: Address?,
    value: BigInteger = BigInteger.ZERO,
    data: ByteArray = ByteArray(0),
    from: Address? = null,
    var accessList: List<AccessListItem>?,
    signature: TransactionSignature? = null,
    chainId: BigInteger? = null,
) : Transaction(nonce, gasLimit, to, value, data, from, signature, chainId, EIPTransactionType.EIP1559) {

    /** An access-list entry: a contract and the storage keys the transaction touches. */
    class AccessListItem(val address: Address, val storageKeys: List<ByteArray>)

    /** Builds the transaction from fee data; a non-null [nonce] takes the place of [nonceData]. */
    constructor(
        nonce: BigInteger?,
        nonceData: BigInteger,
        maxPriorityFeePerGasData: BigInteger,
        maxFeePerGasData: BigInteger,
        gasLimitData: BigInteger,
        to: Address?,
        value: BigInteger,
        data: ByteArray,
        from: Address?,
    ) : this(nonce ?: nonceData, maxPriorityFeePerGasData, maxFeePerGasData, gasLimitData, to, value, data, from, accessList = null)

    private fun fields(): List<RlpType> {
        val accessList = accessList.orEmpty().map { item ->
            RlpList(rlp(item.address), RlpList(item.storageKeys.map { RlpString.create(it) }))
        }
        return listOf(
            rlp(chainId ?: BigInteger.ZERO), rlp(nonce), rlp(maxPriorityFeePerGas), rlp(maxFeePerGas), rlp(gasLimit),
            rlp(to), rlp(value), rlp(data), RlpList(accessList),
        )
    }

    override fun serialize(): ByteArray {
        val signature = signature
        val fields = if (signature != null) fields() + listOf(rlp(signature.v), rlp(signature.r), rlp(signature.s)) else fields()
        return byteArrayOf(TYPE) + encode(fields)
    }

    override fun signingHash(): ByteArray = hash(byteArrayOf(TYPE) + encode(fields()))

    override fun signatureV(recoveryId: Int): BigInteger = BigInteger.valueOf(recoveryId.toLong())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeBigInteger(maxPriorityFeePerGas)
        dest.writeBigInteger(maxFeePerGas)
        val accessList = accessList
        dest.writeInt(accessList?.size ?: -1)
        accessList?.forEach { item ->
            dest.writeString(item.address.address)
            dest.writeInt(item.storageKeys.size)
            item.storageKeys.forEach { dest.writeByteArray(it) }
        }
    }

    override fun toString(): String =
        "Eip1559Transaction(nonce=$nonce, maxPriorityFeePerGas=$maxPriorityFeePerGas, maxFeePerGas=$maxFeePerGas, " +
            "gasLimit=$gasLimit, to=$to, value=$value, from=$from, chainId=$chainId)"

    companion object {
        private const val TYPE: Byte = 0x02

        @JvmField
        val CREATOR: Parcelable.Creator<Eip1559Transaction> = object : Parcelable.Creator<Eip1559Transaction> {
            override fun createFromParcel(source: Parcel): Eip1559Transaction = Eip1559Transaction(to = null, accessList = null).apply {
                readFromParcel(source)
                maxPriorityFeePerGas = source.readBigInteger()!!
                maxFeePerGas = source.readBigInteger()!!
                val count = source.readInt()
                accessList = if (count < 0) null else List(count) {
                    val address = Address(source.readString()!!)
                    AccessListItem(address, List(source.readInt()) { source.createByteArray()!! })
                }
            }

            override fun newArray(size: Int): Array<Eip1559Transaction?> = arrayOfNulls(size)
        }
    }
}
