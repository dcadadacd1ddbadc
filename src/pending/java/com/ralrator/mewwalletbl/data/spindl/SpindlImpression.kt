package com.ralrator.mewwalletbl.data.spindl

import ia.c_2

/**
 * Type defaults to the click value, so only impressionId is required.
 */
data class SpindlImpression (
    @field:c_2("type") val type: String = SpindlImpressionType.CLICK.value,
    @field:c_2("impression_id") val impressionId: String
)
