/*
 * Exercises the speed-up pieces without the UI. A legacy transfer is signed locally and sent with
 * SendRawTransaction while the node's miner is stopped, then recorded with SaveSpeedUpTransaction.
 * A resend at the same nonce and one wei more must be refused, while one at 10% above the gas
 * price is accepted. DeleteTransaction plus a second save then move the stored row to the new
 * hash. Mining is resumed and a block forced, and the receipts show which hash landed. The node is
 * shared by the class, so resumeMining runs after each test.
 */
package com.ralrator.mewwalletui.feature.speedup.interactor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountSource
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.preference.PersistentPreferences
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.feature.send.interactor.LoadGasPrice
import com.ralrator.mewwalletui.feature.send.interactor.SendRawTransaction
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localservers.ServersRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Speed-up of a pending transfer: the replacement reuses the pending nonce at a price 10% above
 * the pending one, the node swaps it in, and the wallet's history keeps the replacement (same
 * nonce, pending) in place of the replaced hash.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedUpReplacementTest {

    companion object {
        /** Account 0 of the node's known mnemonic (stubs/server/data/node.json). */
        private const val SENDER_KEY = "ac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80"
        /**
         * The recipient of every transfer and the to address given to each save.
         */
        private const val RECIPIENT = "0x3C44CdDdB6a900fa2b585dd299e03d12FA4293BC"
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }

    /**
     * Unconfined runs interactor work on the calling thread, here inside runBlocking, until its
     * first suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * A getter, so each use builds a new repository around ApiManager.getForcedEthNodeApi().
     */
    private val node get() = NodeApiRepository(ApiManager.getForcedEthNodeApi())
    private val key = PrivateKey.createWithHex(SENDER_KEY, Network.ETHEREUM)

    /** Mining control of the local node (test setup only: the app never calls these). */
    private fun nodeCall(method: String) {
        val body = """{"jsonrpc":"2.0","id":1,"method":"$method","params":[]}""".toRequestBody("application/json".toMediaType())
        // The response is closed unread; a failed call shows up only through the checks that
        // follow it.
        OkHttpClient().newCall(Request.Builder().url(servers.ethNodeUrl).post(body).build()).execute().close()
    }

    /**
     * Mining restarts after every test, even one that fails while mining is stopped, so the
     * class-wide node is not left halted.
     */
    @After
    fun resumeMining() = nodeCall("miner_start")

    private fun transfer(nonce: BigInteger, gasPrice: BigInteger): ByteArray {
        // Uses a gas limit of 21,000 and a value of 10^15 wei, the 0.001 ETH later saved, with
        // empty data.
        val tx = LegacyTransaction(nonce, gasPrice, BigInteger.valueOf(21_000), Address.createEthereum(RECIPIENT), BigInteger.TEN.pow(15), ByteArray(0), key.address())
        // The chain id is set before signing because the signature depends on it.
        tx.chainId = BigInteger.ONE
        tx.sign(key)
        return tx.serialize()
    }

    @Test
    fun replacementWithSameNonceAndHigherFeeTakesThePendingPlace() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Preferences and the database are set up before any interactor that reads them runs.
        Preferences.persistent = PersistentPreferences(context)
        Preferences.persistent.blockchain = Blockchain.ETHEREUM
        Database.init(context)
        val from = key.address()!!
        // The sender is stored as an account and the native token is described, so the saves below
        // have an account and an asset to refer to.
        Database.instance.accountsDao.insert(
            EntityAccount(0, 0, from, "Account 1", false, true, "", "", NetworkType.EVM, AccountType.INTERNAL, AccountSource.RECOVERY_PHRASE)
        )
        Database.instance.tokenDescriptionDao.insert(
            EntityTokenDescription(Address.createDefault(), 18, "Ethereum", "ETH", null, Blockchain.ETHEREUM, false)
        )

        // Stopped before the first send, so the transfer stays pending and can be replaced.
        nodeCall("miner_stop")
        // With nothing pending from this sender, the latest count is the nonce the next transfer
        // takes.
        val nonce = node.getTransactionCount(from, "latest", Blockchain.ETHEREUM).rightOrNull!!
        val gasPrice = LoadGasPrice(scope).run(LoadGasPrice.Params(Blockchain.ETHEREUM)).rightOrNull!!
        val send = SendRawTransaction(scope)
        val pendingHash = send.run(SendRawTransaction.Params(transfer(nonce, gasPrice), Blockchain.ETHEREUM)).rightOrNull!!
        val save = SaveSpeedUpTransaction(scope)
        // Records the pending transfer under its nonce and hash, as the wallet would.
        save.run(SaveSpeedUpTransaction.Params(nonce, pendingHash, from, Address.createEthereum(RECIPIENT)!!, Address.createDefault(), BigDecimal("0.001")))

        // A replacement less than 10% dearer is refused by the node.
        assertNotNull(send.run(SendRawTransaction.Params(transfer(nonce, gasPrice + BigInteger.ONE), Blockchain.ETHEREUM)).leftOrNull)

        // Gas price plus a tenth of it, cut to whole wei: 1,000,000,000 becomes 1,100,000,000.
        val higher = BigDecimal(gasPrice).let { it.plus(it.multiply(BigDecimal.valueOf(0.1))) }.toBigInteger()
        val newHash = send.run(SendRawTransaction.Params(transfer(nonce, higher), Blockchain.ETHEREUM)).rightOrNull!!
        // The replaced row is deleted before the replacement is saved under the same nonce.
        DeleteTransaction(scope).run(DeleteTransaction.Params(pendingHash))
        save.run(SaveSpeedUpTransaction.Params(nonce, newHash, from, Address.createEthereum(RECIPIENT)!!, Address.createDefault(), BigDecimal("0.001")))

        assertNull(Database.instance.transactionsDao.getTransaction(pendingHash))
        val stored = Database.instance.transactionsDao.getTransaction(newHash)!!
        assertEquals(nonce, stored.nonce)
        assertEquals(TransactionStatus.PENDING, stored.status)

        nodeCall("miner_start")
        // Forces a block at once instead of waiting for the miner's next one.
        nodeCall("evm_mine")
        assertEquals("0x1", node.getTransactionReceipt(newHash, Blockchain.ETHEREUM).rightOrNull?.status)
        // The replaced hash never gets a receipt, because the replacement took its nonce.
        assertNull(node.getTransactionReceipt(pendingHash, Blockchain.ETHEREUM).rightOrNull)
    }
}
