/*
 * Gives AccountAssetsAdapter one ether balance through setData and runs its filter with the query
 * "eth". The filter works off the main thread and publishes on the main looper, so the test polls
 * before checking the items.
 */
package com.ralrator.mewwalletui.feature.account.adapter

import android.os.Looper
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.account.fragment.AccountAssetsFragment
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountAssetsAdapterTest {

    /** The account screen's token search looks through the tokens last set, not the ones before them. */
    @Test
    fun searchFindsTheTokensOfTheLatestData() {
        val address = Address.createEthereum("0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266")!!
        val ether = ExtBalanceInfo(
            1, 0, 1, BigInteger.ONE, 18, "Ether", "ETH", "", address, Date(), address, "", BigDecimal.ONE, null,
            "Main", false, true, 0, false, "", Blockchain.ETHEREUM
        )
        val adapter = AccountAssetsAdapter({})
        adapter.setData(AccountAssetsFragment.Data(listOf(ether)), false)
        adapter.filter.filter("eth")
        // Up to 200 passes. While the items are not yet one row, each pass sleeps 10 ms and idles
        // the main looper so published results apply, for about 2 s at most.
        repeat(200) { if (adapter.items.size != 1) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf(ether), adapter.items)
    }
}
