package com.ralrator.mewwalletui.feature.energy

import android.provider.Settings
import com.google.gson.JsonParser
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.energy.fragment.DarkEnergyIntroFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import java.io.File
import java.net.URL
import java.nio.file.Files
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A profile that holds old energy NFTs (the backend sends a conversion with the balance) meets the dark-energy
 * intro over the energy screen: the holder card checks the bonus and shows it by rarity; claiming it asks for
 * the PIN, and the conversion then waits on the device integrity check (Play Integrity, in force): the balance
 * stays as it was.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class DarkEnergyIntroTest {

    // The stand-in's data with a conversion: two rare NFTs (one unique) worth a bonus of 30.
    private val data = Files.createTempDirectory("standin").toFile().also { dir ->
        File("stubs/server/data").copyRecursively(dir)
        val terms = JsonParser.parseString(File(dir, "energy.json").readText()).asJsonObject
        terms.add("conversion", JsonParser.parseString(
            """{"total": 30, "unique_count": 1, "rarity_count": 1, "addresses": [],
               "nfts": [{"rarity": "RARE", "bonus": 30, "unique": 1, "total": 2}]}"""
        ))
        File(dir, "energy.json").writeText(terms.toString())
    }
    private val servers = LocalServers.start(nodeUrl = "http://127.0.0.1:9/", dataDir = data).also { it.applyToSystemProperties() }
    private val user = UserSteps()

    @After
    fun tearDown() {
        servers.settings().keys.forEach { System.clearProperty(it) }
        servers.close()
        data.deleteRecursively()
    }

    private fun serverBalance() = JsonParser.parseString(
        URL(servers.settings()["MEW_API_URL"] + "v2/energy/${Preferences.wallet.backendProfileId.lowercase()}/balance").readText()
    ).asJsonObject["balance"].asInt

    @Test
    fun introChecksTheHoldersBonusAndItsClaimWaitsOnTheIntegrityCheck() {
        user.storeWallet("135790")
        user.start().unlock("135790")
        val balance = serverBalance()
        user.clickText(balance.toString())
        Settings.Global.putFloat(user.activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        user.waitFor("the intro opens over the energy screen") { user.top() is DarkEnergyIntroFragment && user.shows("Collect dark energy") }

        // The holder card checks the bonus (a timed check), then shows it by rarity.
        user.clickText("Continue")
        user.waitFor("the bonus shows") { user.shows("Claim 30 bonus") && user.shows("Total bonus") }
        user.clickText("Claim 30 bonus")
        user.waitFor("the PIN sheet asks for the PIN") { user.dialog() != null }
        user.typePin("135790")
        user.waitFor("the PIN is taken") { user.dialog() == null }
        // The conversion asks the integrity service for a token first; a device without Play services never answers.
        user.step(5_000)
        assertEquals(balance, serverBalance())
        assertTrue(user.top() is DarkEnergyIntroFragment)
        assertTrue(user.texts().toString(), !user.shows("Could not check your bonus. Try again."))
    }
}
