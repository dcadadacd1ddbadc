package com.ralrator.mewwalletui.feature.market

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationBarItemView
import com.github.mikephil.charting.charts.LineChart
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import org.junit.Assert.assertEquals
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class MarketTabTest {

    private var servers: LocalServers? = null
    private lateinit var activity: FragmentActivity

    @Before
    fun startServers() {
        servers = LocalServers.start().also { it.applyToSystemProperties() }
        // Frames follow the clock that the steps advance (the wallet's energy dot loops forever).
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopServers() {
        servers?.close()
    }

    private fun step(ms: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)

    private fun storeWallet(pin: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidKeyStoreStandIn.install()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        var result: Either<Failure, GenerateResult>? = null
        val phrase = "test test test test test test test test test test test junk".split(" ")
        CreateWallet(scope).execute(CreateWallet.Params(context, 0, "Wallet", PinEncryptHelper(context, pin), phrase)) { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) { step(0); Thread.sleep(10) }
        scope.cancel()
        assertTrue(result.toString(), result is Either.Right)
    }

    private fun unlock(pin: String) {
        val keys = intArrayOf(R.id.lock_keyboard_0, R.id.lock_keyboard_1, R.id.lock_keyboard_2, R.id.lock_keyboard_3,
            R.id.lock_keyboard_4, R.id.lock_keyboard_5, R.id.lock_keyboard_6, R.id.lock_keyboard_7, R.id.lock_keyboard_8,
            R.id.lock_keyboard_9)
        waitFor("the lock keypad shows") { top()?.view?.findViewById<View>(keys[1])?.isShown == true }
        pin.forEach { top()!!.requireView().findViewById<View>(keys[it - '0']).performClick(); step(100) }
        waitFor("the main screen shows") { top() is MainParentFragment }
    }

    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < deadline) step(1000)
        assertTrue("$what; now on ${top()?.javaClass?.simpleName}: ${StartScreen.shownTexts(activity)}", until())
    }

    /** Shown views with [id] in the window, in drawing order. */
    private fun shown(id: Int): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == id) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun symbols(): List<String> = shown(R.id.collection_group_item_symbol).map { (it as TextView).text.toString() }

    /** Taps the bottom navigation's item [itemId]. */
    private fun tab(itemId: Int) {
        val item = shown(R.id.main_parent_navigation).single().let { nav ->
            val all = ArrayList<View>()
            fun walk(v: View) { all.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            walk(nav)
            all.filterIsInstance<NavigationBarItemView>().single { it.itemData?.itemId == itemId }
        }
        item.performClick()
        step()
    }

    private fun click(view: View) {
        assertTrue("$view shown", view.isShown)
        view.performClick()
        step()
    }

    @Test
    fun marketTabListsPricesSortsAndOpensATokensChart() {
        storeWallet("135790")
        activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        unlock("135790")
        tab(R.id.main_menu_market)
        val tabs = shown(R.id.main_market_tab_layout).single() as TabLayout
        tabs.getTabAt(1)!!.view.performClick()
        waitFor("the crypto list shows") { symbols().size >= 5 }
        // The list comes in the order of market capitalisation of the price table.
        assertEquals(listOf("ETH", "USDT", "SOL", "USDC"), symbols().take(4))
        assertTrue(shown(R.id.collection_group_item_price_value).map { (it as TextView).text.toString() }.first().contains("3,000"))

        // Sorting: the gainers chip orders by the day's change and leaves out the losers.
        val chips = shown(R.id.collection_group_chips).single().findViewById<ViewGroup>(R.id.chip_group_container)
        click((0 until chips.childCount).map { chips.getChildAt(it) }.single { (it as TextView).text == "Gainers" })
        waitFor("the gainers show") { symbols().firstOrNull() == "UNI" }
        assertEquals(listOf("UNI", "SOL", "WBTC", "ETH", "USDC"), symbols())

        // The token's details: name, price and the price chart from the history.
        var row: View = shown(R.id.collection_group_item_symbol).single { (it as TextView).text == "ETH" }
        while (row.parent !is RecyclerView) row = row.parent as View
        click(row)
        waitFor("the token screen shows") { top() is MarketCollectionTokenFragment }
        val details = top()!!.requireView()
        assertEquals("Ethereum", details.findViewById<TextView>(R.id.mct_name).text.toString())
        assertTrue(details.findViewById<TextView>(R.id.mct_price_big).text.contains("3,000"))
        waitFor("the chart has the price history") {
            (details.findViewById<LineChart>(R.id.mct_price_chart).data?.entryCount ?: 0) > 10
        }
        // The opened token is kept among the recently viewed.
        assertTrue(Database.instance.marketRecentTokenDao.getAll().any { it.tokenId.startsWith("crypto:1:0xeeee") })
    }
}
