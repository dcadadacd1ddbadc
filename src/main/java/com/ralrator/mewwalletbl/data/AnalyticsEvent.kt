package com.ralrator.mewwalletbl.data

/**
 * The braces mark this text as a placeholder rather than a real blockchain value.
 */
private const val BLOCKCHAIN = "{blockchain}"
