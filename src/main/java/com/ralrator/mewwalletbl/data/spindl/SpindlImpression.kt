/*
 * JSON payload naming an impression id and its event type, which defaults to "click".
 */
package com.ralrator.mewwalletbl.data.spindl

import com.google.gson.annotations.SerializedName

data class SpindlImpression (
    @field:SerializedName("type") val type: String = SpindlImpressionType.CLICK.value,
    @field:SerializedName("impression_id") val impressionId: String
)
