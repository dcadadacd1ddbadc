/*
 * Shows the details of one Binance move, picked by a move id from the fragment arguments: a
 * step-by-step status list, the source and destination token amounts, the matching wallet
 * accounts, and explorer links for the two transaction hashes. Control starts in onViewCreated,
 * which requests accounts. When the accounts arrive they are stored and the cached status for the
 * move is requested. Each status delivery redraws the screen and, while the move is pending,
 * schedules another status request on the main-thread handler. That handler also carries the
 * delayed navigation-bar change, and all of its callbacks are dropped in onDestroyView.
 */
package com.ralrator.mewwalletui.feature.binance.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getExplorerTxUrl
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentBinanceDepositDetailsBinding
import com.ralrator.mewwalletui.feature.binance.util.TransferCalculationUtils
import com.ralrator.mewwalletui.feature.binance.view.MoveStatusView
import com.ralrator.mewwalletui.feature.binance.viewmodel.BinanceDepositDetailsViewModel

class BinanceDepositDetailsFragment : BaseBindingActivityFragment<FragmentBinanceDepositDetailsBinding>() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * checkNotNull throws IllegalStateException when the fragment was built without the move id
     * argument, which newInstance always supplies.
     */
    private val moveId: String by lazy { checkNotNull(arguments?.getString(ARGS_MOVE_ID)) }
    /**
     * The observers are attached on first access, which is the getAccounts() call in
     * onViewCreated, so both are registered before any data is requested.
     */
    private val viewModel: BinanceDepositDetailsViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[BinanceDepositDetailsViewModel::class].also { viewModel ->
            observe(viewModel.getBinanceStatusData, ::onStatusRetrieved)
            observe(viewModel.getAccountsData, ::onAccountsRetrieved)
        }
    }
    /**
     * Filled only by onAccountsRetrieved and read only by onStatusRetrieved for address matching;
     * entries are appended and never cleared.
     */
    private val accounts: ArrayList<EntityAccount> = ArrayList()

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentBinanceDepositDetailsBinding {
        return FragmentBinanceDepositDetailsBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.depositDetailsToolbar?.applyStatusBarsTopMargin()
        binding?.depositDetailsToolbar?.setTitle(R.string.binance_deposit_details_title)
        binding?.depositDetailsToolbar?.setOnClickListener {
            close()
        }

        binding?.depositDetailsTo?.setTitle(getString(R.string.swap_details_header_to))
        binding?.depositDetailsFrom?.setTitle(getString(R.string.swap_details_header_from))

        // Fill accounts
        viewModel.getAccounts()

        // Log analytics
        context?.run {
            viewModel.submitEvent(this, AnalyticsEvent.Id.BINANCE_DEPOSITDETAILS_SHOWN)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The delay of NAVIGATION_BAR_UPDATE_DELAY (100 ms) postpones the colour change; it is
        // cancelled with the other callbacks in onDestroyView.
        handler.postDelayed({
            mainActivity?.setNavigationBarLightColor(R.color.surface_secondary)
        }, NAVIGATION_BAR_UPDATE_DELAY)
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback, both the navigation-bar change and any
        // scheduled status refresh, so neither runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun onStatusRetrieved(data: BinanceStatus?) {
        // A null status is ignored. isEthereum is true only when the source network equals the
        // Ethereum symbol.
        if (data != null) {
            val isEthereum = data.fromNetwork == Blockchain.ETHEREUM.symbol

            // Draw status container
            binding?.depositDetailsStatusContainer?.run {
                // Cleared first because each refresh delivers a new status, and rows would
                // otherwise stack up.
                removeAllViews()

                // In-progress states draw four rows: an opening past row with no status, then the
                // steps. For WITHDRAWINPROGRESS that gives deposit PAST, withdraw PRESENT and
                // completed FUTURE. Terminal states draw a single row carrying updatedAt, and
                // FAILED is drawn as CANCELLED.
                when (data.status) {
                    MoveStatus.WAITINGFORDEPOSIT -> {
                        addView(MoveStatusView(requireContext()).bind(null, MoveStatusView.Tense.PAST, isEthereum))
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.WAITINGFORDEPOSIT, MoveStatusView.Tense.PRESENT))
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.WITHDRAWINPROGRESS, MoveStatusView.Tense.FUTURE, isEthereum))
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.COMPLETED, MoveStatusView.Tense.FUTURE))
                    }

                    MoveStatus.DEPOSITINPROGRESS -> {
                        addView(MoveStatusView(requireContext()).bind(null, MoveStatusView.Tense.PAST, isEthereum))
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.DEPOSITINPROGRESS, MoveStatusView.Tense.PRESENT))
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.WITHDRAWINPROGRESS, MoveStatusView.Tense.FUTURE, isEthereum))
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.COMPLETED, MoveStatusView.Tense.FUTURE))
                    }

                    MoveStatus.WITHDRAWINPROGRESS -> {
                        addView(MoveStatusView(requireContext()).bind(null, MoveStatusView.Tense.PAST, isEthereum))
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.DEPOSITINPROGRESS, MoveStatusView.Tense.PAST))
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.WITHDRAWINPROGRESS, MoveStatusView.Tense.PRESENT, isEthereum))
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.COMPLETED, MoveStatusView.Tense.FUTURE))
                    }

                    MoveStatus.COMPLETED -> {
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.COMPLETED, MoveStatusView.Tense.PAST, data.updatedAt))
                    }

                    MoveStatus.CANCELLED, MoveStatus.FAILED -> {
                        addView(MoveStatusView(requireContext()).bind(MoveStatus.CANCELLED, MoveStatusView.Tense.PAST, data.updatedAt))
                    }
                }
            }

            // Decide if it should refresh
            if (data.isPending) {
                // Each pending delivery schedules exactly one more request using the status id and
                // address. This forms a poll loop that ends once isPending is false or the view is
                // destroyed.
                handler.postDelayed({
                    viewModel.getBinanceStatus(data.id, data.address)
                }, UPDATE_DELAY)
            }

            // Populate first token view
            binding?.depositDetailsFromToken?.setSmallIcon(data.fromNetwork)
            binding?.depositDetailsFromToken?.setData(
                data.icon, data.symbol, data.amount
            )

            // Calculate second token value
            val swapValue = TransferCalculationUtils.calculateServiceFee(
                data.networkFee, data.swapFeeRate
            )
            // The service fee is computed from networkFee and swapFeeRate, then passed with the
            // amount, exchangeGasAmount and tokenPerBNB into calculateToAmount. How these values
            // combine is defined in TransferCalculationUtils.
            val toAmount = TransferCalculationUtils.calculateToAmount(
                data.amount, swapValue, data.exchangeGasAmount, data.tokenPerBNB
            )

            // Populate second token view
            binding?.depositDetailsToToken?.setSmallIcon(data.toNetwork)
            // Reuses the source token's icon and symbol but shows the computed amount, under the
            // destination network's small icon.
            binding?.depositDetailsToToken?.setData(
                data.icon, data.symbol, toAmount
            )

            // Populate second token gas value
            binding?.depositDetailsToToken?.setSecondAmount(
                Blockchain.BSC.token, data.exchangeGasAmount
            )

            // Populate accounts
            accounts.find { it.address == data.toAddress }?.run {
                // Names are filled only when a stored account's address equals the status address
                // exactly; with no match these rows are left untouched.
                binding?.depositDetailsTo?.setData(name, address)
            }
            accounts.find { it.address == data.fromAddress }?.run {
                binding?.depositDetailsFrom?.setData(name, address)
            }

            // Populate hashes
            val ethTransactionHash = if (isEthereum) {
                // depositHash belongs to the source network and swapHash to the destination. With
                // an Ethereum source, the deposit hash goes to the Ethereum link and the swap hash
                // to the BSC link; otherwise the two are swapped.
                data.depositHash
            } else {
                data.swapHash
            }
            val bscTransactionHash = if (isEthereum) {
                data.swapHash
            } else {
                data.depositHash
            }

            // Create etherscan url link
            if (ethTransactionHash.isNotEmpty()) {
                // Visibility is only ever set to VISIBLE here, and each redraw replaces the click
                // listener with one bound to the current hash.
                binding?.depositDetailsEtherscan?.visibility = View.VISIBLE
                binding?.depositDetailsEtherscan?.clickWithDebounce {
                    openUrl(Blockchain.ETHEREUM.getExplorerTxUrl(ethTransactionHash))
                }
            }

            // Create bscscan url link
            if (bscTransactionHash.isNotEmpty()) {
                binding?.depositDetailsBscscan?.visibility = View.VISIBLE
                binding?.depositDetailsBscscan?.clickWithDebounce {
                    openUrl(Blockchain.BSC.getExplorerTxUrl(bscTransactionHash))
                }
            }
        }
    }

    /**
     * The status is requested even when the account list is null, so the details still appear,
     * just without account names.
     */
    private fun onAccountsRetrieved(data: List<EntityAccount>?) {
        if (data != null) {
            accounts.addAll(data)
        }
        // Requested only after accounts are stored, so the address lookups in onStatusRetrieved
        // have data to match against.
        viewModel.getCachedBinanceStatus(moveId)
    }

    private fun openUrl(url: String) {
        CustomTabsIntent.Builder()
            .build()
            .run {
                // requireContext throws if the fragment is detached when the link is clicked.
                launchUrl(requireContext(), Uri.parse(url))
            }
    }

    companion object {
        private const val NAVIGATION_BAR_UPDATE_DELAY = 100L

        private const val ARGS_MOVE_ID = "move_id"

        /**
         * This is the path that stores the move id under ARGS_MOVE_ID, which the lazy moveId
         * requires.
         */
        fun newInstance(moveId: String): BinanceDepositDetailsFragment {
            return BinanceDepositDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_MOVE_ID, moveId)
                }
            }
        }
    }
}
