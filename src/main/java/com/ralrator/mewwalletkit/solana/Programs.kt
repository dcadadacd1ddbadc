package com.ralrator.mewwalletkit.solana

import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import java.nio.ByteBuffer
import java.nio.ByteOrder

private fun littleEndian(size: Int, block: ByteBuffer.() -> Unit): ByteArray =
    ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN).apply(block).array()

object SystemProgram {
    internal val PROGRAM_ID: PublicKey = solanaKey("11111111111111111111111111111111")

    /** Moves [lamports] from [fromPublicKey], which signs, to [toPublicKey]. */
    fun transfer(fromPublicKey: PublicKey, toPublicKey: PublicKey, lamports: ULong): TransactionInstruction =
        TransactionInstruction(
            listOf(AccountMeta(fromPublicKey, isSigner = true, isWritable = true), AccountMeta(toPublicKey, isSigner = false, isWritable = true)),
            PROGRAM_ID,
            littleEndian(12) { putInt(2); putLong(lamports.toLong()) },
        )
}

object TokenProgram {
    /** Moves [amount] base units between token accounts; [authority] owns the source and signs. */
    fun transfer(
        sourcePubkey: PublicKey,
        destinationPubkey: PublicKey,
        authority: PublicKey,
        amount: ULong,
        programId: PublicKey,
    ): TransactionInstruction = TransactionInstruction(
        listOf(
            AccountMeta(sourcePubkey, isSigner = false, isWritable = true),
            AccountMeta(destinationPubkey, isSigner = false, isWritable = true),
            AccountMeta(authority, isSigner = true, isWritable = false),
        ),
        programId,
        littleEndian(9) { put(3); putLong(amount.toLong()) },
    )
}

object AssociatedTokenProgram {
    internal val PROGRAM_ID: PublicKey = solanaKey("ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL")

    /**
     * Creates the associated token account of the wallet [associatedAccount] for the mint [owner],
     * under the token program [programId]; [feePayer] pays the rent and signs.
     */
    fun createAssociatedTokenAccount(
        feePayer: PublicKey,
        associatedAccount: PublicKey,
        owner: PublicKey,
        programId: PublicKey,
    ): TransactionInstruction = TransactionInstruction(
        listOf(
            AccountMeta(feePayer, isSigner = true, isWritable = true),
            AccountMeta(associatedAccount.associatedTokenAddress(owner, programId), isSigner = false, isWritable = true),
            AccountMeta(associatedAccount, isSigner = false, isWritable = false),
            AccountMeta(owner, isSigner = false, isWritable = false),
            AccountMeta(SystemProgram.PROGRAM_ID, isSigner = false, isWritable = false),
            AccountMeta(programId, isSigner = false, isWritable = false),
        ),
        PROGRAM_ID,
        ByteArray(0),
    )
}

object ComputeBudgetProgram {
    private val PROGRAM_ID: PublicKey = solanaKey("ComputeBudget111111111111111111111111111111")
    private const val SET_COMPUTE_UNIT_LIMIT: Byte = 2
    private const val SET_COMPUTE_UNIT_PRICE: Byte = 3

    fun setComputeUnitLimit(units: UInt): TransactionInstruction =
        TransactionInstruction(emptyList(), PROGRAM_ID, littleEndian(5) { put(SET_COMPUTE_UNIT_LIMIT); putInt(units.toInt()) })

    /** Sets the priority fee in micro-lamports per compute unit. */
    fun setComputeUnitPrice(microLamports: ULong): TransactionInstruction =
        TransactionInstruction(emptyList(), PROGRAM_ID, littleEndian(9) { put(SET_COMPUTE_UNIT_PRICE); putLong(microLamports.toLong()) })

    /** The unit limit that instruction [data] sets, or null when it is no SetComputeUnitLimit data. */
    fun getComputeUnitLimit(data: ByteArray): UInt? =
        if (data.size == 5 && data[0] == SET_COMPUTE_UNIT_LIMIT) ByteBuffer.wrap(data, 1, 4).order(ByteOrder.LITTLE_ENDIAN).int.toUInt() else null

    /** The unit price that instruction [data] sets, or null when it is no SetComputeUnitPrice data. */
    fun getComputeUnitPrice(data: ByteArray): ULong? =
        if (data.size == 9 && data[0] == SET_COMPUTE_UNIT_PRICE) ByteBuffer.wrap(data, 1, 8).order(ByteOrder.LITTLE_ENDIAN).long.toULong() else null
}
