/*
 * Binds one connected-session row: the dapp icon and name, the linked account's card and name, and
 * the icon of the network taken from the session's eip155 accounts. Tapping the row opens a popup
 * menu whose entries depend on how many wallet addresses the preferences hold. With more than one,
 * the menu offers both changing account and disconnecting; otherwise it offers only disconnecting.
 * The chosen action goes back through the two callbacks, which leaves all list changes to the
 * adapter.
 */
package com.ralrator.mewwalletui.feature.connect.adapter.holder

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ConnectedSitesItemBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import com.ralrator.mewwalletui.feature.wallet_connect.ConnectedSessionItem
import com.ralrator.mewwalletui.feature.wallet_connect.icon

class ActiveSessionsHolder(private val binding: ConnectedSitesItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        connectedSessionItem: ConnectedSessionItem,
        onChangeAccountClicked: (ConnectedSessionItem) -> Unit,
        onDisconnectClicked: (ConnectedSessionItem) -> Unit
    ) {
        // A missing session state passes null metadata on to icon().
        ImageUtils.setAnimatedRoundedImage(binding.root.context, binding.connectedSitesDappIcon,
            connectedSessionItem.sessionState?.metaData.icon(), 12)
        binding.connectedSitesDappName.text = connectedSessionItem.sessionState?.metaData?.name
        // The card background is set only when an account is linked, while the wallet name is set
        // either way and becomes null without one.
        connectedSessionItem.account?.let { CardRenderer.setImage(binding.connectedSitesCardBackground, it.address) }
        binding.connectedSitesWalletName.text = connectedSessionItem.account?.accountName
        // The chain id is parsed as in ActiveSessionsAdapter, e.g. "eip155:5:0x…" gives 5. An id
        // with no known blockchain clears the network icon.
        val blockchain = Blockchain.getBlockchainOrNull(connectedSessionItem.sessionState!!.namespaces["eip155"]!!.accounts.first().split(":")[1].toInt())
        if (blockchain != null) {
            val icon = blockchain.getBlockchainIcon()
            binding.connectedSitesNetworkIcon.setImageResource(icon)
        } else {
            binding.connectedSitesNetworkIcon.setImageDrawable(null)
        }
        // Each tap builds a new PopupMenu anchored to the row root, so nothing is cached between
        // taps.
        itemView.setOnClickListener {
            val view = it.context
            val popup = PopupMenu(view, binding.root)
            val activeSessions = Preferences.wallet.walletAddresses
            val menu = popup.menu
            // The choice counts every wallet address saved in preferences, not sessions, so
            // changing account is offered only with two or more addresses.
            if (activeSessions.size > 1) {
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.active_session_popup_menu, menu)
                // The item at index 1 gets the red disconnect title, so the second entry of this
                // menu has to be the disconnect one.
                val menuItem = menu.getItem(1)
                val spanString = SpannableString(it.context.getString(R.string.disconnect))
                // The red span covers the whole string, from 0 to its length.
                spanString.setSpan(ForegroundColorSpan(Color.RED), 0, spanString.length, 0)
                menuItem.setTitle(spanString)
                popup.setOnMenuItemClickListener { clickedItem ->
                    when (clickedItem.itemId) {
                        R.id.change_account -> {
                            onChangeAccountClicked.invoke(connectedSessionItem)
                            true
                        }
                        R.id.disconnect -> {
                            onDisconnectClicked.invoke(connectedSessionItem)
                            true
                        }
                        else -> false
                    }
                }
            } else {
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.active_session_popup_disconnect_menu, menu)
                // In the disconnect-only menu the disconnect entry sits at index 0.
                val menuItem = menu.getItem(0)
                val spanString = SpannableString(it.context.getString(R.string.disconnect))
                spanString.setSpan(ForegroundColorSpan(Color.RED), 0, spanString.length, 0)
                menuItem.setTitle(spanString)
                popup.setOnMenuItemClickListener { clickedItem ->
                    if (clickedItem.itemId == R.id.disconnect) {
                        onDisconnectClicked.invoke(connectedSessionItem)
                        true
                    } else {
                        // Any other id returns false, leaving the click unhandled by this
                        // listener.
                        false
                    }
                }
            }
            // The menu appears only after its entries, title and listener are all in place.
            popup.show()
        }
    }
}
