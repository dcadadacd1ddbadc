/*
 * Holds one overview entry with optional crypto or stock details; any field may be null.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class OverviewMeta(
    val id: String? = null,
    val name: String? = null,
    val symbol: String? = null,
    val icon: String? = null,
    val crypto: OverviewMetaCrypto? = null,
    val stock: OverviewMetaStock? = null
)
