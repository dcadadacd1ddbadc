/*
 * Shows the app languages as a list and changes the language only after the user confirms an app
 * restart. The adapter gets the stored language and a callback to onLanguageSelected. Picking a
 * different language opens RestartAppDialog. Its confirm block saves the new language and
 * schedules the restart on the main-thread handler, so a language that is saved but never
 * confirmed cannot happen from this screen.
 */
package com.ralrator.mewwalletui.feature.settings.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AppLanguage
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSettingsLanguageBinding
import com.ralrator.mewwalletui.feature.main.dialog.RestartAppDialog
import com.ralrator.mewwalletui.feature.settings.adapter.SettingsLanguageAdapter

class SettingsLanguageFragment : BaseBindingActivityFragment<FragmentSettingsLanguageBinding>() {
    private val adapter by lazy {
        SettingsLanguageAdapter(Preferences.persistent.appLanguage, this::onLanguageSelected)
    }
    /**
     * This handler is bound to the main looper, so the delayed restart runs on the UI thread even
     * though the callback that queues it comes from the dialog.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSettingsLanguageBinding = FragmentSettingsLanguageBinding.inflate(inflater, container, attachToRoot)

    private fun onLanguageSelected(appLanguage: AppLanguage) {
        // If the stored language is picked again, no dialog is shown.
        if (Preferences.persistent.appLanguage != appLanguage) {
            RestartAppDialog.newInstance(
                requireContext(),
                R.string.restart_app_text,
            ) {
                // The language is saved before the restart is queued, so the restarted app reads
                // the new value.
                Preferences.persistent.appLanguage = appLanguage
                // The restart is posted 200 ms after the language is stored. The context is
                // taken when the post is queued, not when it runs.
                val context = requireContext()
                handler.postDelayed({
                    ApplicationUtils.restartApp(context)
                }, 200)
            }.show(childFragmentManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar and the list go to EdgeToEdge together, because this screen scrolls.
        EdgeToEdge.scrollableScreen(requireBinding().settingsLanguageToolbar, requireBinding().settingsLanguageList)

        // Unlike the icon screen, the navigation button calls close() directly and does not go
        // through onBackPressed.
        binding?.settingsLanguageToolbar?.setNavigationOnClickListener {
            close()
        }
        binding?.settingsLanguageList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.settingsLanguageList?.adapter = adapter
    }

    companion object {
        fun newInstance(): SettingsLanguageFragment = SettingsLanguageFragment()
    }
}
