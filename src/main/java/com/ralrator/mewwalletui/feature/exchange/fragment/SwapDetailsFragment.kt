/*
 * Shows the details of one swap that is passed in the fragment arguments. onViewCreated binds the
 * status, both token amounts, the sending account, an optional receiving account, the provider and
 * the order id. It then observes the app view model's SWAP_COMPLETE event, so a later, updated
 * Swap re-binds the status and the explorer button through onSwapRetrieved. The fragment must be
 * built with newInstance, because onViewCreated reads the argument with !!.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.R.color
import com.ralrator.mewwalletui.R.string
import com.ralrator.mewwalletui.core.extension.getExplorerTxUrl
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentSwapDetailsBinding
import com.ralrator.mewwalletui.feature.exchange.util.SwapProviderHelper
import com.ralrator.mewwalletui.feature.main.activity.WebViewActivity
import java.math.BigDecimal

private const val EXTRA_SWAP = "swap"

class SwapDetailsFragment : BaseBindingActivityFragment<FragmentSwapDetailsBinding>() {
    /**
     * Lazy because requireContext() only works once the fragment is attached, which is not yet
     * true while fields are initialised.
     */
    private val providerHelper by lazy {
        SwapProviderHelper(requireContext())
    }

    companion object {
        /**
         * Stores the swap under EXTRA_SWAP, which is the key onViewCreated reads back; a fragment
         * made any other way crashes there.
         */
        fun newInstance(swap: Swap): SwapDetailsFragment {
            val fragment = SwapDetailsFragment()
            fragment.arguments =
                Bundle().apply {
                    putParcelable(EXTRA_SWAP, swap)
                }
            return fragment
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentSwapDetailsBinding {
        return FragmentSwapDetailsBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Runs for each Swap delivered on SWAP_COMPLETE, so a swap that has since gained a txHash also
     * gets the explorer button.
     */
    private fun onSwapRetrieved(swap: Swap) {
        showEtherScanButton(swap)
        binding?.swapDetailsStatus?.bind(swap.status, swap)
    }

    /**
     * Does nothing while txHash is null, and never hides the button, so once it is shown it stays
     * visible.
     */
    private fun showEtherScanButton(swap: Swap) {
        if (swap.txHash != null) {
            binding?.swapDetailsEtherscanIcon?.setColorFilter(requireContext().getColor(color.default_color))
            binding?.swapDetailsEtherscanText?.text = getString(string.view_chain_explorer)
            binding?.swapDetailsEtherscan?.setOnClickListener {
                // Unknown dex names fall back to the source chain explorer
                val provider =
                    try {
                        SwapProviderHelper.Provider.valueOf(swap.dex)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                // Fusion swaps open the destination chain with toTxHash; every other provider,
                // including unparsable names, opens the source blockchain with txHash.
                if (provider == SwapProviderHelper.Provider.ONE_INCH_FUSION) {
                    showExplorer(swap.toChain, swap.toTxHash)
                } else {
                    showExplorer(swap.blockchain, swap.txHash)
                }
            }
            binding?.swapDetailsEtherscan?.visibility = View.VISIBLE
        }
    }

    private fun showExplorer(
        blockchain: Blockchain,
        txHash: String?,
    ) {
        startActivity(WebViewActivity.createIntent(requireContext(), blockchain.getExplorerTxUrl(txHash)))
    }

    /**
     * Restores the neutral status bar colour before the base pause handling runs.
     */
    override fun onFragmentPause() {
        getMainActivity()?.setStatusBarColor(color.neutral_light)
        super.onFragmentPause()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Removing the event before observing keeps an older SWAP_COMPLETE value from being
        // applied to this screen's swap.
        getAppViewModel()?.remove(AppViewModel.Event.SWAP_COMPLETE)
        getAppViewModel()?.observe<Swap>(this, AppViewModel.Event.SWAP_COMPLETE) {
            onSwapRetrieved(it)
        }
        EdgeToEdge.bottomAnchoredScrollableScreen(requireBinding().root, requireBinding().swapDetailsScroll)
        binding?.swapDetailsToolbar?.setTitle(string.swap_details_title)
        binding?.swapDetailsToolbar?.setOnClickListener {
            close()
        }
        // Throws if the fragment was not created through newInstance.
        val swap = arguments?.getParcelableSafely(EXTRA_SWAP, Swap::class.java)!!

        binding?.swapDetailsStatus?.bind(swap.status, swap)

        binding?.swapDetailsTokenSwap?.setData(
            swap.fromTokenSymbol,
            BigDecimal.valueOf(swap.fromAmount),
            swap.fromRwa,
            swap.fromTokenLogo,
        )
        binding?.swapDetailsTokenGet?.setData(
            swap.toTokenSymbol,
            BigDecimal.valueOf(swap.toAmount),
            swap.toRwa,
            swap.toTokenLogo,
        )

        binding?.swapDetailsFrom?.setTitle(
            getString(
                string.swap_details_header_from,
            ))
        binding?.swapDetailsFrom?.setData(
            swap.blockchain,
            swap.accountAddress,
            swap.accountName,
        )

        // The recipient block appears only for a non-default toAccountAddress that differs in
        // chain or address. For example, the same chain and the same address stays hidden, while
        // the same address with a different toChain is shown.
        val isToDifferentAccount =
            !swap.toAccountAddress.isDefault() &&
                (
                    swap.blockchain != swap.toChain ||
                            swap.accountAddress != swap.toAccountAddress
                    )
        if (isToDifferentAccount) {
            binding?.swapDetailsTo?.visibility = View.VISIBLE
            binding?.swapDetailsTo?.setTitle(
                getString(
                    string.swap_details_header_to,
                ))
            binding?.swapDetailsTo?.setData(
                swap.toChain,
                swap.toAccountAddress,
                swap.toAccountName,
            )
        }

        // The logo view stays in its layout state unless the helper returns a drawable for this
        // dex.
        providerHelper.getFullLogo(swap.dex)?.run {
            binding?.swapDetailsProviderLogo?.visibility = View.VISIBLE
            binding?.swapDetailsProviderLogo?.setImageDrawable(this)
        }

        binding?.swapDetailsProvider?.text = getString(string.verify_swap_provider, providerHelper.getName(swap.dex))
        // An empty requestId hides the order line, although its text is still set.
        binding?.swapDetailsOrder?.isVisible = swap.requestId.isNotEmpty()
        binding?.swapDetailsOrder?.text = getString(string.swap_details_order, swap.requestId)

        showEtherScanButton(swap)
    }
}
