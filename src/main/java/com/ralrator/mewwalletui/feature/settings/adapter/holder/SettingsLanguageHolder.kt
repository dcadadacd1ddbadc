/*
 * Renders one language row in a settings list: bind shows the English name, adds a second line
 * with the native name when the item has one, and shows an accent-tinted check mark only for the
 * selected language. Taps on the row go to the caller's callback.
 */
package com.ralrator.mewwalletui.feature.settings.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AppLanguage
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithAccentColor
import com.ralrator.mewwalletui.databinding.ItemSettingsLanguageBinding

class SettingsLanguageHolder(
    private val binding: ItemSettingsLanguageBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AppLanguage, isSelected: Boolean, onClick: () -> Unit) {
        binding.settingsLanguageChecked.setVectorDrawableWithAccentColor(
            R.drawable.settings_language_checked,
            ApplicationUtils.fetchAccentColor(binding.root.context)
        )
        binding.settingsLanguageEnglish.setText(item.english)
        // The native line is shown only when the item has a native name; the run branch hides it
        // so a recycled row does not keep another language's text.
        item.native?.also {
            binding.settingsLanguageNative.visibility = View.VISIBLE
            binding.settingsLanguageNative.setText(it)
        } ?: run {
            binding.settingsLanguageNative.visibility = View.GONE
        }
        binding.settingsLanguageChecked.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { onClick.invoke() }
    }
}
