package com.ralrator.mewwalletui.feature.send

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.send.dialog.VerifyNftBottomSheet
import com.ralrator.mewwalletui.feature.send.fragment.SendNftFragment
import localservers.ServersRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Collectibles from the start: the wallet holding the node's funded account shows its NFTs on the
 * overview (stubs/server/data/nfts.json), a tile opens the NFT viewer, Send takes a recipient, the
 * two checks and the PIN sign the transfer, and the node then names the recipient as the owner.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SendNftFlowTest {

    companion object {
        private const val PIN = "135790"
        private const val RECIPIENT = "0x70997970C51812dc3A010C7d01b50e5d17dc79C8"
        private const val COLLECTION = "0x7e57000000000000000000000000000000c011e1"
    }

    @get:Rule
    val servers = ServersRule()
    private val user = UserSteps()

    /** The owner of token [id] of the collection, as the node names it (ownerOf). */
    private fun owner(id: Int): String =
        servers.node("eth_call", """{"to":"$COLLECTION","data":"0x6352211e${id.toString(16).padStart(64, '0')}"}""", "latest").asString.takeLast(40)

    @Test
    fun anNftOfTheOverviewIsSentToAnotherAddress() {
        user.storeWallet(PIN, "test test test test test test test test test test test junk")
        user.start().unlock(PIN)

        // The account holds two tokens of the universe collection (the overview's tiles) and one of another.
        user.scrollTo("Other collectibles")
        user.clickPicture("Collectibles")
        user.waitFor("the viewer shows the first token") { user.shows("Pioneer Vega") && user.shows("Orbit Pioneers") }
        // The token's sheet peeks with its name; its actions show once it is dragged up.
        user.dragUp(user.screen().findViewById(R.id.item_nft_asset_info), 600f)
        user.click(R.id.view_nft_asset_send)

        user.waitFor("the recipient screen shows") { user.screen().findViewById<View>(R.id.choose_recepient_text)?.isShown == true }
        user.screen().findViewById<EditText>(R.id.choose_recepient_text).apply {
            setText(RECIPIENT)
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // The fee of the node's gas price, once the account's balance, the gas and the fees are loaded.
        user.waitFor("the send screen has its fee") { user.top() is SendNftFragment && user.shows("~5 min") }
        user.click(R.id.send_nft_button)
        user.waitFor("the verify sheet shows") { user.dialog() is VerifyNftBottomSheet && user.screen().findViewById<View>(R.id.verify_nft_button).height > 0 }
        user.click(R.id.verify_nft_asset_container)
        user.click(R.id.verify_nft_to_container)
        user.click(R.id.verify_nft_button)
        user.typePin(PIN)

        user.waitFor("the node names the recipient as the owner") { owner(1) == RECIPIENT.removePrefix("0x").lowercase() }
        // The sheet closes once it has shown the token sent.
        user.waitFor("the verify sheet closes") { user.dialog() == null }
    }
}
