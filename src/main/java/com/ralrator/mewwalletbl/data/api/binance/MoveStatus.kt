package com.ralrator.mewwalletbl.data.api.binance

/**
 * State of a move between networks; the API sends the name in any case (MoveStatusSerializer).
 */
enum class MoveStatus {
    WAITINGFORDEPOSIT,
    DEPOSITINPROGRESS,
    WITHDRAWINPROGRESS,
    COMPLETED,
    CANCELLED,
    FAILED
}
