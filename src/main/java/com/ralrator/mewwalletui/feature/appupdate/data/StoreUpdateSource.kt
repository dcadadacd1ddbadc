package com.ralrator.mewwalletui.feature.appupdate.data

import com.ralrator.mewwalletui.feature.appupdate.domain.StoreUpdateStatus

/**
 * Platform abstraction for the application marketplace. Android implements this against Google Play
 * (`PlayStoreUpdateSource`).
 */
interface StoreUpdateSource {

    /**
     * Suspends for the marketplace lookup; the Play implementation reports failures as Unknown
     * instead of throwing.
     */
    suspend fun status(): StoreUpdateStatus
}
