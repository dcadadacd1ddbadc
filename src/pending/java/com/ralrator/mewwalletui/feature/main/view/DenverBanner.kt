/*
 * Shows a card banner for a timed event in one of three states: a countdown, a compact active view
 * and an expanded active view. The host calls setupBanner first. It compares the device clock with
 * the start and end constants, then either restores the saved active state, hides the banner, or
 * passes the milliseconds until the start to the caller's listener. setState records the state,
 * saves active choices through Preferences, and swaps both the visible container and the action
 * icon. Clicks move between states, hide the banner permanently, or fire onShowDenverFragment.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.BannerDenverBinding
import com.ralrator.mewwalletui.feature.denver.DenverInfoProvider
import java.util.Date
import java.util.concurrent.TimeUnit

class DenverBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Epoch-millisecond bounds of the event window, compared against the device clock in
     * setupBanner.
     */
    companion object {
        @Deprecated("Temp hack")
        const val denverStartDate = 1677758400000       // Thu, 02 Mar 2023 12:00:00 GMT
        @Deprecated("Temp hack")
        const val denverEndDate = 1678107600000         // Mon, 06 Mar 2023 13:00:00 GMT
    }

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * card.
     */
    private val binding = BannerDenverBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Views follow this value only after a setState call; until then the containers keep their
     * layout visibility.
     */
    var currentState = State.COUNTDOWN
        private set

    var onShowDenverFragment: (() -> Unit)? = null

    init {
        radius = resources.getDimension(R.dimen.dimen_16dp)
        cardElevation = 0f

        // The action button toggles between the two active states; in COUNTDOWN it hides the
        // banner and saves that choice.
        binding.bannerDenverActionButton.setOnClickListener {
            when (currentState) {
                State.ACTIVE -> setState(State.ACTIVE_EXPANDED)
                State.ACTIVE_EXPANDED -> setState(State.ACTIVE)
                State.COUNTDOWN -> onHideDenverBanner()
            }
        }
        // Tapping the card expands the compact active view; in any other state it invokes
        // onShowDenverFragment, if set.
        clickWithDebounce {
            when (currentState) {
                State.ACTIVE -> setState(State.ACTIVE_EXPANDED)
                else -> onShowDenverFragment?.invoke()
            }
        }
        binding.activeExpandedContainer.bannerDenverExploreBtn.clickWithDebounce {
            onShowDenverFragment?.invoke()
        }
    }

    private fun checkStateVisibility(state: State) {
        binding.countdownContainer.root.isVisible = state == State.COUNTDOWN
        binding.activeContainer.root.isVisible = state == State.ACTIVE
        binding.activeExpandedContainer.root.isVisible = state == State.ACTIVE_EXPANDED
    }

    /**
     * Saves the hidden flag so that later setupBanner calls keep the banner gone outside the event
     * window.
     */
    private fun onHideDenverBanner() {
        this.visibility = GONE
        Preferences.denver.setBannerHidden(true)
    }

    fun setState(state: State) {
        currentState = state
        // Only active states are saved, so setupBanner can restore the compact or expanded choice;
        // COUNTDOWN is never stored.
        if (state.isActive) {
            Preferences.denver.setBannerPreferredState(state.id)
        }
        checkStateVisibility(state)

        val actionIcon = when (state) {
            State.COUNTDOWN -> R.drawable.banner_denver_close_icon
            State.ACTIVE -> R.drawable.banner_denver_expand_icon
            State.ACTIVE_EXPANDED -> R.drawable.banner_denver_collapse_icon
        }
        binding.bannerDenverActionButton.setImageResource(actionIcon)
    }

    /**
     * Strips the larger units by subtraction. For example, 90061000 ms is 90061 s, which gives 1
     * day, 25−24=1 hour, 1501−1500=1 minute and 90061−90060=1 second.
     */
    fun setTimerText(millisUntilEvent: Long) {
        val timeMillis = millisUntilEvent
        val days = TimeUnit.MILLISECONDS.toSeconds(timeMillis).let {
            TimeUnit.SECONDS.toDays(it)
        }
        val hours = TimeUnit.MILLISECONDS.toSeconds(timeMillis).let {
            TimeUnit.SECONDS.toHours(it) - TimeUnit.SECONDS.toDays(it) * 24
        }
        val minutes = TimeUnit.MILLISECONDS.toSeconds(timeMillis).let {
            TimeUnit.SECONDS.toMinutes(it) - TimeUnit.SECONDS.toHours(it) * 60
        }
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis).let {
            TimeUnit.SECONDS.toSeconds(it) - TimeUnit.SECONDS.toMinutes(it) * 60
        }
        binding.countdownContainer.bannerDenverTimer.text =
            context.getString(R.string.denver_banner_timer).format(days, hours, minutes, seconds)
    }

    fun setupBanner(onTimerStartListener: (startTime: Long) -> Unit) {
        val remoteConfig =
            ProtoDataStoreManager.remoteConfig.get().flags?.ethDenverBannerForceEvent ?: false
        val hideBanner = Preferences.denver.getBannerHidden()
        val currentDate = Date().time
        // Milliseconds until the event starts; negative once the start has passed.
        val startTime = denverStartDate - currentDate
        val eventActive = (currentDate > denverStartDate) && currentDate < denverEndDate
        val eventEnded = currentDate > denverEndDate
        DenverInfoProvider.setEventActive(eventActive)

        // The remote flag forces the active view even outside the window and ignores the hidden
        // flag.
        if (remoteConfig || eventActive) {
            val preferredState = Preferences.denver.getBannerPreferredState()
            // Falls back to ACTIVE_EXPANDED when the stored id matches no state.
            setState(State.values().firstOrNull { it.id == preferredState }
                ?: State.ACTIVE_EXPANDED)
            return
        }

        when {
            eventEnded -> this.visibility = GONE
            // A hidden banner stays gone but still reports a positive time-to-start to the
            // listener.
            hideBanner -> {
                this.visibility = GONE
                if (startTime > 0) {
                    onTimerStartListener(startTime)
                }
            }
            else -> {
                // The listener gets startTime here without the positivity check used for hidden
                // banners.
                onTimerStartListener(startTime)
            }
        }
    }

    /**
     * The ids are what setState saves and setupBanner matches, so renumbering them would break
     * stored preferences.
     */
    enum class State(val id: Int) {
        COUNTDOWN(0),
        ACTIVE(1),
        ACTIVE_EXPANDED(2);

        val isActive: Boolean
            get() = this == ACTIVE || this == ACTIVE_EXPANDED
    }
}
