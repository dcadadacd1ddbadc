/*
 * Wraps a list of signature statuses in which any entry may be null.
 */
package com.ralrator.mewwalletbl.data

data class SolGetSignatureStatusesResponse(
    val value: List<SolSignatureStatus?>,
)
