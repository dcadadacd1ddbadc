/*
 * Shows the backup prompt screen. It pads the toolbar and container for the system bars, closes on
 * the toolbar's navigation icon, and pushes PrepareToWriteDownFragment from the main button. A
 * colored Lottie shield is loaded when the view is created and played later through a resume
 * listener. A main-looper handler delays both the navigation bar color call after each resume and
 * the registration of that listener.
 */
package com.ralrator.mewwalletui.feature.backup.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.LottieAnimationUtils
import com.ralrator.mewwalletui.databinding.FragmentBackUpBinding

class BackUpFragment : BaseBindingActivityFragment<FragmentBackUpBinding>() {

    companion object {

        /* factory */

        fun newInstance(): BackUpFragment {
            return BackUpFragment()
        }
    }

    /**
     * Bound to the main looper, so the delayed runnables below touch views and the activity on the
     * UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /* override functions */

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentBackUpBinding {
        return FragmentBackUpBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // Runs 100 ms after each resume. If mainActivity is null the call is skipped.
        handler.postDelayed({
            mainActivity?.setNavigationBarLightColor()
        }, 100L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backUpToolbar?.applyStatusBarsTopPadding()
        binding?.backUpContainer?.applyNavigationBarsBottomPadding()
        binding?.backUpToolbar?.setNavigationOnClickListener { close() }
        binding?.backUpButtonNow?.setOnClickListener { addFragment(PrepareToWriteDownFragment.newInstance()) }
        binding?.backUpShieldAlert?.let {
            // with brings LottieAnimationUtils into scope so its setColoredAnimationFromJson
            // extension can be called on the shield view.
            with(LottieAnimationUtils) { it.setColoredAnimationFromJson(R.raw.lottie_shield_alert) }
        }

        handler.postDelayed({
            // Start the shield animation once the screen is resumed
            addOnResumeListener {
                binding?.backUpShieldAlert?.playAnimation()
            }
        }, 1000L)
    }
}
