/*
 * Graph data as a nullable list of rows, each row a list of strings.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class OverviewGraph(
    val balances: List<List<String>>? = null
)
