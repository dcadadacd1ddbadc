/*
 * Registers the saved push token with the backend: when a token is stored, it collects every
 * stored account address and the device's standard time zone offset, then passes all three to two
 * repository calls in turn. It runs as a coroutine interactor, and whenever run returns normally
 * the result is Right with no data.
 */
package com.ralrator.mewwalletui.feature.fcm.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor.None
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

class SendFcmToken(viewModelScope: CoroutineScope) :
    BaseInteractor<None, SendFcmToken.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, None> {
        // With no saved token nothing is sent, and the call still reports success.
        val token = Preferences.main.fcmToken ?: return Either.Right(None())
        val database = Database.getInstance()
        val addresses = database.accountsDao.all.map { entity: EntityAccount ->
            entity.address.address
        }
        // rawOffset is in milliseconds and ignores daylight saving, so UTC+5:30 gives 19800000 /
        // 1000 = "19800" seconds.
        val gmtOffset = (TimeZone.getDefault().rawOffset / 1000).toString()
        MewLog.d(TAG, "gmtOffset = $gmtOffset")
        val repository = mewApiRepository
        repository.sendFcmToken(token, addresses, gmtOffset)
        val result = repository.sendZcSyncFcmToken(token, addresses, gmtOffset)
        return Either.Right(None())
    }

    class Params

    companion object {
        private const val TAG = "SendFcmToken"
    }
}
