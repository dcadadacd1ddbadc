/*
 * Stages of a move, carried by BinanceStatus and EntityBinanceHistory.
 */
package com.ralrator.mewwalletbl.data.api.binance

enum class MoveStatus {
    WAITINGFORDEPOSIT, DEPOSITINPROGRESS, WITHDRAWINPROGRESS, COMPLETED, FAILED, CANCELLED
}
