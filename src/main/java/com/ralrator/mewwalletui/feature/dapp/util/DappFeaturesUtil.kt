/*
 * Decides whether a dapp can be opened straight away or must first go through a disclaimer sheet,
 * and builds the featured dapp lists shown for the current blockchain. Disclaimer consent is
 * stored in Preferences.main per URL host, so accepting once for a host covers every later URL on
 * that same host. The lists are built from string and drawable resources on each call, and the
 * chain is read from Preferences.persistent at that moment.
 */
package com.ralrator.mewwalletui.feature.dapp.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.dapp.dialog.DisclaimerDappBottomSheet
import java.net.URL

object DappFeaturesUtil {
    /**
     * Returns null and does nothing when dappInfo is null, otherwise Unit. The callback runs at
     * once when the host was accepted before; otherwise it runs only from the sheet's handler,
     * after the host is saved. The URL constructor throws MalformedURLException for a url without
     * a valid scheme, and that exception is not caught here.
     */
    fun openDappOrShowDisclaimer(
        fragmentManager: FragmentManager, dappInfo: DappInfo?, callback: (DappInfo) -> Unit
    ): Unit? = dappInfo?.let {
        val dappUrl = URL(dappInfo.url)
        val dappHost = dappUrl.host

        if (Preferences.main.wasDappDisclaimerShown(dappHost)) {
            callback.invoke(dappInfo)
        } else {
            DisclaimerDappBottomSheet.newInstance(dappInfo).apply {
                // The handler is assigned before show(), so it is already set whenever the sheet
                // is displayed.
                this.callback = {
                    // Remember the accepted disclaimer for this host, then open the dapp
                    Preferences.main.setDappDisclaimerShown(dappHost)
                    callback.invoke(dappInfo)
                }
                show(fragmentManager)
            }
        }
        // Explicit Unit keeps the let result the same whichever branch ran, since the else branch
        // would otherwise yield the sheet from apply.
        Unit
    }

    /**
     * Any chain other than BSC and MATIC, Ethereum included, gets the Ethereum list.
     */
    fun createDappList(context: Context): List<DappInfo> = when (Preferences.persistent.blockchain) {
        Blockchain.BSC -> createBscDappsList(context)
        Blockchain.MATIC -> createPolygonDappsList(context)
        else -> createEthereumDappsList(context)
    }

    /**
     * Entries keep their listed order. Each passes a URL, localized title and description, null, a
     * logo drawable and a category label. The DappRadar URL embeds the first wallet address, so
     * first() throws NoSuchElementException if getFullAddresses() returns an empty list.
     */
    private fun createEthereumDappsList(context: Context): List<DappInfo> = listOf(
        DappInfo(
            "https://wallet.example/",
            context.getString(R.string.dapp_featured_title_mew),
            context.getString(R.string.dapp_featured_description_mew),
            null,
            R.drawable.ralrator_dapplogo,
            "Marketplaces"
        ),
        DappInfo(
            "https://looksrare.org/",
            context.getString(R.string.dapp_featured_title_looksrare),
            context.getString(R.string.dapp_featured_description_looksrare),
            null,
            R.drawable.dapp_featured_looksrare,
            "Marketplaces"
        ),
        DappInfo(
            "https://rarible.com/?ref=0x0000000000000000000000000000000000000000",
            context.getString(R.string.dapp_featured_title_rarible),
            context.getString(R.string.dapp_featured_description_rarible),
            null,
            R.drawable.dapp_featured_rarible,
            "Marketplaces"
        ),
        DappInfo(
            "https://app.aave.com/",
            context.getString(R.string.dapp_featured_title_aave),
            context.getString(R.string.dapp_featured_description_aave),
            null,
            R.drawable.dapp_featured_aave,
            "DeFi"
        ),
        DappInfo(
            "https://unstoppabledomains.com/r/WALLET",
            context.getString(R.string.dapp_featured_title_unstoppable_domains),
            context.getString(R.string.dapp_featured_description_unstoppable_domains),
            null,
            R.drawable.dapp_featured_unstoppable_domains,
            "Other"
        ),
        DappInfo(
            "https://dappradar.com/hub/wallet/eth/" + Preferences.wallet.getFullAddresses()
                .first() + "?utm_source=wallet&utm_medium=button&utm_campaign=featured",
            context.getString(R.string.dapp_featured_title_dapp_radar),
            context.getString(R.string.dapp_featured_description_dapp_radar),
            null,
            R.drawable.dapp_featured_dapp_radar,
            "DeFi"
        ),
        DappInfo(
            "https://oasis.app/borrow",
            context.getString(R.string.dapp_featured_title_maker),
            context.getString(R.string.dapp_featured_description_maker),
            null,
            R.drawable.dapp_featured_maker,
            "DeFi"
        ),
        DappInfo(
            "https://ens.domains/",
            context.getString(R.string.dapp_featured_title_ens),
            context.getString(R.string.dapp_featured_description_ens),
            null,
            R.drawable.dapp_featured_ens,
            "Exchanges"
        ),
        DappInfo(
            "https://opensea.io/",
            context.getString(R.string.dapp_featured_title_open_sea),
            context.getString(R.string.dapp_featured_description_open_sea),
            null,
            R.drawable.dapp_featured_ens_open_sea,
            "Marketplaces"
        )
    )

    /**
     * Four BSC entries, built the same way as the Ethereum list but with their own resources and
     * URLs.
     */
    private fun createBscDappsList(context: Context): List<DappInfo> = listOf(
        DappInfo(
            "https://app.cream.finance/",
            context.getString(R.string.dapp_featured_title_cream),
            context.getString(R.string.dapp_featured_description_cream),
            null,
            R.drawable.dapp_featured_cream,
            "Marketplaces"
        ),
        DappInfo(
            "https://homora-bsc.alphafinance.io/farm",
            context.getString(R.string.dapp_featured_title_alpha),
            context.getString(R.string.dapp_featured_description_alpha),
            null,
            R.drawable.dapp_featured_alpha,
            "Marketplaces"
        ),
        DappInfo(
            "https://noftgames.io",
            context.getString(R.string.dapp_featured_title_noft_games),
            context.getString(R.string.dapp_featured_description_noft_games),
            null,
            R.drawable.dapp_featured_noft_games,
            "Marketplaces"
        ),
        DappInfo(
            "https://rune.game",
            context.getString(R.string.dapp_featured_title_rune),
            context.getString(R.string.dapp_featured_description_rune),
            null,
            R.drawable.dapp_featured_rune,
            "Marketplaces"
        )
    )

    /**
     * The Aave and OpenSea entries repeat the Ethereum ones exactly, so a host accepted on one
     * chain stays accepted on the other.
     */
    private fun createPolygonDappsList(context: Context): List<DappInfo> = listOf(
        DappInfo(
            "https://orbiter.finance/bridge/",
            context.getString(R.string.dapp_featured_title_polygon_bridge),
            context.getString(R.string.dapp_featured_description_polygon_bridge),
            null,
            R.drawable.dapp_featured_polygon,
            "Exchanges"
        ),
        DappInfo(
            "https://app.aave.com/",
            context.getString(R.string.dapp_featured_title_aave),
            context.getString(R.string.dapp_featured_description_aave),
            null,
            R.drawable.dapp_featured_aave,
            "DeFi"
        ),
        DappInfo(
            "https://aavegotchi.com/",
            context.getString(R.string.dapp_featured_title_aavegotchi),
            context.getString(R.string.dapp_featured_description_aavegotchi),
            null,
            R.drawable.dapp_featured_aavegotchi,
            "DeFi"
        ),
        DappInfo(
            "https://opensea.io/",
            context.getString(R.string.dapp_featured_title_open_sea),
            context.getString(R.string.dapp_featured_description_open_sea),
            null,
            R.drawable.dapp_featured_ens_open_sea,
            "Marketplaces"
        )
    )

}
