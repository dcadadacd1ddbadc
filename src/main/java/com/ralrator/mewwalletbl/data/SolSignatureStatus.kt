/*
 * Keeps only the err field of a status, typed Any? so any JSON shape fits.
 */
package com.ralrator.mewwalletbl.data

data class SolSignatureStatus(
    val err: Any?,
)
