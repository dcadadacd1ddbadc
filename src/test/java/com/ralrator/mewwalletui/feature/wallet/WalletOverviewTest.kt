package com.ralrator.mewwalletui.feature.wallet

import com.google.gson.JsonParser
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getName
import com.ralrator.mewwalletui.feature.main.UserSteps
import java.math.BigDecimal
import localservers.ServersRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A stored wallet whose address the local node funded: the app starts on the PIN lock screen, the PIN typed on its
 * keypad opens the wallet overview in dollars; pounds chosen in the settings restart the program, whose overview
 * shows the ETH balance the node holds, its worth as the total and the week's change in pounds, and the empty states
 * of the stocks and collectibles sections (the account holds none).
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class WalletOverviewTest {

    private val user = UserSteps()
    @get:Rule
    val servers = ServersRule()

    @Test
    fun overviewShowsTheNodeBalanceAndEmptySections() {
        user.storeWallet("135790")
        val address = Database.instance.accountsDao.getAll().single().address.address

        // 1.5 ETH from the node's funded account 0.
        val body = """{"jsonrpc":"2.0","id":1,"method":"eth_sendTransaction","params":[{"from":"0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266","to":"$address","value":"0x14d1120d7b160000"}]}"""
        val request = Request.Builder().url(servers.settings().getValue("MEW_ETH_NODE_URL"))
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val sent = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        assertTrue(sent, sent.contains("\"result\""))
        user.start().unlock("135790")
        // Pounds chosen in the settings (the overview showed dollars): the program restarts with them.
        user.waitFor("the total shows in dollars") { user.shows("\$4,500.00") }
        user.clickText(user.activity.getString(R.string.settings_toolbar))
        user.click(R.id.settings_currency_container)
        user.clickText(user.activity.getString(AppCurrency.GBP.getName()))
        user.restart("135790")
        // The header: the account's worth (1.5 ETH at the stand-in's $3,000, at its 0.79 a dollar) after its avatar and name,
        // and no welcome box of an empty account.
        user.waitFor("the total shows") { user.texts().windowed(3).contains(listOf(address.take(4), "Wallet", "£3,555.00")) }
        assertFalse(user.shows(user.activity.getString(R.string.main_wallet_empty_chart_invest)))
        // The change line: the week of the stand-in's balance history (in dollars) in pounds.
        val history = Request.Builder().url(servers.settings().getValue("MEW_API_URL") + "v3/balance-history?address=$address&chain=ETH&period=week&currency=USD").build()
        val week = OkHttpClient().newCall(history).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("balances") }
        val change = BigDecimal(week.last().asJsonArray[1].asString) - BigDecimal(week.first().asJsonArray[1].asString)
        val line = (if (change.signum() >= 0) "+" else "-") + AppCurrency.GBP.format(change.abs(), BigDecimal("0.79"))
        user.waitFor("the change line shows $line") { user.shows(line) }
        // The crypto row below the chart: the amount the node holds.
        user.scrollTo("1.5")

        // Further down the overview: the account holds no stocks and no collectibles.
        user.scrollTo(user.activity.getString(R.string.main_wallet_section_empty_stocks))
        user.scrollTo(user.activity.getString(R.string.main_wallet_section_empty_collectibles))
    }
}
