package com.ralrator.mewwalletui.feature.appupdate.domain

/**
 * What is currently known about an update published in the store.
 */
sealed interface StoreUpdateStatus {

    /** No usable result yet. */
    data object Unknown : StoreUpdateStatus

    /** The installed build is the latest; nothing to surface. */
    data object NotAvailable : StoreUpdateStatus

    /**
     * A newer build is published. [versionCode] is the version code offered
     * by the store.
     */
    data class Available(val versionCode: Int) : StoreUpdateStatus
}
