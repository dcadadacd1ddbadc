/*
 * Runs ClaimDailyUseCase and DarkEnergyRepository against a local backend that each test starts
 * and closes. Before the body runs, withBackend sets the main, persistent and wallet preferences
 * and stores the given backend profile id. Each test uses its own profile, so one test's claim
 * never forbids the other's.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.preference.MainPreferences
import com.ralrator.mewwalletbl.preference.PersistentPreferences
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.preference.WalletPreferences
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import localservers.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The energy screen's daily claim (ClaimDailyUseCase over EnergyPurchaseRepository, balance through
 * DarkEnergyRepository) against the backend stand-in, for the wallet's backend profile.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimDailyUseCaseTest {

    private fun withBackend(profileId: String, block: suspend () -> Unit) = runBlocking {
        // No Ethereum node is needed here: the node URL points nowhere.
        LocalServers.start(nodeUrl = "http://127.0.0.1:9/").use { servers ->
            servers.applyToSystemProperties()
            val context = ApplicationProvider.getApplicationContext<Context>()
            Preferences.main = MainPreferences(context)
            Preferences.persistent = PersistentPreferences(context)
            // The wallet preferences are replaced before the profile id is written, so the id goes
            // into the new instance.
            Preferences.wallet = WalletPreferences(context)
            Preferences.wallet.backendProfileId = profileId
            block()
        }
    }

    @Test
    fun dailyClaimRaisesTheStoredBalance() = withBackend("profile-e") {
        val repository = DarkEnergyRepository(EnergyStore())
        // force = true fetches from the backend. The Right result is checked before balance.value
        // is read.
        assertTrue(repository.refreshBalance(force = true) is Either.Right)
        val before = repository.balance.value!!

        // The cast fails the test with a ClassCastException if the result is anything other than
        // Success.
        val claim = ClaimDailyUseCase(EnergyPurchaseRepository())() as ClaimDailyResult.Success
        assertTrue(claim.amount in before.claimBand!!.min..before.claimBand!!.max)
        assertEquals(before.balance + claim.amount, claim.balance)
        val wait = claim.nextClaimDate.time - System.currentTimeMillis()
        assertTrue(wait in TimeUnit.HOURS.toMillis(23)..TimeUnit.HOURS.toMillis(24))

        // A cached balance is kept unless the refresh is forced.
        repository.refreshBalance()
        // Without force the cached value stays. For example, with a balance of 100 and a claim of
        // 12, this still reads 100, and after the forced refresh below it reads 112.
        assertEquals(before.balance, repository.balance.value!!.balance)
        repository.refreshBalance(force = true)
        assertEquals(claim.balance, repository.balance.value!!.balance)
    }

    @Test
    fun secondClaimOfTheDayIsForbidden() = withBackend("profile-f") {
        val claimDaily = ClaimDailyUseCase(EnergyPurchaseRepository())
        assertTrue(claimDaily() is ClaimDailyResult.Success)
        // The second call on the same use case yields the Forbidden object, which is compared by
        // equality.
        assertEquals(ClaimDailyResult.Forbidden, claimDaily())
    }
}
