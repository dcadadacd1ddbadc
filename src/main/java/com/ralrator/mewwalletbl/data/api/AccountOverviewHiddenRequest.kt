/*
 * Request object whose only field, hidden, is a list of strings.
 */
package com.ralrator.mewwalletbl.data.api

data class AccountOverviewHiddenRequest(
    val hidden: List<String>
)
