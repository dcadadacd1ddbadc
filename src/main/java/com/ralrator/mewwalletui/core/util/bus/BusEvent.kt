/*
 * Names the events that can be published and observed through the bus.
 */
package com.ralrator.mewwalletui.core.util.bus

enum class BusEvent {
    BALANCE_UPDATED,
    BLOCKCHAIN_CHANGED,
    WALLET_RESET,
    APP_UPDATE_OVERRIDE_CHANGED
}
