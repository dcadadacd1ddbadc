/*
 * Two Robolectric checks of earn-screen rows, each building its own views from a themed
 * application context. The first feeds StakingAccountsAdapter a two-account list, lays the list
 * out, replaces the data with one account and lays out again, so the child count shows whether
 * setData replaces the rows or adds to them. The second binds a StakingSuccessHolder to an ACTIVE
 * stake and reads only the status container's visibility.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ItemStakingSuccessBinding
import com.ralrator.mewwalletui.feature.earn.adapter.holder.StakingSuccessHolder
import com.ralrator.mewwalletui.feature.earn.data.Account
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The earn screens' rows: the upgrade sheet's account list and a successful stake's status. */
@RunWith(RobolectricTestRunner::class)
class StakingAdaptersTest {

    /**
     * Layouts that use theme attributes need a themed context to inflate, so views here are built
     * from this wrapper and not from the bare application context.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val address = Address.createEthereum("0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266")!!

    /**
     * Every account made here has the same address, zero numeric fields and the same flags; only
     * the name tells them apart.
     */
    private fun account(name: String) = Account(0, 0, 0, address, name, false, "", "")

    @Test
    fun accountsSetAgainShowOnlyTheNewAccounts() {
        val adapter = StakingAccountsAdapter()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // A RecyclerView adds child views only when laid out, and this one has no parent to do it.
        // An exact 1080 by 4000 measure and layout is enough room for all the rows.
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        adapter.setData(listOf(account("One"), account("Two")))
        layOut()
        adapter.setData(listOf(account("Three")))
        layOut()
        // Rows removed by the second setData can stay attached while their removal animation runs;
        // ending the animations detaches them, so the count reflects only the current data.
        list.itemAnimator!!.endAnimations()
        // One child, the row for Three, means the rows for One and Two were replaced rather than
        // kept.
        assertEquals(1, list.childCount)
    }

    @Test
    fun stakeWithoutValidatorsYetIsNotWithdrawing() {
        Preferences.init(context)
        // Positional arguments: an ACTIVE stake of 32 with its nullable fields null and its
        // trailing amounts zero.
        val stake = EntityStakedInfo(
            address, "uuid", BigDecimal("3000"), StakedStatus.ACTIVE, BigDecimal("32"), BigDecimal("32"), null, null, "0x1",
            null, null, null, Date(), null, null, null, BigDecimal.ZERO, null, false, "", BigDecimal.ZERO, BigDecimal.ZERO,
            BigDecimal.ZERO, BigDecimal.ZERO
        )
        val binding = ItemStakingSuccessBinding.inflate(LayoutInflater.from(context))
        // The callbacks do nothing, so only the state that bind sets on the views is checked.
        StakingSuccessHolder(binding).bind(stake, account("One"), { _, _ -> }, {}, {})
        assertFalse(binding.stakingSuccessStateContainer.isVisible)
    }
}
