/*
 * Saves two stakes through SaveStake that share the transaction hash 0xabc but differ in uuid,
 * amount and price, then reads them back through GetStakedHistory. A single row holding the first
 * save's values means the second save was ignored and did not overwrite the first. Setup and
 * teardown give each test its own database.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A submitted stake is recorded as CREATED and shows in the staking history; a repeated save of the same transaction is ignored. */
@RunWith(RobolectricTestRunner::class)
class SaveStakeTest {

    /**
     * Unconfined runs the interactors' coroutines on the calling thread until their first
     * suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val address = Address.createEthereum("0x00000000219ab540356cbb839cbe05303d7705fa")!!

    @Before
    fun setUp() {
        Database.drop(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        // Closing and clearing the shared instance keeps this test's rows out of the next test's
        // database.
        Database.instance?.close()
        Database.instance = null
    }

    @Test
    fun savedStakeIsListedOnceAsCreated() = runBlocking {
        SaveStake(scope).run(SaveStake.Params("uuid-1", "0xabc", address, BigDecimal("32"), BigDecimal("3000")))
        // Same hash, new uuid, amount 64 and price 3100: none of these values may show in the
        // history.
        SaveStake(scope).run(SaveStake.Params("uuid-2", "0xabc", address, BigDecimal("64"), BigDecimal("3100")))

        val history = (GetStakedHistory(scope).run(GetStakedHistory.Params()) as Either.Right).b
        assertEquals(1, history.size)
        val stake = history.single()
        assertEquals("uuid-1", stake.provisioningRequestUuid)
        assertEquals(StakedStatus.CREATED, stake.status)
        // BigDecimal.equals also compares scale, so 32 and 32.00 are unequal under it; compareTo
        // returns 0 for both.
        assertEquals(0, BigDecimal("32").compareTo(stake.amount))
        assertEquals(0, BigDecimal("32").compareTo(stake.balance))
        assertEquals(address, stake.address)
    }
}
