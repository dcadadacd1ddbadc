/*
 * Tests ApplicationUtils.getCurrencyAndRate and its currencyAndRate property on a real Room
 * database. setUp rebuilds the preferences and drops the database, and each test stores rates and
 * a chosen currency. tearDown closes the shared Database instance and clears it, so the next test
 * does not get this one's connection.
 */
package com.ralrator.mewwalletbl.util

import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.database.EntityExchangeRates
import com.ralrator.mewwalletbl.preference.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Fiat values rest on the chosen currency and its stored rate to USD, read from the Room database. */
@RunWith(RobolectricTestRunner::class)
class ApplicationUtilsCurrencyTest {

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Both holders are static: fresh preferences and an empty database for each test.
        Preferences.main = null
        Preferences.init(context)
        Database.drop(context)
    }

    @After
    fun tearDown() {
        Database.instance?.close()
        Database.instance = null
    }

    @Test
    fun chosenCurrencyComesWithItsStoredRate() {
        Database.instance.currencyDao.insert(EntityExchangeRates("USD", BigDecimal.ONE))
        Database.instance.currencyDao.insert(EntityExchangeRates("EUR", BigDecimal("0.92")))
        Preferences.persistent.setAppCurrency(AppCurrency.EUR)

        val (currency, rate) = ApplicationUtils.getCurrencyAndRate()

        assertEquals(AppCurrency.EUR, currency)
        // compareTo ignores scale, while BigDecimal.equals would tell 0.92 from 0.920.
        assertEquals(0, BigDecimal("0.92").compareTo(rate))
        // Worked value: 10 × 0.92 = 9.20, read through the property rather than the getter.
        assertEquals(0, BigDecimal("9.20").compareTo(BigDecimal.TEN.multiply(ApplicationUtils.currencyAndRate.second)))
    }

    @Test
    fun currencyWithoutStoredRateCountsOneToOne() {
        // No rate rows exist here, since setUp dropped the database.
        Preferences.persistent.setAppCurrency(AppCurrency.GBP)

        val (currency, rate) = ApplicationUtils.getCurrencyAndRate()

        assertEquals(AppCurrency.GBP, currency)
        // assertEquals uses BigDecimal.equals, so the fallback must be ONE with scale 0, not 1.00.
        assertEquals(BigDecimal.ONE, rate)
    }
}
