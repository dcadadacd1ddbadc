package com.ralrator.mewwalletui.feature.energy

import android.provider.Settings
import com.google.gson.JsonObject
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
 * The season's reactor converts energy into a reward: Open box, the non-US confirmation the RWA season asks
 * for, Convert in the reactor sheet; the stand-in takes the box price off the balance and rolls one of the
 * box's items (the first roll: the stock), and the reward screen shows the stock (the energy screen's rewards list it
 * by that name); its claim goes through the confirmation sheet and the PIN and then waits on the device integrity
 * check, which stays in force.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class ReactorRewardTest {

    @get:Rule
    val servers = ServersRule(nodeUrl = "http://127.0.0.1:9/")
    private val user = UserSteps()
    private val terms = JsonParser.parseString(File("stubs/server/data/energy.json").readText()).asJsonObject

    private fun server(path: String) = JsonParser.parseString(
        URL(servers.settings()["MEW_API_URL"] + "v2/energy/${Preferences.wallet.backendProfileId.lowercase()}/$path").readText()
    )

    private fun serverRewards(): List<JsonObject> = server("rewards").asJsonArray.map { it.asJsonObject }

    @Test
    fun reactorConvertsEnergyIntoARewardOfTheSeasonBox() {
        user.storeWallet("135790")
        user.start().unlock("135790")
        user.clickText(terms["start_balance"].asInt.toString())
        user.waitFor("the energy screen shows") { user.top() is EnergyScreenFragment }
        Settings.Global.putFloat(user.activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        user.clickText("Open box")
        user.clickText("I confirm")
        assertTrue(Preferences.main.isNonUsPerson)
        user.clickText("Convert")

        // The stand-in keeps the rolled reward; the reward screen names it.
        user.waitFor("the stand-in holds the reward") { serverRewards().isNotEmpty() }
        val box = terms.getAsJsonArray("seasons").map { it.asJsonObject }.first { it.has("rewards") }
            .getAsJsonArray("rewards")[0].asJsonObject
        val reward = serverRewards().single()
        assertEquals(box["reward_id"].asString, reward["reward_id"].asString)
        assertEquals(terms["start_balance"].asInt - box["price"].asInt, server("balance").asJsonObject["balance"].asInt)
        // A first roll goes by first_chance: the stock of the box, shown under its market name.
        val item = reward.getAsJsonObject("item")
        assertEquals("RWA", item["type"].asString)
        val token = item.getAsJsonObject("payload").getAsJsonArray("tokens")[0].asString
        val name = terms.getAsJsonArray("meta").map { it.asJsonObject }.first { it["id"].asString == token }["name"].asString
        user.waitFor("the reward screen shows $name") { user.shows(name) }
        // Later: the energy screen lists the reward under Rewards by that name, and its row opens it again.
        user.clickText("Later")
        user.waitFor("the reward screen closes") { !user.shows("Claim stock") }
        user.clickText(name)
        user.waitFor("the reward screen shows again") { user.shows("Claim stock") }

        // Claim stock, Claim in the confirmation sheet, the PIN on its keypad: the claim then asks the device's
        // integrity service (Play Integrity) for a token before it calls the stand-in; a device without Play
        // services never answers, and that check stays in force, so the sheet stays in progress and the reward
        // stays unspent.
        user.clickText("Claim stock")
        // Claim is enabled once the sheet has loaded the wallet it names.
        val address = Preferences.wallet.walletAddresses.first { it.startsWith("0x") }
        user.waitFor("the sheet names the wallet") { user.texts().any { it.startsWith(address.take(6)) && it.contains("…") } }
        user.clickText("Claim")
        "135790".forEach { user.clickText(it.toString()) }
        user.waitFor("the PIN is taken and the claim runs") { !user.shows("Delete") && !user.shows("Claim") }
        user.step(3_000)
        assertFalse(user.texts().toString(), user.shows("Claim failed"))
        assertFalse(serverRewards().single()["is_spent"].asBoolean)
    }
}
