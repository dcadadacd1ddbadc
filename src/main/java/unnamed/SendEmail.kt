/*
 * Sends an email request through the API repository in an interactor run on the given coroutine
 * scope. A success becomes an empty Right value, and anything else passes the failure on.
 */
package unnamed

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.EmailRequest
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class SendEmail(scope: CoroutineScope) :
    BaseInteractor<BaseInteractor.None, SendEmail.Params>(scope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        MewLog.d("SendEmailInteractor", "Sending email to ${params.body.email}")
        val result = mewApiRepository.sendEmail(params.body, "2.9.9", 965)
        // Success depends only on a non-null right value; any other result is returned as its left
        // failure.
        return if (result.rightOrNull != null) {
            MewLog.d("SendEmailInteractor", "Sending email to ${params.body.email}")
            Either.Right(None())
        } else {
            Either.Left(result.leftOrNull!!)
        }
    }

    data class Params(val body: EmailRequest)
}
