/*
 * Runs a staking screen where the user picks an account and an amount, requests a provision, polls
 * until a staked transaction arrives, and then opens verification. The view model's observed data
 * feeds the on…Loaded handlers. These update the fragment state: the chosen account in balance,
 * the in-progress account index in pagerItemId, and stakedTransaction. The provision uuid is
 * looked up from StakingProvisionManager by address and amount. A main-thread Handler drives
 * polling every ten seconds, and each poll runs only after resume and only while its uuid still
 * matches. Every button change goes through updateEnableButton. onViewCreated must set the
 * lateinit viewModel and provision manager before anything reads uuid.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.staked.StakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedProvisionResponse
import com.ralrator.mewwalletbl.data.staked.StakedTransaction
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentStakingBinding
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.earn.adapter.StakingForecastGrowAdapter
import com.ralrator.mewwalletui.feature.earn.dialog.LeaveStakingWarningDialog
import com.ralrator.mewwalletui.feature.earn.dialog.StakeAmountBottomSheet
import com.ralrator.mewwalletui.feature.earn.dialog.StakingDisclaimerBottomSheet
import com.ralrator.mewwalletui.feature.earn.dialog.StakingFeeBottomSheet
import com.ralrator.mewwalletui.feature.earn.util.StakingParams
import com.ralrator.mewwalletui.feature.earn.util.StakingProvisionManager
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingViewModel
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat

class StakingFragment : BaseBindingActivityFragment<FragmentStakingBinding>() {

    companion object {
        private const val TAG = "StakingFragment"
        // Poll interval of the stake status, as the other transaction polls.
        private const val STATUS_UPDATE_DELAY = 10_000L

        fun newInstance() = StakingFragment()
    }

    /**
     * Each state selects which of the mutually exclusive staking panels updateEnableButton shows.
     */
    enum class EnableButtonState {
        READY,
        ENABLE,
        LOADING,
        DISABLED
    }

    private val forecastAdapter = StakingForecastGrowAdapter()
    private val handler = Handler(Looper.getMainLooper())
    private val percentageFormat: NumberFormat = NumberFormat.getPercentInstance()

    private var balance: ExtBalanceInfo? = null
    /**
     * Index of the account whose staking is being enabled, or -1 when none is, which lets account
     * switches skip the warning.
     */
    private var pagerItemId = -1
    /**
     * Null until polling delivers a transaction for the current uuid; cleared whenever a new
     * provision is stored.
     */
    private var stakedTransaction: StakedTransaction? = null
    private lateinit var viewModel: StakingViewModel
    private lateinit var stakingProvisionManager: StakingProvisionManager

    private val currentAccount: ExtBalanceInfo?
        get() = balance

    private val currentAddress: Address?
        get() = currentAccount?.address

    private val currentAmount: BigDecimal
        get() = binding?.stakingAmountSelector?.amount ?: BigDecimal.valueOf(32)

    private val currentAsset: ExtBalanceInfo?
        get() = currentAccount

    private val currentBalance: BigDecimal
        get() = currentAsset?.balance ?: BigDecimal.ZERO

    private val uuid: String?
        get() = stakingProvisionManager.getUuid(currentAddress, currentAmount)

    private fun isUuidAvailable() = uuid != null

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentStakingBinding.inflate(inflater, container, attachToRoot)

    /**
     * Picks the button state. Without enough balance it is DISABLED. With no uuid or no address it
     * is ENABLE. With a uuid but no transaction it is LOADING, otherwise READY. For example, a
     * balance of 31.5 against 32 in production gives DISABLED; outside production or QA the
     * balance is ignored.
     */
    private fun checkBalance(amount: BigDecimal) {
        val enoughBalance = (currentBalance >= amount || !MewEnvironment.isCurrentProductionOrQa())
        binding?.stakingButtonNotEnough?.isVisible = !enoughBalance
        binding?.stakingButton?.setText(getString(R.string.staking_button_stake, amount.toPlainString()))
        if (enoughBalance) {
            if (uuid == null || currentAddress == null) {
                updateEnableButton(EnableButtonState.ENABLE)
            } else if (stakedTransaction == null) {
                updateEnableButton(EnableButtonState.LOADING)
            } else {
                updateEnableButton(EnableButtonState.READY)
            }
        } else {
            updateEnableButton(EnableButtonState.DISABLED)
        }
        // Has to follow updateEnableButton, which hides this view for every state before showing
        // it again only for DISABLED.
        binding?.stakingButtonsNotEnough?.isVisible = !enoughBalance
    }

    /**
     * With no staking in progress the account switches at once. A different account triggers a
     * forced warning first. Picking the same account does nothing.
     */
    private fun checkToChangeAccount(account: ExtBalanceInfo) {
        if (pagerItemId == -1) {
            setAccount(account)
        } else if (pagerItemId != account.index) {
            showLeaveStakingWarning(true) { applyAccountChange(account) }
        }
    }

    private fun applyAccountChange(account: ExtBalanceInfo) {
        // Cleared before setAccount so the new account starts with no staking in progress.
        pagerItemId = -1
        setAccount(account)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Marks this account as in progress, shows the loading state and requests a provision. The
     * answer comes back through onStakedProvisionLoaded.
     */
    private fun onEnableStakingClicked(view: View) {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_STAKEONETH2SCREEN_ENABLESTAKING_CLICKED) }
        val currentAccount = currentAccount
        if (currentAccount == null) {
            MewLog.e(TAG, "Cannot enable staking: balance not initialized")
            return
        }
        pagerItemId = currentAccount.index

        updateEnableButton(EnableButtonState.LOADING)

        // Integer division truncates, so 32 gives 1 validator with an empty prefix, 64 gives "2 "
        // and 40 still gives 1.
        val validatorsCount = currentAmount.toInt() / 32
        binding?.stakingEnablingMessage?.text = getString(
            R.string.staking_enabling_message,
            if (validatorsCount == 1) "" else "$validatorsCount ",
            resources.getQuantityString(R.plurals.plurals_staking_validators, validatorsCount)
        )

        val withdrawAddress = currentAccount.address
        val relayAddress = currentAccount.eth2Address

        viewModel.loadProvision(withdrawAddress, relayAddress, currentAmount)
    }

    /**
     * Proceeds only once both a uuid and a transaction exist. Otherwise it just recomputes the
     * button state for the current amount.
     */
    private fun onStakeButtonClicked(view: View) {
        val uuid = uuid
        if (uuid != null && stakedTransaction != null) {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_STAKEONETH2SCREEN_STAKEETH_CLICKED) }
            val bottomSheet = StakingDisclaimerBottomSheet.newInstance()
            bottomSheet.callback = { openVerifyStaking(uuid) }
            bottomSheet.show(childFragmentManager)
        } else {
            checkBalance(currentAmount)
        }
    }

    private fun openVerifyStaking(uuid: String) {
        // The screen is obscured while verification is on top. onVerifyResultReceived lifts it,
        // and resets the stored provision only when the result Boolean is true.
        currentAccount?.let { account ->
            obscure(false)
            addFragment(VerifyStakingFragment.newInstance(account, stakedTransaction!!, uuid)) {
                onVerifyResultReceived(it)
            }
        }
    }

    private fun onVerifyResultReceived(it: Bundle) {
        obscure(true)
        if (it.getSingle<Boolean>()) {
            stakingProvisionManager.reset()
        }
    }

    private fun onAmountFieldClicked(view: View) {
        onSelectAmountClicked()
    }

    private fun onLidoClicked(view: View) {
        // Closes back to the first screen before posting the event, so the Lido flow opens from
        // there.
        closeToFirst()
        appViewModel?.postValue(AppViewModel.Event.OPEN_LIDO)
    }

    private fun showStakingFee() {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_STAKINGFEEOVERLAY_SHOWN) }
        val bottomSheet = StakingFeeBottomSheet.newInstance()
        bottomSheet.show(childFragmentManager)
    }

    private fun onBuyEtherClicked() {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_STAKEONETH2SCREEN_BUYETHER_CLICKED) }
        showBuyEther()
    }

    private fun onSwapClicked() {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_STAKEONETH2SCREEN_SWAP_CLICKED) }
        appViewModel?.postValue(AppViewModel.Event.SWAP, currentAddress)
    }

    private fun closeScreen() {
        close()
    }

    /**
     * Writes the picked amount into the selector first, because checkBalance and the forecast both
     * read currentAmount from it.
     */
    private fun applySelectedAmount(amount: Int) {
        val bigAmount = BigDecimal(amount)
        binding?.stakingAmountSelector?.setAmount(bigAmount.toPlainString())
        checkBalance(bigAmount)
        updateForecastWithCurrentAmount()
    }

    private fun showAmountSheet() {
        // The sheet starts from the current amount as text and returns an Int through its
        // callback.
        val bottomSheet = StakeAmountBottomSheet.newInstance(currentAmount.toString())
        bottomSheet.callback = { applySelectedAmount(it) }
        bottomSheet.show(childFragmentManager)
    }

    private fun showDialogToSelectAccount(data: List<ExtBalanceInfo>) {
        val bottomSheet = AccountsBottomSheet.newInstance(data, currentAddress, getString(R.string.swap_select_account_title))
        bottomSheet.onItemSelectedListener = { checkToChangeAccount(it) }
        bottomSheet.show(childFragmentManager)
    }

    private fun checkStakeStatusIfUuid(withdrawAddress: Address, uuid: String) {
        // The uuid argument is compared with the uuid for the currently selected address and
        // amount, so changing either one or creating a new provision stops this polling loop.
        if (this.uuid == uuid) {
            startStakeStatusCheckout(withdrawAddress, uuid)
        }
    }

    /**
     * Defers the next check until the fragment is resumed, so a backgrounded screen stops issuing
     * status requests.
     */
    private fun resumeStakeStatusCheckout(withdrawAddress: Address, uuid: String) {
        addOnResumeListener {
            checkStakeStatusIfUuid(withdrawAddress, uuid)
        }
    }

    /**
     * When provision emulation is on, continues as if an empty-uuid provision arrived. Otherwise
     * it clears the in-progress account, re-offers ENABLE and reports the failure.
     */
    private fun onProvisionFailed(failure: Failure) {
        if (Preferences.main.isStakedProvisionEmulating) {
            proceedWithProvision(StakedProvisionResponse(""))
        } else {
            MewLog.d(TAG, "Cannot get provision")
            pagerItemId = -1
            updateEnableButton(EnableButtonState.ENABLE)
            ApplicationUtils.sendFailureToSentry(
                activity,
                failure,
                "Staked provision loading error"
            )
        }
    }

    private fun onProvisionSuccess(response: StakedProvisionResponse) {
        MewLog.d(TAG, "Provision retrieved")
        proceedWithProvision(response)
    }

    /**
     * Warns only when a provision exists for the current address and amount, or when force is set.
     * Otherwise the listener runs straight away.
     */
    private fun showLeaveStakingWarning(force: Boolean = false, listener: () -> Unit) {
        if (isUuidAvailable() || force) {
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_STAKEONETH2SCREEN_YOUWILLNEEDTOENABLEAGAINALERT_SHOWN)
            }
            val warningDialog = LeaveStakingWarningDialog.newInstance(requireContext(), listener)
            warningDialog.show(childFragmentManager)
        } else {
            listener()
        }
    }

    private fun obscure(reverse: Boolean) {
        obscure(reverse, binding?.stakingObscure)
    }

    /**
     * Selects the first account. The account picker is attached only when there is more than one.
     */
    private fun onBalanceRetrieved(data: List<ExtBalanceInfo>?) {
        data?.let {
            setAccount(it.first())
            if (it.size > 1) {
                binding?.stakingAmountAccount?.setMultiple { showDialogToSelectAccount(it) }
            }
            setForecastParams()
        }
    }

    private fun onSelectAmountClicked() {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_STAKEONETH2SCREEN_INPUTFIELD_CLICKED) }
        showLeaveStakingWarning {
            showAmountSheet()
        }
    }

    /**
     * Stores the APR in the shared StakingParams so setForecastParams, which reloads info while
     * the APR is not positive, can now fill the forecast.
     */
    private fun onStakedInfoLoaded(info: StakedInfo?) {
        info?.let {
            StakingParams.apr = it.apr
            setForecastParams()
        }
    }

    /**
     * The left value of the Either goes to the failure path and the right value goes to the
     * success path.
     */
    private fun onStakedProvisionLoaded(provision: Either<Failure, StakedProvisionResponse>?) {
        provision!!.either(
            { onProvisionFailed(it) },
            { onProvisionSuccess(it) }
        )
    }

    /**
     * A null transaction leaves the pending poll in place so polling continues. In emulation mode,
     * it instead builds a StakedTransaction from the current address, the amount via
     * toTokenBalance and 300000.
     */
    private fun onStakedTransactionLoaded(transaction: StakedTransaction?) {
        if (transaction != null) {
            proceedWithTransaction(transaction)
        } else if (Preferences.main.isStakedProvisionEmulating) {
            currentAddress?.let { address ->
                val value = currentAmount.toTokenBalance()
                proceedWithTransaction(
                    StakedTransaction(
                        address,
                        address,
                        "",
                        value,
                        BigInteger.valueOf(300000),
                    )
                )
            }
        }
    }

    /**
     * Saves the uuid under the current address and amount, drops any earlier transaction and
     * cancels pending polls before starting a new loop, so only one loop runs.
     */
    private fun proceedWithProvision(provision: StakedProvisionResponse) {
        currentAddress?.let { address ->
            val uuid = provision.uuid
            val amount = currentAmount

            stakingProvisionManager.update(uuid, address, amount)

            stakedTransaction = null
            handler.removeCallbacksAndMessages(null)
            startStakeStatusCheckout(address, provision.uuid)
        }
    }

    /**
     * Clearing the handler ends the polling loop. checkBalance then yields READY when the balance
     * suffices, because a uuid and a transaction now both exist.
     */
    private fun proceedWithTransaction(transaction: StakedTransaction) {
        stakedTransaction = transaction
        handler.removeCallbacksAndMessages(null)
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_STAKEONETH2SCREEN_READYTOSTAKE_SHOWN) }
        checkBalance(currentAmount)
    }

    /**
     * Stores the account and refreshes its labels, then re-evaluates the button, since the balance
     * behind currentBalance just changed.
     */
    private fun setAccount(account: ExtBalanceInfo) {
        this.balance = account

        binding?.stakingAmountAccount?.fill(account.address, account.accountName)
        binding?.stakingAmountBalance?.text =
            getString(R.string.staking_select_amount_balance, account.balance.formatMoney())
        checkBalance(currentAmount)
    }

    /**
     * A positive APR fills the rate label and the forecast. Otherwise it loads staked info, and
     * onStakedInfoLoaded calls back here.
     */
    private fun setForecastParams() {
        val apr = StakingParams.apr
        if (apr > BigDecimal.ZERO) {
            binding?.stakingCurrentApy?.text = percentageFormat.format(apr)
            forecastAdapter.setParams(apr)
            updateForecastWithCurrentAmount()
        } else {
            viewModel.loadStakedInfo()
        }
    }

    private fun showBuyEther() {
        currentAccount?.let {
            addFragment(PurchaseMarketFragment.newInstance(it))
        }
    }

    /**
     * Each pass loads now and schedules the next. The next pass goes through
     * resumeStakeStatusCheckout and checkStakeStatusIfUuid, and stops when the uuid no longer
     * matches or the handler is cleared.
     */
    private fun startStakeStatusCheckout(withdrawAddress: Address, uuid: String) {
        viewModel.loadStakedTransaction(withdrawAddress, uuid)

        // Polls again after a delay, once the fragment is resumed
        handler.postDelayed({ resumeStakeStatusCheckout(withdrawAddress, uuid) }, STATUS_UPDATE_DELAY)
    }

    /**
     * All five views are hidden first so exactly one state shows. The separate
     * stakingButtonNotEnough view is left to checkBalance.
     */
    private fun updateEnableButton(state: EnableButtonState) {
        binding?.stakingEnabling?.isVisible = false
        binding?.stakingReady?.isVisible = false
        binding?.stakingPrepareContainer?.isVisible = false
        binding?.stakingButtonsNotEnough?.isVisible = false
        binding?.stakingButton?.isVisible = false

        when (state) {
            EnableButtonState.LOADING -> {
                binding?.stakingEnabling?.isVisible = true
            }

            EnableButtonState.READY -> {
                binding?.stakingReady?.isVisible = true
                binding?.stakingButton?.isVisible = true
            }

            EnableButtonState.ENABLE -> {
                binding?.stakingPrepareContainer?.isVisible = true
            }

            EnableButtonState.DISABLED -> {
                binding?.stakingButtonsNotEnough?.isVisible = true
            }
        }
    }

    /**
     * Updates the forecast base and the enable button label with the same amount, for example
     * "32".
     */
    private fun updateForecastWithCurrentAmount() {
        val amount = currentAmount

        forecastAdapter.setBaseAmount(amount)
        binding?.stakingPrepare?.setText(
            getString(
                R.string.staking_enable,
                amount.toPlainString()
            )
        )
    }

    /**
     * Always reports the back press as handled. The screen closes immediately, or after the
     * warning when a provision exists.
     */
    override fun onBackPressed(): Boolean {
        showLeaveStakingWarning {
            closeScreen()
        }
        return true
    }

    /**
     * Restores the button state with the same priority as checkBalance: READY, then LOADING, then
     * the balance check. It does not touch the not-enough label.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        mainActivity?.setSystemBarLightColor(
            R.color.light_background,
            R.color.neutral_light
        )
        val uuidAvailable = isUuidAvailable()
        when {
            uuidAvailable && stakedTransaction != null -> {
                updateEnableButton(EnableButtonState.READY)
            }

            uuidAvailable -> {
                updateEnableButton(EnableButtonState.LOADING)
            }

            currentBalance >= currentAmount || !MewEnvironment.isCurrentProductionOrQa() -> {
                updateEnableButton(EnableButtonState.ENABLE)
            }

            else -> {
                updateEnableButton(EnableButtonState.DISABLED)
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to be set before the fee percent is formatted below, so 0.1 shows as 10.00% in an
        // English locale.
        percentageFormat.minimumFractionDigits = 2

        EdgeToEdge.regularScreen(requireBinding().root)

        // Observers are attached before getCachedBalances, so the cached balances reach
        // onBalanceRetrieved.
        val viewModel = ViewModelProvider(this)[StakingViewModel::class].apply {
            observe(getBalanceData, ::onBalanceRetrieved)
            observe(getStakedInfoData, ::onStakedInfoLoaded)
            observe(getStakedProvisionData, ::onStakedProvisionLoaded)
            observe(getStakedTransactionData, ::onStakedTransactionLoaded)
        }
        this.viewModel = viewModel
        stakingProvisionManager = StakingProvisionManager()

        binding?.stakingBackButton?.setOnClickListener(::onBackClicked)
        binding?.stakingAmountSelector?.setOnClickListener(::onAmountFieldClicked)
        binding?.stakingAmountLiquid?.setOnClickListener(::onLidoClicked)
        binding?.stakingButtonNotEnough?.isEnabled = false
        binding?.stakingFeePercent?.text = getString(
            R.string.staking_fee_percentage,
            percentageFormat.format(StakingParams.mewFeePercent)
        )
        binding?.stakingFeeAmount?.text = StakingParams.mewFee.formatMoney()
        binding?.stakingForecastList?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.stakingForecastList?.adapter = forecastAdapter
        binding?.stakingEnablingButton?.showLoading(getString(R.string.staking_enabling))
        binding?.stakingMewFeeContainer?.clickWithDebounce { showStakingFee() }
        binding?.stakingBuyButton?.clickWithDebounce { onBuyEtherClicked() }
        binding?.stakingSwapButton?.clickWithDebounce { onSwapClicked() }
        binding?.stakingPrepare?.setOnClickListener(::onEnableStakingClicked)
        binding?.stakingButton?.setOnClickListener(::onStakeButtonClicked)

        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.EARN_ETH2_STAKEONETH2SCREEN_SHOWN) }

        // Starts the chain: balances go to setAccount and setForecastParams, which in turn may
        // load staked info.
        viewModel.getCachedBalances()

        if (!MewEnvironment.isCurrentProductionOrQa()) {
            context?.showToast("Balance checkout is disabled for non-production environment")
        }
    }
}
