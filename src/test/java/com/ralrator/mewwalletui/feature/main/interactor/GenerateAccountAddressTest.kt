/*
 * Each test runs GenerateAccountAddress on a scope bound to the main dispatcher and waits for the
 * result passed to its callback, then checks which side of the Either came back. One test expects
 * a fixed address at index 0 and a different address at index 1 for the same words; the other
 * passes no phrase and expects a CodeMessageError.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import android.os.Looper
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletkit.bip.bip44.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A typed recovery phrase gives the account address at the network's BIP44 path and the asked index. */
@RunWith(RobolectricTestRunner::class)
class GenerateAccountAddressTest {

    /**
     * Dispatchers.Main runs on Robolectric's main looper, so queued work only moves forward when
     * generate idles that looper; tearDown cancels the scope after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
    }

    /**
     * Polls for up to 20 seconds, idling the looper every 10 ms; if nothing arrives by then,
     * result!! throws and fails the test instead of letting it hang.
     */
    private fun generate(params: GenerateAccountAddress.Params): Either<Failure, Address> {
        var result: Either<Failure, Address>? = null
        GenerateAccountAddress(scope).execute(params) { result = it }
        val deadline = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun typedPhraseRestoresTheFirstAccountAddress() {
        val words = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
            .split(" ")

        val result = generate(GenerateAccountAddress.Params(words, 0))

        assertTrue(result is Either.Right)
        assertEquals(
            "0x9858effd232b4033e47d90003d41ec34ecaeda94",
            (result as Either.Right).b.address.lowercase()
        )
        // Only the index changes here, so a differing address shows that the index reaches the
        // derivation.
        val second = generate(GenerateAccountAddress.Params(words, 1)) as Either.Right
        assertTrue(second.b.address.lowercase() != result.b.address.lowercase())
    }

    @Test
    fun withoutPhraseAndKeystoreTheKeystoreErrorIsReturned() {
        val result = generate(GenerateAccountAddress.Params(null, 0))

        assertTrue(result is Either.Left)
        assertTrue((result as Either.Left).a is Failure.CodeMessageError)
    }
}
