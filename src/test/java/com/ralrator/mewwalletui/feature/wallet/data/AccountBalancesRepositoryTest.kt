package com.ralrator.mewwalletui.feature.wallet.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.Wallet
import com.ralrator.mewwalletui.feature.solana.interactor.GetMultipleAccounts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Wallet overview balances: the repository loads an account's tokens from the backend stand-in (the
 * Solana node holds the native balance of the phrase's first account), and a later failed refresh
 * keeps the tokens loaded before.
 */
@RunWith(RobolectricTestRunner::class)
class AccountBalancesRepositoryTest {

    private lateinit var servers: LocalServers
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val account = Wallet.restore(
        "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about".split(" "),
        Network.SOLANA
    ).second.derive(0)

    @Before
    fun setUp() {
        // Only the Solana node is needed: no Ethereum node is started.
        servers = LocalServers.start(nodeUrl = "http://127.0.0.1:9/")
        servers.applyToSystemProperties()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Both holders are static: start with fresh preferences and an empty database.
        Preferences.main = null
        Preferences.init(context)
        Database.drop(context)
    }

    @After
    fun tearDown() {
        scope.cancel()
        servers.settings().keys.forEach { System.clearProperty(it) }
        // The test closes the servers itself to make the refresh fail.
        runCatching { servers.close() }
        Database.instance?.close()
        Database.instance = null
    }

    @Test
    fun loadsTheAccountTokensAndKeepsThemWhenARefreshFails() = runBlocking {
        val address = account.privateKey.address()!!
        val lamports = (GetMultipleAccounts(scope).run(GetMultipleAccounts.Params(listOf(address), Blockchain.SOLANA))
            .rightOrNull!!).value.single().lamports
        val repository = AccountBalancesRepository()

        repository.load(address.address)
        val tokens = repository.observe(address.address).first()

        val sol = tokens.single { it.blockchain == Blockchain.SOLANA && it.symbol == "SOL" }
        assertEquals(lamports, sol.amount)
        assertEquals(address.address, sol.address.address)
        // The native token is never hidden, whatever its value.
        assertFalse(sol.isHiddenToken)

        servers.close()
        repository.load(address.address, force = true)
        assertEquals(tokens, repository.observe(address.address).first())
    }
}
