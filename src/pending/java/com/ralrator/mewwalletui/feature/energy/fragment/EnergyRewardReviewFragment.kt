/*
 * Shows a notice that an energy reward is under review, with an OK button that closes the fragment
 * and a help button. The help button is enabled only once the reward's review end has passed.
 * newInstance puts the EnergyReward into the arguments. onViewCreated reads its reviewEnd, adjusts
 * the current time by EnergyUpdateHelper.currentTimeDiff, and then either starts a one-second
 * countdown Timer that updates a label or enables help at once. When the countdown finishes it
 * runs the same enabling steps, and onDestroyView cancels any timer that is still running.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.toSeconds
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.FragmentEnergyRewardReviewBinding
import com.ralrator.mewwalletui.feature.energy.util.EnergyUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils

/**
 * newInstance writes this key and userReward reads it, so both must use the same string.
 */
private const val EXTRA_USER_REWARD = "user_reward"

class EnergyRewardReviewFragment :
	BaseBindingActivityFragment<FragmentEnergyRewardReviewBinding>() {

	companion object {
		/**
		 * The reward travels in the arguments Bundle, which lets the fragment read it again after
		 * it is recreated.
		 */
		fun newInstance(userReward: EnergyReward): EnergyRewardReviewFragment {
			val fragment = EnergyRewardReviewFragment()
			val args = Bundle().apply {
				putParcelable(EXTRA_USER_REWARD, userReward)
			}
			fragment.arguments = args
			return fragment
		}

		/**
		 * The clicked view is ignored; the call only closes the given fragment.
		 */
		private fun onOkClicked(fragment: EnergyRewardReviewFragment, ignore: View) {
			fragment.close()
		}

		/**
		 * Intercom is used only when an intercom hash exists and the storage type is MEW. The user
		 * is updated with force before the chat is shown. In every other case, including a null
		 * hash, the mail app opens instead.
		 */
		private fun onHelpClicked(fragment: EnergyRewardReviewFragment, ignore: View) {
			val user = Preferences.main.intercomHash
			if (user != null && Preferences.main.storageType == KeysStorageType.MEW) {
				IntercomUtils.apply {
					updateUser(force = true)
					show()
				}
			} else {
				val feedbackHelper = FeedbackHelper(fragment.requireContext())
				feedbackHelper.openMailApp()
			}
		}
	}

	/**
	 * Read from the arguments on each access; null when the arguments are missing.
	 */
	private val userReward: EnergyReward?
		get() = arguments?.getParcelableSafely(EXTRA_USER_REWARD, EnergyReward::class.java)

	/**
	 * Kept so that onDestroyView can cancel it; it stays null when no countdown was started.
	 */
	private var timer: Timer? = null

	/**
	 * Seconds become milliseconds with a one-second tick: 90 gives 90000 ms and about 90 ticks.
	 */
	inner class Timer(secondsInFuture: Int) :
		CountDownTimer(secondsInFuture * 1000L, 1000) {
		override fun onTick(millisUntilFinished: Long) {
			onTimerTick(millisUntilFinished)
		}

		/**
		 * Mirrors the already-expired branch of onViewCreated, so the two must change together.
		 */
		override fun onFinish() {
			binding?.energyRewardReviewHelpButton?.apply {
				alpha = 1f
				isEnabled = true
			}
			binding?.energyRewardReviewHelpTimer?.isVisible = false
		}
	}

	override fun inflate(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToRoot: Boolean,
	): FragmentEnergyRewardReviewBinding =
		FragmentEnergyRewardReviewBinding.inflate(inflater, container, attachToRoot)

	/**
	 * Each tick formats the remaining milliseconds and inserts the result into the label's format
	 * string.
	 */
	private fun onTimerTick(millisUntilFinished: Long) {
		val timerString = FormatTimeUtil.millisToHumanReadable(millisUntilFinished)
		binding?.energyRewardReviewHelpTimer?.text =
			getString(R.string.energy_reward_review_help_timer, timerString)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.energyRewardReviewText?.text =
			StringUtils.fromHtml(requireContext(), R.string.energy_reward_review_text)
		// Makes the links in the HTML text respond to taps.
		binding?.energyRewardReviewText?.movementMethod = LinkMovementMethod.getInstance()
		binding?.energyRewardReviewOk?.setOnClickListener {
			onOkClicked(this, it)
		}
		binding?.energyRewardReviewHelpButton?.setOnClickListener {
			onHelpClicked(this, it)
		}
		// A missing reward or reviewEnd falls back to now, which gives a non-positive difference
		// unless currentTimeDiff is negative.
		val reviewEnd = userReward?.reviewEnd?.time ?: System.currentTimeMillis()
		val reviewEndSeconds = reviewEnd.toSeconds()
		val currentSeconds = System.currentTimeMillis().toSeconds()
		// Seconds left until the review ends, corrected by the known time offset
		val timeDiffSeconds = reviewEndSeconds - (currentSeconds + EnergyUpdateHelper.currentTimeDiff)
		// Example: reviewEnd 1000 s, now 900 s and offset 40 give 60, so a 60-second timer starts;
		// 0 or less enables help immediately.
		if (timeDiffSeconds > 0) {
			timer = Timer(timeDiffSeconds).also { it.start() }
		} else {
			binding?.energyRewardReviewHelpButton?.apply {
				alpha = 1f
				isEnabled = true
			}
			binding?.energyRewardReviewHelpTimer?.isVisible = false
		}
	}

	/**
	 * Cancelled before super so that no tick or finish touches the binding after the view is gone.
	 */
	override fun onDestroyView() {
		timer?.cancel()
		timer = null
		super.onDestroyView()
	}

}
