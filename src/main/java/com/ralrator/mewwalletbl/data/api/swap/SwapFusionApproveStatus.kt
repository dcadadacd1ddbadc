/*
 * Lists the three states a fusion approve result can report.
 */
package com.ralrator.mewwalletbl.data.api.swap

enum class SwapFusionApproveStatus {
    COMPLETED,
    PROCESSING,
    NOT_FOUND
}
