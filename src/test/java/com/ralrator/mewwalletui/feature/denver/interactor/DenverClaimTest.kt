package com.ralrator.mewwalletui.feature.denver.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hashPersonalMessage
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.feature.denver.ClaimBuidlErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import localservers.ServersRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric

/**
 * The event claim through the app's interactors against the event API stand-in: registration and
 * the message to sign, the personal-sign signature made as the claim sheet makes it, the claim; a
 * second claim of the same order and an order that is not checked in fail with the codes that
 * ClaimBuidlErrorType reads.
 */
@RunWith(RobolectricTestRunner::class)
class DenverClaimTest {

    /** Only the event API is needed: no Ethereum node is started. */
    @get:Rule
    val servers = ServersRule(nodeUrl = "http://127.0.0.1:9/")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val privateKey = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    private val address = "0x" + Keys.getAddress(ECKeyPair.create(Numeric.toBigInt(privateKey)))

    @After
    fun tearDown() {
        scope.cancel()
    }

    private fun sign(message: String): String {
        val bytes = message.hashPersonalMessage().secp256k1RecoverableSign(privateKey.hexToByteArray())!!
            .secp256k1SerializeSignature()!!
        return (bytes.copyOfRange(0, 64) + (bytes[64] + 27).toByte()).toHexString().addHexPrefix()
    }

    @Test
    fun claimsAnOrderOnce() = runBlocking {
        val message = DenverClaimBuidlMessage(scope).run(DenverClaimBuidlMessage.Params("order-1", address, false, true))
        val messageToSign = (message as Either.Right).b.messageToSign
        assertTrue(messageToSign.contains("order-1"))

        val claim = DenverClaimBuidl(scope).run(DenverClaimBuidl.Params("order-1", address, sign(messageToSign)))
        assertEquals(200L, (claim as Either.Right).b.tokensToClaim)

        val again = DenverClaimBuidl(scope).run(DenverClaimBuidl.Params("order-1", address, sign(messageToSign)))
        assertEquals(ClaimBuidlErrorType.ALREADY_CLAIMED, ClaimBuidlErrorType.getByErrorCode((again as Either.Left).a.code))

        val unknown = DenverClaimBuidlMessage(scope).run(DenverClaimBuidlMessage.Params("order-9", address, false, false))
        assertEquals(ClaimBuidlErrorType.NOT_CHECKED_IN, ClaimBuidlErrorType.getByErrorCode((unknown as Either.Left).a.code))
    }
}
