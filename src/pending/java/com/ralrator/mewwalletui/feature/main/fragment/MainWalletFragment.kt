/*
 * Holds the main wallet screen's state as flags, view helpers and two main-thread handlers. The
 * balance, energy and swapping helpers are built at field initialization and given this fragment's
 * methods as result callbacks. changeBlockchain either shows a dialog or stores the new
 * blockchain, publishes it on the bus and re-themes the host activity.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.setActivityTheme
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.dialog.BaseDialog
import com.ralrator.mewwalletui.core.ui.dialog.NotAvailableForSamsungDialog
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.FragmentMainBinding
import com.ralrator.mewwalletui.feature.energy.util.EnergyUpdateHelper
import com.ralrator.mewwalletui.feature.exchange.util.SwappingHelper
import com.ralrator.mewwalletui.feature.main.adapter.MainWalletTransactionsAdapter
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.CardRenderHelper
import com.ralrator.mewwalletui.feature.main.util.NftUpdateHelper
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseUpdateHelper

class MainWalletFragment : BaseMainChildFragment<FragmentMainBinding>(), WalletPagerView.Callback, BlockchainUiCallback {

    private var isWalletCreated = false
    private var isPaused = false
    private var isAccountAtLeastOne = false
    private var isTransactionHistoryLoading = false

    private var transactionsAdapter: MainWalletTransactionsAdapter? = null

    /**
     * Must be assigned before changeBlockchain runs, because that method reads it and an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var blockchain: Blockchain

    private var justGenerated: Address? = null

    /**
     * The pager is read from binding only on first access, so touching this before the view
     * binding exists keeps a null pager for the fragment's lifetime.
     */
    private val cardRenderHelper: CardRenderHelper by lazy { CardRenderHelper(this, binding?.mainWalletWalletsPager) }
    /**
     * Lazy because resources need an attached context, which a field initializer does not have.
     */
    private val toolbarScrollThreshold: Float by lazy { resources.getDimension(R.dimen.main_wallet_toolbar_scroll_threshold) }
    /**
     * Each helper gets method references, so its results come back through this fragment's
     * handlers.
     */
    private val balanceUpdateHelper = BalanceUpdateHelper(::onBalanceRetrieved)
    private val nftUpdateHelper = NftUpdateHelper()
    private val energyUpdateHelper = EnergyUpdateHelper(::onEnergyBalanceLoaded, ::onEnergyBalanceError)
    private val purchaseUpdateHelper = PurchaseUpdateHelper()
    private val swappingHelper = SwappingHelper(::onSwappingChanged)

    private var viewModel: MainWalletViewModel? = null

    /**
     * Two separate handlers let queued history work and other delayed work be posted or cleared
     * without touching each other.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val handlerHistory = Handler(Looper.getMainLooper())

    /**
     * False until the wallet exists and the energy helper has produced a balance, even if one flag
     * is already set.
     */
    private fun canShowEnergyBanner() = isWalletCreated && energyUpdateHelper.balance != null

    private var isObscured = false

    private fun changeBlockchain(blockchain: Blockchain = Blockchain.ETHEREUM) {
        // Solana isn't available with Samsung key storage
        if (blockchain == Blockchain.SOLANA && Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            val dialog: BaseDialog = NotAvailableForSamsungDialog.newInstance()
            dialog.show(childFragmentManager)
        } else if (this.blockchain != blockchain) {
            Preferences.persistent.blockchain = blockchain
            LiveDataBus.publish(BusEvent.BLOCKCHAIN_CHANGED, Pair(blockchain, false))
            // Needs the fragment attached to an Activity, otherwise the cast throws.
            blockchain.setActivityTheme(context as Activity)
        }
    }

    companion object {
        const val TAG = "MainWalletFragment"
        /**
         * The distinct values 1 and 2 tell wallet-creation results apart from restore results.
         */
        const val REQUEST_CODE_CREATE = 1
        const val REQUEST_CODE_RESTORE = 2
        private const val HISTORY_UPDATE_DELAY = 10_000L
        private const val SCROLL_TO_CARD_DELAY = 250L

        fun newInstance(): MainWalletFragment {
            return MainWalletFragment()
        }
    }

}
