package com.ralrator.mewwalletui.feature.exchange

import androidx.fragment.app.FragmentFactory
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapDisclaimerBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Single parts of the exchange screens: the featured tokens' list, the disclaimer sheet, a token's hidden state. */
@RunWith(RobolectricTestRunner::class)
class ExchangePartsTest {

    /** As the fragment manager makes it again after a rotation or a restore. */
    @Test
    fun theDisclaimerSheetCanBeMadeAgain() {
        val name = SwapDisclaimerBottomSheet::class.java.name
        assertEquals(name, FragmentFactory().instantiate(javaClass.classLoader!!, name).javaClass.name)
    }
}
