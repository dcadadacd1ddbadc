package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcelable
import ia.c_2
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from these properties, so their order sets the parcel layout.
 */
@Parcelize
data class EnergySubmitBatchResult (
    @c_2("hash") val hash: String,
    @c_2("receipts") val receipts: List<EnergyReward>
) : Parcelable
