package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcelable
import ia.c_2
import kotlinx.parcelize.Parcelize

/**
 * Parceled the same generated way as EnergySubmitBatchResult, but with a single receipt.
 */
@Parcelize
data class EnergySubmitResult (
    @c_2("hash") val hash: String,
    @c_2("receipt") val receipt: EnergyReward
) : Parcelable
