/*
 * Shows the energy screen: balance, collect button, share bonus, current season rewards and the
 * user's own rewards, over a looping background video. onViewCreated registers observers on the
 * shared app view model and then posts ENERGY_BALANCE, ENERGY_REWARDS and ENERGY_ACTIONS; the
 * ...UPDATED observers feed onBalanceLoaded, onRewardsLoaded and onActionsRetrieved, which fill
 * the two adapters and the buttons. The last loaded balance is kept in energyBalance, and the
 * click handlers and notification scheduling read it. Two countdown timers and a main-thread
 * handler post refresh events back to the app view model, and onDestroy stops them with the
 * player. Fragment arguments can ask it to scroll to the season block or to open a given season
 * reward or user reward.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.energy.EnergyAction
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionsResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseType
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.OpenAccountAction
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.view.MewButtonView
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.FragmentEnergyMainBinding
import com.ralrator.mewwalletui.feature.account.data.AccountTab
import com.ralrator.mewwalletui.feature.account.util.ExoPlayerHelper
import com.ralrator.mewwalletui.feature.energy.adapter.MyRewardsAdapter
import com.ralrator.mewwalletui.feature.energy.adapter.SeasonRewardsAdapter
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyCollectionUnavailableBottomSheet
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyNonUsBottomSheet
import com.ralrator.mewwalletui.feature.energy.dialog.EnergySeasonInfoBottomSheet
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyShareOnXDialog
import com.ralrator.mewwalletui.feature.energy.dialog.TweetToGetNftDialog
import com.ralrator.mewwalletui.feature.energy.extension.getSeasonCountdown
import com.ralrator.mewwalletui.feature.energy.service.EnergyAlarmReceiver
import com.ralrator.mewwalletui.feature.energy.util.EnergyNotificationHelper
import com.ralrator.mewwalletui.feature.energy.util.EnergyShareHelper
import com.ralrator.mewwalletui.feature.energy.util.EnergyVideo
import com.ralrator.mewwalletui.feature.energy.view.EnergyPriceView
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyMainViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min

class EnergyMainFragment : BaseBindingActivityFragment<FragmentEnergyMainBinding>() {

    /**
     * Countdown timers for the collect and share buttons; each setter cancels the previous one, so
     * at most one of each runs.
     */
    private var claimTimer: Timer? = null
    private var player: ExoPlayer? = null
    private var shareTimer: Timer? = null
    /**
     * Assigned only by onBalanceLoaded; code that may run before the first balance arrives checks
     * isInitialized first.
     */
    private lateinit var energyBalance: EnergyBalance
    /**
     * Keeps the season reward passed in arguments from opening again on every later balance
     * update.
     */
    private var isSeasonRewardOpened: Boolean = false
    private var shouldScroll: Boolean = false

    private lateinit var viewModel: EnergyMainViewModel
    private lateinit var myRewardsAdapter: MyRewardsAdapter
    private lateinit var seasonRewardsAdapter: SeasonRewardsAdapter

    /**
     * Runs the delayed rewards refresh on the main thread; onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val shareHelper = EnergyShareHelper(this)

    /**
     * Keeps the analytics event, the stored preference and the switch in step, so every change of
     * the collect reminder goes through here.
     */
    private fun changeNotificationReminderState(isChecked: Boolean) {

        viewModel.submitEventSwitch(AnalyticsEvent.Id.ENERGY_REMIND_ME_NOTIFICATION, isChecked)
        Preferences.main.setEnergyNotificationReminder(isChecked)
        binding?.energyMainRemindCollectSwitch?.isChecked = isChecked
    }

    /**
     * The flag is set even when the arguments hold no season reward, so the reward opens at most
     * once per fragment instance. It runs from onBalanceLoaded because onSeasonRewardClick needs
     * energyBalance.
     */
    private fun forceBundleRewardIfBannerClicked() {
        if (!isSeasonRewardOpened) {
            getSeasonReward()?.let { onSeasonRewardClick(it) }
            isSeasonRewardOpened = true
        }
    }

    /**
     * The uuids of rewards being claimed are the keys of the stored claiming map; it is empty when
     * nothing is being claimed.
     */
    private fun getClaimingUuid(): List<String> {
        return Preferences.main.getClaimingEnergyReward().keys().asSequence().toList()
    }

    private fun getSeasonReward(): EnergyBalance.Season.Reward? {
        return arguments?.getParcelableSafely("season_reward", EnergyBalance.Season.Reward::class.java)
    }

    private fun getUserReward(): EnergyReward? {
        return arguments?.getParcelableSafely("user_reward", EnergyReward::class.java)
    }

    /**
     * The toolbar fades in over the first 100dp of scroll.
     */
    private fun handleToolbarScrolling() {

        val scrollLimit = resources.getDimension(R.dimen.dimen_100dp)

        binding?.energyMainScroll?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val scrollAmount = scrollY.toFloat()
            // Example: with a limit of 300px, scrollY 150 gives alpha 0.5, and any scroll of 300px
            // or more keeps it at 1.
            val scrollRatio = scrollAmount / scrollLimit
            val clampedRatio = min(1.0f, scrollRatio)
            binding?.energyMainToolbar?.alpha = min(1.0f, clampedRatio)
        }
    }

    private fun isNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * The available share action takes priority over a used one; with neither, the share button is
     * hidden.
     */
    private fun onActionsRetrieved(result: EnergyActionsResult) {

        MewLog.d("EnergyMainFragment", "onActionsRetrieved")

        // Action id 2 is the share action, 200 enables the season reward actions
        val availableShareAction = result.available.firstOrNull { it.id == 2 }
        val usedShareAction = result.used.firstOrNull { it.id == 2 }

        if (availableShareAction != null) {
            binding?.energyMainShare?.isEnabled = true
            binding?.energyMainShare?.setText(R.string.energy_main_share_button)
            setBonus(binding?.energyMainShare, availableShareAction.amount)
            binding?.energyMainShare?.setOnClickListener {
                viewModel.submitEventShare(AnalyticsEvent.Id.ENERGY_SHARE_CLICKED, "energy_main")
                shareOnX(availableShareAction)
            }
        } else if (usedShareAction != null) {
            binding?.energyMainShare?.isEnabled = false
            setBonus(binding?.energyMainShare, usedShareAction.amount)
            setShareTimer(usedShareAction.expiration)
        } else {
            binding?.energyMainShare?.visibility = View.GONE
        }

        // The season reward adapter enables its action rewards only while action 200 is available.
        val isMissionsAvailable = result.available.any { it.id == 200 }
        seasonRewardsAdapter.setActionEnabled(isMissionsAvailable)
    }

    private fun onBalanceLoaded(energyBalance: EnergyBalance) {

        // Stored before anything else, since the click handlers called later in this method read
        // energyBalance.
        this.energyBalance = energyBalance

        binding?.energyMainBalance?.text = energyBalance.balance.toString()

        // The claim counts as available when the next claim date is less than a second away.
        // Example: now is 10,000 ms and nextClaimDate is 10,500 ms, so 10,500 < 11,000 and the
        // button is enabled.
        val isClaimAvailable = energyBalance.nextClaimDate.time < System.currentTimeMillis() + 1_000
        binding?.energyMainCollect?.isEnabled = isClaimAvailable

        if (isClaimAvailable) {
            binding?.energyMainCollect?.text = getString(R.string.energy_main_collect_energy_button)
        } else {
            // Otherwise the button stays disabled and shows a countdown until nextClaimDate, then
            // the balance is reloaded.
            setClaimTimer(energyBalance.nextClaimDate)
        }

        setSeasonData(energyBalance)

        forceBundleRewardIfBannerClicked()
    }

    private fun onMarketStatusRetrieved() {
        MewLog.d("EnergyMainFragment", "onMarketStatusRetrieved")
        myRewardsAdapter.updateMarketStatus()
    }

    /**
     * Every rewards update reapplies three things: hiding of non-consumable season rewards, the
     * user's rewards list, and the claiming check.
     */
    private fun onRewardsLoaded(rewards: List<EnergyReward>) {

        val rewardsToHide = rewards.filter { it.purchaseType == EnergyPurchaseType.NONCONSUMABLE }
        seasonRewardsAdapter.hideRewards(rewardsToHide.map { it.rewardId })

        // Spent RWA items are dropped from the user's list; spent items of other types stay.
        val userRewards = rewards.filterNot { it.item.type == EnergyItemType.RWA && it.isSpent }
        val claimingUuid = getClaimingUuid()
        myRewardsAdapter.setData(userRewards, claimingUuid)

        // While any unspent reward is still marked as claiming, the rewards are reloaded after 15
        // seconds, which brings this method back and repeats until the claim finishes.
        if (claimingUuid.isNotEmpty()) {
            val position = rewards.indexOfFirst { !it.isSpent && claimingUuid.contains(it.uuid) }
            if (position > -1) {
                // Clears any earlier pending reload, so repeated updates leave only one reload
                // scheduled.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({ appViewModel?.postValue(AppViewModel.Event.ENERGY_REWARDS, false) }, 15_000)
            }
        }
    }

    /**
     * Needs energyBalance to be assigned, because it is read unconditionally here. The paid and
     * default branches also expect the balance to carry a season.
     */
    private fun onSeasonRewardClick(seasonReward: EnergyBalance.Season.Reward) {

        viewModel.submitEventRewardId(AnalyticsEvent.Id.ENERGY_REWARD_CLICKED, seasonReward.rewardId)

        val balance = energyBalance.balance

        when (seasonReward.type) {
            EnergyRewardType.BOX -> {

                val isRwa = seasonReward.items.any { it.type == EnergyItemType.RWA }

                // A box containing an RWA item goes through the non-US sheet first, unless the
                // user is already marked as non-US; the reactor screen opens from the sheet's
                // result callback.
                if (isRwa && !Preferences.main.isNonUsPerson()) {
                    val fragment = EnergyNonUsBottomSheet.newInstance()
                    fragment.showForResult(this@EnergyMainFragment, parentFragmentManager) {
                        addFragment(EnergyReactorFragment.newInstance(energyBalance, seasonReward.rewardId))
                    }
                } else {
                    addFragment(EnergyReactorFragment.newInstance(energyBalance, seasonReward.rewardId))
                }
            }
            EnergyRewardType.BUNDLE_PAID, EnergyRewardType.SINGLE_PAID -> {
                addFragment(EnergySynthesisFragment.newInstance(energyBalance.season!!.seasonId, seasonReward))
            }
            // Action rewards open the tweet dialog instead of a new screen.
            EnergyRewardType.ACTION -> {

                TweetToGetNftDialog.newInstance(seasonReward, "energy_main").show(parentFragmentManager)
            }
            else -> {
                addFragment(EnergySpecialFragment.newInstance(balance, energyBalance.season!!.seasonId, seasonReward))
            }
        }
    }

    /**
     * Branches are tested in order and the first match wins. A reward that matches none, such as
     * an unspent RWA before the balance loads, does nothing.
     */
    private fun onUserRewardClick(userReward: EnergyReward) {

        viewModel.submitEventRewardId(AnalyticsEvent.Id.ENERGY_HISTORY_REWARD_CLICKED, userReward.rewardId, null, userReward.review.nullToFalse())

        when {
            userReward.item.type == EnergyItemType.ICON -> {

                addFragment(EnergySpecialFragment.newInstance(userReward))
            }
            userReward.item.type == EnergyItemType.NFT && !userReward.isSpent -> {

                addFragment(EnergySynthesisFragment.newInstance(userReward))
            }
            userReward.item.type == EnergyItemType.NFT && userReward.isSpent -> {

                val action = OpenAccountAction(AccountTab.ACCOUNT_NFTS, userReward.nftTx!!.address)
                appViewModel?.postValue(AppViewModel.Event.OPEN_ACCOUNT, action)
            }
            // Unspent RWA rewards need the balance for the season id and meta, so this branch is
            // skipped until the balance has loaded.
            userReward.item.type == EnergyItemType.RWA && !userReward.isSpent && this::energyBalance.isInitialized -> {

                // Season id 11 shows the not-available screen; in any other season the synthesis
                // screen opens only when meta is non-empty.
                if (energyBalance.season?.seasonId == 11)
                    addFragment(EnergyRewardNotAvailableFragment.newInstance())
                else
                    energyBalance.meta?.takeIf { it.isNotEmpty() }?.let {
                        addFragment(EnergySynthesisFragment.newInstance(userReward, it))
                    }
            }
            // Spent rewards open the account screen on the matching tab, NFTs by the NFT
            // transaction address and RWA by its address, when one exists.
            userReward.item.type == EnergyItemType.RWA && userReward.isSpent -> {

                userReward.rwa?.address?.let {
                    val action = OpenAccountAction(AccountTab.ACCOUNT_STOCKS, it)
                    appViewModel?.postValue(AppViewModel.Event.OPEN_ACCOUNT, action)
                }
            }
        }
    }

    /**
     * Does nothing until a balance has loaded, because the helper schedules from it.
     */
    private fun scheduleNotification() {
        if (this::energyBalance.isInitialized) {
            context?.let { context ->
                EnergyNotificationHelper.scheduleNotification(context, energyBalance)
            }
        }
    }

    /**
     * The flag is read once, and the listener clears it on its first run. The scroll therefore
     * happens on the first layout pass only, while later passes find the flag false.
     */
    private fun scrollToSeason(view: View) {

        shouldScroll = arguments?.getBoolean("scroll") ?: false

        view.viewTreeObserver.addOnGlobalLayoutListener {
            if (shouldScroll) {
                shouldScroll = false
                // Scrolls to 16dp above the season container. Example: top at 900px on a 2x screen
                // gives an offset of 32px and a scroll to 868.
                val scrollField = (binding?.energyMainSeasonContainer?.top ?: 0)
                val offset = SizingUtils.dpToPx(16f).toInt()
                binding?.energyMainScroll?.scrollTo(0, scrollField - offset)
            }
        }
    }

    /**
     * Appends a price view labelled with a plus sign, e.g. amount 5 shows "+5"; it is created
     * lazily from the button's context.
     */
    private fun setBonus(button: MewButtonView?, amount: Int) {
        button?.setTrailingView {
            val priceView = EnergyPriceView(requireContext())
            priceView.bind("+$amount")
            priceView
        }
    }

    /**
     * Each tick writes the remaining time into the collect button text. On finish it posts
     * ENERGY_BALANCE, as onViewCreated does, so that a new balance re-enables the button.
     */
    private fun setClaimTimer(dateInFuture: Date) {
        claimTimer?.cancel()
        claimTimer = Timer(dateInFuture, {
            binding?.energyMainCollect?.text = getString(R.string.energy_main_collect_energy_next, it)
        }, {
            appViewModel?.postValue(AppViewModel.Event.ENERGY_BALANCE, false)
        })
        claimTimer?.start()
    }

    private fun setSeasonData(energyBalance: EnergyBalance) {

        val season = energyBalance.season

        // Switches between the season container and the no-season container; the else branch below
        // fills the no-season one.
        showSeason(season != null)

        if (season != null) {
            binding?.energyMainSeasonName?.text = getString(R.string.energy_main_season_rewards, season.title)
            val seasonCountdown = season.endOn?.getSeasonCountdown(context)
            binding?.energyMainSeasonEnd?.text = getString(R.string.energy_main_season_ends, seasonCountdown)
            val rewards = season.rewards
            // The adapter and banner change only when the season has rewards; with none, both keep
            // their earlier state.
            if (!rewards.isNullOrEmpty()) {
                seasonRewardsAdapter.setData(rewards)
                binding?.energyMainSeasonRewardsBanner?.visibility = View.GONE
            }
        } else {
            val lastSeasonTitle = energyBalance.lastSeason?.title
            val nextSeasonStartOn = energyBalance.nextSeason?.startOn
            // With no current season, each label appears only when its data exists: the last
            // season's title, or the next season's start.
            binding?.energyMainSeasonRewardsTitle?.visibility = if (lastSeasonTitle != null) View.VISIBLE else View.GONE
            binding?.energyMainSeasonNext?.visibility = if (nextSeasonStartOn == null) View.GONE else View.VISIBLE
            lastSeasonTitle?.let { binding?.energyMainSeasonEnded?.text = getString(R.string.energy_main_season_ended, it) }
            nextSeasonStartOn?.let { binding?.energyMainSeasonNext?.text = getString(R.string.energy_main_season_next_starts, it.getSeasonCountdown(context)) }
        }

        // Runs in both branches; the season id is null when no season is active.
        myRewardsAdapter.setMeta(season?.seasonId, energyBalance.meta)
    }

    /**
     * Works like setClaimTimer, but for the share button; on finish it reloads the actions, not
     * the balance.
     */
    private fun setShareTimer(dateInFuture: Date) {
        shareTimer?.cancel()
        shareTimer = Timer(dateInFuture, {
            binding?.energyMainShare?.text = getString(R.string.energy_main_share_next, it)
        }, {
            appViewModel?.postValue(AppViewModel.Event.ENERGY_ACTIONS, null)
        })
        shareTimer?.start()
    }

    private fun showPermissionDenied() {
        Toast.makeText(context, R.string.intercom_permission_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Flow: the X share dialog, then the share helper, then, only if the helper reports success,
     * an analytics event and the reward screen for this action.
     */
    private fun shareOnX(action: EnergyAction) {
        context?.let {
            val shareDialog = EnergyShareOnXDialog.newInstance(it, R.string.energy_main_share_title) {
                shareHelper.showShareDialog(it) {
                    if (it) {
                        viewModel.submitEventShare(AnalyticsEvent.Id.ENERGY_SHARE_SENT, "energy_main", "com.twitter.android")
                        addFragment(EnergyRewardFragment.newInstance(action))
                    }
                }
            }
            shareDialog.show(childFragmentManager)
        }
    }

    private fun showMyRewards(isVisible: Boolean) {
        binding?.energyMainMyRewardsTitle?.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding?.energyMainMyRewards?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showSeason(isVisible: Boolean) {
        binding?.energyMainSeasonContainer?.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding?.energyMainSeasonNoContainer?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created. The result is applied on the UI thread through the
     * activity; nothing happens if the activity is gone.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        getMainActivity()?.runOnUiThread {
            changeNotificationReminderState(granted)
            if (granted) {
                scheduleNotification()
            } else {
                showPermissionDenied()
            }
        }
    }

    /**
     * Stops both timers, the pending rewards reload and the player, so none of them keep posting
     * events or playing after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        MewLog.d("EnergyMainFragment", "onDestroy")
        claimTimer?.cancel()
        shareTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        player?.let {
            it.playWhenReady = false
            it.release()
        }
    }

    /**
     * Playback follows the fragment's own pause and resume callbacks.
     */
    override fun onFragmentPause() {
        player?.pause()
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        KeyboardUtils.hideSoftKeyboardFor(activity, null)
        player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up before the first layout pass, so its listener sees that pass.
        scrollToSeason(view)

        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[EnergyMainViewModel::class.java]

        // Observers are registered before the load events at the end of this method are posted.
        // Their handlers use the adapters assigned below, so those lateinit fields must be set
        // before any event is delivered.
        appViewModel?.observe(this, AppViewModel.Event.ENERGY_BALANCE_UPDATED) { onBalanceLoaded(it) }
        appViewModel?.observe(this, AppViewModel.Event.ENERGY_REWARDS_UPDATED) { onRewardsLoaded(it) }
        appViewModel?.observe(this, AppViewModel.Event.ENERGY_ACTIONS_UPDATED) { onActionsRetrieved(it) }
        appViewModel?.observe(this, AppViewModel.Event.MARKET_STATUS_UPDATED) { onMarketStatusRetrieved() }

        viewModel.submitEvent(AnalyticsEvent.Id.ENERGY_MAIN_SHOWN)

        // Starts hidden; MyRewardsAdapter gets showMyRewards as its second callback to change it.
        showMyRewards(false)

        binding?.energyMainClose?.setOnClickListener { close() }

        handleToolbarScrolling()

        player = ExoPlayerHelper.build(requireContext(), EnergyVideo.BLOB.getUrl(requireContext()))
        player?.repeatMode = Player.REPEAT_MODE_ALL
        binding?.energyMainVideo?.player = player
        // The video loops, and the view becomes visible only once playback has actually started.
        player?.playWhenReady = true

        player?.let { player ->
            ExoPlayerHelper.callback(player = player, videoStarted = { binding?.energyMainVideo?.visibility = View.VISIBLE }, videoFinished = null)
        }

        binding?.energyMainSeasonRewards?.layoutManager = LinearLayoutManager(requireContext())
        seasonRewardsAdapter = SeasonRewardsAdapter { onSeasonRewardClick(it) }
        binding?.energyMainSeasonRewards?.adapter = seasonRewardsAdapter

        binding?.energyMainMyRewards?.layoutManager = LinearLayoutManager(requireContext())
        myRewardsAdapter = MyRewardsAdapter({ onUserRewardClick(it) }, { showMyRewards(it) })
        binding?.energyMainMyRewards?.adapter = myRewardsAdapter

        binding?.energyMainSeasonRewardsName?.setOnClickListener {
            viewModel.submitEvent(AnalyticsEvent.Id.ENERGY_SEASON_REWARDS_INFO_CLICKED)
            val bottomSheet = EnergySeasonInfoBottomSheet.newInstance()
            bottomSheet.show(childFragmentManager)
        }

        binding?.energyMainCollect?.setOnClickListener {
            viewModel.submitEvent(AnalyticsEvent.Id.ENERGY_COLLECT_BUTTON_CLICKED)
            // The collect screen reports back through a child result. A requested reminder clicks
            // the reminder row, which goes through the same permission flow as a user tap, unless
            // the reminder is already on. An error shows the unavailable sheet.
            addFragment(EnergyCollectFragment.newInstance(), onChildResult = {
                val result = it.getSingle() as EnergyCollectFragment.Result
                if (result.reminder && binding?.energyMainRemindCollectSwitch?.isChecked != true) {
                    binding?.energyMainRemindCollect?.performClick()
                }
                if (result.error) {
                    val bottomSheet = EnergyCollectionUnavailableBottomSheet()
                    bottomSheet.show(childFragmentManager)
                }
            })
        }

        binding?.energyMainReminderScreenSwitch?.isChecked = Preferences.main.isEnergyBannerRemainder()
        // Tapping anywhere on the row flips the switch, then stores and reports the new value.
        binding?.energyMainReminderScreen?.setOnClickListener {
            val isChecked = binding?.energyMainReminderScreenSwitch?.isChecked ?: false
            binding?.energyMainReminderScreenSwitch?.isChecked = !isChecked
            Preferences.main.setEnergyBannerRemainder(!isChecked)
            viewModel.submitEventSwitch(AnalyticsEvent.Id.ENERGY_REMIND_ME_IN_WALLET, !isChecked)
        }

        binding?.energyMainRemindCollectSwitch?.isChecked = Preferences.main.isEnergyNotificationReminder()
        binding?.energyMainRemindCollect?.setOnClickListener {

            // Three paths: an active reminder is turned off and its alarm cancelled; otherwise it
            // is turned on if notifications are allowed.
            val isChecked = requireBinding().energyMainRemindCollectSwitch.isChecked

            if (isChecked) {
                changeNotificationReminderState(false)
                EnergyAlarmReceiver.cancel(requireContext())
            } else if (isNotificationsEnabled(requireContext())) {
                changeNotificationReminderState(true)
                scheduleNotification()
            } else {
                // Without notification access, Android 13 and above can request the
                // POST_NOTIFICATIONS runtime permission; older versions only show a toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    showPermissionDenied()
                }
            }
        }

        // Triggers the first loads; the observers above receive the results.
        appViewModel?.postValue(AppViewModel.Event.ENERGY_BALANCE, false)
        appViewModel?.postValue(AppViewModel.Event.ENERGY_REWARDS, false)
        appViewModel?.postValue(AppViewModel.Event.ENERGY_ACTIONS, null)

        // Opens the reward passed in arguments at once. At this point the balance may not have
        // loaded yet, so the unspent RWA branch cannot match.
        getUserReward()?.let {
            onUserRewardClick(it)
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentEnergyMainBinding {
        return FragmentEnergyMainBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Counts down from now to dateInFuture in one-second steps, so the duration is fixed when the
     * timer is built.
     */
    inner class Timer(dateInFuture: Date, val tick: (String) -> Unit, val finish: (() -> Unit)) : CountDownTimer(dateInFuture.time - System.currentTimeMillis(), 1_000) {

        private val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC+3")
        }

        override fun onFinish() {
            finish()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Formats the remaining milliseconds with the HH:mm:ss pattern before passing them to
            // tick.
            tick(dateFormat.format(millisUntilFinished))
        }

    }

    companion object {

        fun newInstance(): EnergyMainFragment {
            return EnergyMainFragment()
        }

        /**
         * Each factory sets at most one argument, read back by scrollToSeason, getSeasonReward or
         * getUserReward.
         */
        fun newInstance(scroll: Boolean): EnergyMainFragment {
            val fragment = EnergyMainFragment()
            val bundle = Bundle()
            bundle.putBoolean("scroll", scroll)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The season reward is opened once the first balance has loaded, through
         * forceBundleRewardIfBannerClicked.
         */
        fun newInstance(seasonReward: EnergyBalance.Season.Reward): EnergyMainFragment {
            val fragment = EnergyMainFragment()
            val bundle = Bundle()
            bundle.putParcelable("season_reward", seasonReward)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The user reward is opened directly at the end of onViewCreated.
         */
        fun newInstance(userReward: EnergyReward): EnergyMainFragment {
            val fragment = EnergyMainFragment()
            val bundle = Bundle()
            bundle.putParcelable("user_reward", userReward)
            fragment.arguments = bundle
            return fragment
        }

    }
}
