/*
 * Shows an extra-income screen for staking. Each time its view is created it logs a shown event.
 * After each resume it switches the main activity's navigation bar to its light colour. Its close
 * button returns to the first screen, and its action button closes this screen and opens staking
 * information. Every analytics event it sends carries the pair type to staked.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentExtraIncomeBinding
import com.ralrator.mewwalletui.feature.earn.fragment.StakingInformationFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class ExtraIncomeFragment: BaseBindingActivityFragment<FragmentExtraIncomeBinding>() {

    private lateinit var viewModel: AnalyticsViewModel

    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    companion object {

        fun newInstance(): ExtraIncomeFragment {
            return ExtraIncomeFragment()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentExtraIncomeBinding {
        return FragmentExtraIncomeBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // getMainActivity() is read only when the runnable fires 100 ms later. If it returns null
        // then, nothing happens.
        handler.postDelayed(Runnable {
           getMainActivity()?.run {
               setNavigationBarLightColor()
           }
        }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(AnalyticsViewModel::class.java)

        // Runs on every view creation, so a recreated view logs the shown event again.
        viewModel.submitEvent(AnalyticsEvent.Id.EXTRA_INCOME_SCREEN_SHOWN, "type" to "staked")

        binding?.extraIncomeClose?.setOnClickListener {
            viewModel.submitEvent(AnalyticsEvent.Id.EXTRA_INCOME_SCREEN_CLOSED, "type" to "staked")
            closeToFirst()
        }

        binding?.extraIncomeButton?.setOnClickListener {
            viewModel.submitEvent(AnalyticsEvent.Id.EXTRA_INCOME_ACTION_CLICKED, "type" to "staked")
            // This screen is closed first and the staking fragment is added after. Unlike the
            // close button, this path does not return to the first screen.
            close()
            addFragment(StakingInformationFragment.newInstance())
        }

    }

}
