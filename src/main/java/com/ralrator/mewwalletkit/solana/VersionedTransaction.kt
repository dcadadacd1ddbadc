package com.ralrator.mewwalletkit.solana

import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

/** A compiled transaction with one signature slot for each required signer. */
class VersionedTransaction private constructor(private val message: Message, private val signatures: MutableList<ByteArray>) {

    val compiledInstructions: List<CompiledInstruction>
        get() = message.compiledInstructions

    /** Signs the message with [privateKey], whose public key must be one of the required signers. */
    fun sign(privateKey: PrivateKey) {
        val publicKey = requireNotNull(privateKey.publicKey()) { "Invalid private key" }
        val index = message.accountKeys.take(signatures.size).indexOf(publicKey)
        require(index >= 0) { "The key is not a signer of this transaction" }
        val signer = Ed25519Signer()
        signer.init(true, Ed25519PrivateKeyParameters(privateKey.data(), 0))
        val bytes = MessageSerializer.serialize(message)
        signer.update(bytes, 0, bytes.size)
        signatures[index] = signer.generateSignature()
    }

    /** The wire form: the signatures, then the message. */
    fun serialize(): ByteArray = MessageSerializer.serializeTransaction(signatures, message)

    companion object {
        /** Compiles [transaction]; signatures that it was read with stay while the message is unchanged. */
        fun fromTransaction(transaction: Transaction): VersionedTransaction {
            val message = transaction.compileMessage()
            val count = message.header.numRequiredSignatures.toInt()
            val unchanged = transaction.message?.recentBlockhash == message.recentBlockhash
            val signatures = MutableList(count) { index ->
                transaction.signatures.getOrNull(index)?.takeIf { unchanged } ?: ByteArray(64)
            }
            return VersionedTransaction(message, signatures)
        }
    }
}
