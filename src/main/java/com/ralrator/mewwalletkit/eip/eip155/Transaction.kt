package com.ralrator.mewwalletkit.eip.eip155

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.keccak256
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import org.web3j.rlp.RlpEncoder
import org.web3j.rlp.RlpList
import org.web3j.rlp.RlpString
import org.web3j.rlp.RlpType
import java.math.BigInteger

/** An EVM transaction; subclasses give the encoding of their transaction type. */
abstract class Transaction(
    nonce: BigInteger,
    var gasLimit: BigInteger,
    var to: Address?,
    var value: BigInteger,
    var data: ByteArray,
    var from: Address?,
    var signature: TransactionSignature?,
    var chainId: BigInteger?,
    var eipType: EIPTransactionType,
) : Parcelable {

    enum class EIPTransactionType { LEGACY, EIP1559, EIP712 }

    var nonce: BigInteger = nonce
        @JvmName("updateNonce") set

    fun setNonce(nonce: BigInteger) {
        this.nonce = nonce
    }

    /** The signed encoding once signed, the unsigned encoding before. */
    abstract fun serialize(): ByteArray

    /** The hash that the signature covers. */
    protected abstract fun signingHash(): ByteArray

    /** Turns a recovery id into the v written into the encoding. */
    protected abstract fun signatureV(recoveryId: Int): BigInteger

    internal fun signWith(privateKey: PrivateKey) {
        val signed = signingHash().secp256k1RecoverableSign(privateKey.data()) ?: error("Unable to sign transaction")
        signature = TransactionSignature(
            BigInteger(1, signed.copyOfRange(0, 32)),
            BigInteger(1, signed.copyOfRange(32, 64)),
            signatureV(signed[64].toInt()),
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBigInteger(nonce)
        dest.writeBigInteger(gasLimit)
        dest.writeString(to?.address)
        dest.writeBigInteger(value)
        dest.writeByteArray(data)
        dest.writeString(from?.address)
        dest.writeBigInteger(chainId)
        dest.writeString(eipType.name)
        dest.writeInt(if (signature == null) 0 else 1)
        signature?.let {
            dest.writeBigInteger(it.r)
            dest.writeBigInteger(it.s)
            dest.writeBigInteger(it.v)
        }
    }

    /** Reads the fields that [writeToParcel] of this class wrote, in the same order. */
    internal fun readFromParcel(source: Parcel) {
        nonce = source.readBigInteger()!!
        gasLimit = source.readBigInteger()!!
        to = source.readString()?.let { Address(it) }
        value = source.readBigInteger()!!
        data = source.createByteArray() ?: ByteArray(0)
        from = source.readString()?.let { Address(it) }
        chainId = source.readBigInteger()
        eipType = EIPTransactionType.valueOf(source.readString()!!)
        signature = if (source.readInt() == 0) null else TransactionSignature(
            source.readBigInteger()!!,
            source.readBigInteger()!!,
            source.readBigInteger()!!,
        )
    }

    protected fun rlp(value: BigInteger): RlpType = RlpString.create(value)

    protected fun rlp(value: ByteArray): RlpType = RlpString.create(value)

    protected fun rlp(address: Address?): RlpType =
        RlpString.create(address?.address?.takeIf { it.isNotEmpty() }?.hexToByteArray() ?: ByteArray(0))

    protected fun encode(values: List<RlpType>): ByteArray = RlpEncoder.encode(RlpList(values))

    protected fun hash(bytes: ByteArray): ByteArray = bytes.keccak256()
}

internal fun Parcel.writeBigInteger(value: BigInteger?) = writeString(value?.toString())

internal fun Parcel.readBigInteger(): BigInteger? = readString()?.let { BigInteger(it) }
