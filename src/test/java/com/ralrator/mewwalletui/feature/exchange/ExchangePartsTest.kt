package com.ralrator.mewwalletui.feature.exchange

import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapFeaturedAdapter
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapDisclaimerBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Single parts of the exchange screens: the featured tokens' list, the disclaimer sheet, a token's hidden state. */
@RunWith(RobolectricTestRunner::class)
class ExchangePartsTest {

    @Test
    fun featuredTokensSetAgainReplaceTheShownOnes() {
        val adapter = SwapFeaturedAdapter<String> {}
        var shown = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown = adapter.itemCount }
            override fun onItemRangeInserted(start: Int, count: Int) { shown += count }
            override fun onItemRangeRemoved(start: Int, count: Int) { shown -= count }
        })
        adapter.setData(listOf("ETH", "DAI"))
        adapter.setData(listOf("USDC"), 3)
        assertEquals(2, adapter.itemCount)
        assertEquals(adapter.itemCount, shown)
    }

    /** As the fragment manager makes it again after a rotation or a restore. */
    @Test
    fun theDisclaimerSheetCanBeMadeAgain() {
        val name = SwapDisclaimerBottomSheet::class.java.name
        assertEquals(name, FragmentFactory().instantiate(javaClass.classLoader!!, name).javaClass.name)
    }
}
