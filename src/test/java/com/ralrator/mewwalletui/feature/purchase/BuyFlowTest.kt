package com.ralrator.mewwalletui.feature.purchase

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.gson.JsonParser
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseCustomBottomSheet
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseProviderBottomSheet
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Buying from the wallet tab's Buy/Sell action: the buy list shows the assets that the purchase stand-in's
 * providers sell; for ETH and an amount the provider sheet lists the providers whose limits take it, and the chosen
 * one's page opens in the browser with the signed order (chain, address, amount, currencies); a token bought from the
 * list is the crypto currency of its page and order; a custom amount that one provider's limits alone take lists that one.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class BuyFlowTest {

    companion object {
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }

    private val user = UserSteps()
    private val pin = "135790"

    @Test
    fun buyingEthOpensTheChosenProvidersPageWithTheSignedOrder() {
        user.storeWallet(pin, "test test test test test test test test test test test junk")
        user.start().unlock(pin)
        user.waitFor("the main screen is on top") { user.top() is MainParentFragment && user.dialog() == null }

        user.clickText("Buy/Sell")
        user.clickText("Buy crypto")
        user.waitFor("the buy list shows the assets the providers sell") { user.top() is PurchaseMarketFragment && user.shows("WBTC") }
        user.clickText("ETH", within = user.top()!!.requireView())
        // The amounts within the providers' USD limits ($30 to $20,000).
        user.waitFor("the amount sheet shows") { user.shows("$100") }
        user.clickText("$100")
        user.waitFor("the provider sheet shows") { user.dialog() is PurchaseProviderBottomSheet }
        val moonpay = user.activity.getString(R.string.buy_provider_text_moonpay)
        listOf(R.string.buy_provider_text_simplex, R.string.buy_provider_text_topper).forEach { assertEquals(true, user.shows(user.activity.getString(it))) }
        user.clickText(moonpay)

        val intent = shadowOf(user.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val page = intent.data!!
        assertEquals(Uri.parse(servers.settings().getValue("MEW_API_URL")).authority, page.authority)
        assertEquals("/v5/purchase/order", page.path)
        val query = listOf("chain", "address", "amount", "fiatCurrency", "cryptoCurrency", "provider").map { page.getQueryParameter(it) }
        assertEquals(listOf("ETH", "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266", "100", "USD", "ETH", "MOONPAY"), query)
        val order = JsonParser.parseString(String(Base64.decode(page.getQueryParameter("order"), Base64.DEFAULT))).asJsonObject
        assertEquals(listOf("0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266", "100", "USD", "ETH", "MOONPAY"),
            listOf("address", "amount", "currency", "token", "provider").map { order[it].asString })

        // A token of the list: its page and order name that token.
        user.click(R.id.purchase_amount_close)
        user.waitFor("the buy list shows again") { user.dialog() == null }
        user.clickText("DAI", within = user.top()!!.requireView())
        user.waitFor("the amount sheet shows") { user.shows("$100") }
        user.clickText("$100")
        user.waitFor("the provider sheet shows") { user.dialog() is PurchaseProviderBottomSheet }
        user.clickText(moonpay)
        val dai = shadowOf(user.activity).nextStartedActivity.data!!
        assertEquals("DAI", dai.getQueryParameter("cryptoCurrency"))
        assertEquals("DAI", JsonParser.parseString(String(Base64.decode(dai.getQueryParameter("order"), Base64.DEFAULT))).asJsonObject["token"].asString)

        // A custom $40 for USDC: only MoonPay's limits take it, so the sheet lists MoonPay alone.
        user.click(R.id.purchase_amount_close)
        user.waitFor("the buy list shows again") { user.dialog() == null }
        user.clickText("USDC", within = user.top()!!.requireView())
        user.waitFor("the amount sheet shows") { user.shows(user.activity.getString(R.string.buy_ether_fiat_custom)) }
        user.clickText(user.activity.getString(R.string.buy_ether_fiat_custom))
        user.waitFor("the custom sheet shows") { user.dialog() is PurchaseCustomBottomSheet }
        listOf(R.id.keyboard_4, R.id.keyboard_0).forEach { user.click(it) }
        user.click(R.id.purchase_custom_button)
        user.waitFor("the provider sheet shows") { user.dialog() is PurchaseProviderBottomSheet }
        assertEquals(listOf(true, false, false), listOf(R.string.buy_provider_text_moonpay, R.string.buy_provider_text_simplex,
            R.string.buy_provider_text_topper).map { user.shows(user.activity.getString(it)) })
    }
}
