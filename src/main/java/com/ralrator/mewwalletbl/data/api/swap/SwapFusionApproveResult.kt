/*
 * Reports a fusion approval's state as one SwapFusionApproveStatus value.
 */
package com.ralrator.mewwalletbl.data.api.swap

data class SwapFusionApproveResult(val status: SwapFusionApproveStatus)
