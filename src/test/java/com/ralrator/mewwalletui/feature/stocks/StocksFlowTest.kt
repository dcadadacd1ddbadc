package com.ralrator.mewwalletui.feature.stocks

import android.view.View
import android.widget.TextView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import localservers.ServersRule
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.nio.file.Files
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Tokenized stocks from the start: the wallet lists the stock tokens the node grants the account under Stocks and
 * ETFs; the market tab opens on its stocks list, from the price table (no crypto among them); a stock's screen shows
 * its name and price.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class StocksFlowTest {

    // A region where stocks are allowed: the remote config does not restrict them.
    private val root = Files.createTempDirectory("standin").toFile().also { dir ->
        File("stubs/server/data").copyRecursively(File(dir, "server/data"))
        Files.createSymbolicLink(File(dir, "node").toPath(), File("stubs/node").absoluteFile.toPath())
        File(dir, "server/data/settings.json").run { writeText(readText().replaceFirst("{", """{"remote_config": {"is_rwa_restricted": false},""")) }
    }
    @get:Rule
    val servers = ServersRule(dataDir = { File(root, "server/data") })
    private val user = UserSteps()

    @After
    fun removeData() {
        Files.delete(File(root, "node").toPath()) // the link only, not the node it points at
        root.deleteRecursively()
    }

    @Test
    fun stocksAreListedInTheWalletAndTheMarketAndAStockOpens() {
        user.storeWallet("135790", "test test test test test test test test test test test junk")
        user.start().unlock("135790")
        user.waitFor("the main screen is on top") { user.top() is MainParentFragment && user.dialog() == null }

        // 3 AAPLts at $230 and 2 NVDAts at $180.
        user.scrollTo(user.activity.getString(R.string.stocks_and_etfs))
        user.waitFor("the wallet lists the stocks the account holds") {
            user.shows("AAPLts") && user.shows("\$690.00") && user.shows("NVDAts") && user.shows("\$360.00")
        }

        user.click(R.id.main_menu_market)
        // The market opens on its stocks page (the crypto page stands beside it, off the screen): the stocks alone.
        val pager = user.screen().findViewById<ViewPager2>(R.id.main_market_pager)
        val page = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView }
        user.waitFor("the market's stocks list shows") { user.shows("TSLAts", within = page()) && user.shows("NVDAts", within = page()) }
        user.step(2_000)
        assertFalse(user.shows("ETH", within = page()))
        user.clickText("AAPLts", within = page())
        user.waitFor("the stock's screen shows") { user.top() is MarketCollectionTokenFragment }
        val details = user.top()!!.requireView()
        assertEquals("Apple tokenized stock", details.findViewById<TextView>(R.id.mct_name).text.toString())
        assertTrue(details.findViewById<TextView>(R.id.mct_price_big).text.contains("230"))
        // The networks it is on, read from its "chainId:contract" ids.
        user.waitFor("the stock's networks show") { details.findViewById<View>(R.id.mct_available_networks).isShown }
    }
}
