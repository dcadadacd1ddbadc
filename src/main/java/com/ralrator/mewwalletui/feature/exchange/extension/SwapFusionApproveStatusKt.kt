/*
 * Null-tolerant status checks, each comparing against one enum constant, so a null status returns
 * false from all three.
 */
package com.ralrator.mewwalletui.feature.exchange.extension

import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveStatus

fun SwapFusionApproveStatus?.isCompleted(): Boolean {
    return this == SwapFusionApproveStatus.COMPLETED
}

fun SwapFusionApproveStatus?.isNotFound(): Boolean {
    return this == SwapFusionApproveStatus.NOT_FOUND
}

fun SwapFusionApproveStatus?.isProcessing(): Boolean {
    return this == SwapFusionApproveStatus.PROCESSING
}
