/*
 * Exercises the SendRawTransaction interactor directly against the local node, with no screens
 * involved. signedTransfer builds a legacy transfer from the node's gas price and nonce and signs
 * it with the funded key. The first test sends it, then matches the returned hash, the receipt and
 * the recipient's balance. The second test checks address parsing, a missing payload, and an
 * over-balance transfer that leaves the nonce unchanged.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.keccak256
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The send job against the local node: the recipient is checked, the gas price and nonce come from
 * the node, the fee choice prices the transfer, the key kit signs it, SendRawTransaction hands it to
 * eth_sendRawTransaction, and the receipt follows it to confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class SendRawTransactionTest {

    companion object {
        /** Account 0 of the node's known mnemonic (stubs/server/data/node.json), funded with 1000 ETH. */
        private const val SENDER_KEY = "ac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80"
        private const val RECIPIENT = "0x70997970C51812dc3A010C7d01b50e5d17dc79C8"
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }

    /**
     * Unconfined runs the interactors' work on the calling thread until it first suspends, here
     * inside runBlocking.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * A getter, so each use builds a fresh repository.
     */
    private val node get() = NodeApiRepository(ApiManager.getForcedEthNodeApi())
    private val key = PrivateKey.createWithHex(SENDER_KEY, Network.ETHEREUM)

    private suspend fun signedTransfer(value: BigInteger, feeType: TransactionFeeType = TransactionFeeType.REGULAR): ByteArray {
        val from = key.address()!!
        // The gas price goes through the app's LoadGasPrice interactor, not straight to the node.
        val gasPrice = LoadGasPrice(scope).run(LoadGasPrice.Params(Blockchain.ETHEREUM)).rightOrNull!!
        // Shifting 18 places right turns 0.00000002 into 20000000000, and toBigInteger then drops
        // any fraction that is left.
        val price = feeType.calculateFee(gasPrice, Blockchain.ETHEREUM).movePointRight(18).toBigInteger()
        // With "latest", the count of mined transactions is the next nonce to use.
        val nonce = node.getTransactionCount(from, "latest", Blockchain.ETHEREUM).rightOrNull!!
        // 21000 is the fixed gas of a plain value transfer with empty data.
        val tx = LegacyTransaction(nonce, price, BigInteger.valueOf(21_000), Address.createEthereum(RECIPIENT), value, ByteArray(0), from)
        // The chain id is set before sign(key), so the signature is made over chain 1.
        tx.chainId = BigInteger.ONE
        tx.sign(key)
        return tx.serialize()
    }

    @Test
    fun signedTransferIsSentAndConfirmed() = runBlocking {
        val to = Address.createEthereum(RECIPIENT)!!
        val before = node.getBalance(to, "latest", Blockchain.ETHEREUM).rightOrNull!!
        // 10^15 wei is 0.001 ETH.
        val value = BigInteger.TEN.pow(15)
        val signed = signedTransfer(value, TransactionFeeType.FAST)

        // rightOrNull is null on failure, so the hash check below fails instead of throwing.
        val hash = SendRawTransaction(scope).run(SendRawTransaction.Params(signed, Blockchain.ETHEREUM)).rightOrNull

        // A transaction's hash is the keccak256 of its signed raw bytes, so this ties the returned
        // hash to this payload.
        assertEquals(signed.keccak256().toHexString().addHexPrefix(), hash)
        val receipt = node.getTransactionReceipt(hash!!, Blockchain.ETHEREUM).rightOrNull!!
        // The hex status is parsed, so "0x1" and "0x01" both give 1.
        assertEquals(BigInteger.ONE, BigInteger(receipt.status.removePrefix("0x"), 16))
        assertEquals(before + value, node.getBalance(to, "latest", Blockchain.ETHEREUM).rightOrNull)
    }

    @Test
    fun invalidRecipientUnsignedAndOverBalanceSendsAreRefused() = runBlocking {
        // A 38-digit hex string and plain text both give null. A lowercase address is accepted, so
        // checksum casing is not required.
        assertNull(Address.createEthereum("0x70997970C51812dc3A010C7d01b50e5d17dc79"))
        assertNull(Address.createEthereum("not an address"))
        assertNotNull(Address.createEthereum(RECIPIENT.lowercase()))

        val unsigned = SendRawTransaction(scope).run(SendRawTransaction.Params(null, Blockchain.ETHEREUM))
        // A null payload fails with AlgorithmError.
        assertTrue(unsigned.leftOrNull is Failure.AlgorithmError)

        val from = key.address()!!
        val balance = node.getBalance(from, "latest", Blockchain.ETHEREUM).rightOrNull!!
        val nonce = node.getTransactionCount(from, "latest", Blockchain.ETHEREUM).rightOrNull
        // The value alone is one wei over the balance, before any fee, so the node refuses it.
        val overBalance = SendRawTransaction(scope).run(SendRawTransaction.Params(signedTransfer(balance + BigInteger.ONE), Blockchain.ETHEREUM))
        assertNotNull(overBalance.leftOrNull)
        // An unchanged nonce shows that nothing from the refused send was mined.
        assertEquals(nonce, node.getTransactionCount(from, "latest", Blockchain.ETHEREUM).rightOrNull)
    }
}
