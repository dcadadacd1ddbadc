package com.ralrator.mewwalletkit.solana

import com.ralrator.mewwalletkit.bip.bip44.PublicKey

/** A compiled message: legacy when [version] is null, otherwise versioned with address lookups. */
internal class Message(
    val version: Int?,
    val header: MessageHeader,
    val accountKeys: List<PublicKey>,
    val recentBlockhash: String,
    val compiledInstructions: List<CompiledInstruction>,
    val addressTableLookups: List<MessageAddressTableLookup>,
) {
    fun withRecentBlockhash(blockhash: String) =
        Message(version, header, accountKeys, blockhash, compiledInstructions, addressTableLookups)

    companion object {
        /** Compiles a legacy message: signers first, then writable before read-only accounts. */
        fun compile(feePayer: PublicKey, recentBlockhash: String, instructions: List<TransactionInstruction>): Message {
            val metas = LinkedHashMap<PublicKey, Pair<Boolean, Boolean>>()
            fun add(key: PublicKey, signer: Boolean, writable: Boolean) {
                val current = metas[key]
                metas[key] = Pair((current?.first ?: false) || signer, (current?.second ?: false) || writable)
            }
            add(feePayer, signer = true, writable = true)
            instructions.forEach { instruction ->
                instruction.keys.forEach { add(it.publicKey, it.isSigner, it.isWritable) }
                add(instruction.programId, signer = false, writable = false)
            }
            val ordered = metas.entries.sortedWith(
                compareBy({ it.key != feePayer }, { !it.value.first }, { !it.value.second })
            )
            val keys = ordered.map { it.key }
            val header = MessageHeader(
                ordered.count { it.value.first }.toUByte(),
                ordered.count { it.value.first && !it.value.second }.toUByte(),
                ordered.count { !it.value.first && !it.value.second }.toUByte(),
            )
            val compiled = instructions.map { instruction ->
                CompiledInstruction(
                    keys.indexOf(instruction.programId),
                    instruction.keys.map { keys.indexOf(it.publicKey) },
                    instruction.data,
                )
            }
            return Message(null, header, keys, recentBlockhash, compiled, emptyList())
        }
    }
}
