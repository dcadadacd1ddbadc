/*
 * First step of creating a PIN in the watch-only flow. It reuses the shared PIN-entry screen with
 * watch-only texts, and once a full PIN is entered it passes that PIN and the ShouldWatchOnly
 * argument to the confirmation step.
 */
package com.ralrator.mewwalletui.feature.watchonly.fragment

import android.os.Bundle
import android.view.View
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.create.fragment.BaseCreatePinFragment
import com.ralrator.mewwalletui.feature.watchonly.data.ShouldWatchOnly

class WatchOnlyCreatePin1Fragment : BaseCreatePinFragment() {

    companion object {
        fun newInstance(watchOnly: ShouldWatchOnly): WatchOnlyCreatePin1Fragment {
            return WatchOnlyCreatePin1Fragment().apply {
                arguments = Bundle().apply {
                    // filledPin reads the ShouldWatchOnly value back from the arguments under this
                    // key.
                    putParcelable("watch_only", watchOnly)
                }
            }
        }
    }

    override fun filledPin(pin: String) {
        // If the argument is missing, let is skipped and no navigation happens. Animate.NONE opens
        // step two without a transition.
        arguments?.getParcelableSafely("watch_only", ShouldWatchOnly::class.java)?.let {
            addFragment(
                WatchOnlyCreatePin2Fragment.newInstance(it, pin),
                FragmentTransactor.Animate.NONE
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These are set after super.onViewCreated, so they replace any texts the base class
        // applies there.
        binding?.createPinToolbar?.setTitle(R.string.create_pin_watch_only_toolbar)
        binding?.createPinTitle?.setText(R.string.create_pin_title)
        binding?.createPinHeaderText?.setText(R.string.create_pin1_header)
        binding?.createPinFooterText?.setText(R.string.create_pin1_footer_not_learn_more)
    }
}
