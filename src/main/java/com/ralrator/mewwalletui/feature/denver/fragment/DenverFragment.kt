/*
 * Runs a claim screen: the user claims a buidl token balance with a wallet account, registers a
 * gift for a stored claim address, and opens info tiles or web pages. onViewCreated observes four
 * DenverViewModel streams, then builds the toolbar, tile list and click handlers and starts
 * loading balances. Cached balances lead to checkIsEggRegistered, whose egg state, when true,
 * starts a once-per-second timer on the main-thread handler. Claim flows run through bottom sheets
 * and child fragments whose positive results meet in showSuccessfulClaimDialog. Preferences.denver
 * carries the claim address, account and order id across these flows, and onDestroyView stops the
 * timer and the scroll listener.
 */
package com.ralrator.mewwalletui.feature.denver.fragment

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.ZkSyncHelper
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.executeIfTrue
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.isZkSync
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setActivityTheme
import com.ralrator.mewwalletui.core.ui.dialog.CreateWalletBottomSheet
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.FragmentDenverBinding
import com.ralrator.mewwalletui.feature.connect.data.QrCodeContent
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.denver.ClaimBuidlErrorType
import com.ralrator.mewwalletui.feature.denver.DenverAdapter
import com.ralrator.mewwalletui.feature.denver.DenverInfoProvider
import com.ralrator.mewwalletui.feature.denver.DenverInfoType
import com.ralrator.mewwalletui.feature.denver.dialog.ClaimBuidlErrorBottomSheet
import com.ralrator.mewwalletui.feature.denver.dialog.ClaimBuidlSuccessBottomSheet
import com.ralrator.mewwalletui.feature.denver.dialog.DenverGiftBottomSheet
import com.ralrator.mewwalletui.feature.denver.dialog.StartClaimBuidlBottomSheet
import com.ralrator.mewwalletui.feature.denver.util.EggPayloadHelper
import com.ralrator.mewwalletui.feature.denver.viewmodel.DenverViewModel
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.main.view.GetFreeFoodView
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyAlreadyFragment
import java.math.BigInteger

class DenverFragment : BaseBindingActivityFragment<FragmentDenverBinding>() {
    companion object {
        val TAG = "javaClass"
        /**
         * The two result keys are sent to close() as true flags, and KEY_CLAIMED_TOKENS is read as
         * a Long from child fragment results; a missing key reads as 0 and counts as nothing
         * claimed.
         */
        const val OPEN_WALLET_RESULT = "open_wallet_result"
        const val CREATE_WALLET_RESULT = "create_wallet_result"
        const val KEY_CLAIMED_TOKENS = "key_claimed_tokens"

        fun newInstance(): DenverFragment {
            return DenverFragment()
        }
    }

    /**
     * Assigned in onViewCreated after the observers are registered and before updateBalances runs,
     * since that path calls it straight away.
     */
    private lateinit var viewModel: DenverViewModel
    /**
     * Main-thread handler shared by the gift timer, the delayed recipient screen, the
     * scroll-to-top and the navigation bar colour change.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set to true once the egg state comes back true, and never reset in this class; while true,
     * tapping the gift tile does nothing.
     */
    private var isGiftRegistered = false
    /**
     * Kept so a new timer can cancel the previous one and so onDestroyView can stop it.
     */
    private var giftTimerRunnable: Runnable? = null
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Null until cached balances arrive, and an empty list when there are no wallet addresses;
     * onClaimClick treats null and empty alike.
     */
    private var balances: List<ExtBalanceInfo>? = null
    /**
     * When its forced update finishes it calls onCacheReadyToBeRetrieved, which reloads the cached
     * balances.
     */
    private val balanceUpdateHelper = BalanceUpdateHelper(::onCacheReadyToBeRetrieved)
    /**
     * The list starts without the GIFT_FROM_MEW tile; checkIsEggRegistered appends it only when a
     * claim address is stored.
     */
    private val gridAdapter = DenverAdapter(DenverInfoProvider.homeList.filter {
        it.type != DenverInfoType.GIFT_FROM_MEW
    }.toMutableList(), ::onDenverInfoClicked)

    /**
     * Does nothing without a stored claim address; otherwise it appends the gift tile and asks for
     * the egg state, which comes back through getEggStateData to onEggStateRetrieved.
     */
    private fun checkIsEggRegistered() {
        Preferences.denver.addressForClaim?.let { addressForClaim ->
            DenverInfoProvider.homeList.firstOrNull {
                it.type == DenverInfoType.GIFT_FROM_MEW
            }?.let {
                gridAdapter.addItem(it)
            }
            val payload = EggPayloadHelper.getPayloadParamToCheck(addressForClaim)
            viewModel.getEggState(payload)
        }
    }

    /**
     * Stores whatever the cache returned, null included, before the egg check, so later claim
     * clicks see the new list.
     */
    private fun onBalanceFromCacheRetrieved(nullableBalances: List<ExtBalanceInfo>?) {
        balances = nullableBalances
        checkIsEggRegistered()
    }

    /**
     * Any non-null orderId shows the extra-buidl button here, even an empty one, while
     * showSuccessfulClaimDialog requires it to be non-empty; nothing here hides the button.
     */
    private fun onBuidlBalanceRetrieved(nullableBalance: BigInteger?) {
        if (Preferences.denver.orderId != null) {
            binding?.denverGetFreeFood?.moreBuidlVisibility = true
        }

        // A null balance with a stored claim address still shows SHOW_BALANCE, at 0; with no
        // address, or an empty one, the view offers READY_TO_CLAIM instead.
        if (nullableBalance != null) {
            binding?.denverGetFreeFood?.state = GetFreeFoodView.State.SHOW_BALANCE
            binding?.denverGetFreeFood?.buidlBalance = nullableBalance
        } else {
            val claimKey = Preferences.denver.addressForClaim
            binding?.denverGetFreeFood?.buidlBalance = BigInteger.ZERO
            binding?.denverGetFreeFood?.state = (if (claimKey.isNullOrEmpty()) {
                GetFreeFoodView.State.READY_TO_CLAIM
            } else {
                GetFreeFoodView.State.SHOW_BALANCE
            })
        }
    }

    /**
     * The flag is ignored, so the cached balances reload and getBalanceData fires whether or not
     * the requests succeeded.
     */
    private fun onCacheReadyToBeRetrieved(allRequestsFailed: Boolean) {
        viewModel.getCachedBalances()
    }

    /**
     * A non-empty balance list starts the claim flow; a null or empty list offers to create or
     * restore a wallet instead.
     */
    private fun onClaimClick() {
        if (balances?.isNotEmpty() == true) {
            showStartBuidlClaimBottomSheet()
        } else {
            showCreateWalletDialog()
        }
    }

    /**
     * The gift tile opens the gift dialog only before registration and only with a stored claim
     * address, and shows the NO_MINT_LIST error otherwise; every other tile opens the URL the
     * provider maps to its type.
     */
    private fun onDenverInfoClicked(type: DenverInfoType) {
        when (type) {
            DenverInfoType.GIFT_FROM_MEW -> {
                if (!isGiftRegistered) {
                    val addressForClaim = Preferences.denver.addressForClaim
                    if (addressForClaim != null) {
                        showSpecialGiftDialog(addressForClaim)
                    } else {
                        showMintListErrorDialog()
                    }
                }
            }

            else -> LaunchUtils.openWebSite(
                requireContext(),
                url = DenverInfoProvider.getUrlByType(type)
            )
        }
    }

    /**
     * A false result shows the unsuccessful-claim sheet and a null result shows nothing; every
     * case then goes to onEggStateRetrieved, so true starts the timer.
     */
    private fun onEggRegistered(nullableIsRegistered: Boolean?) {
        if (nullableIsRegistered == false) {
            ClaimBuidlErrorBottomSheet.newInstance(
                ClaimBuidlErrorType.UNSUCCESSFUL_CLAIM
            ).show(childFragmentManager)
        }

        onEggStateRetrieved(nullableIsRegistered)
    }

    /**
     * A null state skips the block through the safe call; the block is handed to executeIfTrue.
     */
    private fun onEggStateRetrieved(nullableIsRegistered: Boolean?) = nullableIsRegistered?.executeIfTrue {
        isGiftRegistered = true
        // The previous timer is removed first, so repeated true results still leave a single tick
        // running.
        gridAdapter.getPositionByType(DenverInfoType.GIFT_FROM_MEW).let { position ->
            giftTimerRunnable?.let { handler.removeCallbacks(it) }
            // The tile view is looked up once; if that gives null, each tick does nothing but
            // reschedule itself.
            val view = DenverAdapter.getView(binding?.denverList, position)
            // Reposts itself every 1000 ms until onDestroyView or a later egg state removes it.
            val updateTimerRunnable = object : Runnable {
                override fun run() {
                    view?.itemDenverTitle?.let { updateGiftTimer(it) }
                    handler.postDelayed(this, 1000)
                }
            }
            giftTimerRunnable = updateTimerRunnable
            handler.post(updateTimerRunnable)
        }
    }

    /**
     * The scan result's single value is cast to QrCodeContent, and the claim address and account
     * name are read with !!, so both must already be stored in Preferences.denver when a scan
     * returns.
     */
    private fun openDenverScanFragment() {
        addFragment(
            fragment = DenverScanFragment.newInstance(),
            resultCallback = {
                val qrObject = it.getSingle() as QrCodeContent
                val addressForClaim = Preferences.denver.addressForClaim!!
                val accountName = Preferences.denver.accountName!!
                val contract = ZkSyncHelper.buidlContract
                handler.postDelayed({
                    // Posted 500 ms later on the main handler, so it opens only after the scan
                    // fragment's result callback has returned.
                    addFragment(ChooseRecipientFragment.newInstance(
                        Address.createRaw(addressForClaim),
                        accountName, contract, qrObject
                    ))
                }, 500)
            }
        )

    }

    /**
     * A positive claimed count shows the success sheet for the stored account and claim address;
     * zero, or a missing key, shows nothing.
     */
    private fun openExtraBuidlFragment() {
        addFragment(
            fragment = GetExtraBuidlFragment.newInstance(),
            resultCallback = {
                val claimedTokens = it.getLong(KEY_CLAIMED_TOKENS)
                if (claimedTokens > 0) {
                    val accountName = Preferences.denver.accountName!!
                    val addressForClaim = Preferences.denver.addressForClaim!!
                    showSuccessfulClaimDialog(accountName, Address.createRaw(addressForClaim),
                        it.getLong(KEY_CLAIMED_TOKENS))
                }
            }
        )
    }

    /**
     * Connects the claim card's callbacks and the info buttons; the build button closes this
     * screen with OPEN_WALLET_RESULT set to true.
     */
    private fun setupClickListeners() = binding?.run {
        denverGetFreeFood.onClaimButtonClick = ::onClaimClick

        denverGetFreeFood.onScanButtonClick = ::openDenverScanFragment

        denverGetFreeFood.onBuildButtonClick = {
            close(bundleOf(OPEN_WALLET_RESULT to true))
        }

        denverGetFreeFood.onMoreBuidlClick = ::openExtraBuidlFragment

        denverGetFreeFood.onFoodMapClick = {
            addFragment(fragment = DenverMapFragment.newInstance())
        }

        denverEthDenverButton.setOnClickListener {
            LaunchUtils.openWebSite(
                requireContext(),
                url = "https://docs.example/mini-guides-android/ethdenver-2023/what-is-ethdenver"
            )
        }

        denverAttendRemotelyButton.setOnClickListener {
            LaunchUtils.openWebSite(
                requireContext(),
                url = DenverInfoProvider.getUrlByType(DenverInfoType.LIVE_BROADCASTS)
            )
        }

        denverFoodButton.setOnClickListener {
            addFragment(fragment = HowToBuyFoodFragment.newInstance())
        }

        denverGetSupportButton.setOnClickListener {
            showIntercom()
        }
    }

    /**
     * A single-column staggered grid with nested scrolling off, so the tiles scroll as part of
     * denverScrollView.
     */
    private fun setupDenverList() = binding?.denverList?.apply {
        layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        isNestedScrollingEnabled = false
        adapter = gridAdapter
    }

    /**
     * Any toolbar menu item closes the screen.
     */
    private fun setupToolbar() = binding?.run {
        denverToolbar.setTitleTextAppearance(requireContext(), R.style.ToolbarTitlePrimary)

        denverToolbar.setOnMenuItemClickListener {
            close()
            true
        }

        // getLocalVisibleRect is true while any part of the in-page title is on screen; then the
        // toolbar title and shadow are hidden, and once the title scrolls away both appear. A null
        // context skips the update after detach.
        val listener = ViewTreeObserver.OnScrollChangedListener {
            context?.let {
                val scrollBounds = Rect()
                denverScrollView.getHitRect(scrollBounds)
                if (denverTitle.getLocalVisibleRect(scrollBounds)) {
                    denverToolbar.title = ""
                    denverToolbarShadow.visibility = View.GONE
                } else {
                    denverToolbar.title = denverTitle.text
                    denverToolbarShadow.visibility = View.VISIBLE
                }
            }
        }
        // Kept so onDestroyView can remove the same instance.
        scrollChangedListener = listener
        denverScrollView.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    /**
     * Create closes this screen with CREATE_WALLET_RESULT; restore dismisses the sheet and opens
     * the watch-only screen on top.
     */
    private fun showCreateWalletDialog() {
        val bottomSheet = CreateWalletBottomSheet.newInstance(
            getString(R.string.denver_create_wallet_title),
            getString(R.string.denver_create_wallet_message)
        )
        bottomSheet.onCreateWalletClicked = {
            close(bundleOf(CREATE_WALLET_RESULT to true))
        }
        bottomSheet.onRestoreWalletClicked = {
            bottomSheet.dismiss()
            addFragment(fragment = WatchOnlyAlreadyFragment.newInstance())
        }
        bottomSheet.show(childFragmentManager)
    }

    private fun showIntercom() {

        // Intercom is used only when a hash exists and keys are stored as MEW; every other case
        // falls back to the mail app.
        if (Preferences.main.intercomHash != null && Preferences.main.storageType == KeysStorageType.MEW) {
            IntercomUtils.updateUser()
            IntercomUtils.show()
        } else {
            FeedbackHelper(requireContext()).openMailApp()
        }
    }

    /**
     * The sheet's claim action dismisses it and goes back through onClaimClick, so the wallet
     * check still applies.
     */
    private fun showMintListErrorDialog() {
        val claimBuidlErrorBottomSheet = ClaimBuidlErrorBottomSheet.newInstance(
            ClaimBuidlErrorType.NO_MINT_LIST
        )
        claimBuidlErrorBottomSheet.onClaimByBuidlClicked = {
            claimBuidlErrorBottomSheet.dismiss()
            onClaimClick()
        }
        claimBuidlErrorBottomSheet.show(childFragmentManager)
    }

    /**
     * Lists the current balances; the chosen account goes straight into the ticket code claim.
     */
    private fun showSelectAccountDialog() {
        val title = getString(R.string.denver_select_account)
        val bottomSheet = AccountsBottomSheet.newInstance(balances, null, title)
        bottomSheet.onItemSelectedListener = { selectedInfo ->
            showTicketCodeBuidl(selectedInfo)
        }
        bottomSheet.show(childFragmentManager)
    }

    /**
     * Registers the egg with the given address and the stored FCM token; the result arrives
     * through getRegisterEggData at onEggRegistered.
     */
    private fun showSpecialGiftDialog(address: String) {
        val specialGiftDialog = DenverGiftBottomSheet.newInstance()
        specialGiftDialog.callback = {
            run {
                viewModel.registerEgg(
                    EggPayloadHelper.getPayloadParamToRegister(
                        address,
                        Preferences.main.fcmToken
                    )
                )
            }
            specialGiftDialog.dismiss()
        }
        specialGiftDialog.show(childFragmentManager)
    }

    /**
     * More than one balance asks for an account, and exactly one is used directly; onClaimClick
     * opens this only for a non-empty list, so first() has an element, and null does nothing.
     */
    private fun showStartBuidlClaimBottomSheet() {
        val bottomSheet = StartClaimBuidlBottomSheet.newInstance()
        bottomSheet.okListener = {
            balances?.let { blnInfo ->
                if (blnInfo.size > 1) {
                    showSelectAccountDialog()
                } else {
                    showTicketCodeBuidl(blnInfo.first())
                }
            }
        }
        bottomSheet.show(childFragmentManager)
    }

    private fun showSuccessfulClaimDialog(
        accountName: String,
        address: Address,
        buidlCount: Long
    ) {

        // Moves the app to ZKSYNC when another chain is active: persists it, publishes
        // BLOCKCHAIN_CHANGED with the pair (ZKSYNC, false) and re-themes the activity, so context
        // must be an Activity.
        if (!Preferences.persistent.blockchain.isZkSync()) {
            val blockchain = Blockchain.ZKSYNC
            Preferences.persistent.blockchain = blockchain
            LiveDataBus.publish(
                BusEvent.BLOCKCHAIN_CHANGED,
                blockchain to false
            )
            blockchain.setActivityTheme(context as Activity)
        }

        val balance = binding?.denverGetFreeFood?.buidlBalance ?: BigInteger.ZERO
        // A negative shown balance counts as zero before the claim is added: shown 5 and claimed
        // 10 gives 15, while shown -1 and claimed 10 gives 10.
        val validBalance = if (balance >= BigInteger.ZERO) balance else BigInteger.ZERO

        binding?.denverGetFreeFood?.buidlBalance = validBalance.add(buidlCount.toBigInteger())
        binding?.denverGetFreeFood?.moreBuidlVisibility = (
            !Preferences.denver.orderId.isNullOrEmpty()
        )
        binding?.denverGetFreeFood?.state = GetFreeFoodView.State.SHOW_BALANCE
        // Re-runs the egg check so the gift tile and its state follow the new claim.
        checkIsEggRegistered()

        // Deferred to a later main-loop turn, after the view changes above have been applied.
        handler.post {
            binding?.denverScrollView?.smoothScrollTo(0, 0)
        }
        val claimBuidlSuccessBottomSheet = ClaimBuidlSuccessBottomSheet.newInstance(
            accountName, address, buidlCount
        )
        claimBuidlSuccessBottomSheet.show(childFragmentManager)
    }

    /**
     * Stores the chosen account's name and id before the ticket screen opens; a positive result
     * shows the success sheet for that account's own address.
     */
    private fun showTicketCodeBuidl(balanceInfo: ExtBalanceInfo) {
        Preferences.denver.accountName = balanceInfo.accountName
        Preferences.denver.accountId = balanceInfo.id
        addFragment(
            fragment = TicketCodeBuidlFragment.newInstance(balanceInfo.address),
            resultCallback = {
                if (it.getLong(KEY_CLAIMED_TOKENS) > 0) {
                    showSuccessfulClaimDialog(
                        balanceInfo.accountName, balanceInfo.address,
                        it.getLong(KEY_CLAIMED_TOKENS)
                    )
                }
            }
        )
    }

    private fun updateBalances() {
        val blockchain = Preferences.persistent.blockchain
        val addressForClaim = Preferences.denver.addressForClaim

        // On zkSync, or with a claim address already stored, the cached balances are read
        // directly; otherwise the wallet addresses are first refreshed on ZKSYNC.
        if (blockchain.isZkSync() || !addressForClaim.isNullOrEmpty()) {
            viewModel.getCachedBalances()
        } else {
            val addresses = Preferences.wallet.getWalletAddresses().map { Address.createRaw(it) }
            if (addresses.isEmpty()) {
                // No wallet addresses to load balances for.
                balances = emptyList()
                binding?.denverGetFreeFood?.state = GetFreeFoodView.State.READY_TO_CLAIM
            } else {
                // Forced update on ZKSYNC whatever chain is selected; when it finishes, the cache
                // reload brings the results to onBalanceFromCacheRetrieved.
                balanceUpdateHelper.update(
                    list = addresses,
                    forced = true,
                    forcedBlockchain = Blockchain.ZKSYNC,
                )
            }
        }
    }

    /**
     * Returns null and changes nothing without a context; otherwise it writes the fixed time
     * value, formatted by FormatTimeUtil in SHORT form, into the timer text.
     */
    private fun updateGiftTimer(timer: TextView?) = context?.let {
        timer?.text = getString(
            R.string.denver_button_text5_timer,
            FormatTimeUtil.humanReadableFullForm(
                it, 1678671000, FormatTimeUtil.Form.SHORT
            )
        )
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Sets the light navigation bar colour 100 ms after resume.
        handler.postDelayed({
            mainActivity?.setNavigationBarLightColor()
        }, 100L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before updateBalances makes the first request, so the first
        // results are not missed.
        val denverViewModel = ViewModelProvider(this)[DenverViewModel::class.java]
        observe(denverViewModel.getBalanceData, ::onBalanceFromCacheRetrieved)
        observe(denverViewModel.getBuidlBalance, ::onBuidlBalanceRetrieved)
        observe(denverViewModel.getEggStateData) { state -> onEggStateRetrieved(state) }
        observe(denverViewModel.getRegisterEggData, ::onEggRegistered)
        balanceUpdateHelper.observe(this, denverViewModel)
        viewModel = denverViewModel

        setupToolbar()
        setupDenverList()
        setupClickListeners()
        updateBalances()
    }

    override fun onDestroyView() {
        // Stops the once-per-second tick before the views it updates are destroyed.
        giftTimerRunnable?.let { handler.removeCallbacks(it) }
        giftTimerRunnable = null
        // Removed from the window's observer: the listener was merged into it on attach, and the
        // view may already be detached here.
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentDenverBinding.inflate(layoutInflater, viewGroup, attachToRoot)
}
