/*
 * Shows the user's staking positions and the actions available on each. On view creation it sets
 * up insets, the fading toolbar and the APR text. Unless keys are stored with the SAMSUNG storage
 * type, it asks the view model for accounts. When accounts arrive, it builds the list adapter and
 * loads staked history for their addresses. History fills the list and a withdrawal banner. Failed
 * status lookups are retried through the shared main-thread handler, which onDestroy clears. Row
 * menus route either to a block explorer page or to the withdraw sheet.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.alsoIfTrue
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentStakingInformationBinding
import com.ralrator.mewwalletui.feature.earn.adapter.StakingAdapter
import com.ralrator.mewwalletui.feature.earn.data.Account
import com.ralrator.mewwalletui.feature.earn.dialog.Eth2PublicKeysDialog
import com.ralrator.mewwalletui.feature.earn.dialog.StakedWithdrawBottomSheet
import com.ralrator.mewwalletui.feature.earn.dialog.StakingEarningRewardsBottomSheet
import com.ralrator.mewwalletui.feature.earn.dialog.StakingProgressBottomSheet
import com.ralrator.mewwalletui.feature.earn.dialog.StakingSurpriseBottomSheet
import com.ralrator.mewwalletui.feature.earn.dialog.StakingUpgradeBottomSheet
import com.ralrator.mewwalletui.feature.earn.util.StakingParams
import com.ralrator.mewwalletui.feature.earn.view.StakingDropDownMenu
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingInformationModel
import java.math.BigDecimal
import java.text.NumberFormat
import kotlin.math.min
import com.ralrator.mewwalletui.feature.earn.util.validatorIndexesList

class StakingInformationFragment : BaseBindingActivityFragment<FragmentStakingInformationBinding>() {

    private lateinit var viewModel: StakingInformationModel

    /**
     * Filled only by onAccountsRetrieved, and this same list instance is handed to StakingAdapter;
     * it also drives history filtering and the account lookups for sheets.
     */
    private val accounts = mutableListOf<Account>()
    private var adapter: StakingAdapter? = null

    /**
     * Carries the delayed system-bar update and the status retries; onDestroy removes everything
     * still pending here.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentStakingInformationBinding {
        return FragmentStakingInformationBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.stakingInformationToolbarExtended?.applyStatusBarsTopPadding()
        binding?.stakingInformationToolbar?.applyStatusBarsTopPadding()
        binding?.stakingInformationClose?.applyStatusBarsTopMargin()
        binding?.root?.applyNavigationBarsBottomPadding()

        binding?.stakingInformationClose?.setOnClickListener { close() }
        handleToolbarScrolling()

        // The observers are registered here, while the account fetch that feeds them is only
        // started at the end of this method, after the storage-type check.
        viewModel = ViewModelProvider(this)[StakingInformationModel::class].apply {
            observe(getAccounts, ::onAccountsRetrieved)
            observe(getStakedHistoryData, ::onStakedHistoryLoaded)
            observe(getStakedStatusData, ::onStakedInfoLoadFailed)
        }

        // A STAKING app event reloads history for the accounts currently held; before any accounts
        // arrive, it requests history for an empty address list.
        appViewModel?.observe<Any?>(this, AppViewModel.Event.STAKING) { loadHistory() }

        binding?.stakingInformationWithdrowlClose?.setOnClickListener {
            binding?.stakingInformationWithdrawalBanner?.isVisible = false
        }

        // The percent formatter multiplies by 100, so a fraction such as 0.045 renders as 4.50% in
        // an English locale, with at least two decimals.
        val nf: NumberFormat = NumberFormat.getPercentInstance()
        nf.minimumFractionDigits = 2
        val arp = nf.format(StakingParams.apr)

        binding?.stakingInformationArpValue?.text =
            getString(R.string.apr_value).format(arp)

        binding?.stakingInformationBanner101?.setOnClickListener {
            onBanner101Click()
        }

        // With SAMSUNG key storage the unavailable message is shown and the method returns before
        // fetching accounts, so no list or history is ever loaded.
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            showNotAvailableContainer(true)
            return
        }
        showNotAvailableContainer(false)
        viewModel.getAccounts()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Posted through the shared handler so that onDestroy can cancel it if the fragment goes
        // away within the 100 ms delay.
        handler.postDelayed({
            mainActivity?.setSystemBarLightColor(R.color.surface_primary, R.color.neutral_light)
        }, 100)
    }

    /**
     * EXITED positions go to the withdrawals page by validator index; every other status goes to
     * the validator page by public key.
     */
    private fun showInBlockExplorer(info: EntityStakedInfo) {
        when (info.status) {
            StakedStatus.EXITED -> showWithdrawal(info)
            else -> showInBlockExplorer(info.eth2Address)
        }
    }

    private fun showInBlockExplorer(eth2Address: String?) {
        // The stored value is a comma-separated list of public keys. Null takes the toast branch,
        // one key opens directly, and several keys make the user pick one first.
        val publicKeys = eth2Address?.split(",") ?: listOf()
        when (publicKeys.size) {
            0 -> Toast.makeText(
                this.context,
                R.string.transaction_speed_up_fee_error,
                Toast.LENGTH_SHORT
            ).apply { show() }

            1 -> openEth2AddressInBeaconScan(publicKeys.first())
            else -> showDialogToSelectPublicKey(publicKeys) {
                openEth2AddressInBeaconScan(it)
            }
        }
    }

    private fun openEth2AddressInBeaconScan(address: String) {
        val url = "https://beaconscan.com/main/validator/$address"
        LaunchUtils.openWebSite(this.context, url)
    }

    private fun showWithdrawal(info: EntityStakedInfo) {
        val publicKeys = info.eth2AddressExited?.split(",") ?: listOf()
        val indexes = info.validatorIndexes.split(",")

        // The dialog lists the exited keys, while the branch follows the index count. For example,
        // keys "a,b" with indexes "11,12" open validator 12 when "b" is picked.
        when (indexes.size) {
            0 -> Toast.makeText(
                this.context,
                R.string.transaction_speed_up_fee_error,
                Toast.LENGTH_SHORT
            ).apply { show() }

            1 -> openWithdrawalInBeacon(indexes.first())
            else -> showDialogToSelectPublicKey(publicKeys) {
                // The selected public key maps to the validator index at the same position
                openWithdrawalInBeacon(indexes[publicKeys.indexOf(it)])
            }
        }
    }

    private fun openWithdrawalInBeacon(validatorIndex: String) {
        val url = getBeaconWithdrawalUrl(validatorIndex)
        LaunchUtils.openWebSite(this.context, url)
    }

    private fun getBeaconWithdrawalUrl(index: String): String = "https://beaconcha.in/validator/$index#withdrawals"

    /**
     * The dialog lives in childFragmentManager and calls back with the chosen key string.
     */
    private fun showDialogToSelectPublicKey(eth2List: List<String>, callback: (String) -> Unit) {
        val dialog = Eth2PublicKeysDialog.newInstance(eth2List).apply {
            this.callback = callback
        }
        dialog.show(childFragmentManager)
    }

    /**
     * True shows only the unavailable text and hides the intro text, start button and banner;
     * false reverses those four. The transactions list is not touched.
     */
    private fun showNotAvailableContainer(isEnable: Boolean) {
        binding?.stakingInformationNotAvailableText?.isVisible = isEnable
        binding?.stakingInformationTextContainer?.isVisible = !isEnable
        binding?.itemStakingButtonStart?.isVisible = !isEnable
        binding?.stakingInformationBanner101?.isVisible = !isEnable
    }

    /**
     * Called only when filtered history is non-empty, swapping the intro text for the list.
     */
    private fun showTransactionsContainer(){
        binding?.stakingInformationTextContainer?.isGone = true
        binding?.stakingInformationTransactions?.isVisible = true
    }

    private fun loadHistory() {
        val addresses = accounts.map { it.address }
        viewModel.loadStakedInfo(addresses)
    }

    /**
     * Null or empty results are ignored, keeping any earlier accounts. Otherwise the list is
     * replaced in place, and each such call builds a new adapter, rewires the start button and
     * reloads history.
     */
    private fun onAccountsRetrieved(data: List<Account>?) {
        data?.takeIf { it.isNotEmpty() }?.let {
            accounts.clear()
            accounts.addAll(it)

            initAdapter()
            binding?.itemStakingButtonStart?.clickWithDebounce {
                this.context?.let { context ->
                    viewModel.submitEvent(context, AnalyticsEvent.Id.EARN_ETH2_INFOSCREEN_STARTSTAKING_CLICKED)
                }
                addFragment(StakingFragment.newInstance())
            }
            loadHistory()
        }
    }

    private fun handleToolbarScrolling() {
        val minOffset = resources.getDimension(R.dimen.dimen_100dp)
        binding?.stakingInformationScroll?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val scrollPercent = scrollY / minOffset
            val alpha = min(1f, scrollPercent)
            binding?.stakingInformationToolbar?.alpha = min(1f, alpha)
        }
    }

    private fun initAdapter() {
        // Row interactions reach this fragment through the function references passed here.
        adapter = StakingAdapter(
            requireContext(),
            accounts,
            ::onItemMenuClick,
            ::onStatusClick,
            ::onUpgradeClick,
            ::onNoteClick,
            ::onStakeInfoClick,
            ::onStakeMoreClick,
            ::onBanner101Click
        )
        binding?.stakingInformationTransactions?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@StakingInformationFragment.adapter
            // The list does not scroll on its own, so scrolling comes from the enclosing scroll
            // view whose offset drives the toolbar fade.
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }
    }

    private fun onStakedHistoryLoaded(data: List<EntityStakedInfo>?) {
        val addresses = accounts.map { it.address }
        // Only entries whose address belongs to a held account are kept; null data counts as
        // empty.
        val items = data?.filter { addresses.contains(it.address) } ?: listOf()

        // With no items, the list stays hidden and the adapter keeps its previous data.
        if (items.isNotEmpty()) {
            showTransactionsContainer()
            adapter?.setData(items)
        }

        // Sums ethTwoFees of entries that require an upgrade, clamping negatives to zero. Fees
        // 0.02, -0.01 and 0.03 give 0.05.
        val withdrawalAmount: BigDecimal = items.filter { it.requiresUpgrade }
            .fold(BigDecimal.ZERO) { acc, entity ->
                return@fold acc.add(entity.ethTwoFees.max(BigDecimal.ZERO))
            }
            .apply {
                // The banner is visible only for a positive total; the text and click handler are
                // set through alsoIfTrue on that same condition.
                binding?.stakingInformationWithdrawalBanner?.isVisible =
                    (this > BigDecimal.ZERO).alsoIfTrue {
                        binding?.stakingInformationWithdrowlText?.text =
                            getString(R.string.new_staker_withdrowl_text, this.formatMoney())
                        binding?.stakingInformationWithdrawalBanner?.setOnClickListener {
                            // A positive total implies at least one item, so the price comes from
                            // the first filtered entry.
                            StakingSurpriseBottomSheet
                                .newInstance(this, items.firstOrNull()?.price ?: BigDecimal.ZERO)
                                .show(parentFragmentManager)
                        }
                    }
            }
        // The APR text, start button and guide banner appear only while there is no staked
        // history.
        binding?.stakingInformationArpValue?.isVisible = items.isEmpty()
        binding?.itemStakingButtonStart?.isVisible = items.isEmpty()
        binding?.stakingInformationBanner101?.isVisible = items.isEmpty()
    }

    /**
     * Extended statuses open the progress sheet with the matching account, which is null if none
     * matches. Others ask the view model for a status, whose failures come back through
     * onStakedInfoLoadFailed.
     */
    private fun onStatusClick(address: Address, uuid: String, shouldExtend: Boolean) {
        if (shouldExtend) {
            val account = accounts.firstOrNull {
                it.address == address
            }
            val dialog = StakingProgressBottomSheet.newInstance(account, uuid)
            dialog.show(childFragmentManager)
            return
        }
        viewModel.getStakedStatus(address, uuid)

    }

    /**
     * Removes every pending callback, both the bar-colour update and any queued status retries, so
     * none run after destruction.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Retries after 10 * 1000 = 10,000 ms with the same address and uuid. Another failure reported
     * by the view model schedules a further retry.
     */
    private fun onStakedInfoLoadFailed(data: Pair<Address, String>?) {
        data?.let {
            // Retry the status request after a delay
            handler.postDelayed({ viewModel.getStakedStatus(it.first, it.second) }, 10 * 1000)
        }
    }

    private fun onItemMenuClick(v: View, info: EntityStakedInfo) {
        val canWithdrawElement = canWithdraw(info)

        val menu = StakingDropDownMenu(canWithdrawElement)
        menu.show(v) {
            when (it) {
                StakingDropDownMenu.Selected.EXPLORER -> showInBlockExplorer(info)
                StakingDropDownMenu.Selected.WITHDRAW -> openWithdrawDialog(info)
            }
        }
    }

    /**
     * Withdrawal is offered only when the entry has validator indexes, needs no upgrade, is
     * neither EXITED nor EXITING, and not all of its indexes are in the stored exit set. Indexes
     * [5,6] with stored {5} allow it; stored {5,6} does not.
     */
    private fun canWithdraw(info: EntityStakedInfo): Boolean {
        val exitedValidators = Preferences.persistent.stakingExitValidators
        val haveAllValidatorsExited = exitedValidators.containsAll(info.validatorIndexesList)
        val haveTransitionValidators = info.validatorIndexesList.isEmpty()
        val isHiddenStatus =
            listOf<StakedStatus>(StakedStatus.EXITED, StakedStatus.EXITING).contains(info.status)
        val noExitNeeded = info.requiresUpgrade

        return !(haveTransitionValidators
                || noExitNeeded
                || isHiddenStatus
                || haveAllValidatorsExited)
    }

    private fun openWithdrawDialog(info: EntityStakedInfo) {
        // If no held account matches the entry's address, no sheet is shown.
        val account = accounts.firstOrNull {
            it.address == info.address
        }
        if (account != null) {
            val withdrawData = StakedWithdrawBottomSheet.WithdrawData(
                account.address,
                account.name,
                info.amount,
                info.price,
                info.provisioningRequestUuid,
                info.validatorIndexesList
            )
            val dialog = StakedWithdrawBottomSheet.newInstance(withdrawData)
            dialog.show(parentFragmentManager)
        }
    }

    private fun onUpgradeClick() {
        // Shown on parentFragmentManager, unlike the earnings sheet, which uses the child manager.
        StakingUpgradeBottomSheet
            .newInstance()
            .show(parentFragmentManager)
    }

    private fun onNoteClick() {
        StakingEarningRewardsBottomSheet.newInstance().show(childFragmentManager)
    }

    private fun onStakeInfoClick(data: EntityStakedInfo) {
        showInBlockExplorer(data)
    }

    private fun onStakeMoreClick() {
        // The analytics event is sent only while a context is attached, but the staking screen is
        // added either way.
        this.context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_STAKEONETH2SCREEN_STAKEMORE_CLICKED)
        }
        addFragment(StakingFragment.newInstance())
    }

    /**
     * Public so it can also serve as the adapter's banner callback; it opens BANNER_101_URL.
     */
    fun onBanner101Click() {
        LaunchUtils.openWebSite(this.context, BANNER_101_URL)
    }

    companion object {
        const val BANNER_101_URL = "https://docs.example/mini-guides-android/staking/ethereum-staking-101"

        /**
         * Stores the flag in the fragment arguments under the key "demo".
         */
        fun newInstance(showStakingList: Boolean = false): StakingInformationFragment {
            val staking = StakingInformationFragment()
            staking.arguments = Bundle().apply {
                putBoolean("demo", showStakingList)
            }
            return staking
        }
    }
}
