/*
 * Lists app currencies and, when the user picks one different from the stored setting and confirms
 * a restart dialog, saves it and restarts the app 200 ms later. The flow runs onCurrencySelected,
 * then RestartAppDialog, then applyCurrencyAndScheduleRestart, then a delayed restart posted on a
 * main-thread Handler. Picking the currency that is already stored does nothing.
 */
package com.ralrator.mewwalletui.feature.settings.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSettingsCurrencyBinding
import com.ralrator.mewwalletui.feature.main.dialog.RestartAppDialog
import com.ralrator.mewwalletui.feature.settings.adapter.SettingsCurrencyAdapter

class SettingsCurrencyFragment : BaseBindingActivityFragment<FragmentSettingsCurrencyBinding>() {
    /**
     * The handler is bound to the main looper, so the delayed restart runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentSettingsCurrencyBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge.scrollableScreen(requireBinding().settingsCurrencyToolbar, requireBinding().settingsCurrencyList)

        binding?.settingsCurrencyToolbar?.setNavigationOnClickListener { dismissScreen() }
        // run is called on a nullable receiver, so with a null binding both assignments are
        // skipped.
        binding?.settingsCurrencyList.run {
            this?.layoutManager = LinearLayoutManager(requireContext())
            this?.adapter = SettingsCurrencyAdapter(
                currentCurrency = Preferences.persistent.appCurrency,
                onClick = ::onCurrencySelected
            )
        }
    }

    private fun onCurrencySelected(appCurrency: AppCurrency) {
        val currentCurrency = Preferences.persistent.appCurrency
        // This compares against the stored value, not the adapter's initial one, so tapping the
        // current currency again opens no dialog.
        if (currentCurrency == appCurrency) {
            return
        }
        // The preference is written only from okListener, so it changes only after the user
        // confirms.
        RestartAppDialog.newInstance(
            context = requireContext(),
            title = R.string.restart_app_currency_text,
            okListener = { applyCurrencyAndScheduleRestart(appCurrency) }
        ).show(childFragmentManager)
    }

    private fun applyCurrencyAndScheduleRestart(currency: AppCurrency) {
        // The new value is written before the restart is queued, so it is already stored when the
        // app starts again.
        Preferences.persistent.appCurrency = currency
        // The restart runs 200 ms after confirming, not inside the dialog callback.
        // The context is taken when the restart is queued, not when it runs.
        val context = requireContext()
        handler.postDelayed({ restartAppAfterCurrencyChange(context) }, RESTART_DELAY_MS)
    }

    private fun restartAppAfterCurrencyChange(context: Context) {
        ApplicationUtils.restartApp(context)
    }

    private fun dismissScreen() {
        close()
    }

    companion object {
        private const val RESTART_DELAY_MS = 200L

        fun newInstance() = SettingsCurrencyFragment()
    }
}
