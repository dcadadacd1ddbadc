package com.ralrator.mewwalletbl.data.api.overview

import ia.c_2

/**
 * Every field defaults to null; token id and acquired date stay raw strings, never parsed here.
 */
data class OverviewNftAsset(
    @c_2("token_id")
    val tokenId: String? = null,
    @c_2("contract_address")
    val contractAddress: String? = null,
    val name: String? = null,
    val description: String? = null,
    val urls: List<OverviewNftUrl>? = null,
    @c_2("opensea_url")
    val openseaUrl: String? = null,
    @c_2("last_acquired_date")
    val lastAcquiredDate: String? = null
)
