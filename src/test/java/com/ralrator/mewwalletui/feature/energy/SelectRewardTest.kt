package com.ralrator.mewwalletui.feature.energy

import android.provider.Settings
import com.google.gson.JsonParser
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import java.io.File
import java.net.URL
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A stock reward from the reactor can be taken as another of its box's assets: the reward's name opens the
 * select-reward sheet (the energy option first, then the box's stocks by their market names); a chosen stock
 * becomes the reward shown, and the energy option turns it into an energy reward, whose claim goes straight
 * to the device integrity check (Play Integrity, in force), so the reward stays unspent.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SelectRewardTest {

    @get:Rule
    val servers = ServersRule(nodeUrl = "http://127.0.0.1:9/")
    private val user = UserSteps()
    private val terms = JsonParser.parseString(File("stubs/server/data/energy.json").readText()).asJsonObject

    private fun server(path: String) = JsonParser.parseString(
        URL(servers.settings()["MEW_API_URL"] + "v2/energy/${Preferences.wallet.backendProfileId.lowercase()}/$path").readText()
    )

    @Test
    fun theSelectSheetSwapsTheStockForAnotherAssetOrEnergy() {
        user.storeWallet("135790")
        user.start().unlock("135790")
        user.clickText(terms["start_balance"].asInt.toString())
        user.waitFor("the energy screen shows") { user.top() is EnergyScreenFragment }
        Settings.Global.putFloat(user.activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        user.clickText("Open box")
        user.clickText("I confirm")
        user.clickText("Convert")
        user.waitFor("the reward screen shows the stock") { user.shows("Sample stock") }
        val balance = server("balance").asJsonObject["balance"].asInt

        // The reward's name opens the sheet: the energy option ("energy:25" of the box's tokens), then its stocks.
        user.clickText("Sample stock")
        user.waitFor("the select sheet lists the box's assets") {
            listOf("Energy", "25 energy", "Stocks", "Second sample stock").all { user.shows(it) }
        }
        user.clickText("Second sample stock")
        user.waitFor("the reward screen shows the chosen stock") { user.shows("Second sample stock") && !user.shows("25 energy") }

        user.clickText("Second sample stock")
        user.clickText("25 energy")
        user.waitFor("the reward is now energy") { user.shows("Energy reward") && user.shows("25 Dark Energy") }

        // Its claim asks the integrity service for a token first; a device without Play services never answers.
        user.clickText("Claim stock")
        user.step(5_000)
        assertTrue(user.texts().toString(), !user.shows("Claim stock"))
        val reward = server("rewards").asJsonArray.single().asJsonObject
        assertFalse(reward["is_spent"].asBoolean)
        assertEquals(balance, server("balance").asJsonObject["balance"].asInt)
    }
}
