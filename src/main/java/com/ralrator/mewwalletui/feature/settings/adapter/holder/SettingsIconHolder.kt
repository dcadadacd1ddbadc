/*
 * Renders one app-icon choice in a settings list: bind takes an ActivityAlias, shows its name and
 * image through the getIconName and getIconResource extensions, and tints the check mark with the
 * accent colour, showing it only when the row is selected. Taps on the whole row go to the
 * supplied callback.
 */
package com.ralrator.mewwalletui.feature.settings.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.ActivityAlias
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithAccentColor
import com.ralrator.mewwalletui.databinding.ItemSettingsIconBinding
import com.ralrator.mewwalletui.feature.energy.extension.getIconName
import com.ralrator.mewwalletui.feature.energy.extension.getIconResource

class SettingsIconHolder(
    private val binding: ItemSettingsIconBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: ActivityAlias,
        isSelected: Boolean,
        onClick: () -> Unit,
    ) {
        binding.settingsIconChecked.setVectorDrawableWithAccentColor(
            R.drawable.settings_language_checked,
            ApplicationUtils.fetchAccentColor(binding.root.context),
        )
        binding.settingsIconName.setText(item.getIconName())
        binding.settingsIconImage.setImageResource(item.getIconResource())
        binding.settingsIconChecked.visibility = if (isSelected) View.VISIBLE else View.GONE
        // The listener is replaced on each bind, so a recycled row only ever fires the callback
        // for the item it now shows.
        binding.root.setOnClickListener { onClick.invoke() }
    }
}
