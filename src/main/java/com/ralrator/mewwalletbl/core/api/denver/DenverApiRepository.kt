/*
 * Builds a request payload for each DenverApi endpoint and runs the call through BaseRepository
 * helpers. The two event methods both send MockRegistrationPostData built from the same order id
 * and address, and differ only in endpoint. The claim and message calls go through
 * requestSuspendWithResponseCode, since their API methods return Response wrappers rather than raw
 * bodies.
 */
package com.ralrator.mewwalletbl.core.api.denver

import com.ralrator.mewwalletbl.core.api.BaseRepository
import com.ralrator.mewwalletbl.data.denver.DenverClaimBuidlPostData
import com.ralrator.mewwalletbl.data.denver.MockRegistrationPostData

class DenverApiRepository(private val service: DenverApi) : BaseRepository() {

    suspend fun mockRegistration(orderId: String, address: String) =
        requestSuspend(
            call = {
                service.mockRegistration(
                    MockRegistrationPostData(
                        orderId = orderId,
                        walletAddress = address
                    )
                )
            },
            transform = { it }
        )

    /**
     * Sends the same payload as mockRegistration, but posts it to the daily allowance endpoint.
     */
    suspend fun dailyAllowance(orderId: String, address: String) =
        requestSuspend(
            call = {
                service.mockDailyAllowanceEvent(
                    MockRegistrationPostData(
                        orderId = orderId,
                        walletAddress = address
                    )
                )
            },
            transform = { it }
        )

    /**
     * address becomes publicAddress in the body, while orderId selects the path; transform passes
     * the Response through unchanged.
     */
    suspend fun claimBuidl(orderId: String, address: String, signature: String) =
        requestSuspendWithResponseCode(
            call = {
                service.claimBuidl(
                    orderId = orderId,
                    payload = DenverClaimBuidlPostData(
                        publicAddress = address,
                        signature = signature
                    )
                )
            },
            transform = { it }
        )

    /**
     * No body is sent; orderId alone picks the ticket whose message is fetched.
     */
    suspend fun getMessage(orderId: String) =
        requestSuspendWithResponseCode(
            call = { service.getMessage(orderId) },
            transform = { it }
        )
}
