package com.ralrator.mewwalletui.feature.purchase.interactor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.MainPreferences
import com.ralrator.mewwalletbl.preference.PersistentPreferences
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.purchase.extension.isAllowed
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localservers.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The buy screen's data: GetPurchaseInfo asks the backend (stand-in) which assets can be bought on
 * the chain and prices them in the app currency; buying is offered only where a provider (an
 * outside service) lists a fiat with limits, as the stand-in's do; none of them buys back (sells).
 */
@RunWith(RobolectricTestRunner::class)
class GetPurchaseInfoTest {

    @Test
    fun purchaseAssetsLoadPricedInTheAppCurrency() = runBlocking {
        // No Ethereum node is needed here: the node URL points nowhere.
        LocalServers.start(nodeUrl = "http://127.0.0.1:9/").use { servers ->
            servers.applyToSystemProperties()
            val context = ApplicationProvider.getApplicationContext<Context>()
            Preferences.main = MainPreferences(context)
            Preferences.persistent = PersistentPreferences(context)
            Database.init(context)

            val info = GetPurchaseInfo(CoroutineScope(Dispatchers.Unconfined))
                .run(GetPurchaseInfo.Params(Blockchain.ETHEREUM)).rightOrNull!!

            val assets = info.assets.single { it.chain == Blockchain.ETHEREUM }.assets
            assertTrue(assets.isNotEmpty())
            val priced = assets.mapNotNull { it.marketItem }
            assertTrue(priced.isNotEmpty())
            priced.forEach { assertEquals(Preferences.persistent.appCurrency to BigDecimal.ONE, it.currencyAndRate) }
            val allowed = info.isAllowed(Blockchain.ETHEREUM)
            assertTrue(allowed.buy)
            assertFalse(allowed.sell)
            assertFalse(null.isAllowed(Blockchain.ETHEREUM).buy)
        }
    }
}
