/*
 * Three separate Robolectric tests, none using a backend: an adapter is checked through a data
 * observer, a sheet is rebuilt from its class name, and a view model writes a hidden mode to the
 * database.
 */
package com.ralrator.mewwalletui.feature.exchange

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapFeaturedAdapter
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapDisclaimerBottomSheet
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Single parts of the exchange screens: the featured tokens' list, the disclaimer sheet, a token's hidden state. */
@RunWith(RobolectricTestRunner::class)
class ExchangePartsTest {

    @Test
    fun featuredTokensSetAgainReplaceTheShownOnes() {
        val adapter = SwapFeaturedAdapter<String> {}
        // shown counts only what the observer was told. It equals itemCount only if every data
        // change was announced with matching notifications.
        var shown = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown = adapter.itemCount }
            override fun onItemRangeInserted(start: Int, count: Int) { shown += count }
            override fun onItemRangeRemoved(start: Int, count: Int) { shown -= count }
        })
        adapter.setData(listOf("ETH", "DAI"))
        // After this call, given one token and 3, the adapter reports two items. The observer must
        // have seen the same count.
        adapter.setData(listOf("USDC"), 3)
        assertEquals(2, adapter.itemCount)
        assertEquals(adapter.itemCount, shown)
    }

    /** As the fragment manager makes it again after a rotation or a restore. */
    @Test
    fun theDisclaimerSheetCanBeMadeAgain() {
        val name = SwapDisclaimerBottomSheet::class.java.name
        // FragmentFactory.instantiate uses the no-argument constructor, so this fails if the sheet
        // needs constructor arguments.
        assertEquals(name, FragmentFactory().instantiate(javaClass.classLoader!!, name).javaClass.name)
    }

    @Test
    fun aTokenHiddenWithoutAModeIsHiddenAlways() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Dropping and re-creating the database clears hidden tokens left over from earlier tests.
        Database.drop(app)
        Database.init(app)
        val model = MarketTokenDetailViewModel(app)
        val usdc = "crypto:1:0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"
        model.hideToken(usdc)
        // Polls up to 200 times, 10 ms apart (about 2 seconds), and idles the main looper each
        // time so posted LiveData values are delivered.
        repeat(200) { if (model.hiddenStateData.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(MarketHiddenTokenMode.ALWAYS, model.hiddenStateData.value)
        // The mode is checked in the stored DAO row as well as in the LiveData.
        assertEquals(MarketHiddenTokenMode.ALWAYS, Database.instance.marketHiddenTokenDao.get(usdc)?.mode)
    }
}
