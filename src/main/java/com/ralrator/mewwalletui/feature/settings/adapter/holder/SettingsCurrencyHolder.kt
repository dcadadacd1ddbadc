/*
 * Renders one currency row in a settings list: bind fills the name and symbol from an AppCurrency,
 * tints the check mark with the app's accent colour and shows it only for the selected row, and
 * sends taps anywhere on the row to the caller's callback.
 */
package com.ralrator.mewwalletui.feature.settings.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getName
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithAccentColor
import com.ralrator.mewwalletui.databinding.ItemSettingsCurrencyBinding

class SettingsCurrencyHolder(
    private val binding: ItemSettingsCurrencyBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AppCurrency, isSelected: Boolean, onClick: () -> Unit) {
        binding.settingsCurrencyChecked.setVectorDrawableWithAccentColor(
            R.drawable.settings_language_checked,
            ApplicationUtils.fetchAccentColor(binding.root.context)
        )
        binding.settingsCurrencyCountry.setText(item.getName())
        binding.settingsCurrencySymbol.setText(item.symbol)
        // Both visibility cases are set on every bind so a recycled holder never keeps an earlier
        // row's check mark.
        binding.settingsCurrencyChecked.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { onClick.invoke() }
    }
}
