/*
 * Inserts two CREATED stakes straight through the DAO, changes the first to ACTIVE through
 * UpdateStakingStatus, and reads each stake back by uuid through GetCachedStakedInfo. The second
 * stake staying CREATED shows the update is keyed on the uuid and not applied to every row. A uuid
 * with no row comes back as a Left holding Failure.DbError rather than a Right.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The staking status screen reads a stake by its provisioning uuid; status changes are stored on that row. */
@RunWith(RobolectricTestRunner::class)
class StakingStatusTest {

    /**
     * Unconfined lets runBlocking drive the interactors on the test thread.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        Database.drop(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        Database.instance?.close()
        Database.instance = null
    }

    /**
     * The transaction hash is built from the uuid (uuid-1 gives 0xuuid-1), so the two rows differ
     * in both uuid and hash.
     */
    private fun stake(uuid: String) = EntityStakedInfo(
        Address.createEthereum("0x00000000219ab540356cbb839cbe05303d7705fa")!!, uuid, BigDecimal("3000"),
        StakedStatus.CREATED, BigDecimal("32"), BigDecimal("32"), null, null, "0x$uuid", null, null, null,
        Date(), null, null, null, BigDecimal.ZERO, null, false, "", BigDecimal.ZERO, BigDecimal.ZERO,
        BigDecimal.ZERO, BigDecimal.ZERO
    )

    @Test
    fun statusUpdateReachesOnlyItsStakeAndUnknownUuidIsADbError() = runBlocking {
        // Inserting through the DAO fixes the starting rows without going through SaveStake.
        Database.instance.stakedHistoryDao.insertOrReplace(stake("uuid-1"))
        Database.instance.stakedHistoryDao.insertOrReplace(stake("uuid-2"))

        // The update's result is not read; its effect is checked through the reads that follow.
        UpdateStakingStatus(scope).run(UpdateStakingStatus.Params("uuid-1", StakedStatus.ACTIVE))

        val first = GetCachedStakedInfo(scope).run(GetCachedStakedInfo.Params("uuid-1")) as Either.Right
        assertEquals(StakedStatus.ACTIVE, first.b.status)
        val second = GetCachedStakedInfo(scope).run(GetCachedStakedInfo.Params("uuid-2")) as Either.Right
        assertEquals(StakedStatus.CREATED, second.b.status)
        // No row has uuid-3, so this read must fail.
        val missing = GetCachedStakedInfo(scope).run(GetCachedStakedInfo.Params("uuid-3"))
        assertTrue((missing as Either.Left).a is Failure.DbError)
    }
}
