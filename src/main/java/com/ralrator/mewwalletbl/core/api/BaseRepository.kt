package com.ralrator.mewwalletbl.core.api

import com.ralrator.mewwalletbl.core.MewLog
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs the calls of an API and turns their outcome into Either: a thrown error becomes a Failure
 * (an I/O error a NetworkConnection failure), the answer goes through transform.
 */
abstract class BaseRepository {

    suspend fun <T, R> requestSuspend(call: suspend () -> T, transform: (T) -> R): Either<Failure, R> =
        try {
            Either.Right(transform(call()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            MewLog.w(TAG, "HTTP ${e.code()}: ${e.message()}")
            Either.Left(Failure.ApiError(e, e.code()))
        } catch (e: IOException) {
            MewLog.w(TAG, "Network error: ${e.message}")
            Either.Left(Failure.NetworkConnection())
        } catch (e: Exception) {
            MewLog.w(TAG, "Request failed: ${e.message}")
            Either.Left(Failure.ApiError(e))
        }

    /** For calls that return a Response: a status outside 2xx becomes an ApiError with that code. */
    suspend fun <T, R> requestSuspendWithResponseCode(call: suspend () -> Response<T>, transform: (T) -> R): Either<Failure, R> =
        requestSuspend(call) { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            transform(body)
        }

    private companion object {
        const val TAG = "BaseRepository"
    }
}
