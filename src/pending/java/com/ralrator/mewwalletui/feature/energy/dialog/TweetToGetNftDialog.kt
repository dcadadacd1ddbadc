/*
 * Shows a bottom sheet that offers a season reward in exchange for sharing a tweet. On creation it
 * reads the reward from its arguments, shows the reward image with a loading button, and asks the
 * shared AppViewModel for a tweet by posting ENERGY_TWEET, then listens for ENERGY_TWEET_UPDATED.
 * Once a tweet arrives, the button opens a confirmation dialog and then a system share chooser. A
 * share result that reports a posted tweet leads to a signed action request through the view
 * model. Its result then opens an energy screen or shows an error, and analytics events are
 * submitted along the way.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.core.util.ResultLauncher
import com.ralrator.mewwalletui.databinding.BottomSheetTweetNftBinding
import com.ralrator.mewwalletui.feature.energy.data.DevconTweet
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyMainFragment
import com.ralrator.mewwalletui.feature.energy.fragment.EnergySynthesisFragment
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyTweetToGetNftViewModel

class TweetToGetNftDialog : BaseBindingBottomSheet<BottomSheetTweetNftBinding>() {
    companion object {
        /**
         * Stores the reward as a Parcelable and the source tag as a string under the keys declared
         * at the end of the file, which the getters below read back.
         */
        fun newInstance(
            seasonReward: EnergyBalance.Season.Reward,
            from: String,
        ) = TweetToGetNftDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_SEASON_REWARD, seasonReward)
                putString(EXTRA_FROM, from)
            }
        }
    }

    /**
     * Assigned in onViewCreated, so onActionExecuted, the click handlers and useAction must not
     * run before the view exists.
     */
    private lateinit var viewModel: EnergyTweetToGetNftViewModel

    override fun getFragmentTag(): String = TAG

    @StyleRes
    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ) = BottomSheetTweetNftBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Results of viewModel.useAction come back through getActionResult and are handled by
        // onActionExecuted.
        viewModel = ViewModelProvider(this)[EnergyTweetToGetNftViewModel::class.java].also {
            observe(it.getActionResult, ::onActionExecuted)
        }

        // Local copy, because the property getter re-parses the arguments on every access and its
        // result cannot be smart-cast.
        val seasonReward = seasonReward
        if (seasonReward != null) {
            // The button stays in its loading state until onTweetRetrieved calls showNormal.
            binding?.bottomSheetTweetNftButton?.showLoading(
                getString(R.string.energy_tweet_nft_button_disabled),
            )
            ImageUtils.setSquareImage(
                context,
                requireBinding().bottomSheetTweetNftImage,
                getSeasonRewardUrl(seasonReward)
            )
            val from = getAnalyticsParamFrom()

            viewModel.submitEvent(AnalyticsEvent.Id.DEVCON_SCREEN_SHOWN, "from" to from)

            // Clears ENERGY_TWEET_UPDATED before observing it, then posts the ENERGY_TWEET
            // request.
            appViewModel?.remove(AppViewModel.Event.ENERGY_TWEET_UPDATED)
            appViewModel?.observe(this, AppViewModel.Event.ENERGY_TWEET_UPDATED) { tweet ->
                onTweetRetrieved(tweet)
            }
            // If the call chain yields null, for example when there is no appViewModel, the dialog
            // closes.
            appViewModel?.postValue(AppViewModel.Event.ENERGY_TWEET, Any()) ?: dismiss()
        } else {
            dismiss()
        }
    }

    /**
     * Gives an empty string when the reward has no items or its first item has no payload URL.
     */
    private fun getSeasonRewardUrl(seasonReward: EnergyBalance.Season.Reward) =
        seasonReward.items.firstOrNull()?.payload?.url.orEmpty()

    /**
     * The read-URI flag lets the receiving app open the image at tweet.uri, which is sent as
     * EXTRA_STREAM alongside the text.
     */
    private fun createIntent(tweet: DevconTweet): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, tweet.text)
            putExtra(Intent.EXTRA_STREAM, tweet.uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "image/*"
        }
    }

    private fun getAnalyticsParamFrom(): String {
        // Falls back to "unknown" when the dialog was created without a source tag.
        return arguments?.getString(EXTRA_FROM) ?: "unknown"
    }

    private val fragmentTransactor: FragmentTransactor?
        get() = mainActivity?.fragmentTransactor

    private val seasonReward: EnergyBalance.Season.Reward?
        get() = arguments?.getParcelableSafely(EXTRA_SEASON_REWARD, EnergyBalance.Season.Reward::class.java)

    private val resultLauncher = ResultLauncher(this)

    /**
     * Shared failure path for a missing tweet, a missing action body and an empty action result;
     * it always closes the dialog.
     */
    private fun showError() {
        Toast.makeText(context, R.string.intercom_something_went_wrong_try_again, Toast.LENGTH_SHORT)
            .show()
        dismiss()
    }

    /**
     * A null result or an empty item list both count as failure.
     */
    private fun onActionExecuted(result: EnergyPurchaseResult?) {
        val nexusReward = result?.items?.firstOrNull()

        if (nexusReward == null) {
            viewModel.submitEvent(AnalyticsEvent.Id.DEVCON_ACTION_FAILED)
            showError()
        } else {
            viewModel.submitEvent(AnalyticsEvent.Id.DEVCON_ACTION_SENT)

            // Updates the ENERGY_REWARDS and ENERGY_ACTIONS events on the shared AppViewModel
            // before navigating.
            appViewModel?.postValue(AppViewModel.Event.ENERGY_REWARDS, false)
            appViewModel?.postValue(AppViewModel.Event.ENERGY_ACTIONS, null)

            // If the energy main screen is already on top, the synthesis screen is added over it;
            // otherwise the main screen is added with the reward.
            if (fragmentTransactor?.current is EnergyMainFragment) {
                fragmentTransactor?.add(EnergySynthesisFragment.newInstance(nexusReward))
            } else {
                fragmentTransactor?.add(EnergyMainFragment.newInstance(nexusReward))
            }

            dismiss()
        }
    }

    private fun onTweetRetrieved(result: DevconTweet?) {
        if (result == null) {
            showError()
        } else {
            binding?.apply {
                // The listener is attached only after a tweet exists, and it captures that tweet
                // for the share intent.
                bottomSheetTweetNftButton.setOnClickListener {
                    viewModel.submitEvent(AnalyticsEvent.Id.DEVCON_TWEET_BUTTON_CLICKED)

                    val context = requireContext()
                    // The first lambda runs on confirmation and opens the chooser; the trailing
                    // lambda only logs a cancel.
                    val dialog =
                        EnergyShareOnXDialog.newInstance(context, R.string.energy_tweet_nft_share_title, {
                            showShareDialog(createIntent(result), result.text, result.id)
                        }) {
                            viewModel.submitEvent(AnalyticsEvent.Id.DEVCON_TWEET_CANCELLED)
                        }
                    dialog.show(childFragmentManager)
                }
                bottomSheetTweetNftButton.showNormal()
            }
        }
    }

    private fun showShareDialog(intent: Intent, title: String, tweetId: Int) {
        val chooserIntent = Intent.createChooser(intent, title)
        // The result code is ignored and only the extras decide the outcome. If the extra contains
        // "isTweetPosted":true, the reward request proceeds; if the extras are absent, nothing
        // happens and the button stays enabled.
        resultLauncher.launch(chooserIntent) { _, data ->
            // The share target reports in its result extras whether the tweet was posted
            val didSharedSuccessfully =
                data?.extras?.getString("content_view_result:data")?.contains("\"isTweetPosted\":true") ?: false
            if (didSharedSuccessfully) {
                viewModel.submitEvent(
                    AnalyticsEvent.Id.DEVCON_TWEET_SENT,
                    "tweet_id" to tweetId,
                    "activity" to "com.twitter.android",
                )
                // The button stays loading until onActionExecuted closes the dialog.
                binding?.bottomSheetTweetNftButton?.showLoading(
                    getString(R.string.energy_tweet_nft_button_wait),
                )
                useAction()
            }
        }
    }

    private fun useAction() {
        // The backend profile id is lowercased and used as the wallet id for the request.
        val walletId = Preferences.wallet.backendProfileId.lowercase()
        val helper = PurchaseRequestHelper.createAction(walletId, 200)
        // The body is signed before it is read, and a null body after signing is treated as an
        // error.
        helper.signMessage()

        val actionBody = helper.actionBody
        if (actionBody != null) {
            viewModel.useAction(walletId, actionBody)
        } else {
            showError()
        }
    }
}

/**
 * Returned by getFragmentTag.
 */
private const val TAG = "TweetToGetNftDialog"

private const val EXTRA_SEASON_REWARD = "season_reward"

private const val EXTRA_FROM = "from"
