package com.ralrator.mewwalletui.feature.energy

import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment
import org.junit.After
import org.junit.Assert.assertTrue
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

    private val ui = EnergyUi()

    @After
    fun tearDown() = ui.close()

    @Test
    fun energyScreenShowsReactorBoostSeasonAndTheDailyClaimRaisesTheBalance() {
        ui.startUnlocked()
        ui.openEnergy()
        val start = ui.terms["start_balance"].asInt
        val band = ui.terms.getAsJsonObject("claim_band")
        val earning = "Earning ${band["min"].asInt}–${band["max"].asInt}"
        ui.waitFor("the energy screen fills") {
            ui.allTexts().let { t -> start.toString() in t && "Reactor" in t && "Season 12 rewards" in t && "Boost" in t && earning in t }
        }

        // Collect opens the reward screen, which claims through the stand-in and shows the energy won.
        ui.click("Collect") { t -> t.any { it.startsWith("Collect") } }
        ui.click("Done") { it == listOf("Done") }
        val balance = ui.serverBalance()["balance"].asInt
        assertTrue("balance $balance after the claim", balance - start in band["min"].asInt..band["max"].asInt)
        ui.waitFor("the energy screen shows the new balance") {
            ui.top() is EnergyScreenFragment && ui.screenTexts().let { t -> balance.toString() in t && t.any { it.startsWith("Next collection in") } }
        }
    }
}
