package com.ralrator.mewwalletui.feature.energy.presentation.data

import com.ralrator.mewwalletbl.data.api.energy.EnergyActionsResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Store for the Energy domain.
 *
 * [clear] removes only the balance and rewards, keeping [actions] and [claimingUuids].
 */
class EnergyStore {

    /**
     * Null until a balance is set, and again after clear().
     */
    private val _balance = MutableStateFlow<EnergyBalance?>(null)
    val balance: StateFlow<EnergyBalance?> = _balance.asStateFlow()
    fun setBalance(value: EnergyBalance?) { _balance.value = value }

    private val _actions = MutableStateFlow<EnergyActionsResult?>(null)
    val actions: StateFlow<EnergyActionsResult?> = _actions.asStateFlow()
    fun setActions(value: EnergyActionsResult?) { _actions.value = value }

    private val _rewards = MutableStateFlow<List<EnergyReward>?>(null)
    val rewards: StateFlow<List<EnergyReward>?> = _rewards.asStateFlow()
    fun setRewards(value: List<EnergyReward>?) { _rewards.value = value }

    /**
     * UUIDs of rewards currently being claimed.
     * Not cleared on [clear].
     */
    private val _claimingUuids = MutableStateFlow<Set<String>>(emptySet())
    val claimingUuids: StateFlow<Set<String>> = _claimingUuids.asStateFlow()

    /**
     * Replaces the whole set; this is the only way to drop entries, since clear() leaves them.
     */
    fun setClaimingUuids(value: Set<String>) { _claimingUuids.value = value }

    fun addClaimingUuid(uuid: String) {
        // update retries on contention, so concurrent adds are not lost; adding a UUID already
        // present leaves the set unchanged.
        _claimingUuids.update { it + uuid }
    }

    /** Clears balance and rewards only; [actions] and [claimingUuids] are preserved */
    fun clear() {
        _balance.value = null
        _rewards.value = null
    }
}
