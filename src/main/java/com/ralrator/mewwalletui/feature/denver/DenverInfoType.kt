/*
 * Identifies the info sections used by DenverInfoProvider's home list and link lookup.
 */
package com.ralrator.mewwalletui.feature.denver

enum class DenverInfoType {
    SCHEDULE,
    EVENT_MAP,
    THINGS_TO_DO,
    ZK_SYNC,
    LIVE_BROADCASTS,
    GIFT_FROM_MEW
}
