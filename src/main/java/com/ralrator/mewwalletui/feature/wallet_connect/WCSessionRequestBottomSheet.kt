/*
 * Shows a bottom sheet that asks the user to accept or decline a WalletConnect session offered by
 * a peer, and lets them pick which account to connect. The peer's logo, URL and name travel in the
 * fragment arguments set by newInstance. onViewCreated renders them, wires the buttons and asks
 * the view model to load balances. When balances arrive, the first one becomes the selected
 * account, and the account button opens a picker over the same list whose choice replaces it.
 * Accept passes the selected address in lower case to onConnect, and Decline calls onDecline; both
 * then dismiss the sheet.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetSessionRequestBinding
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

/**
 * Модальное окно принятия предлагаемой сессии WalletConnect.
 * Сюда добавить ссылку на принимающее сессию приложение и дать выбор аккаунта для подключения к нему
 */
class WCSessionRequestBottomSheet : BaseBindingBottomSheet<BottomSheetSessionRequestBinding>() {

    /**
     * Argument keys; newInstance writes these same constants and onViewCreated reads them back.
     */
    companion object {
        private const val KEY_PEER_LOGO = "KEY_PEER_LOGO"
        private const val KEY_PEER_URL = "KEY_PEER_URL"
        private const val KEY_PEER_NAME = "KEY_PEER_NAME"

        fun newInstance(peerLogo: String?, peerUrl: String, peerName: String): WCSessionRequestBottomSheet {

            return WCSessionRequestBottomSheet().apply {
                arguments = bundleOf(
                    KEY_PEER_LOGO to peerLogo,
                    KEY_PEER_URL to peerUrl,
                    KEY_PEER_NAME to peerName
                )
            }
        }
    }

    /**
     * Accounts from the last load; this stays null until they arrive, and while it is null the
     * account picker cannot be opened.
     */
    private var balances: List<ExtBalanceInfo>? = null

    // Нажатие на кнопку "Принять". Возвращает нижний регистр адреса кошелька с которым принято подключение.
    var onConnect: ((String) -> Unit)? = null
    var onDecline: (() -> Unit)? = null

    /**
     * Set only through setupSelectedAccount; while it is null, the connect button does nothing and
     * the sheet stays open.
     */
    private var selectedAddress: Address? = null;

    private var viewModel: WCSessionRequestViewModel? = null


    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetSessionRequestBinding {
        // Always passes false for attaching, whatever attachToRoot says.
        return BottomSheetSessionRequestBinding.inflate(getThemedInflater(inflater), container, false)
    }

    override fun getFragmentTag(): String {
        return WCSessionRequestBottomSheet::class.java.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val peerLogo = arguments?.getString(KEY_PEER_LOGO)
        val peerUrl = arguments?.getString(KEY_PEER_URL)
        val peerName = arguments?.getString(KEY_PEER_NAME)

        setupPeer(peerLogo, peerUrl, peerName)
        setupClickListeners()
        viewModel = ViewModelProvider(this)[WCSessionRequestViewModel::class.java].apply {
            observe(getBalanceData, ::onBalancesLoaded)
        }

        viewModel?.apply {
            loadBalances()
        }

    }

    private fun setupClickListeners(): BottomSheetSessionRequestBinding? {
        return binding?.apply {
            selectedAccountBtn.setOnClickListener { showSelectAccountDialog() }
            declineButton.setOnClickListener {
                onDecline?.invoke()
                dismiss()
            }
            connectButton.setOnClickListener {
                selectedAddress?.address?.also {
                    onConnect?.invoke(it.lowercase())
                    dismiss()
                }
            }
        }
    }

    private fun setupPeer(
        logo: String?,
        url: String?,
        name: String?,
    ): BottomSheetSessionRequestBinding? {

        return binding?.apply {
            Glide.with(requireContext())
                .load(logo)
                .circleCrop()
                .into(peerLogoImg)
            peerUrl.text = url
            // The resource strings are format patterns: the peer name fills the title and the URL
            // fills the message.
            peerTitle.text = String.format(getString(R.string.wc_session_request_title), name)
            message.text = String.format(getString(R.string.wc_session_request_message), url)
        }

    }

    // Инициализация выбранного аккаунта.
    @SuppressLint("SetTextI18n")
    private fun setupSelectedAccount(account: ExtBalanceInfo): BottomSheetSessionRequestBinding? {
        return binding?.apply {
            CardRenderer.setImage(accountImg, account.address)
            accountName.text = account.accountName
            // Shortens the address to its first six and last four characters, so 0x1234abcd...9f0e
            // shows as 0x1234• • •9f0e.
            accountAddress.text = "${account.address.address.take(6)}• • •${account.address.address.takeLast(4)}"
            selectedAddress = account.address
        }
    }

    private fun showSelectAccountDialog() {
        balances?.also {
            // The current selection is passed so the picker can mark it, and a pick updates both
            // the shown account and selectedAddress.
            AccountsBottomSheet.newInstance(it, selectedAddress, getString(R.string.denver_select_account)).apply {
                onItemSelectedListener = { selectedAccount ->
                    setupSelectedAccount(selectedAccount)
                }
            }.show(childFragmentManager)

        }
    }

    // Результат загрузки аккаунтов

    private fun onBalancesLoaded(balanceData: List<ExtBalanceInfo>?) {
        // A null result clears balances, and an empty list leaves any earlier selection untouched.
        val accounts = balanceData?.toMutableList()
        balances = accounts

        accounts?.also {
            it.firstOrNull()?.also { account ->
                setupSelectedAccount(account)
            }
        }
    }

}
