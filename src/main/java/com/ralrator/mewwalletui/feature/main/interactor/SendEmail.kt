/*
 * Sends an email address to the backend through mewApiRepository and records in Preferences.main
 * that it was delivered. send saves the address and then starts run, and retryPending starts run
 * again with the stored pendingEmail. run holds emailDeliveryMutex for the whole check, send and
 * mark sequence, so overlapping calls run one after another. Every read or write of the email
 * preferences happens under emailStateLock.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.EmailRequest
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class SendEmail(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, SendEmail.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        // Pentru a preveni dublarea solicitărilor
        emailDeliveryMutex.withLock {
            if (synchronized(emailStateLock) { Preferences.main.emailForDelivery == params.email && Preferences.main.isEmailDelivered }) {
                // Dacă a fost deja livrat cu succes, returnează imediat un rezultat pozitiv
                return Either.Right(None())
            }

            val emailParams = EmailRequest(params.email, ApplicationUtils.systemLanguageTag)
            // This suspending call is made outside emailStateLock, because a synchronized block
            // cannot contain a suspension point.
            val result = mewApiRepository.sendEmail(emailParams)

            if (result.rightOrNull != null) {
                // The address is checked again because send may have stored a newer one while the
                // request was in flight; that newer address must not be marked delivered.
                synchronized(emailStateLock) {
                    // Marcăm emailul ca livrat DOAR dacă cererea a avut succes
                    if (Preferences.main.emailForDelivery == params.email) {
                         Preferences.main.markEmailDelivered()
                    }
                }
                MewLog.d(TAG, "Email delivered successfully")
                return Either.Right(None())
            } else {
                MewLog.w(TAG, "Email delivery failed")
                // On failure the repository's own Failure is passed through unchanged.
                return Either.Left(result.leftOrNull!!)
            }
        }
    }

    fun send(email: String, callback: (Boolean) -> Unit) {
         synchronized(emailStateLock) {
            Preferences.main.saveEmailForDelivery(email)
         }
        execute(Params(email)) { result ->
            callback(result.isRight)
        }
    }

    /**
     * Returns false without starting anything when no pending email is stored; true only means a
     * request was started.
     */
    fun retryPending(callback: (Boolean) -> Unit): Boolean {
        val storedEmail = synchronized(emailStateLock) {
            Preferences.main.pendingEmail
        } ?: return false

        execute(Params(storedEmail)) { result ->
            callback(result.isRight)
        }
        return true
    }

    data class Params(val email: String)
}
