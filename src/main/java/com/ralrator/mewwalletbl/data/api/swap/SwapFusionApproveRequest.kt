/*
 * Carries a list of transaction strings for a fusion approve request.
 */
package com.ralrator.mewwalletbl.data.api.swap

data class SwapFusionApproveRequest(val transactions: List<String>)
