package com.ralrator.mewwalletbl.data.database

enum class AddressFlags(val value: Int) {
    DISABLED(0),

    /**
     * Include address to weekly portfolio tracker
     */
    INCLUDE_IN_WEEKLY_PORTFOLIO_TRACKER(1 shl 0),

    /**
     * Include address to daily portfolio tracker
     */
    INCLUDE_IN_DAILY_PORTFOLIO_TRACKER(1 shl 1),

    /**
     * Sets both tracker bits plus bit 6, so it overlaps the INCLUDE_IN_* flags.
     */
    TYPE_WATCH_ONLY((1 shl 0) or (1 shl 1) or (1 shl 6)),

    TYPE_INTERNAL((1 shl 0) or (1 shl 1) or (1 shl 7)),

    /**
     * Verified address
     */
    VERIFIED(1 shl 8),
}
