package com.ralrator.mewwalletui.feature.exchange

import android.widget.TextView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import java.util.Locale
import localservers.ServersRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a German device the swap keypad's point types a comma: the amount 1,5 ETH is one and a half, and the quote is
 * for that (the stand-in's ETH at $3,000 to DAI at $1, less the provider's 0.875%), not for 15 ETH.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SwapAmountWithADecimalCommaTest {

    companion object {
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }

    private val user = UserSteps()
    private val pin = "135790"
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun oneAndAHalfEthIsQuotedForOneAndAHalf() {
        Locale.setDefault(Locale.GERMANY)
        user.storeWallet(pin, "test test test test test test test test test test test junk")
        user.start().unlock(pin)
        user.openSwapForDai()
        user.click(R.id.keyboard_1)
        user.click(R.id.keyboard_point)
        user.click(R.id.keyboard_5)

        assertEquals("1,5", (user.shown(R.id.swap_amount_asset_amount) as TextView).text.toString())
        assertEquals("4460.625", (user.shown(R.id.swap_amount_token_amount) as TextView).text.toString())
    }
}
