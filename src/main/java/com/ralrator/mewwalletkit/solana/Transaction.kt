package com.ralrator.mewwalletkit.solana

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer

/** A Solana transaction being built from instructions, or one read from its wire form. */
class Transaction(var feePayer: PublicKey?, recentBlockhash: String?) : Parcelable {

    var recentBlockhash: String? = recentBlockhash
        @JvmName("updateRecentBlockhash") set

    val instructions: MutableList<TransactionInstruction> = mutableListOf()

    /** The message as read by [deserialize]; it keeps address lookups that instructions can't show. */
    internal var message: Message? = null

    internal var signatures: List<ByteArray> = emptyList()

    fun setRecentBlockhash(recentBlockhash: String?) {
        this.recentBlockhash = recentBlockhash
    }

    fun add(vararg instruction: TransactionInstruction): Transaction {
        instructions.addAll(instruction)
        return this
    }

    /** The message to sign, with [recentBlockhash] in place of the one that was read. */
    internal fun compileMessage(): Message {
        val blockhash = recentBlockhash ?: error("Transaction recentBlockhash required")
        message?.let { return it.withRecentBlockhash(blockhash) }
        val payer = feePayer ?: error("Transaction fee payer required")
        return Message.compile(payer, blockhash, instructions)
    }

    override fun toString(): String =
        "Transaction(feePayer=$feePayer, recentBlockhash=$recentBlockhash, instructions=${instructions.size})"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(feePayer?.data())
        dest.writeString(recentBlockhash)
        dest.writeInt(instructions.size)
        instructions.forEach { instruction ->
            dest.writeByteArray(instruction.programId.data())
            dest.writeByteArray(instruction.data)
            dest.writeInt(instruction.keys.size)
            instruction.keys.forEach { meta ->
                dest.writeByteArray(meta.publicKey.data())
                dest.writeInt(if (meta.isSigner) 1 else 0)
                dest.writeInt(if (meta.isWritable) 1 else 0)
            }
        }
        dest.writeByteArray(message?.let { MessageSerializer.serializeTransaction(signatures, it) })
    }

    companion object {
        /** Reads a serialized (legacy or versioned) transaction. */
        fun deserialize(data: ByteArray): Transaction {
            val (signatures, message) = MessageSerializer.deserializeTransaction(data)
            return Transaction(message.accountKeys.firstOrNull(), message.recentBlockhash).also {
                it.message = message
                it.signatures = signatures
            }
        }

        private fun key(bytes: ByteArray) = PublicKey(bytes, false, Network.SOLANA)

        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = object : Parcelable.Creator<Transaction> {
            override fun createFromParcel(source: Parcel): Transaction {
                val feePayer = source.createByteArray()?.let { key(it) }
                val transaction = Transaction(feePayer, source.readString())
                repeat(source.readInt()) {
                    val programId = key(source.createByteArray()!!)
                    val data = source.createByteArray()!!
                    val keys = List(source.readInt()) {
                        AccountMeta(key(source.createByteArray()!!), source.readInt() == 1, source.readInt() == 1)
                    }
                    transaction.instructions.add(TransactionInstruction(keys, programId, data))
                }
                source.createByteArray()?.let { wire ->
                    val (signatures, message) = MessageSerializer.deserializeTransaction(wire)
                    transaction.message = message
                    transaction.signatures = signatures
                }
                return transaction
            }

            override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
        }
    }
}
