/*
 * Shows the reveal screen for a synthesized reward and runs its claim flows. onViewCreated picks
 * one of four layouts from the arguments that newInstance sets: an energy amount, an RWA token, an
 * NFT-style reward, or a paid season reward. A claim button picks an account, builds a signed
 * request through PurchaseRequestHelper and sends it through EnergySynthesisViewModel. The
 * observed results reach the on...Retrieved handlers, which open confirmation sheets; a sheet's
 * result can loop back to account selection or start a process sheet that closes this screen.
 * Signed results are cached per address, and the shown, visible, hidden and closed analytics
 * events are timed from creation and from each window focus gain.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.integrity.PlayIntegrityChecker
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MarketStatus
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.biLet
import com.ralrator.mewwalletui.core.extension.getParcelableArrayListSafely
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.FragmentEnergySynthesisBinding
import com.ralrator.mewwalletui.feature.account.util.ExoPlayerHelper
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.energy.data.ClaimConfirmResult
import com.ralrator.mewwalletui.feature.energy.data.ClaimConfirmRwaResult
import com.ralrator.mewwalletui.feature.energy.data.EnergyRwaVideo
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyClaimProcessBottomSheet
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyClaimRwaProcessBottomSheet
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyConfirmMintBottomSheet
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyConfirmPaidBottomSheet
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyConfirmRwaBottomSheet
import com.ralrator.mewwalletui.feature.energy.dialog.EnergySelectRwaBottomSheet
import com.ralrator.mewwalletui.feature.energy.dialog.EnergySubmitProcessBottomSheet
import com.ralrator.mewwalletui.feature.energy.extension.getPageTitle
import com.ralrator.mewwalletui.feature.energy.extension.getRawPath
import com.ralrator.mewwalletui.feature.energy.extension.getRwaPlaceholder
import com.ralrator.mewwalletui.feature.energy.extension.getRwaVideo
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.feature.energy.extension.setEnergyShader
import com.ralrator.mewwalletui.feature.energy.util.EnergyAnimationHelper
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergySynthesisViewModel
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import com.ralrator.mewwalletui.feature.main.util.MarketStatusHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.util.UUID
import kotlin.math.ceil

/**
 * Holds at most one ExoPlayer at a time in player. The energy and RWA layouts release the old
 * player before making a new one, onDestroy releases it, and pause and resume follow the fragment.
 */
class EnergySynthesisFragment : BaseBindingActivityFragment<FragmentEnergySynthesisBinding>() {

    /**
     * Set by fillEnergyContainer, fillRewardContainer and fillRwaContainer, but never on the paid
     * season path. Reading this lateinit before it is set throws, so getAnalyticsItemId checks
     * isInitialized first.
     */
    private lateinit var userReward: EnergyReward
    /**
     * Set only by fillPaidContainer. The paid path reads it in getPriceButton,
     * requestTransactionToSubmit and the paid confirmation sheet.
     */
    private lateinit var seasonReward: EnergyBalance.Season.Reward
    private lateinit var viewModel: EnergySynthesisViewModel

    /**
     * Read once when the fragment is constructed and lowercased. It is sent with the NFT, paid and
     * energy mint requests.
     */
    private val profileId: String = Preferences.wallet.backendProfileId.lowercase()
    /**
     * Replaced in full on each balance update. Callers pass this list to
     * showDialogToSelectAccount.
     */
    private val accounts = mutableListOf<ExtBalanceInfo>()
    /**
     * Signed NFT claim results, keyed by the account they were requested for. Choosing the same
     * account again reuses the entry instead of sending a new request. Entries are added and never
     * removed.
     */
    private val claimResults = mutableMapOf<Address, EnergySignatureResult>()
    /**
     * Paid mint results, keyed by account in the same way as claimResults.
     * requestTransactionToSubmit checks this map first.
     */
    private val paidResults = mutableMapOf<Address, EnergyMintPurchaseResult>()
    /**
     * Written before each request, so the result that comes back is cached under this account. Its
     * value is also handed to the account sheet when it is shown again.
     */
    private var selectedAddress: Address? = null
    /**
     * The token shown in the RWA layout, taken from the token_meta argument or from the picker
     * sheet. While it is null the RWA claim button stays disabled and claimEnergyReward does
     * nothing.
     */
    private var rwaMeta: MarketCollectionMeta? = null
    /**
     * Kept so that onDestroyView removes the same listener instance that onViewCreated added.
     */
    private var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null
    private var player: ExoPlayer? = null

    /**
     * Loaded on first use, when the energy amount is drawn. It needs an attached context because
     * it calls requireContext.
     */
    private val typeface by lazy {
        Typeface.createFromAsset(
            requireContext().assets,
            "fonts/Roboto-Bold.ttf"
        )
    }

    /**
     * Start of the whole screen session. The closed event reports the time elapsed since this
     * value.
     */
    private val onCreateTime = System.currentTimeMillis()
    /**
     * Reset on every window focus gain, so the hidden event reports only the latest visible
     * stretch.
     */
    private var onVisibleTime = System.currentTimeMillis()

    override fun inflate(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToContainer: Boolean
    ): FragmentEnergySynthesisBinding =
        FragmentEnergySynthesisBinding.inflate(layoutInflater, container, attachToContainer)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer is tied to this fragment and sends one request type's result to its
        // handler.
        viewModel = ViewModelProvider(this)[EnergySynthesisViewModel::class.java].apply {
            observe(this@EnergySynthesisFragment, getPrimaryBalancesData) { onPrimaryRetrieved(it) }
            observe(this@EnergySynthesisFragment, getClaimNftResult) { onClaimTransactionRetrieved(it) }
            observe(this@EnergySynthesisFragment, getMintPurchaseResult) { onMintPurchaseRetrieved(it) }
            observe(this@EnergySynthesisFragment, getClaimEnergyResult) { onClaimEnergyRetrieved(it) }
        }
        // Loads the accounts that the claim buttons offer. A null or empty result shows an error
        // toast and closes the screen.
        viewModel.getCachedPrimaryBalances()
        // A user_reward argument takes priority over season_reward. ENERGY and RWA items get their
        // own layouts, and every other item type uses the NFT layout. With neither argument no
        // container is made visible.
        getUserReward()?.let {
            when (it.item.type) {
                EnergyItemType.ENERGY -> fillEnergyContainer(it)
                EnergyItemType.RWA -> fillRwaContainer(it)
                else -> fillRewardContainer(it)
            }
        } ?: getSeasonReward()?.let {
            fillPaidContainer(it)
        }
        // On the paid path userReward is unset, so the item id reported here is null.
        binding?.energySynthesisLater?.setOnClickListener {
            viewModel.submitEventItemId(
                AnalyticsEvent.Id.ENERGY_REWARD_CLAIM_LATER_CLICKED,
                getAnalyticsItemId()
            )
            onBackPressed()
        }
        // This button belongs to the RWA layout, where userReward is always set, so it is read
        // directly.
        binding?.energySynthesisRwaLater?.setOnClickListener {
            viewModel.submitEventItemId(
                AnalyticsEvent.Id.ENERGY_REWARD_CLAIM_LATER_CLICKED,
                userReward.item.itemId,
                rwaMeta?.id
            )
            onBackPressed()
        }
        binding?.energySynthesisEnergyOk?.setOnClickListener { onBackPressed() }
        binding?.energySynthesisNftMute?.setOnClickListener { switchVideoVolume(player) }
        // Shown and visible are each sent once at creation. After that, focus changes send visible
        // or hidden.
        submitAnalyticsEventCreate()
        submitAnalyticsEventVisible()
        // A focus gain restarts the visible timer before reporting. A focus loss reports the time
        // since the last gain.
        windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) {
                onVisibleTime = System.currentTimeMillis()
                submitAnalyticsEventVisible()
            } else {
                submitAnalyticsEventHidden()
            }
        }
        view.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    }

    override fun onDestroyView() {
        // Runs before super so that view is still available to unregister the listener.
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(windowFocusListener)
        windowFocusListener = null
        super.onDestroyView()
    }

    /**
     * Always sends hidden and then closed, closes with an empty bundle and consumes the back
     * event. Every finished claim flow also ends here through onBackPressedFromResult.
     */
    override fun onBackPressed(): Boolean {
        submitAnalyticsEventHidden()
        submitAnalyticsEventDestroy()
        close(Bundle.EMPTY)
        return true
    }

    /**
     * Pauses the reward video while the fragment is paused. onFragmentResume restarts it.
     */
    override fun onFragmentPause() {
        player?.pause()
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        player?.play()
    }

    /**
     * Rounds the elapsed time up to hundredths of a second. For example, 1234 ms gives 123.4, then
     * ceil gives 124, then 1.24 seconds. 1230 ms gives exactly 1.23.
     */
    private fun getAnalyticsDuration(eventStartTime: Long): Double {
        val durationInSec = (System.currentTimeMillis() - eventStartTime) / 10.0
        return ceil(durationInSec).toInt() / 100.0
    }

    /**
     * Returns null on the paid path, so analytics calls there send no item id.
     */
    private fun getAnalyticsItemId(): String? =
        if (this::userReward.isInitialized) userReward.item.itemId else null

    /**
     * A missing argument gives an empty list, so lookups find no match instead of failing. Only
     * the factory that takes meta sets this key.
     */
    private fun getCollectionMeta(): List<MarketCollectionMeta> =
        arguments?.getParcelableArrayListSafely(
            "token_meta",
            MarketCollectionMeta::class.java
        ) ?: listOf()

    /**
     * Метод используется в том случае, если значение, содержащееся в листе - это Энергия
     */
    private fun fillEnergyContainer(reward: EnergyReward) {
        // Also reached from onClaimEnergyRetrieved, where the granted item replaces the RWA layout
        // with this one.
        userReward = reward
        binding?.energySynthesisEnergyContainer?.isVisible = true
        binding?.energySynthesisEnergyTitle?.text = reward.item.description

        // A zero chance or the has_max_reward flag changes the OK label. Otherwise the label set
        // in the layout stays.
        if (reward.item.chance.isZero() || arguments?.getBoolean("has_max_reward", false) == true) {
            binding?.energySynthesisEnergyOk?.text = getString(R.string.energy_special_nice)
        }
        val helper = EnergyAnimationHelper
        // Releases any earlier player before creating the explosion player. The callback only
        // makes the video view visible.
        player?.release()
        player = helper.createPlayerExplode(requireContext()) {
            binding?.energySynthesisVideo?.isVisible = true
        }
        binding?.energySynthesisVideo?.player = player
        // The helper gets the container, the video container id and HIDE_DELAY_MS, which is 2000
        // ms. The block it receives writes the amount.
        binding?.energySynthesisEnergyContainer?.let {
            helper.animateAlpha(
                it,
                R.id.energy_synthesis_video_container,
                HIDE_DELAY_MS
            ) {
                // The same string is used as the label text and as the input to the shader, so the
                // two always match.
                reward.item.payload.amount.toString().let {
                    binding?.energySynthesisAmount?.typeface = typeface
                    binding?.energySynthesisAmount?.text = it
                    binding?.energySynthesisAmount?.setEnergyShader(it)
                }
            }
        }
    }

    private fun fillPaidContainer(reward: EnergyBalance.Season.Reward) {
        // The Later button is relabelled Close, and the claim button shows the price from
        // getPriceButton.
        seasonReward = reward
        binding?.energySynthesisNftContainer?.isVisible = true
        binding?.energySynthesisLater?.text = getString(R.string.close)
        binding?.energySynthesisNftTitle?.text = seasonReward.description
        binding?.energySynthesisNftName?.text = seasonReward.title
        binding?.energySynthesisClaim?.text = getPriceButton()
        // Media, rarity and the claim listener are all set only when the reward has at least one
        // item. With an empty list the claim button has no listener.
        seasonReward.items.firstOrNull()?.let { item ->
            val cover = seasonReward.cover
            var rawVideo: String? = null
            // Media is chosen in this order: a bundled video for the reward id, then the season
            // cover, then the first item's payload url. backendCover equals cover whenever cover
            // is set, so the third branch runs only when there is no cover.
            getNftRawVideo(reward.rewardId)?.let { rawVideo = it.getRawPath(requireContext()) }
            val backendCover = seasonReward.cover ?: item.payload.url
            rawVideo?.let {
                player = createPlayerNft(requireContext(), it)
                binding?.energySynthesisNftVideo?.player = player
            } ?: cover?.let {
                binding?.energySynthesisNft?.isVisible = true
                ImageUtils.setSquareImage(context, binding?.energySynthesisNft, it)
            } ?: backendCover?.let {
                binding?.energySynthesisNft?.isVisible = true
                ImageUtils.setSquareImage(context, binding?.energySynthesisNft, it)
            }
            // The rarity badge comes from the first item only, even when the reward is a bundle.
            binding?.energySynthesisNftRarity?.bind(item.payload.rarity)
            binding?.energySynthesisClaim?.setOnClickListener {
                viewModel.submitEventItemId(
                    AnalyticsEvent.Id.ENERGY_REWARD_CLAIM_CLICKED,
                    item.itemId
                )
                // With one account, requestTransactionToSubmit runs at once. With several, it runs
                // after the user picks from the sheet.
                showDialogToSelectAccount(accounts, null) { requestTransactionToSubmit(it) }
            }
        }
        // Only BUNDLE_PAID rewards replace the note text.
        if (seasonReward.type == EnergyRewardType.BUNDLE_PAID) {
            binding?.energySynthesisNftNote?.setText(R.string.energy_synthesis_claim_bundle_note)
        }
    }

    private fun fillRewardContainer(reward: EnergyReward) {
        // NFT layout for any item type other than ENERGY and RWA. The video is looked up by the
        // item id.
        userReward = reward
        binding?.energySynthesisNftContainer?.isVisible = true
        reward.item.let {
            var rawVideoPath: String? = null
            getNftRawVideo(it.itemId)?.let { path ->
                rawVideoPath = path.getRawPath(requireContext())
            }
            // If there is no bundled video, the payload url is shown as a square image.
            rawVideoPath?.let { path ->
                player = createPlayerNft(requireContext(), path)
                binding?.energySynthesisNftVideo?.player = player
            } ?: Pair(binding?.energySynthesisNft, it.payload.url).biLet { imageView, url ->
                imageView.isVisible = true
                ImageUtils.setSquareImage(context, imageView, url)
            }
            // The title comes from the rarity, not from the item description.
            binding?.energySynthesisNftTitle?.text = it.payload.rarity.getPageTitle(requireContext())
            binding?.energySynthesisNftName?.text = it.name
            binding?.energySynthesisNftRarity?.bind(it.payload.rarity)
            binding?.energySynthesisClaim?.setOnClickListener {
                viewModel.submitEventItemId(
                    AnalyticsEvent.Id.ENERGY_REWARD_CLAIM_CLICKED,
                    userReward.item.itemId
                )
                // Uses the NFT claim path: account choice, then requestTransactionToClaim.
                showDialogToSelectAccount(accounts, null) { requestTransactionToClaim(it) }
            }
        }
    }

    /**
     * Метод используется в том случае, если значение, содержащееся в листе - это RWA
     */
    private fun fillRwaContainer(reward: EnergyReward) {
        userReward = reward
        // Picks the meta entry whose id equals the reward's rwa id. If there is no rwa or no
        // match, rwaMeta stays null and the layout falls back to fields of userReward.
        val tokenId = reward.rwa?.id
        rwaMeta = getCollectionMeta().firstOrNull { it.id == tokenId }
        fillRwaContainer()
    }

    private fun fillRwaContainer() {
        // The button starts disabled, and only the market status handler below can enable it.
        binding?.energySynthesisRwaContainer?.isVisible = true
        binding?.energySynthesisRwaClaim?.isEnabled = false
        // The token id is split on colons. For "energy:500", isEnergy is true and the amount is
        // 500. For "ENERGY:abc", isEnergy is true and the amount is 0. Any other first part is
        // treated as a market token.
        val params = rwaMeta?.id?.split(":") ?: listOf()
        val isEnergy = params.getOrNull(0)?.lowercase() == "energy"
        // Energy tokens ignore market hours. Other tokens show a countdown while
        // MarketStatusHelper reports the market as not tradable, and the button is disabled with
        // the same time in its label.
        appViewModel?.observe(
            this@EnergySynthesisFragment,
            AppViewModel.Event.MARKET_STATUS_UPDATED
        ) { _: MarketStatus ->
            if (!isEnergy && !MarketStatusHelper.isTradable()) {
                val time = FormatTimeUtil.secondsToHumanReadable(MarketStatusHelper.secondsInFuture)
                binding?.energySynthesisRwaMarket?.isVisible = true
                binding?.energySynthesisRwaMarket?.text =
                    getString(R.string.energy_synthesis_claim_rwa_market, time)
                binding?.energySynthesisRwaClaim?.isEnabled = false
                binding?.energySynthesisRwaClaim?.text =
                    getString(R.string.energy_synthesis_claim_in_rwa_button, time)
            } else {
                binding?.energySynthesisRwaMarket?.isVisible = false
                // When claiming is allowed, the button still needs a meta entry and stays off for
                // the storage type compared here.
                val isSamsungKey = Preferences.main.storageType == KeysStorageType.SAMSUNG
                binding?.energySynthesisRwaClaim?.isEnabled = rwaMeta != null && !isSamsungKey
                binding?.energySynthesisRwaClaim?.text =
                    getString(R.string.energy_synthesis_claim_rwa_button)
            }
        }
        // Uses the placeholder for the token id, or clears the icon with resource 0 when there is
        // none.
        rwaMeta?.id?.getRwaPlaceholder()?.let {
            binding?.energySynthesisRwaIcon?.setImageResource(it)
        } ?: run {
            binding?.energySynthesisRwaIcon?.setImageResource(0)
        }
        // Energy tokens always use the fixed energy video. Other tokens look up a video by their
        // own id.
        val video = if (isEnergy) {
            EnergyRwaVideo.ENERGY.id.getRwaVideo(requireContext())
        } else {
            rwaMeta?.id?.getRwaVideo(requireContext())
        }
        // Runs again after every picker selection, so the previous player is released first.
        player?.release()
        player = null
        if (video == null) {
            // isInvisible keeps the view's space in the layout, so the layout does not shift when
            // there is no video.
            binding?.energySynthesisRwaVideo?.isInvisible = true
        } else {
            // A playback error hides the video view in the same way as having no video.
            player = createPlayerNft(requireContext(), video) {
                binding?.energySynthesisRwaVideo?.isInvisible = true
            }
            binding?.energySynthesisRwaVideo?.player = player
        }
        var amount = 0
        if (isEnergy) {
            // A missing or non-numeric second part gives 0.
            amount = params.getOrNull(1)?.toIntOrNull() ?: 0
            binding?.energySynthesisRwaEnergy?.text = amount.toString()
            binding?.energySynthesisRwaEnergy?.isVisible = true
            binding?.energySynthesisRwaTitleSpace?.isVisible = true
            binding?.energySynthesisRwaTitle?.setText(R.string.energy_synthesis_claim_energy_title)
            binding?.energySynthesisRwaNote?.setText(R.string.energy_synthesis_claim_energy_note)
            binding?.energySynthesisRwaSurprise?.isVisible = false
            binding?.energySynthesisRwaSubtitle?.isVisible = false
        } else {
            binding?.energySynthesisRwaSurprise?.isVisible = true
            binding?.energySynthesisRwaSubtitle?.isVisible = true
            // A null description gives an empty title.
            binding?.energySynthesisRwaTitle?.text = userReward.item.description ?: ""
            binding?.energySynthesisRwaNote?.setText(R.string.energy_synthesis_claim_rwa_note)
            binding?.energySynthesisRwaEnergy?.isVisible = false
            binding?.energySynthesisRwaTitleSpace?.isVisible = false
        }
        // Falls back to the item name when no meta matched. The symbol is empty in that case.
        binding?.energySynthesisRwaName?.text = rwaMeta?.name ?: userReward.item.name
        binding?.energySynthesisRwaSymbol?.setTextWithOnGradient(rwaMeta?.symbol ?: "", !isEnergy)
        // Tapping the name opens the token picker.
        binding?.energySynthesisRwaNameContainer?.setOnClickListener { fillRwaContainerClick(this, it) }
        binding?.energySynthesisRwaClaim?.setOnClickListener {
            viewModel.submitEventItemId(
                AnalyticsEvent.Id.ENERGY_REWARD_CLAIM_CLICKED,
                userReward.item.itemId,
                rwaMeta?.id
            )
            // Energy tokens are claimed at once without choosing an account. Other tokens go
            // through account choice to the RWA confirmation sheet.
            if (isEnergy) claimEnergyReward() else showDialogToSelectAccount(accounts, null){
                confirmClaimRwa(it)
            }
        }
    }

    /**
     * Returns null without launching anything when rwaMeta or its id is null. Otherwise the
     * coroutine runs in the view lifecycle scope and is cancelled with the view.
     */
    private fun claimEnergyReward(): Job? = rwaMeta?.id?.run {
        viewLifecycleOwner.lifecycleScope.launch {
            // A new instanceId is made for each attempt, and the same value goes into the nonce
            // text and into createEnergyMint.
            val instanceId = UUID.randomUUID().toString()
            val text = "android:4.0:${Preferences.wallet.backendProfileId}:$instanceId:${userReward.uuid}".lowercase()
            // The SHA-256 digest is 32 bytes, which encodes to 43 URL-safe characters with no
            // padding and no line breaks.
            val hash = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            val nonce = Base64.encodeToString(hash, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            // Any exception while requesting the integrity token is swallowed, and the request is
            // still built with an empty token.
            val token = try {
                PlayIntegrityChecker(requireContext()).requestToken(nonce)
            } catch (_: Exception) {
                ""
            }
            // this@run is the rwaMeta id. If signing gives no purchaseBody, nothing is sent and
            // the progress view is not started.
            PurchaseRequestHelper.createEnergyMint(userReward.uuid, profileId, this@run, instanceId, token)
                .signMessage().purchaseBody?.let {
                    binding?.energySynthesisProgress?.startAnimation()
                    binding?.energySynthesisProgress?.showAnimation()
                    // The result arrives in onClaimEnergyRetrieved, which stops this progress
                    // animation.
                    viewModel.claimRewardEnergy(it)
                }
        }
    }

    private fun fillRwaContainerClick(fragment: EnergySynthesisFragment, view: View) {
        // Always called with this fragment, so the reported ids are the current reward and token.
        val itemId = fragment.userReward.item.itemId
        val tokenId = fragment.rwaMeta?.id
        fragment.viewModel.submitEventItemId(
            AnalyticsEvent.Id.ENERGY_REWARD_RWA_PICKER_CLICKED,
            itemId,
            tokenId
        )
        showSelectRwaBottomSheet()
    }

    private fun showSelectRwaBottomSheet() {
        // A null token list is passed as empty. With no current token, an empty id is passed as
        // the selection.
        val tokens = userReward.item.payload.tokens ?: listOf()
        val meta = getCollectionMeta()
        val tokenId = rwaMeta?.id ?: ""
        val sheet = EnergySelectRwaBottomSheet.newInstance(tokens, meta, tokenId)
        // The picked entry comes back through showSelectRwaResult.
        sheet.showForResult(this, childFragmentManager) { showSelectRwaResult(this, it) }
    }

    private fun showSelectRwaResult(fragment: EnergySynthesisFragment, bundle: Bundle) {
        // Replaces rwaMeta with the picked entry and re-renders the whole RWA layout, including a
        // new player and a new market status observer.
        fragment.rwaMeta = bundle.getSingle()
        fragment.fillRwaContainer()
    }

    /**
     * A missing season_id argument gives 0.
     */
    private fun getSeasonId(): Int = arguments?.getInt("season_id") ?: 0
    private fun getSeasonReward(): EnergyBalance.Season.Reward? =
        arguments?.getParcelableSafely("season_reward", EnergyBalance.Season.Reward::class.java)

    /**
     * Any exception while reading the parcel counts as no user reward, so onViewCreated falls back
     * to the season reward.
     */
    private fun getUserReward(): EnergyReward? = try {
        arguments?.getParcelableSafely("user_reward", EnergyReward::class.java)
    } catch (_: Exception) {
        null
    }

    /**
     * Also called directly with a cached result. Caching again under selectedAddress just stores
     * the same value.
     */
    private fun onMintPurchaseRetrieved(purchase: EnergyMintPurchaseResult?) {
        purchase?.let {
            cacheClaimResult(selectedAddress, it)
            val sheet = EnergyConfirmPaidBottomSheet.newInstance(it, seasonReward)
            sheet.showForResult(this, parentFragmentManager) { result -> onMintPurchaseResult(this, result) }
        } ?: run {
            // On a null result the claim button leaves its loading state and an error toast is
            // shown.
            binding?.energySynthesisClaim?.showNormal()
            Toast.makeText(context, R.string.energy_confirm_claim_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun requestTransactionToSubmit(account: ExtBalanceInfo) {
        // Loading is shown and the account is recorded before either path, so a later result is
        // cached under this account.
        binding?.energySynthesisClaim?.showLoading()
        selectedAddress = account.address
        paidResults[account.address]?.let {
            onMintPurchaseRetrieved(it)
        } ?: run {
            val seasonId = getSeasonId()
            val rewardId = seasonReward.rewardId
            // Builds and signs a paid mint for the account, season and reward. No request is sent
            // when mintBody is null.
            val helper = PurchaseRequestHelper.createMintPurchase(account.address, seasonId, rewardId)
            helper.signMessage()
            helper.mintBody?.let {
                // Bundle rewards ask for a batch transaction, and all other rewards ask for a
                // single purchase transaction.
                if (seasonReward.type == EnergyRewardType.BUNDLE_PAID){
                    viewModel.getMintBatchTransaction(profileId, it)
                } else viewModel.getMintPurchaseTransaction(profileId, it)
            }
        }
    }

    private fun onClaimTransactionRetrieved(transaction: EnergySignatureResult?) {
        // Caches the signature under selectedAddress and then opens the NFT confirmation sheet.
        transaction?.let {
            cacheClaimResult(selectedAddress, it)
            val sheet = EnergyConfirmMintBottomSheet.newInstance(userReward, it)
            sheet.showForResult(this, parentFragmentManager) { result -> onClaimTransactionResult(this, result) }
        } ?: run {
            binding?.energySynthesisClaim?.showNormal()
            Toast.makeText(context, R.string.energy_confirm_claim_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onClaimEnergyRetrieved(transaction: EnergyPurchaseResult?) {
        // Stops the progress view for every outcome.
        binding?.energySynthesisProgress?.stopAnimation()
        transaction?.let {
            val item = it.items.firstOrNull()
            // A result with no items closes the screen. Otherwise only the first item is shown, in
            // the energy layout.
            if (item == null) {
                onBackPressed()
            } else {
                binding?.energySynthesisRwaContainer?.isVisible = false
                fillEnergyContainer(item)
            }
        } ?: run {
            // On a null result the RWA layout stays in place and only a toast is shown.
            Toast.makeText(context, R.string.energy_confirm_claim_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onClaimTransactionResult(fragment: EnergySynthesisFragment, result: Bundle) {
        // fragment is always this. shouldAccount reopens account selection with the previous
        // address and restarts the claim; otherwise the button is reset.
        val confirmResult: ClaimConfirmResult = result.getSingle()
        if (confirmResult.shouldAccount) {
            fragment.showDialogToSelectAccount(
                fragment.accounts,
                fragment.selectedAddress
            ) {
               fragment.requestTransactionToClaim(it)
            }
        } else {
            fragment.binding?.energySynthesisClaim?.showNormal()
        }
        // A non-null shouldClaim starts the process sheet, and that sheet's result closes this
        // screen. This can happen together with shouldAccount.
        confirmResult.shouldClaim?.let {
            val sheet = EnergyClaimProcessBottomSheet.newInstance(it)
            sheet.showForResult(fragment, fragment.childFragmentManager, fragment::onBackPressedFromResult)
        }
    }

    private fun onMintPurchaseResult(fragment: EnergySynthesisFragment, result: Bundle) {
        // The paid counterpart of onClaimTransactionResult. An account change loops back to
        // requestTransactionToSubmit.
        val confirmResult: ClaimConfirmResult = result.getSingle()
        if (confirmResult.shouldAccount) {
            fragment.showDialogToSelectAccount(fragment.accounts, fragment.selectedAddress) {
                fragment.requestTransactionToSubmit(it)
            }
        } else {
            fragment.binding?.energySynthesisClaim?.showNormal()
        }
        // The submit process sheet also closes this screen through onBackPressedFromResult.
        confirmResult.shouldClaim?.let {
            val sheet = EnergySubmitProcessBottomSheet.newInstance(it)
            sheet.showForResult(fragment, fragment.childFragmentManager, fragment::onBackPressedFromResult)
        }
    }

    private fun onPrimaryRetrieved(balances: List<ExtBalanceInfo>?) {
        // A null or empty list closes the screen through showError. minBy would throw on an empty
        // list, so that case never reaches it.
        if (balances.isNullOrEmpty()) {
            showError()
        } else {
            this.accounts.clear()
            this.accounts.addAll(balances)
            // The default account is the one with the smallest id.
            selectedAddress = this.accounts.minBy { it.id }.address
        }
    }

    /**
     * The bundle is ignored. Any process sheet result simply closes the screen.
     */
    private fun onBackPressedFromResult(bundle: Bundle) {
        onBackPressed()
    }

    private fun showError() {
        Toast.makeText(context, R.string.energy_confirm_claim_error, Toast.LENGTH_SHORT).show()
        onBackPressed()
    }

    private fun requestTransactionToClaim(account: ExtBalanceInfo) {
        binding?.energySynthesisClaim?.showLoading()
        selectedAddress = account.address
        // With a cached signature, the handler opens the confirmation sheet and return leaves the
        // method, so no request is sent.
        val mintBody = claimResults[account.address]?.let {
            onClaimTransactionRetrieved(it)
            return
        } ?: PurchaseRequestHelper.createMint(account.address, userReward.uuid).let {
            it.signMessage()
            it.mintBody
        } ?: return
        viewModel.claimRewardNft(profileId, mintBody)
    }

    private fun confirmClaimRwa(account: ExtBalanceInfo) {
        // Does nothing without a token meta. The confirmation sheet is shown in the parent
        // manager.
        val meta = rwaMeta ?: return
        selectedAddress = account.address
        val sheet = EnergyConfirmRwaBottomSheet.newInstance(userReward, meta, account.address)
        sheet.showForResult(this@EnergySynthesisFragment, parentFragmentManager) { bundle ->
            confirmClaimRwaResult(this, bundle)
        }

    }

    private fun confirmClaimRwaResult(fragment: EnergySynthesisFragment, result: Bundle) {
        val confirmResult: ClaimConfirmRwaResult = result.getSingle()
        // shouldAccount loops back to confirmClaimRwa with the new account. The button reset here
        // targets the NFT claim button.
        if (confirmResult.shouldAccount) {
            fragment.showDialogToSelectAccount(
                fragment.accounts,
                fragment.selectedAddress
            ) { fragment.confirmClaimRwa(it) }
        } else {
            binding?.energySynthesisClaim?.showNormal()
        }
        // A non-null shouldClaim starts the RWA process sheet, whose result closes this screen.
        confirmResult.shouldClaim?.let {
            val sheet = EnergyClaimRwaProcessBottomSheet.newInstance(it)
            sheet.showForResult(
                this@EnergySynthesisFragment,
                childFragmentManager,
                ::onBackPressedFromResult
            )
        }
    }

    /**
     * Выбор аккаунта: при нескольких аккаунтах показывает bottom sheet, при одном сразу вызывает onItemSelected
     * Если список аккаунтов пуст, возвращает кнопке состояние "Обычное"
     */
    private fun showDialogToSelectAccount(
        accounts: List<ExtBalanceInfo>,
        selectedAddress: Address?,
        onItemSelected: (ExtBalanceInfo) -> Unit
    ) {
        // Callers pass the accounts field, so the choices are whatever the last balance update
        // delivered.
        if (accounts.size > 1) {
            val title = getString(R.string.swap_select_account_title)
            val sheet = AccountsBottomSheet.newInstance(accounts, selectedAddress, title)
            sheet.setOnItemSelectedListener(onItemSelected)
            sheet.show(childFragmentManager)
        } else if (accounts.isNotEmpty()) {
            onItemSelected(accounts.first())
        } else {
            MewLog.w("EnergySynthesisFragment", "showDialogToSelectAccount called with empty balances list")
            binding?.energySynthesisClaim?.showNormal()
        }
    }

    /**
     * Only the three ids listed have bundled videos. The NFT layout looks them up by item id and
     * the paid layout by reward id.
     */
    private fun getNftRawVideo(id: String): Int? = when (id) {
        //NFT REWARD ID
        "season_11_nft_uncommon" -> R.raw.season_11_nft_uncommon
        "season_11_nft_rare" -> R.raw.season_11_nft_rare
        "season_11_nft_common" -> R.raw.season_11_nft_common
        else -> null
    }

    /**
     * With 3 items the label is the bundle text formatted with 3; with 0 or 1 it is the plain
     * claim text. In both cases ": " and the price formatted as the Ethereum token are appended.
     */
    private fun getPriceButton(): String {
        var button = ""
        seasonReward.items.size.let { size ->
            button = if (size > 1) {
                getString(R.string.energy_synthesis_claim_bundle_button, size)
            } else {
                getString(R.string.energy_synthesis_claim_button)
            }
        }
        val money = seasonReward.price.formatMoney(Blockchain.ETHEREUM.token)
        return "$button: $money"
    }

    /**
     * The error value is ignored and only the optional callback runs. The player starts at the
     * saved volume, repeats one item and plays as soon as it is ready.
     */
    private fun createPlayerNft(
        context: Context,
        res: String,
        errorCallback: (() -> Unit)? = null,
    ): ExoPlayer = ExoPlayerHelper.build(context, res) { error ->
        errorCallback?.invoke()
    }.apply {
        setVolumeState(this, Preferences.persistent.energyVideoSound)
        repeatMode = Player.REPEAT_MODE_ONE
        playWhenReady = true
    }

    private fun switchVideoVolume(player: ExoPlayer?) {
        player?.let {
            // Toggles between mute and full volume: 0 becomes 1, and any other level becomes 0.
            setVolumeState(it, if (player.volume == 0F) 1F else 0F)
        }
    }

    private fun setVolumeState(player: Player, volumeLevel: Float) {
        // The icon shows sound on only for exactly 1. The level is saved, so the next player
        // starts with it.
        binding?.energySynthesisNftMute?.setImageResource(
            if (volumeLevel == 1F) R.drawable.sound_on else R.drawable.sound_off
        )
        Preferences.persistent.energyVideoSound = volumeLevel
        player.volume = volumeLevel
    }

    private fun cacheClaimResult(address: Address?, results: EnergySignatureResult) {
        // A null address skips caching, so the next selection of that account requests again.
        address?.let { claimResults[it] = results }
    }

    private fun cacheClaimResult(address: Address?, results: EnergyMintPurchaseResult) {
        // The paid overload, chosen by the result type.
        address?.let { paidResults[it] = results }
    }

    private fun submitAnalyticsEventCreate() {
        // Sent once from onViewCreated. On the RWA path rwaMeta is already set, so the token id is
        // included.
        viewModel.submitEventItemId(
            AnalyticsEvent.Id.ENERGY_REWARD_SHOWN,
            getAnalyticsItemId(),
            rwaMeta?.id
        )
    }

    private fun submitAnalyticsEventVisible() {
        viewModel.submitEventItemId(
            AnalyticsEvent.Id.ENERGY_REWARD_VISIBLE,
            getAnalyticsItemId(),
            rwaMeta?.id
        )
    }

    private fun submitAnalyticsEventHidden() {
        // The duration covers the time since the last focus gain. For example, 2.5 s of visibility
        // is reported as 2.5.
        viewModel.submitEventItemId(
            AnalyticsEvent.Id.ENERGY_REWARD_HIDDEN,
            getAnalyticsItemId(),
            rwaMeta?.id,
            getAnalyticsDuration(onVisibleTime)
        )
    }

    private fun submitAnalyticsEventDestroy() {
        // The duration covers the time since the fragment was constructed, not since the view was
        // created.
        viewModel.submitEventItemId(
            AnalyticsEvent.Id.ENERGY_REWARD_CLOSED,
            getAnalyticsItemId(),
            rwaMeta?.id,
            getAnalyticsDuration(onCreateTime)
        )
    }

    override fun onDestroy() {
        // Released when the fragment itself is destroyed, not with its view.
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        /**
         * The delay, in milliseconds, passed to the energy alpha animation.
         */
        private const val HIDE_DELAY_MS = 2000L

        /**
         * Needed for RWA rewards, since only this overload sets token_meta. The others leave it
         * missing, so getCollectionMeta returns an empty list.
         */
        fun newInstance(
            userReward: EnergyReward,
            meta: List<MarketCollectionMeta>,
            hasMax: Boolean = false
        ): EnergySynthesisFragment = newInstance(
            Bundle().apply {
                putParcelable("user_reward", userReward)
                putParcelableArrayList("token_meta", ArrayList(meta))
                putBoolean("has_max_reward", hasMax)
            }
        )

        fun newInstance(userReward: EnergyReward, hasMax: Boolean = false): EnergySynthesisFragment =
            newInstance(
                bundleOf(
                    "user_reward" to userReward,
                    "has_max_reward" to hasMax
                )
            )

        /**
         * Has no user_reward, so onViewCreated shows the paid layout.
         */
        fun newInstance(seasonId: Int, seasonReward: EnergyBalance.Season.Reward): EnergySynthesisFragment =
            newInstance(
                bundleOf(
                    "season_id" to seasonId,
                    "season_reward" to seasonReward
                )
            )

        /**
         * Every public factory goes through here, so arguments are set before the fragment is
         * attached.
         */
        private fun newInstance(arguments: Bundle): EnergySynthesisFragment {
            val fragment = EnergySynthesisFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
