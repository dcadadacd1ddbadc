/*
 * Serves the energy endpoints of the MEW API and caches their results in a shared EnergyStore,
 * whose StateFlows it exposes for observers. Each refresh method holds its own mutex. It returns
 * early when a cached value exists and force is false. Otherwise it fetches from the API, or from
 * MockEnergyStore for balance and rewards when the mock flag is on, and stores the result before
 * returning Right(Unit). Failures are returned unchanged and leave the store as it was. Claiming
 * uuids live both in Preferences and in the store, and refreshClaiming reloads them from
 * Preferences.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionsResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response

class DarkEnergyRepository(
    private val energyStore: EnergyStore
) {

    /**
     * These are the store's own flow instances, so every setBalance, setRewards or setActions call
     * made here is what observers of these properties receive.
     */
    val balance: StateFlow<EnergyBalance?> = energyStore.balance
    val rewards: StateFlow<List<EnergyReward>?> = energyStore.rewards
    val claimingUuids: StateFlow<Set<String>> = energyStore.claimingUuids
    val actions: StateFlow<EnergyActionsResult?> = energyStore.actions

    /**
     * There is one mutex per cached resource, so a balance refresh never waits on a rewards
     * refresh. Two concurrent refreshes of the same resource run one after the other, and unless
     * forced the second finds the first's cached value and returns without a request.
     */
    private val balanceMutex = Mutex()
    private val rewardsMutex = Mutex()
    private val actionsMutex = Mutex()

    private fun getApiRepository(): MewApiRepository =
        MewApiRepository(ApiManager.getMewApi(null))

    /**
     * The id is lowercased so the profile id sent with each request has one case regardless of how
     * it was saved.
     */
    private fun getProfileId(): String =
        Preferences.wallet.backendProfileId.lowercase()

    fun clear() {
        energyStore.clear()
    }

    /**
     * This runs on Dispatchers.IO without taking any mutex and does not write the returned balance
     * into the store, so the cached balance stays unchanged until refreshBalance is forced.
     */
    suspend fun convertDarkEnergy(body: EnergyEncryptRequest): Either<Failure, Response<EnergyBalance>> = withContext(Dispatchers.IO) {
        if (MockEnergyStore.mockDataEnabled) {
            return@withContext MockEnergyStore.toConvertDarkEnergyResult()
        } else {
            val repository = getApiRepository()
            val profileId = getProfileId()
            return@withContext repository.convertDarkEnergy(profileId, body)
        }
    }

    suspend fun refreshActions(force: Boolean = false): Either<Failure, Unit> {
        actionsMutex.withLock {
            // With force false, any non-null cached value counts as fresh, even an empty result,
            // and no request is made.
            if (!force && energyStore.actions.value != null) {
                return Either.Right(Unit)
            } else {
                val repository = getApiRepository()
                val profileId = getProfileId()
                when (val result = repository.getEnergyActions(profileId, null)) {
                    is Either.Left -> {
                        // On failure the cached actions are kept, so observers still see the last
                        // successful value.
                        return result
                    }
                    is Either.Right -> {
                        energyStore.setActions(result.b)
                        return Either.Right(Unit)
                    }
                }
            }
        }
    }

    suspend fun refreshBalance(force: Boolean = false): Either<Failure, Unit> {
        balanceMutex.withLock {
            if (!force && energyStore.balance.value != null) {
                return Either.Right(Unit)
            } else {
                // Mock data passes through the same Left/Right handling and is cached just like a
                // network response.
                if (MockEnergyStore.mockDataEnabled) {
                    when (val result = MockEnergyStore.toEnergyBalance()) {
                        is Either.Left -> {
                            return result
                        }
                        is Either.Right -> {
                            energyStore.setBalance(result.b)
                            return Either.Right(Unit)
                        }
                    }
                } else {
                    val repository = getApiRepository()
                    val profileId = getProfileId()
                    when (val result = repository.getEnergyBalance(profileId)) {
                        is Either.Left -> {
                            return result
                        }
                        is Either.Right -> {
                            energyStore.setBalance(result.b)
                            return Either.Right(Unit)
                        }
                    }
                }
            }
        }
    }

    fun refreshClaiming() {
        val claims = Preferences.main.claimingEnergyReward
        // Only the keys are used, and the full key set is passed to the store in one call rather
        // than added uuid by uuid.
        energyStore.setClaimingUuids(claims.keys().asSequence().toSet())
    }

    suspend fun refreshRewards(force: Boolean = false): Either<Failure, Unit> {
        rewardsMutex.withLock {
            if (!force && energyStore.rewards.value != null) {
                return Either.Right(Unit)
            } else {
                if (MockEnergyStore.mockDataEnabled) {
                    when (val result = MockEnergyStore.toUserRewards()) {
                        is Either.Left -> {
                            return result
                        }
                        is Either.Right -> {
                            energyStore.setRewards(result.b)
                            return Either.Right(Unit)
                        }
                    }
                } else {
                    val repository = getApiRepository()
                    val profileId = getProfileId()
                    when (val result = repository.getEnergyRewards(profileId)) {
                        is Either.Left -> {
                            return result
                        }
                        is Either.Right -> {
                            energyStore.setRewards(result.b)
                            return Either.Right(Unit)
                        }
                    }
                }
            }
        }
    }

    fun saveClaimingUuid(uuid: String) {
        // The uuid is saved with a duration of 7,200,000 ms (two hours) before it is added to the
        // store, so a later refreshClaiming reads it back from Preferences.
        Preferences.main.saveClaimingEnergyReward(uuid, TimeUnit.HOURS.toMillis(2))
        energyStore.addClaimingUuid(uuid)
    }

    suspend fun updateReward(newReward: EnergyReward) {
        // This shares the rewards mutex so a concurrent refreshRewards cannot replace the list
        // between the read and the write below.
        rewardsMutex.withLock {
            // If rewards were never loaded, the update is dropped rather than producing a one-item
            // list.
            val oldList = energyStore.rewards.value ?: return
            val i = oldList.indexOfFirst { it.uuid == newReward.uuid }

            // Unknown rewards go to the top, known ones are replaced in place
            val newList = oldList.toMutableList()
            // For a list [A, B], an update of B yields [A, B'], while a new C yields [C, A, B].
            if (i == -1) {
                newList.add(0, newReward)
            } else {
                newList[i] = newReward
            }

            // The copy is stored, so the previous list, which observers may still hold, is left
            // unmodified.
            energyStore.setRewards(newList)
        }
    }

}
