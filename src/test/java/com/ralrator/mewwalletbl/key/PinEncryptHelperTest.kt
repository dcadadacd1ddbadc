package com.ralrator.mewwalletbl.key

import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwalletbl.preference.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recovery phrase is kept encrypted under the master key that only the right PIN opens. */
@RunWith(RobolectricTestRunner::class)
class PinEncryptHelperTest {

    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val phrase = "abandon ability able about above absent absorb abstract absurd abuse access accident"

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        Preferences.main = null
        Preferences.init(context)
        Preferences.main.clear()
        Preferences.wallet.clear()
    }

    @Test
    fun phraseOpensOnlyWithTheRightPin() {
        // The first helper creates the master key and makes "135790" the wallet's PIN.
        val created = PinEncryptHelper(context, "135790")
        Preferences.wallet.mnemonic = created.encrypt(phrase)
        val stored = Preferences.wallet.mnemonic!!
        assertNotEquals(phrase, stored)

        val wrong = PinEncryptHelper(context, "000000")
        assertFalse(wrong.checkPin())
        try {
            wrong.decrypt(stored)
            fail("a wrong PIN must not open the phrase")
        } catch (expected: Exception) {
            // the master key derived from the wrong PIN fails the cipher's authentication
        }

        val right = PinEncryptHelper(context, "135790")
        assertTrue(right.checkPin())
        assertEquals(phrase, right.decrypt(stored))
    }
}
