/*
 * Converts Solana messages and transactions to and from bytes. serialize writes an optional
 * version byte, the three header counts, the account keys, the recent blockhash and the compiled
 * instructions, and adds address table lookups only for versioned messages. serializeTransaction
 * puts the signature list in front of that. deserializeTransaction reads the same layout back
 * through a Reader with one moving position, so fields must be read in exactly the order they are
 * written. Every list is preceded by a compact-u16 length from writeLength.
 */
package com.ralrator.mewwalletkit.solana.serialization

import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import com.ralrator.mewwalletkit.solana.Base58
import com.ralrator.mewwalletkit.solana.CompiledInstruction
import com.ralrator.mewwalletkit.solana.Message
import com.ralrator.mewwalletkit.solana.MessageAddressTableLookup
import com.ralrator.mewwalletkit.solana.MessageHeader
import java.io.ByteArrayOutputStream

/** The Solana wire format of messages and transactions. */
internal object MessageSerializer {
    /**
     * Marks a versioned message in its first byte, so version 0 is written as 0x80. A first byte
     * without this bit is read as the signature count of a legacy message.
     */
    private const val VERSION_PREFIX = 0x80

    fun serialize(message: Message): ByteArray {
        val out = ByteArrayOutputStream()
        // A legacy message has a null version, so it gets no prefix byte and starts directly with
        // the header.
        message.version?.let { out.write(VERSION_PREFIX or it) }
        out.write(message.header.numRequiredSignatures.toInt())
        out.write(message.header.numReadonlySignedAccounts.toInt())
        out.write(message.header.numReadonlyUnsignedAccounts.toInt())
        writeLength(out, message.accountKeys.size)
        message.accountKeys.forEach { out.write(it.data()) }
        // The blockhash is held as Base58 text but written as raw bytes; deserialize reads exactly
        // 32 bytes back and encodes them again.
        out.write(Base58.decode(message.recentBlockhash))
        writeLength(out, message.compiledInstructions.size)
        message.compiledInstructions.forEach { instruction ->
            out.write(instruction.programIdIndex)
            writeLength(out, instruction.accountKeyIndexes.size)
            instruction.accountKeyIndexes.forEach { out.write(it) }
            writeLength(out, instruction.data.size)
            out.write(instruction.data)
        }
        // Legacy messages carry no lookup section at all, not even an empty count.
        if (message.version != null) {
            writeLength(out, message.addressTableLookups.size)
            message.addressTableLookups.forEach { lookup ->
                out.write(lookup.accountKey.data())
                writeLength(out, lookup.writableIndexes.size)
                lookup.writableIndexes.forEach { out.write(it) }
                writeLength(out, lookup.readonlyIndexes.size)
                lookup.readonlyIndexes.forEach { out.write(it) }
            }
        }
        return out.toByteArray()
    }

    fun serializeTransaction(signatures: List<ByteArray>, message: Message): ByteArray {
        val out = ByteArrayOutputStream()
        // Signatures are written raw with no length of their own, and deserializeTransaction takes
        // 64 bytes for each.
        writeLength(out, signatures.size)
        signatures.forEach { out.write(it) }
        out.write(serialize(message))
        return out.toByteArray()
    }

    /** Reads a serialized transaction: its signatures and its message. */
    fun deserializeTransaction(bytes: ByteArray): Pair<List<ByteArray>, Message> {
        val reader = Reader(bytes)
        val signatures = List(reader.length()) { reader.bytes(64) }
        return signatures to deserialize(reader)
    }

    private fun deserialize(reader: Reader): Message {
        val first = reader.byte()
        // With 0x80 the version is 0 and the header's first count is read from the next byte; with
        // 0x01 the version is null and 0x01 itself is numRequiredSignatures.
        val version = if (first and VERSION_PREFIX != 0) first and 0x7F else null
        val header = MessageHeader(
            (if (version == null) first else reader.byte()).toUByte(),
            reader.byte().toUByte(),
            reader.byte().toUByte(),
        )
        // Each key is 32 raw bytes, in the order the message listed them.
        val keys = List(reader.length()) { PublicKey(reader.bytes(32), false, Network.SOLANA) }
        val blockhash = Base58.encode(reader.bytes(32))
        val instructions = List(reader.length()) {
            val programIdIndex = reader.byte()
            val accounts = List(reader.length()) { reader.byte() }
            CompiledInstruction(programIdIndex, accounts, reader.bytes(reader.length()))
        }
        val lookups = if (version == null) emptyList() else List(reader.length()) {
            val key = PublicKey(reader.bytes(32), false, Network.SOLANA)
            val writable = List(reader.length()) { reader.byte() }
            val readonly = List(reader.length()) { reader.byte() }
            MessageAddressTableLookup(key, writable, readonly)
        }
        return Message(version, header, keys, blockhash, instructions, lookups)
    }

    /** Writes a compact-u16 length. */
    private fun writeLength(out: ByteArrayOutputStream, length: Int) {
        // Seven bits go into each byte, lowest first, and every byte except the last has its high
        // bit set. For example, 300 is written as 0xAC then 0x02, and any length below 128 takes a
        // single byte.
        var value = length
        while (true) {
            val byte = value and 0x7F
            value = value ushr 7
            if (value == 0) {
                out.write(byte)
                return
            }
            out.write(byte or 0x80)
        }
    }

    private class Reader(private val bytes: ByteArray) {
        private var position = 0

        fun byte(): Int {
            // Reading past the end throws IllegalArgumentException, so truncated input fails
            // instead of returning a partial message.
            require(position < bytes.size) { "Unexpected end of data" }
            return bytes[position++].toInt() and 0xFF
        }

        fun bytes(count: Int): ByteArray {
            require(position + count <= bytes.size) { "Unexpected end of data" }
            return bytes.copyOfRange(position, position + count).also { position += count }
        }

        fun length(): Int {
            var result = 0
            var shift = 0
            while (true) {
                val byte = byte()
                // This reverses writeLength: 0xAC contributes 44 and continues, then 0x02 adds 2
                // shl 7 = 256, giving 300.
                result = result or ((byte and 0x7F) shl shift)
                if (byte and 0x80 == 0) return result
                shift += 7
            }
        }
    }
}
