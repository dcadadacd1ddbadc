/*
 * Runs the daily energy claim interactors against a local backend that each test starts and
 * closes. withBackend publishes the server URLs as system properties and sets up the preference
 * singletons before the body runs on an unconfined coroutine scope. Each test claims for its own
 * profile id, so one test's next claim date never blocks the other.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.preference.MainPreferences
import com.ralrator.mewwalletbl.preference.PersistentPreferences
import com.ralrator.mewwalletbl.preference.Preferences
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localservers.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The daily energy claim against the backend stand-in: the claim adds a reward from the claim
 * band to the profile's balance and moves the next claim date a day on; a second claim before
 * that date is refused with 403.
 */
@RunWith(RobolectricTestRunner::class)
class DailyClaimTest {

    /**
     * Properties and preferences are set before block runs. use closes the servers even when an
     * assertion inside block throws.
     */
    private fun <T> withBackend(block: suspend (CoroutineScope) -> T): T = runBlocking {
        // No Ethereum node is needed here: the node URL points nowhere.
        LocalServers.start(nodeUrl = "http://127.0.0.1:9/").use { servers ->
            servers.applyToSystemProperties()
            val context = ApplicationProvider.getApplicationContext<Context>()
            Preferences.main = MainPreferences(context)
            Preferences.persistent = PersistentPreferences(context)
            block(CoroutineScope(Dispatchers.Unconfined))
        }
    }

    @Test
    fun dailyClaimAddsTheRewardAndMovesTheNextClaimDate() = withBackend { scope ->
        val before = LoadEnergyBalance(scope).run(LoadEnergyBalance.Params("profile-a")).rightOrNull!!

        // rightOrNull!! turns a Left into a NullPointerException, so a failed call fails here
        // rather than at a later assertion.
        val response = ClaimEnergy(scope).run(ClaimEnergy.Params("profile-a")).rightOrNull!!
        assertEquals(200, response.code())
        val claim = response.body()!!
        assertTrue(claim.reward in before.claimBand!!.min..before.claimBand!!.max)
        assertEquals(before.balance + claim.reward, claim.balance)
        val wait = claim.nextClaimDate.time - System.currentTimeMillis()
        // The 23 to 24 hour window leaves room for the time between the server setting the date
        // and this read of the clock.
        assertTrue(wait in TimeUnit.HOURS.toMillis(23)..TimeUnit.HOURS.toMillis(24))

        val after = LoadEnergyBalance(scope).run(LoadEnergyBalance.Params("profile-a")).rightOrNull!!
        assertEquals(claim.balance, after.balance)
        assertEquals(claim.nextClaimDate.time / 1000, after.nextClaimDate.time / 1000)
    }

    @Test
    fun secondClaimBeforeTheNextClaimDateIsRefused() = withBackend { scope ->
        val claimEnergy = ClaimEnergy(scope)
        val first = claimEnergy.run(ClaimEnergy.Params("profile-b")).rightOrNull!!.body()!!

        val second = claimEnergy.run(ClaimEnergy.Params("profile-b")).rightOrNull!!
        // A refused claim still comes back as a Right that holds the response, so the refusal is
        // read from its HTTP code.
        assertEquals(403, second.code())
        val balance = LoadEnergyBalance(scope).run(LoadEnergyBalance.Params("profile-b")).rightOrNull!!.balance
        assertEquals(first.balance, balance)
    }
}
