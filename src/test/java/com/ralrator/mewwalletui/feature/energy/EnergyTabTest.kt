package com.ralrator.mewwalletui.feature.energy

import android.provider.Settings
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import java.io.File
import java.net.URL
import localservers.ServersRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With a wallet stored and unlocked, the wallet screen's energy chip opens the energy screen: its balance, the
 * season's reactor, the boost row and the season from the backend stand-in; Collect claims the daily energy
 * through the stand-in, and the balance shown grows by the energy won.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class EnergyTabTest {

    @get:Rule
    val servers = ServersRule(nodeUrl = "http://127.0.0.1:9/")
    private val user = UserSteps()
    private val terms = JsonParser.parseString(File("stubs/server/data/energy.json").readText()).asJsonObject

    private fun serverBalance(): JsonObject = JsonParser.parseString(
        URL(servers.settings()["MEW_API_URL"] + "v2/energy/${Preferences.wallet.backendProfileId.lowercase()}/balance").readText()
    ).asJsonObject

    @Test
    fun energyScreenShowsReactorBoostSeasonAndTheDailyClaimRaisesTheBalance() {
        user.storeWallet("135790")
        user.start().unlock("135790")
        val start = terms["start_balance"].asInt
        // The wallet screen's energy chip shows the energy balance and opens the energy screen.
        user.clickText(start.toString())
        user.waitFor("the energy screen shows") { user.top() is EnergyScreenFragment }
        // The energy screens move between destinations with animated transitions, which with animations off
        // (StartScreen.launch) leave the new destination unplaced: animations back on here.
        Settings.Global.putFloat(user.activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        val band = terms.getAsJsonObject("claim_band")
        val earning = "Earning ${band["min"].asInt}–${band["max"].asInt}"
        user.waitFor("the energy screen fills") {
            listOf(start.toString(), "Reactor", "Season 12 rewards", "Boost", earning).all { user.shows(it) }
        }

        // Collect (no time left to wait: "Collect in ") opens the reward screen, which claims through the stand-in
        // and shows the energy won.
        user.clickText(user.activity.getString(R.string.dark_energy_collect_button, ""))
        user.clickText("Done")
        val balance = serverBalance()["balance"].asInt
        assertTrue("balance $balance after the claim", balance - start in band["min"].asInt..band["max"].asInt)
        user.waitFor("the energy screen shows the new balance") {
            user.top() is EnergyScreenFragment && user.shows(balance.toString()) && user.texts().any { it.startsWith("Next collection in") }
        }
    }
}
