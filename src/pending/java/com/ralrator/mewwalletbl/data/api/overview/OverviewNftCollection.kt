package com.ralrator.mewwalletbl.data.api.overview

import ia.c_2

/**
 * Every field defaults to null, so assets can be absent as well as empty; callers must handle
 * both.
 */
data class OverviewNftCollection(
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    @c_2("schema_type")
    val schemaType: String? = null,
    @c_2("contract_address")
    val contractAddress: String? = null,
    @c_2("contract_name")
    val contractName: String? = null,
    @c_2("contract_symbol")
    val contractSymbol: String? = null,
    val assets: List<OverviewNftAsset>? = null
)
