/*
 * Asks Google Play for this install's update state and reduces it to a StoreUpdateStatus. A failed
 * query becomes Unknown instead of an exception, except for coroutine cancellation.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.ralrator.mewwalletui.feature.appupdate.domain.StoreUpdateStatus
import java.util.concurrent.CancellationException

internal class PlayStoreUpdateSource(private val context: Context) : StoreUpdateSource {

    /**
     * Created on the first status() call, not when the source is constructed.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(context) }

    override suspend fun status(): StoreUpdateStatus {
        val info = try {
            appUpdateManager.requestAppUpdateInfo()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still stops it, instead of turning
            // into Unknown.
            throw e
        } catch (e: Exception) {
            return StoreUpdateStatus.Unknown
        }

        return when (info.updateAvailability()) {
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> StoreUpdateStatus.NotAvailable
            // A developer-triggered update that is already in progress also counts as available.
            UpdateAvailability.UPDATE_AVAILABLE,
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS,
            -> StoreUpdateStatus.Available(info.availableVersionCode())
            else -> StoreUpdateStatus.Unknown
        }
    }
}
