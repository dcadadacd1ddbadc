/*
 * Shows a radio group for the system, light and dark themes and applies a change only through a
 * confirmed app restart. The settingsIds map works in both directions. It turns the stored theme
 * into the radio id that is checked at start, and it turns a checked id back into a theme in the
 * listener. A selection that differs from the stored theme opens RestartAppDialog, whose confirm
 * block saves the theme and queues a restart on the main-thread handler.
 */
package com.ralrator.mewwalletui.feature.settings.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.AppTheme
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSettingsThemeBinding
import com.ralrator.mewwalletui.feature.main.dialog.RestartAppDialog

class SettingsThemeFragment : BaseBindingActivityFragment<FragmentSettingsThemeBinding>() {
    /**
     * The map has one entry per theme the screen handles. Any stored AppTheme without an entry
     * makes the !! lookup below throw.
     */
    private val settingsIds = mapOf(
            AppTheme.DEFAULT to R.id.settings_theme_radio_system,
            AppTheme.LIGHT to R.id.settings_theme_radio_light,
            AppTheme.DARK to R.id.settings_theme_radio_dark
    )

    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSettingsThemeBinding = FragmentSettingsThemeBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge.regularScreen(requireBinding().root)

        binding?.settingsThemeToolbar?.setNavigationOnClickListener {
            close()
        }
        // The initial check happens before the listener is attached, so restoring the stored theme
        // does not open the restart dialog.
        binding?.settingsThemeRadioGroup?.check(settingsIds[Preferences.persistent.appTheme]!!)
        // The checked id is found by a reverse search of the map. For example, checking
        // settings_theme_radio_dark gives AppTheme.DARK, and an id not in the map makes the !!
        // throw.
        binding?.settingsThemeRadioGroup?.setOnCheckedChangeListener { _, checkedId ->
            val targetTheme = settingsIds.toList().firstOrNull { it.second == checkedId }!!.first
            // Re-selecting the theme that is already stored opens no dialog.
            if (Preferences.persistent.appTheme != targetTheme) {
                RestartAppDialog.newInstance(
                        requireContext(),
                        R.string.restart_app_theme_text,
                ) {
                    // The theme is saved inside the confirm block, so leaving the dialog without
                    // confirming keeps the stored theme as it was.
                    Preferences.persistent.appTheme = targetTheme
                    // The restart is posted 200 ms after the theme is stored, on the main looper.
                    // The context is taken when the post is queued, not when it runs.
                    val context = requireContext()
                    handler.postDelayed({
                        ApplicationUtils.restartApp(context)
                    }, 200)
                }.show(childFragmentManager)
            }
        }
    }

    companion object {
        fun newInstance(): SettingsThemeFragment = SettingsThemeFragment()
    }
}
