/*
 * Selects which title and description SwitchNetworkBottomSheet shows.
 */
package com.ralrator.mewwalletui.core.ui.dialog

enum class SwitchNetworkType {
    EARN,
    DAPP,
    WALLET_CONNECT
}
