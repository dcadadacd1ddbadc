package com.ralrator.mewwalletkit.solana

import com.ralrator.mewwalletkit.bip.bip44.PublicKey

/** An account that an instruction reads or writes. */
class AccountMeta(val publicKey: PublicKey, val isSigner: Boolean, val isWritable: Boolean)

/** A call of [programId] with [keys] and [data]. */
class TransactionInstruction(val keys: List<AccountMeta>, val programId: PublicKey, val data: ByteArray)

/** A signer of a transaction and its signature, null until signed. */
class SignaturePubkeyPair(var signature: ByteArray?, val publicKey: PublicKey)

/** An instruction of a compiled message: indexes into the message's account keys. */
class CompiledInstruction(val programIdIndex: Int, val accountKeyIndexes: List<Int>, val data: ByteArray)

/** Accounts that a version-0 message loads from an address lookup table. */
class MessageAddressTableLookup(val accountKey: PublicKey, val writableIndexes: List<Int>, val readonlyIndexes: List<Int>)
