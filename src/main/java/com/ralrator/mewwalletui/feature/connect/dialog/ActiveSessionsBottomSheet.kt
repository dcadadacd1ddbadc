/*
 * Shows a bottom sheet with one row per active WalletKit session. Each row is paired with the
 * cached balance entry whose lowercased address matches the address in the session's first eip155
 * account. The adapter's callbacks drive the actions: changing an account opens an account picker
 * built from cachedBalances, updates that row, and passes the session topic, account index and new
 * address to onChangeAccountListener_v2. Disconnecting passes the session topic to
 * onDisconnectListener_v2, and the sheet closes itself once the adapter reports an empty list.
 * cachedBalances must be set before the view is created, because the rows are built only once, in
 * onViewCreated.
 */
package com.ralrator.mewwalletui.feature.connect.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetActiveSessionsBinding
import com.ralrator.mewwalletui.feature.connect.adapter.ActiveSessionsAdapter
import com.ralrator.mewwalletui.feature.wallet_connect.ConnectedSessionItem
import com.valtatix.walletkit.client.WalletKit

class ActiveSessionsBottomSheet: BaseBindingBottomSheet<BottomSheetActiveSessionsBinding>() {

  private lateinit var accountsAdapter: ActiveSessionsAdapter
  /**
   * When this is null, sessions get no balance info and the account picker never opens.
   */
  var cachedBalances: List<ExtBalanceInfo>? = null
  /**
   * Called after the user picks a new account for a session: the topic and account index come from
   * the adapter row, and the address comes from the chosen balance entry.
   */
  var onChangeAccountListener_v2: ((sessionTopic: String, accountIndex: Int?, address: String) -> Unit)? = null
  var onDisconnectListener_v2: ((topic: String) -> Unit)? = null

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): BottomSheetActiveSessionsBinding {
    return BottomSheetActiveSessionsBinding.inflate(inflater, container, attachToRoot)
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.connectedSitesList?.let { this.registerForContextMenu(it) }
    binding?.connectedSitesClose?.setOnClickListener {
      dismiss()
    }
    binding?.connectedSitesList?.apply {
      layoutManager = LinearLayoutManager(requireContext())
    }

    // Nothing in the adapter acts on its own. Each user action comes back through these lambdas,
    // which read the listener fields only when they run, so the listeners can be set after the
    // sheet is shown.
    accountsAdapter = ActiveSessionsAdapter().apply {
      onChangeAccount_v2 = { sessionTopic, accountIndex, position, address ->
        showSelectAccountDialog(address) {
          // The row is updated locally before the listener runs, so the list shows the new account
          // even when no listener is set.
          accountsAdapter.updateAccount(position, it)
          val address = it.address.address
          onChangeAccountListener_v2?.invoke(sessionTopic, accountIndex, address)
        }
      }
      onDisconnect = {
        onDisconnectListener_v2?.invoke(it.sessionState?.topic!!)
      }
      // Closes the sheet after the last session is removed.
      onListEmpty = { dismiss() }
    }

    val items = ArrayList<ConnectedSessionItem>()
    // For example, the account "eip155:1:0xab12" splits into ["eip155", "1", "0xab12"] and yields
    // "0xab12". When there is no eip155 namespace or no account, the address is null and the row
    // gets no balance info.
    WalletKit.getListOfActiveSessions().takeIf { it.isNotEmpty() }?.forEach { session ->
      // The address is the third ":"-separated part of the first eip155 account
      val address = session.namespaces["eip155"]?.accounts?.firstOrNull()?.split(":")?.get(2)
      // Only the cached address is lowercased, so a match needs the session's address to already
      // be in lowercase.
      val info = cachedBalances?.firstOrNull { address == it.address.address.lowercase() }
      items.add(ConnectedSessionItem(session, info))
    }
    accountsAdapter.items = items

    binding?.connectedSitesList?.adapter = accountsAdapter
    binding?.connectedSitesList?.isNestedScrollingEnabled = false
    binding?.connectedSitesList?.setHasFixedSize(false)
  }

  override fun getFragmentTag(): String {
    return ActiveSessionsBottomSheet::class.java.name
  }

  override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

  /**
   * Passes oldAddress to the picker so it can mark the current account. The picker is shown on
   * childFragmentManager, so it is tied to this sheet. It runs onItemSelected only when the user
   * picks an entry.
   */
  private fun showSelectAccountDialog(oldAddress: Address?, onItemSelected: (ExtBalanceInfo) -> Unit) {
    cachedBalances?.let {
      val title = getString(R.string.denver_select_account)

      AccountsBottomSheet.newInstance(it, oldAddress, title).apply {
        onItemSelectedListener = { info -> onItemSelected.invoke(info) }
      }.show(childFragmentManager)
    }
  }

  companion object {
    fun newInstance() = ActiveSessionsBottomSheet()
  }
}
