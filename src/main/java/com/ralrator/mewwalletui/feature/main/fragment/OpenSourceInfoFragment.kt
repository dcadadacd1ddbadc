/*
 * Shows a static open-source info screen with a toolbar and two rows that each open a web page in
 * the browser. When the view is created, the screen pads the toolbar and the scroll view for the
 * system bars and wires the clicks. On every resume, it posts a delayed task on the main thread
 * that sets the light system bar colour.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentOpenSourceInfoBinding

class OpenSourceInfoFragment: BaseBindingActivityFragment<FragmentOpenSourceInfoBinding>() {

    companion object {
        fun newInstance(): OpenSourceInfoFragment {
            return OpenSourceInfoFragment()
        }
    }

    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentOpenSourceInfoBinding {
        return FragmentOpenSourceInfoBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // The colour is applied 100 ms after resume instead of at once. The handler is bound to
        // the main looper, so the task runs on the UI thread.
        handler.postDelayed({ applyLightSystemBarColor() }, 100)
    }

    private fun applyLightSystemBarColor() {
        // This does nothing when mainActivity is null.
        mainActivity?.setSystemBarLightColor(R.color.surface_secondary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
    }

    private fun setupUi() {
        binding?.openSourceInfoToolbar?.applyStatusBarsTopPadding()
        // With clipping off, scrolled content can draw into the bottom padding that is added for
        // the navigation bar instead of being cut off at the padding edge.
        binding?.openSourceInfoScroll?.clipToPadding = false
        binding?.openSourceInfoScroll?.applyNavigationBarsBottomPadding()
        binding?.openSourceInfoToolbar?.setNavigationOnClickListener { close() }
        binding?.openSourceInfoToolbar?.setTitle(R.string.open_source_info_toolbar)
        // The debounced listener limits how quickly repeated taps can launch the browser again.
        binding?.openSourceInfoWalletKit?.clickWithDebounce {
            LaunchUtils.openWebSite(context, "https://code.example/wallet-android-kit")
        }
        binding?.openSourceInfoBusinessLogic?.clickWithDebounce {
            LaunchUtils.openWebSite(context,"https://code.example/wallet-android-biz-logic")
        }
    }

}
