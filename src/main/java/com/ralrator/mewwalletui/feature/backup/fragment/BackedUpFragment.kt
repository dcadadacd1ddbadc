/*
 * Shows the backup-complete screen. Insets are applied to the shield and the container, and the
 * button leaves with closeToFirst. A colored Lottie shield is loaded at view creation and played
 * through a resume listener, which is registered one second later on a main-looper handler.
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
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.LottieAnimationUtils
import com.ralrator.mewwalletui.databinding.FragmentBackedUpBinding

class BackedUpFragment : BaseBindingActivityFragment<FragmentBackedUpBinding>() {

    companion object {

        /* factory */

        internal fun newInstance(): BackedUpFragment {
            return BackedUpFragment()
        }
    }

    val handler = Handler(Looper.getMainLooper())

    /* override functions */

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentBackedUpBinding {
        return FragmentBackedUpBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shield gets a top margin rather than padding, so the view itself is pushed below the
        // status bar.
        binding?.backedUpShieldDone?.applyStatusBarsTopMargin()
        binding?.backedUpContainer?.applyNavigationBarsBottomPadding()

        // The single button leaves the flow through closeToFirst.
        binding?.backedUpButton?.setOnClickListener { closeToFirst() }
        binding?.backedUpShieldDone?.let {
            with(LottieAnimationUtils) { it.setColoredAnimationFromJson(R.raw.lottie_shield_done) }
        }

        // Registration of the resume listener is deferred by 1000 ms and runs on the main thread.
        handler.postDelayed({
            // Start the shield animation once the screen is resumed
            addOnResumeListener {
                binding?.backedUpShieldDone?.playAnimation()
            }
        }, 1000L)
    }
}
