package com.ralrator.mewwalletkit.eip.eip712

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.keccak256
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletkit.eip.eip155.TransactionSignature
import com.ralrator.mewwalletkit.eip.eip155.readBigInteger
import com.ralrator.mewwalletkit.eip.eip155.writeBigInteger
import org.web3j.rlp.RlpList
import org.web3j.rlp.RlpString
import org.web3j.utils.Numeric
import java.math.BigInteger

/** A zkSync type-113 transaction, signed as EIP-712 typed data. */
class Eip712Transaction(
    nonce: BigInteger = BigInteger.ZERO,
    var maxPriorityFee: BigInteger = BigInteger.ZERO,
    var maxPrice: BigInteger = BigInteger.ZERO,
    var meta: Meta = Meta(),
    gasLimit: BigInteger = BigInteger.ZERO,
    to: Address? = null,
    value: BigInteger = BigInteger.ZERO,
    data: ByteArray = ByteArray(0),
    from: Address? = null,
    signature: TransactionSignature? = null,
    chainId: BigInteger? = null,
) : Transaction(nonce, gasLimit, to, value, data, from, signature, chainId, EIPTransactionType.EIP712) {

    /** The zkSync fields of the transaction. */
    class Meta(val paymaster: Paymaster? = null)

    /** A paymaster contract and the input it is called with. */
    class Paymaster(val paymaster: Address, val paymasterInput: ByteArray) {
        companion object {
            /** A paymaster of the general flow: its input is the call general(bytes) with [paymasterInput]. */
            fun general(paymaster: Address, paymasterInput: ByteArray): Paymaster {
                val selector = "general(bytes)".toByteArray().keccak256().copyOfRange(0, 4)
                val padded = paymasterInput.copyOf((paymasterInput.size + 31) / 32 * 32)
                val encoded = word(BigInteger.valueOf(32)) + word(BigInteger.valueOf(paymasterInput.size.toLong())) + padded
                return Paymaster(paymaster, selector + encoded)
            }
        }
    }

    override fun serialize(): ByteArray {
        val chainId = chainId ?: BigInteger.ZERO
        val signature = signature
        val fields = mutableListOf(
            rlp(nonce), rlp(maxPriorityFee), rlp(maxPrice), rlp(gasLimit), rlp(to), rlp(value), rlp(data),
        )
        if (signature != null) {
            fields += listOf(rlp(signature.v), rlp(signature.r), rlp(signature.s))
        } else {
            fields += listOf(rlp(chainId), rlp(ByteArray(0)), rlp(ByteArray(0)))
        }
        fields += rlp(chainId)
        fields += rlp(from)
        fields += rlp(GAS_PER_PUBDATA)
        fields += RlpList()
        fields += rlp(
            signature?.let {
                Numeric.toBytesPadded(it.r, 32) + Numeric.toBytesPadded(it.s, 32) + (it.v.toInt() + 27).toByte()
            } ?: ByteArray(0)
        )
        val paymaster = meta.paymaster
        fields += if (paymaster != null) RlpList(rlp(paymaster.paymaster), RlpString.create(paymaster.paymasterInput)) else RlpList()
        return byteArrayOf(TYPE.toByte()) + encode(fields)
    }

    override fun signingHash(): ByteArray {
        val domain = (
            DOMAIN_TYPE_HASH + "zkSync".toByteArray().keccak256() + "2".toByteArray().keccak256() + word(chainId ?: BigInteger.ZERO)
            ).keccak256()
        val struct = (
            TRANSACTION_TYPE_HASH +
                word(BigInteger.valueOf(TYPE.toLong())) +
                word(addressValue(from)) +
                word(addressValue(to)) +
                word(gasLimit) +
                word(GAS_PER_PUBDATA) +
                word(maxPrice) +
                word(maxPriorityFee) +
                word(addressValue(meta.paymaster?.paymaster)) +
                word(nonce) +
                word(value) +
                data.keccak256() +
                ByteArray(0).keccak256() +
                (meta.paymaster?.paymasterInput ?: ByteArray(0)).keccak256()
            ).keccak256()
        return (byteArrayOf(0x19, 0x01) + domain + struct).keccak256()
    }

    override fun signatureV(recoveryId: Int): BigInteger = BigInteger.valueOf(recoveryId.toLong())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeBigInteger(maxPriorityFee)
        dest.writeBigInteger(maxPrice)
        dest.writeString(meta.paymaster?.paymaster?.address)
        dest.writeByteArray(meta.paymaster?.paymasterInput)
    }

    override fun toString(): String =
        "Eip712Transaction(nonce=$nonce, maxPriorityFee=$maxPriorityFee, maxPrice=$maxPrice, gasLimit=$gasLimit, " +
            "to=$to, value=$value, from=$from, chainId=$chainId)"

    companion object {
        private const val TYPE = 0x71
        private val GAS_PER_PUBDATA: BigInteger = BigInteger.valueOf(50_000)
        private val DOMAIN_TYPE_HASH = "EIP712Domain(string name,string version,uint256 chainId)".toByteArray().keccak256()
        private val TRANSACTION_TYPE_HASH = (
            "Transaction(uint256 txType,uint256 from,uint256 to,uint256 gasLimit,uint256 gasPerPubdataByteLimit," +
                "uint256 maxFeePerGas,uint256 maxPriorityFeePerGas,uint256 paymaster,uint256 nonce,uint256 value," +
                "bytes data,bytes32[] factoryDeps,bytes paymasterInput)"
            ).toByteArray().keccak256()

        private fun word(value: BigInteger): ByteArray = Numeric.toBytesPadded(value, 32)

        private fun addressValue(address: Address?): BigInteger =
            address?.address?.takeIf { it.isNotEmpty() }?.let { BigInteger(1, it.hexToByteArray()) } ?: BigInteger.ZERO

        @JvmField
        val CREATOR: Parcelable.Creator<Eip712Transaction> = object : Parcelable.Creator<Eip712Transaction> {
            override fun createFromParcel(source: Parcel): Eip712Transaction = Eip712Transaction().apply {
                readFromParcel(source)
                maxPriorityFee = source.readBigInteger()!!
                maxPrice = source.readBigInteger()!!
                val paymaster = source.readString()
                val input = source.createByteArray()
                meta = Meta(paymaster?.let { Paymaster(Address(it), input ?: ByteArray(0)) })
            }

            override fun newArray(size: Int): Array<Eip712Transaction?> = arrayOfNulls(size)
        }
    }
}
