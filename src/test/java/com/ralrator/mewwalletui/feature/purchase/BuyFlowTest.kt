package com.ralrator.mewwalletui.feature.purchase

import android.view.View
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseUpdateHelper
import localservers.ServersRule
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Buying from the wallet tab's Buy/Sell action: the buy list loads the purchase info from the backend
 * stand-in and, since the provider stand-in lists no provider, shows buying as unavailable.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class BuyFlowTest {

    companion object {
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }

    private val user = UserSteps()
    private val pin = "135790"

    private fun shown(id: Int): View? = user.screen().findViewById<View>(id)?.takeIf { it.isShown }

    @Test
    fun buyIsOfferedAsUnavailableWithoutAProvider() {
        user.storeWallet(pin, "test test test test test test test test test test test junk")
        user.start().unlock(pin)
        user.waitFor("the main screen is on top") { user.top() is MainParentFragment && user.dialog() == null }

        // The swap tab offers no Buy button (MainSwapFragment.handleSellButtonVisibility: the providers allow no buy);
        // the wallet tab's Buy/Sell action opens the buy list all the same.
        user.clickText("Buy/Sell")
        user.clickText("Buy crypto")
        // An asset is listed only with a provider that sells it, and the provider stand-in lists none.
        user.waitFor("the buy list has loaded") { user.top() is PurchaseMarketFragment && shown(R.id.purchase_market_unavailable) != null }
        assertTrue(user.shows(user.activity.getString(R.string.label_purchase_not_available)))
        val info = PurchaseUpdateHelper.info!!
        assertTrue(info.providers.isEmpty() && info.assets.single { it.chain == Blockchain.ETHEREUM }.assets.isNotEmpty())
        assertTrue(shown(R.id.purchase_market_loader) == null && shown(R.id.purchase_market_list) == null && shown(R.id.purchase_market_search) == null)
    }
}
