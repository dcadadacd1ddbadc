/*
 * Shows the app icon choices as a vertical list and switches the launcher icon when the user picks
 * a different one. The adapter gets the currently stored alias and a callback to onIconSelected.
 * When the picked alias differs from the stored one, the change goes through ChangeAppIconUtils
 * and a short toast confirms it. Both the system back action and the toolbar's navigation button
 * close the screen through onBackPressed.
 */
package com.ralrator.mewwalletui.feature.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.ActivityAlias
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.ChangeAppIconUtils
import com.ralrator.mewwalletui.databinding.FragmentSettingsIconBinding
import com.ralrator.mewwalletui.feature.settings.adapter.SettingsIconAdapter

class SettingsIconFragment : BaseBindingActivityFragment<FragmentSettingsIconBinding>() {
    /**
     * The adapter is built lazily, on first access in onViewCreated, so it reads the stored alias
     * at that moment; if the view is recreated, the same adapter instance and its starting alias
     * are reused.
     */
    private val adapter by lazy {
        SettingsIconAdapter(Preferences.persistent.activityAlias, this::onIconSelected)
    }

    override fun inflate(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
    ): FragmentSettingsIconBinding = FragmentSettingsIconBinding.inflate(inflater, container, attachToRoot)

    private fun onIconSelected(alias: ActivityAlias) {
        // Picking the alias that is already stored does nothing: there is no icon change and no
        // toast.
        if (Preferences.persistent.activityAlias != alias) {
            ChangeAppIconUtils(requireContext()).changeAppIcon(alias)
            Toast.makeText(context, R.string.energy_special_changed_icon, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Closes with an empty result bundle and returns true, so the back event counts as handled
     * here.
     */
    override fun onBackPressed(): Boolean {
        close(Bundle.EMPTY)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.settingsIconToolbar?.applyStatusBarsTopMargin()
        binding?.settingsIconToolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        // With clipToPadding off, list items scroll into the bottom inset padding instead of being
        // cut off above it.
        binding?.settingsIconList?.clipToPadding = false
        binding?.settingsIconList?.applyNavigationBarsBottomPadding()
        binding?.settingsIconList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.settingsIconList?.adapter = adapter
    }

    companion object {
        fun newInstance(): SettingsIconFragment = SettingsIconFragment()
    }
}
