package com.ralrator.mewwalletui.feature.energy

import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.preference.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The season's reactor converts energy into a reward: Open box, the non-US confirmation the RWA season asks
 * for, Convert in the reactor sheet; the stand-in takes the box price off the balance and rolls one of the
 * box's items (the first roll: the stock), and the reward screen shows the stock; its claim goes through
 * the confirmation sheet and the PIN and then waits on the device integrity check, which stays in force.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class ReactorRewardTest {

    private val ui = EnergyUi()

    @After
    fun tearDown() = ui.close()

    @Test
    fun reactorConvertsEnergyIntoARewardOfTheSeasonBox() {
        ui.startUnlocked()
        ui.openEnergy()
        ui.scrollUntil("the season box shows") { ui.clickable { it == listOf("Open box") } != null }
        ui.click("Open box") { it == listOf("Open box") }
        ui.click("I confirm") { it == listOf("I confirm") }
        assertTrue(Preferences.main.isNonUsPerson)
        ui.click("Convert") { t -> t.any { it.startsWith("Convert") } }

        // The stand-in keeps the rolled reward; the reward screen names it.
        ui.waitFor("the stand-in holds the reward") { ui.serverRewards().isNotEmpty() }
        val box = ui.terms.getAsJsonArray("seasons").map { it.asJsonObject }.first { it.has("rewards") }
            .getAsJsonArray("rewards")[0].asJsonObject
        val reward = ui.serverRewards().single()
        assertEquals(box["reward_id"].asString, reward["reward_id"].asString)
        assertEquals(ui.terms["start_balance"].asInt - box["price"].asInt, ui.serverBalance()["balance"].asInt)
        // A first roll goes by first_chance: the stock of the box, shown under its market name.
        val item = reward.getAsJsonObject("item")
        assertEquals("RWA", item["type"].asString)
        val token = item.getAsJsonObject("payload").getAsJsonArray("tokens")[0].asString
        val name = ui.terms.getAsJsonArray("meta").map { it.asJsonObject }.first { it["id"].asString == token }["name"].asString
        ui.waitFor("the reward screen shows $name") { name in ui.allTexts() }

        // Claim stock, Claim in the confirmation sheet, the PIN on its keypad: the claim then asks the device's
        // integrity service (Play Integrity) for a token before it calls the stand-in; a device without Play
        // services never answers, and that check stays in force, so the sheet stays in progress and the reward
        // stays unspent.
        ui.click("Claim stock") { it == listOf("Claim stock") }
        ui.click("Claim") { it == listOf("Claim") }
        "135790".forEach { digit -> ui.click("PIN key $digit") { it == listOf(digit.toString()) } }
        ui.waitFor("the PIN is taken and the claim runs") { "Delete" !in ui.allTexts() && ui.clickable { it == listOf("Claim") } == null }
        ui.step(3_000)
        assertTrue(ui.allTexts().toString(), "Claim failed" !in ui.allTexts())
        assertFalse(ui.serverRewards().single()["is_spent"].asBoolean)
    }
}
