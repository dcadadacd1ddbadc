/*
 * Shows a full-screen NFT explainer with a close button and three rows that open external web
 * pages. On every resume, a task posted 350 ms later switches the window to full-screen mode with
 * a transparent light status bar and a light navigation bar. Both the close button and system back
 * go through onBackPressed, which leaves full-screen mode before closing the screen.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentWhatsNftBinding

class WhatsNftFragment: BaseBindingActivityFragment<FragmentWhatsNftBinding>() {

    companion object {
        fun newInstance(): WhatsNftFragment {
            return WhatsNftFragment()
        }
    }

    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWhatsNftBinding {
        return FragmentWhatsNftBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onBackPressed(): Boolean {
        // Full-screen mode is turned off before close(). Without this step, the screen shown next
        // would keep the full-screen window flags this fragment set.
        SystemBarsUtils.setFullScreenMode(activity?.window, false)

        close()
        // Returning true consumes the back event, so no other back handling runs after close().
        return true
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // The system bar setup is not undone on pause. Only the two exit paths through
        // onBackPressed reset full-screen mode.
        handler.postDelayed({ setupSystemBars() }, 350)
    }

    private fun setupSystemBars() {
        SystemBarsUtils.setFullScreenMode(activity?.window, true)
        SystemBarsUtils.setStatusBarLight(activity?.window, Color.TRANSPARENT)
        SystemBarsUtils.setNavigationBarLight(activity?.window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.whatsNftClose?.setOnClickListener { handleCloseClick() }
        // The top margin keeps the close button clear of the status bar, which the content draws
        // under once full-screen mode is on.
        binding?.whatsNftClose?.applyStatusBarsTopMargin()
        binding?.whatsNftRarible?.setOnClickListener { openRaribleSite() }
        binding?.whatsNftOpensea?.setOnClickListener { openOpenSeaSite() }
        binding?.whatsNftMore?.setOnClickListener { openNftGuideSite() }
    }

    private fun handleCloseClick() {
        onBackPressed()
    }

    private fun openOpenSeaSite() {
        LaunchUtils.openWebSite(context, "https://opensea.io/")
    }

    private fun openRaribleSite() {
        LaunchUtils.openWebSite(context, "https://rarible.com/?ref=REFERRAL_ADDRESS")
    }

    private fun openNftGuideSite() {
        LaunchUtils.openWebSite(context, "https://blog.example/what-are-nfts/")
    }

}
