/*
 * Drives the Solana interactors end to end against a local node. balances() reads lamports for
 * several wallets through GetMultipleAccounts. send() builds a one-instruction System Program
 * transfer, signs it as a versioned transaction and submits it base64-encoded through
 * SolSendTransaction. The test reads both balances first, checks the rent-exemption figure, then
 * sends once over a made-up blockhash and once over one fetched from GetLatestBlockhash, comparing
 * balances after each. Every interactor runs on the shared scope, which tearDown cancels.
 */
package com.ralrator.mewwalletui.feature.solana.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.Wallet
import com.ralrator.mewwalletkit.solana.SystemProgram
import com.ralrator.mewwalletkit.solana.Transaction
import com.ralrator.mewwalletkit.solana.VersionedTransaction
import com.ralrator.mewwalletui.core.data.SolParamsConfig
import com.ralrator.mewwalletui.feature.send.interactor.GetLatestBlockhash
import com.ralrator.mewwalletui.feature.send.interactor.SolSendTransaction
import java.math.BigInteger
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import localservers.ServersRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Solana balances and a send through the app's interactors against the Solana node stand-in: the
 * balances of two accounts of one phrase, a System Program transfer built, signed and sent as the
 * send sheet does it, and the balances after it; a transfer signed over a blockhash the node never
 * gave is refused and moves nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SolanaSendTest {

    /** Only the Solana node is needed: no Ethereum node is started. */
    @get:Rule
    val servers = ServersRule(nodeUrl = "http://127.0.0.1:9/")
    /**
     * SupervisorJob keeps one failed interactor job from cancelling the scope that later calls in
     * the same test still use.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * restore returns a pair, and only its second part, the wallet, is kept; the test derives
     * accounts 0 and 1 from it.
     */
    private val wallet = Wallet.restore(
        "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about".split(" "),
        Network.SOLANA
    ).second

    @After
    fun tearDown() {
        // Cancels whatever the interactors may still have running, so nothing outlives the test.
        scope.cancel()
    }

    private suspend fun balances(vararg wallets: Wallet): List<BigInteger> {
        // Balances are compared by position, so they must come back in the order the wallets were
        // passed. A Left answer makes the cast below throw and fail the test.
        val accounts = GetMultipleAccounts(scope).run(GetMultipleAccounts.Params(wallets.map { it.privateKey.address()!! }, Blockchain.SOLANA))
        return (accounts as Either.Right).b.value.map { it.lamports }
    }

    private suspend fun send(from: Wallet, to: Wallet, lamports: Long, blockhash: String): Either<*, String> {
        // The blockhash is filled in after the transfer instruction is added and before the
        // versioned copy is made and signed, because the signature covers it.
        val transaction = Transaction(feePayer = from.privateKey.publicKey(), recentBlockhash = null)
        transaction.add(SystemProgram.transfer(from.privateKey.publicKey()!!, to.privateKey.publicKey()!!, lamports.toULong()))
        transaction.recentBlockhash = blockhash
        val signed = VersionedTransaction.fromTransaction(transaction).apply { sign(from.privateKey) }.serialize()
        // Right carries the signature string, and a refusal comes back as Left.
        return SolSendTransaction(scope).run(
            SolSendTransaction.Params(listOf(Base64.getEncoder().encodeToString(signed), SolParamsConfig()), Blockchain.SOLANA)
        )
    }

    @Test
    fun sendsLamportsAndReadsBalances() = runBlocking {
        val from = wallet.derive(0)
        val to = wallet.derive(1)
        val (fromBefore, toBefore) = balances(from, to)

        val rent = SolanaRentExemption(scope).run(SolanaRentExemption.Params(blockchain = Blockchain.SOLANA))
        // Pins the figure the node answers with, so a changed node setup fails here first.
        assertEquals(2_039_280uL, (rent as Either.Right).b)

        val stale = send(from, to, 1_000_000, "11111111111111111111111111111111")
        assertTrue(stale is Either.Left)
        // The refused send leaves both balances untouched, with no fee taken either.
        assertEquals(listOf(fromBefore, toBefore), balances(from, to))

        // A fresh blockhash is fetched only after the refusal, so the real send uses the node's
        // latest one.
        val blockhash = (GetLatestBlockhash(scope).run(GetLatestBlockhash.Params(Blockchain.SOLANA)) as Either.Right).b.value.blockhash
        val signature = send(from, to, 1_000_000, blockhash)
        assertTrue((signature as Either.Right).b.isNotEmpty())
        // The sender, as fee payer, loses the 1,000,000 sent plus 5,000 more, 1,005,000 in all,
        // while the recipient gains exactly 1,000,000.
        assertEquals(
            listOf(fromBefore - BigInteger.valueOf(1_005_000), toBefore + BigInteger.valueOf(1_000_000)),
            balances(from, to)
        )
    }
}
