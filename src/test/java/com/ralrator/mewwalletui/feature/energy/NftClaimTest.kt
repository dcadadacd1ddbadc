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
import java.net.HttpURLConnection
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
 * An NFT from the reactor is claimed to the wallet: the reward screen's Claim opens the confirmation sheet
 * with the network fee of the node's gas price, the fee row opens the fee choice sheet, and the claim signed
 * with the PIN sends the stand-in's mint transaction to the node.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class NftClaimTest {

    // The stand-in's data (with the node beside it), its box rolling the NFT first.
    private val root = Files.createTempDirectory("standin").toFile().also { dir ->
        val data = File(dir, "server/data")
        File("stubs/server/data").copyRecursively(data)
        Files.createSymbolicLink(File(dir, "node").toPath(), File("stubs/node").absoluteFile.toPath())
        val terms = JsonParser.parseString(File(data, "energy.json").readText()).asJsonObject
        terms.getAsJsonArray("seasons").map { it.asJsonObject }.first { it.has("rewards") }.getAsJsonArray("rewards")[0].asJsonObject
            .getAsJsonArray("items").map { it.asJsonObject }.forEach { it.addProperty("first_chance", if (it["type"].asString == "NFT") "1" else "0") }
        File(data, "energy.json").writeText(terms.toString())
    }
    private val servers = LocalServers.start(dataDir = File(root, "server/data")).also { it.applyToSystemProperties() }
    private val user = UserSteps()
    private val contract = JsonParser.parseString(File("stubs/server/data/energy.json").readText()).asJsonObject["nft_contract"].asString

    @After
    fun tearDown() {
        servers.settings().keys.forEach { System.clearProperty(it) }
        servers.close()
        Files.delete(File(root, "node").toPath()) // the link only, not the node it points at
        root.deleteRecursively()
    }

    private fun rpc(method: String, vararg params: String): JsonObject {
        val c = URL(servers.settings()["MEW_ETH_NODE_URL"]).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        val p = params.joinToString(",") { if (it.startsWith("{") || it == "true") it else "\"$it\"" }
        c.outputStream.use { it.write("""{"jsonrpc":"2.0","id":1,"method":"$method","params":[$p]}""".toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    @Test
    fun theNftRewardIsClaimedWithTheChosenFeeAndItsMintSentToTheNode() {
        user.storeWallet("135790")
        val address = Preferences.wallet.walletAddresses.first { it.startsWith("0x") }
        // 1 ETH for the fee, from the node's funded account 0.
        rpc("eth_sendTransaction", """{"from":"0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266","to":"$address","value":"0xde0b6b3a7640000"}""")
        user.start().unlock("135790")
        user.clickText("10")
        user.waitFor("the energy screen shows") { user.top() is EnergyScreenFragment }
        Settings.Global.putFloat(user.activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        user.clickText("Open box")
        user.clickText("I confirm")
        user.clickText("Convert")
        user.waitFor("the reward screen shows the NFT") { user.shows("Reactor core") }
        // Claim: the confirmation sheet with the first internal wallet and the network fee.
        user.clickText("Claim")
        // The fee of the node's gas price at the recommended type (~5 min); its chip opens the fee choice.
        user.waitFor("the confirmation shows the fee", 30) { user.shows("~5 min") }
        user.clickText("~5 min")
        // Each faster type names its extra cost over the recommended fee (it follows the node's gas price).
        user.waitFor("the fee choice shows") {
            listOf("Recommended", "Higher", "Highest").all { user.shows(it) } && user.texts().any { it.startsWith("+$") }
        }
        user.clickText("Highest")
        user.waitFor("the confirmation shows the highest fee (~1 min)") { user.shows("~1 min") && !user.shows("Higher") }
        val before = rpc("eth_getTransactionCount", address, "latest")["result"].asString
        user.clickText("Claim")
        // The PIN on the claim's keypad (a sheet of its own).
        "135790".forEach { user.clickText(it.toString()) }
        fun count() = java.math.BigInteger(rpc("eth_getTransactionCount", address, "latest")["result"].asString.removePrefix("0x"), 16)
        user.waitFor("the claim ends", 90) { count() > java.math.BigInteger(before.removePrefix("0x"), 16) || user.shows("Claim failed") || user.shows("Reward claimed") }
        assertEquals(java.math.BigInteger(before.removePrefix("0x"), 16) + java.math.BigInteger.ONE, count())
        // The node mined the stand-in's mint call, signed by the wallet.
        val tx = rpc("eth_getBlockByNumber", "latest", "true")["result"].asJsonObject.getAsJsonArray("transactions")[0].asJsonObject
        assertEquals(contract.lowercase(), tx["to"].asString.lowercase())
        assertEquals(address.lowercase(), tx["from"].asString.lowercase())
        assertTrue(tx["input"].asString.startsWith("0x40c10f19"))
    }
}
