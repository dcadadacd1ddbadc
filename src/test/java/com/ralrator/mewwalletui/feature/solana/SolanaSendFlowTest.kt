package com.ralrator.mewwalletui.feature.solana

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.solana.interactor.CreateSolanaWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.widget.EditText
import com.google.gson.JsonParser
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.Wallet
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import java.net.HttpURLConnection
import java.net.URL
import localservers.ServersRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The wallet's Solana account from the start: after the unlock the wallet switches to Solana in its chain
 * selector and shows the SOL balance that the Solana node stand-in's ledger holds; SOL sent to another
 * account of the phrase (recipient, amount, the three checks, the PIN) is signed by the kit and moves
 * lamports in that ledger.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SolanaSendFlowTest {

    @get:Rule
    val servers = ServersRule(nodeUrl = "http://127.0.0.1:9/")
    private val user = UserSteps()

    private fun lamports(address: String): Long {
        val connection = URL(servers.settings().getValue("MEW_NODE_URL") + "sol").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"jsonrpc":"2.0","id":1,"method":"getBalance","params":["$address"]}""".toByteArray())
        }
        val reply = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        return JsonParser.parseString(reply).asJsonObject.getAsJsonObject("result").get("value").asLong
    }

    private fun wallet(): View {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(user.activity.supportFragmentManager).first { it is WalletFragment }.requireView()
    }

    private fun shown(id: Int) = user.screen().findViewById<View>(id)?.takeIf { it.isShown }

    @Test
    fun solBalanceShowsAndSolIsSentToAnotherAccount() {
        // The restore screens store the phrase's Ethereum account, then its Solana account (GeneratingFragment).
        user.storeWallet("135790")
        val context = ApplicationProvider.getApplicationContext<Context>()
        var solana: Either<Failure, GenerateResult>? = null
        CreateSolanaWallet(CoroutineScope(SupervisorJob() + Dispatchers.Main)).execute(
            CreateSolanaWallet.Params(0, context.getString(R.string.create_solana_default_name), PinEncryptHelper(context, "135790"))
        ) { solana = it }
        user.waitFor("the Solana account is stored", 30) { solana != null }
        assertTrue(solana.toString(), solana is Either.Right)
        user.start().unlock("135790")

        val from = Database.instance.accountsDao.all.first { !it.address.address.startsWith("0x") }.address.address
        val to = Wallet.restore(UserSteps.PHRASE.split(" "), Network.SOLANA).second.derive(1).privateKey.address()!!.address
        val fromBefore = lamports(from)
        val toBefore = lamports(to)

        // The chain selector at the top of the wallet tab, then Solana in its dropdown.
        user.clickText(Blockchain.ETHEREUM.title, within = wallet())
        user.clickText(Blockchain.SOLANA.title)
        user.waitFor("the wallet switches to Solana") { Preferences.persistent.blockchain == Blockchain.SOLANA }
        // The header's total: the 5 SOL that the ledger holds, at the stand-in's $150.
        user.waitFor("the Solana account and its SOL balance show") {
            user.texts().windowed(2).contains(listOf(context.getString(R.string.create_solana_default_name), "\$750.00"))
        }
        // The chain switch stores the Solana account's balance, so Send opens the recipient screen.
        user.waitFor("the Solana account's balance is stored") {
            Database.instance.balancesDao.getPrimaryBalances(Blockchain.SOLANA).any { it.amount.signum() > 0 }
        }
        user.step(1_000)

        user.clickText("Send", within = wallet())
        user.waitFor("the recipient screen shows") { shown(R.id.choose_recepient_text) != null }
        // An Ethereum address is no recipient of a SOL send: the screen shows its error.
        (shown(R.id.choose_recepient_text) as EditText).apply { setText("0x70997970C51812dc3A010C7d01b50e0d17dc79C8"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        user.step()
        assertTrue(shown(R.id.choose_recepient_error) != null)
        (shown(R.id.choose_recepient_text) as EditText).apply {
            setText(to)
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        user.step(1_000)
        user.waitFor("the amount screen shows") { shown(R.id.send_input_amount_main) != null }
        // In dollars, more than the $750 balance is cut to the value of the most that can be sent (less fee and rent).
        user.click(R.id.send_input_amount_swap_button)
        (shown(R.id.send_input_amount_main) as EditText).setText("1000")
        user.step()
        assertTrue((shown(R.id.send_input_amount_main) as EditText).text.toString().toDouble() in 749.0..749.99)
        user.click(R.id.send_input_amount_swap_button)
        (shown(R.id.send_input_amount_main) as EditText).setText("0.5")
        // The fee comes from the node's simulation and priority fee levels; until both answer the button stays off.
        user.waitFor("the send button takes the amount") { shown(R.id.send_input_amount_enter_amount_button)?.isEnabled == true }
        user.click(R.id.send_input_amount_enter_amount_button)
        user.waitFor("the check sheet shows") { shown(R.id.verify_transaction_check_address_button)?.isLaidOut == true }
        user.click(R.id.verify_transaction_selected_network_container)
        user.click(R.id.verify_transaction_recipient_container)
        user.click(R.id.verify_transaction_amount_container)
        user.click(R.id.verify_transaction_check_address_button)
        user.typePin("135790")
        user.waitFor("the ledger moves the lamports") { lamports(to) == toBefore + 500_000_000 }
        assertTrue(lamports(from) < fromBefore - 500_000_000)
    }
}
