/*
 * Claims a daily energy reward one second after the view is created, plays an explosion video, and
 * shows the claimed amount once the claim response arrives. Claim responses reach
 * onEnergyCollected through the view model's getClaimResult observer. The app view model's
 * ENERGY_ACTIONS_UPDATED event decides whether a share button, with its reward amount, replaces
 * the OK button. Every close hands back a Result bundle carrying either the reminder switch state
 * or an error flag, and the player and the delayed claim follow the fragment lifecycle.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.energy.EnergyAction
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionsResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyClaimResult
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.single
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.FragmentEnergyCollectBinding
import com.ralrator.mewwalletui.feature.energy.dialog.EnergyShareOnXDialog
import com.ralrator.mewwalletui.feature.energy.extension.setEnergyShader
import com.ralrator.mewwalletui.feature.energy.util.EnergyAnimationHelper
import com.ralrator.mewwalletui.feature.energy.util.EnergyShareHelper
import com.ralrator.mewwalletui.feature.energy.view.EnergyPriceView
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyDailyViewModel

import retrofit2.Response

class EnergyCollectFragment : BaseBindingActivityFragment<FragmentEnergyCollectBinding>() {

    companion object {
        private const val TAG = "EnergyCollectFragment"

        fun newInstance() = EnergyCollectFragment()
    }

    /**
     * Hand-written Parcelable: writeToParcel and createFromParcel must keep the same order
     * (reminder, then error), with each flag stored as an int that reads back as true when
     * nonzero.
     */
    data class Result(
        val reminder: Boolean = false,
        val error: Boolean = false
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (reminder) 1 else 0)
            dest.writeInt(if (error) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel) = Result(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<Result>(size)
        }
    }

    /**
     * Created in onViewCreated and released and nulled in onDestroy, so the later safe calls in
     * pause and resume do nothing once it is gone.
     */
    private var player: ExoPlayer? = null
    /**
     * Used only for the delayed claim; onDestroy clears its queue so the claim cannot run after
     * the fragment is destroyed.
     */
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var viewModel: EnergyDailyViewModel
    private val shareHelper: EnergyShareHelper = EnergyShareHelper(this)

    /**
     * Lazy because requireContext throws before the fragment is attached; it is first read when a
     * successful claim fills in the amount text.
     */
    private val typeface by lazy { createTypeface() }

    private fun createTypeface(): Typeface = Typeface.createFromAsset(
        requireContext().assets,
        "fonts/Roboto-Bold.ttf",
    )

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentEnergyCollectBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val owner = this
        val viewModelProvider = ViewModelProvider(owner)
        // This local shadows the field, and the delayed claim lambda below captures the local.
        val viewModel = viewModelProvider[EnergyDailyViewModel::class]
        this.viewModel = viewModel

        // Observable handlers
        observe(owner, viewModel.getClaimResult, ::onEnergyCollected)
        appViewModel?.observe(
            owner,
            AppViewModel.Event.ENERGY_ACTIONS_UPDATED,
            ::onActionsAvailable
        )

        // Binding handlers
        binding?.energyCollectClose?.setOnClickListener(::onCloseClicked)
        binding?.energyCollectOk?.setOnClickListener(::onCloseClicked)

        val isRemindEnergy = Preferences.main.isEnergyNotificationReminder
        // The remind row is hidden when reminders are already on, and the switch starts at the
        // stored value.
        binding?.energyCollectRemind?.visibility = if (isRemindEnergy) View.GONE else View.VISIBLE
        binding?.energyCollectSwitch?.isChecked = isRemindEnergy
        binding?.energyCollectRemind?.setOnClickListener(::onRemindToggled)

        val context = requireContext()
        this.player = EnergyAnimationHelper.createPlayerExplode(context)
        binding?.energyCollectVideo?.player = this.player

        val profileId = Preferences.wallet.backendProfileId
        val profileIdLowerCase = profileId.lowercase()

        // The claim is sent 1000 ms after view creation, using the lowercased profile id.
        handler.postDelayed({ viewModel.claimEnergy(profileIdLowerCase) }, 1000)
    }

    private fun onCloseClicked(view: View) = onBackPressed()

    /**
     * Tapping the row only flips the switch; its value is read when onBackPressed builds the
     * Result.
     */
    private fun onRemindToggled(view: View) {
        val reminder = this.binding?.energyCollectSwitch ?: return
        reminder.isChecked = !reminder.isChecked
    }

    /**
     * There are three outcomes. A 200 with a body shows the reward. A 403 closes with error = true
     * and drops the reminder state. Anything else, including a null response or a 200 with a null
     * body, shows a toast and closes through onBackPressed, which reports the reminder state.
     */
    private fun onEnergyCollected(result: Response<EnergyClaimResult>?) {
        val body = result?.body()
        if (result?.code() == 200 && body != null) {
            val reward = body.reward
            val stringValue = reward.toString()

            shareHelper.setValue(reward)

            binding?.energyCollect?.let {
                // The amount's typeface, text and shader are set inside the block handed to
                // animateAlpha, not straight away.
                EnergyAnimationHelper.animateAlpha(it, R.id.energy_collect_explode) {
                    binding?.energyCollectAmount?.typeface = typeface
                    binding?.energyCollectAmount?.text = stringValue
                    binding?.energyCollectAmount?.setEnergyShader(stringValue)
                }

            }

            // Tells app-wide observers that the energy balance changed after a successful claim.
            appViewModel?.postValue(AppViewModel.Event.ENERGY_BALANCE, false)
        } else if (result?.code() == 403) {
            close(Result(error = true).toBundle())
        } else {
            Toast.makeText(context, R.string.energy_confirm_claim_error, Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
    }

    private fun onActionsAvailable(actions: EnergyActionsResult) {
        // Only the first available action with id 2 counts. If none is found, only the OK button
        // shows; otherwise the share and close buttons show and OK is hidden.
        val shareAction = actions.available.firstOrNull { it.id == 2 }
        val hasAction   = shareAction != null

        binding?.energyCollectShare?.isVisible = hasAction
        binding?.energyCollectClose?.isVisible = hasAction
        binding?.energyCollectOk?.isGone = hasAction

        if (shareAction != null) {
            // The trailing price view shows the action amount with a plus sign; for example, an
            // amount of 5 displays "+5".
            binding?.energyCollectShare?.setTrailingView { createShareTrailing(shareAction) }
            binding?.energyCollectShare?.setOnClickListener {
                viewModel.submitEventShare(
                    AnalyticsEvent.Id.ENERGY_COLLECT_SHARE_CLICKED, "energy_collect"
                )
                shareOnX(shareAction)
            }
        }
    }


    /**
     * Returning true marks back as handled; the Result carries the switch state, or false when the
     * binding is already gone.
     */
    override fun onBackPressed(): Boolean {
        val switch = this.binding?.energyCollectSwitch
        val checked = switch?.isChecked ?: false
        close(Result(reminder = checked).toBundle())
        return true
    }

    private fun shareOnX(action: EnergyAction) {
        val context = context ?: return
        // Runs in order: the share-on-X dialog, then the share helper's dialog. Only when the
        // helper reports true is the sent event logged and the reward fragment opened, with
        // onShareResult as its callback.
        EnergyShareOnXDialog.newInstance(context, R.string.energy_main_share_title) {
            shareHelper.showShareDialog(context) {
                if (it) {
                    viewModel.submitEventShare(
                        AnalyticsEvent.Id.ENERGY_COLLECT_SHARE_SENT, "energy_collect", "com.twitter.android"
                    )
                    addFragment(
                        fragment = EnergyRewardFragment.newInstance(action),
                        callback = ::onShareResult,
                    )
                }
            }
        }.show(childFragmentManager)
    }

    private fun createShareTrailing(action: EnergyAction): View {
        return EnergyPriceView(requireContext()).apply {
            setParams(R.color.white, 14.0f)
            bind("+${action.amount}")
        }
    }

    private fun onShareResult(bundle: Bundle) {
        // The share button is hidden whenever the reward fragment returns, whether or not a reward
        // was granted.
        this.binding?.energyCollectShare?.isVisible = false
        // Throws if the returned bundle's single value is not a Boolean.
        val rewarded = bundle.single as Boolean
        if (rewarded) {
            appViewModel?.postValue(AppViewModel.Event.ENERGY_BALANCE, false)
        }
    }

    override fun onFragmentPause() {
        MewLog.d(TAG, "onFragmentPause")
        // The video pauses before the base pause logic runs, and resume plays it only after the
        // base resume and after hiding the keyboard.
        player?.pause()
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        MewLog.d(TAG, "onFragmentResume")
        KeyboardUtils.hideSoftKeyboardFor(activity, null)
        player?.play()
    }

    override fun onDestroy() {
        MewLog.d(TAG, "onDestroy")
        // A null token removes every pending callback, including the delayed claim.
        handler.removeCallbacksAndMessages(null)
        player?.release()
        player = null
        super.onDestroy()
    }

}
