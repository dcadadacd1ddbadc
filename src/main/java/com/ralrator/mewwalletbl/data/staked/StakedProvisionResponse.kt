/*
 * Gson maps the reply's provisioning_request_uuid onto uuid.
 */
package com.ralrator.mewwalletbl.data.staked

import com.google.gson.annotations.SerializedName

data class StakedProvisionResponse(
    @SerializedName("provisioning_request_uuid") val uuid: String
)
