/*
 * Shows an entry screen offering to create a wallet or restore one. onViewCreated pads the bottom
 * area, hooks a Lottie listener, and schedules the flying-icons and logo animations on a
 * main-thread Handler 300 ms later. Once the logo animation starts, hiding the static logo is
 * handed to addOnResumeListener. Button clicks go through static companion helpers that push the
 * next fragment, and back moves the task to the background.
 */
package com.ralrator.mewwalletui.feature.lock.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentFreshBinding
import com.ralrator.mewwalletui.feature.create.callback.LottieAnimatorListenerWrapper
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.create.fragment.CryptoSafetyFragment
import com.ralrator.mewwalletui.feature.lock.util.FlyingIconsHelper
import com.ralrator.mewwalletui.feature.restore.fragment.RecoveryPhraseHandyFragment
import com.ralrator.mewwalletui.feature.restore.fragment.RestoreExistingFragment

class FreshFragment : BaseBindingActivityFragment<FragmentFreshBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): FreshFragment {
            return FreshFragment()
        }

        @JvmStatic
        internal fun playLogoAnimation(fragment: FreshFragment) {
            fragment.binding?.freshLogoAnimate?.playAnimation()
        }

        @JvmStatic
        internal fun onCreateClicked(fragment: FreshFragment, v: View?) {
            fragment.addFragment(CryptoSafetyFragment.newInstance())
        }

        /**
         * The route depends on SamsungBlockchainUtils.isAvailable(). When it is true the user
         * first gets RestoreExistingFragment; otherwise the user goes straight to phrase entry in
         * RESTORING mode.
         */
        @JvmStatic
        internal fun onRestoreClicked(fragment: FreshFragment, v: View?) {
            if (SamsungBlockchainUtils.isAvailable()) {
                fragment.addFragment(RestoreExistingFragment.newInstance())
            } else {
                fragment.addFragment(RecoveryPhraseHandyFragment.newInstance(GeneratingMode.RESTORING))
            }
        }

        @JvmStatic
        fun hideStaticLogo(fragment: FreshFragment) {
            fragment.binding?.freshLogoStatic?.visibility = View.INVISIBLE
        }
    }

    /**
     * Bound to the main looper, so the delayed animation starts run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentFreshBinding {
        return FragmentFreshBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onBackPressed(): Boolean {
        mainActivity?.moveTaskToBack(true)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.freshBottom?.applyNavigationBarsBottomPadding()

        val listener = object : LottieAnimatorListenerWrapper.Listener() {
            // The static logo stays visible until the Lottie animation actually starts, and it is
            // hidden through addOnResumeListener rather than at once.
            override fun onAnimationStart() {
                addOnResumeListener { hideStaticLogo(this@FreshFragment) }
            }
        }
        binding?.freshLogoAnimate?.let { LottieAnimatorListenerWrapper().setListener(it, listener) }

        // Both animations start 300 ms after view creation. binding is read only when each
        // runnable fires, so if it is null by then that start is skipped.
        handler.postDelayed(
            {
                binding?.freshAnimation?.let {
                    FlyingIconsHelper(it).startAnimation()
                }
            },
            300
        )

        handler.postDelayed({ playLogoAnimation(this@FreshFragment) }, 300)

        // Each button delegates to its companion helper, passing this fragment so the helper can
        // push the next screen on it.
        binding?.freshCreate?.setOnClickListener { v: View ->
            onCreateClicked(this, v)
        }
        binding?.freshRestore?.setOnClickListener { v: View ->
            onRestoreClicked(this, v)
        }
    }
}
