package com.ralrator.mewwalletkit.solana

import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import com.ralrator.mewwalletkit.core.extension.sha256
import org.bouncycastle.math.ec.rfc8032.Ed25519

/** True when the 32 key bytes decode to a point of the Ed25519 curve. */
fun PublicKey.isOnCurve(): Boolean {
    val data = data()
    return data.size == 32 && try {
        Ed25519.validatePublicKeyPartial(data, 0)
    } catch (e: Exception) {
        false
    }
}

/** The associated token account of this wallet for [tokenMint] under the token program [programId]. */
fun PublicKey.associatedTokenAddress(tokenMint: PublicKey, programId: PublicKey): PublicKey =
    findProgramAddress(listOf(data(), programId.data(), tokenMint.data()), AssociatedTokenProgram.PROGRAM_ID)

internal fun solanaKey(base58: String): PublicKey = PublicKey.createWithBase58(base58, Network.SOLANA)

/** The first off-curve address of [seeds] and a bump seed, counting the bump down from 255. */
internal fun findProgramAddress(seeds: List<ByteArray>, programId: PublicKey): PublicKey {
    for (bump in 255 downTo 0) {
        val buffer = seeds.fold(ByteArray(0)) { acc, seed -> acc + seed } +
            byteArrayOf(bump.toByte()) + programId.data() + "ProgramDerivedAddress".toByteArray()
        val candidate = PublicKey(buffer.sha256(), false, Network.SOLANA)
        if (!candidate.isOnCurve()) return candidate
    }
    throw IllegalStateException("Unable to find a program address")
}
