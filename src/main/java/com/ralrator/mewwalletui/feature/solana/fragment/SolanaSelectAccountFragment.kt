/*
 * Lists Solana accounts derived from a mnemonic, lets the user select some, and after PIN or
 * biometric authentication opens a generating screen with the selection. The mnemonic comes from
 * the fragment arguments. On view creation the view model's account data is wired to
 * onBalancesRetrieved, the adapter gets callbacks for selection changes and for loading more, and
 * the first batch is requested. Each batch derives PAGE_COUNT addresses starting at an index and
 * asks the view model for their accounts, while isLoading blocks overlapping requests until a
 * result arrives.
 */
package com.ralrator.mewwalletui.feature.solana.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.SolanaAccount
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.KeyType
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.Wallet
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentSolanaSelectAccountBinding
import com.ralrator.mewwalletui.feature.solana.adapter.SolanaAccountsAdapter
import com.ralrator.mewwalletui.feature.solana.viewmodel.SolanaSelectAccountViewModel

private const val EXTRA_MNEMONIC = "mnemonic"

/**
 * Number of consecutive derivation indexes per batch; a request at index 5 covers indexes 5 to 9.
 */
private const val PAGE_COUNT = 5

class SolanaSelectAccountFragment :
    BaseBindingActivityFragment<FragmentSolanaSelectAccountBinding>() {
    companion object {
        fun newInstance(mnemonic: Array<String>) = SolanaSelectAccountFragment().apply {
            val bundle = Bundle()
            bundle.putStringArray(EXTRA_MNEMONIC, mnemonic)
            arguments = bundle
        }
    }

    /**
     * Re-reads the arguments on every access and throws when the fragment was built without the
     * mnemonic array, as happens when newInstance is bypassed.
     */
    private val mnemonic: List<String>
        get() = arguments?.getStringArray(EXTRA_MNEMONIC)!!.asIterable().toList()

    /**
     * Set when a batch is requested and cleared only when a non-null result reaches
     * onBalancesRetrieved; while it stays set, further calls to loadSolanaBalances return
     * immediately.
     */
    private var isLoading = false
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var viewModel: SolanaSelectAccountViewModel
    private lateinit var adapter: SolanaAccountsAdapter

    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): FragmentSolanaSelectAccountBinding =
        FragmentSolanaSelectAccountBinding.inflate(inflater, container, attachToRoot)

    /**
     * The dialog launches only when a PIN access key is stored, so otherwise pressing Next has no
     * effect.
     */
    private fun auth() {
        if (PersistentEncryptStorage().isAccessKeyExists(KeyType.PIN)) {
            AuthenticationDialogLauncher(
                R.string.add_account_pin_title,
                R.string.add_account_biometry_title
            ).apply {
                onCorrectPinEnteredListener = ::onCorrectAuth
            }.launch(requireActivity(), childFragmentManager)
        }
    }

    /**
     * Hands the authenticated helper to the host activity before the screen change, then schedules
     * that change on the main thread 100 ms later.
     */
    private fun onCorrectAuth(encryptHelper: BaseEncryptHelper) {
        mainActivity?.encryptHelper = encryptHelper
        handler.postDelayed({
            onCorrectAuthDeferred()
        }, 100)
    }

    private fun onCorrectAuthDeferred() {
        addOnResumeListener {
            showGeneratingFragment()
        }
    }

    /**
     * Passes the adapter's selection as it stands when this runs, together with the mnemonic.
     */
    private fun showGeneratingFragment() {
        addFragment(
            SolanaGeneratingFragment.newInstance(
                mnemonic, adapter.selected
            ), FragmentTransactor.Animate.NONE
        )
    }

    private fun onBackClicked(view: View) {
        close()
    }

    private fun onNextClicked(view: View) {
        auth()
    }

    internal fun loadSolanaBalances(index: Int = 0) {
        if (isLoading) return
        isLoading = true
        // Only the second element of the restore result is used, as the root for index derivation.
        val wallet = Wallet.restore(mnemonic, network = Network.SOLANA).second
        val addresses = arrayListOf<Address>()
        for (page in 0 until PAGE_COUNT) {
            // An index whose key yields no address is skipped, so a batch can hold fewer than
            // PAGE_COUNT addresses.
            wallet.derive(index + page).privateKey.address()?.let { addresses.add(it) }
        }
        viewModel.getMultipleAccounts(addresses)
    }

    internal fun onSelected() {
        // Next is enabled only while at least one account is selected.
        binding?.solanaSelectAccountNext?.isEnabled = adapter.selected.isNotEmpty()
    }

    internal fun onBalancesRetrieved(data: Pair<List<Address>, List<SolanaAccount>>?): Unit? =
        data?.let { (addresses, accounts) ->
            if (addresses.size == accounts.size) {
                // Rows are added only when addresses and accounts have matching counts, so each
                // address is paired with its account; a mismatched batch is dropped but still
                // clears isLoading.
                adapter.addData(addresses, accounts)
            }
            isLoading = false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[SolanaSelectAccountViewModel::class]
            .apply {
                this@SolanaSelectAccountFragment.observe(getSolanaAccountsData, ::onBalancesRetrieved)
            }

        binding?.solanaSelectAccountBack?.applyStatusBarsTopMargin()
        binding?.solanaSelectAccountBack?.setOnClickListener(::onBackClicked)
        binding?.solanaSelectAccountNext?.setOnClickListener(::onNextClicked)

        adapter = SolanaAccountsAdapter(::onSelected, ::loadSolanaBalances)

        binding?.solanaSelectAccountList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.solanaSelectAccountList?.adapter = adapter
        // The first batch starts at index 0, covering indexes 0 to 4.
        loadSolanaBalances()
    }
}
