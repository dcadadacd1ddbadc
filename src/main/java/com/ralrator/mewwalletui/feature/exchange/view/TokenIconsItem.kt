/*
 * Shows up to four token logos from a list of token descriptions, plus a "+N" label when the list
 * has more than four entries. A token gets a logo slot only if its contract is not the default one
 * and its logo starts with "http".
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.ralrator.mewwalletbl.data.database.TokenDescription
import com.ralrator.mewwalletui.databinding.ItemTokenIconsBinding

import kotlin.math.min

class TokenIconsItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemTokenIconsBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(descriptions: List<TokenDescription>) {
        val views = arrayOf(
            binding.tokenIconsLogo1,
            binding.tokenIconsLogo2,
            binding.tokenIconsLogo3,
            binding.tokenIconsLogo4
        )
        val tokens = mutableListOf<TokenDescription>()
        descriptions.forEach { description ->
            if (!description.contract.isDefault) {
                description.logo?.let { logo ->
                    if (logo.startsWith("http")) {
                        tokens.add(description)
                    }
                }
            }

        }
        // Slots fill in list order, so for example three usable tokens fill the first three slots.
        for (i in 0..<min(tokens.size, 4)) {
            views[i].isVisible = true
            views[i].setLogo(tokens[i].symbol, tokens[i].logo)
        }
        if (descriptions.size > 4) {
            binding.tokenIconsCountInfo.isVisible = true
            // N counts every description that is not shown, filtered ones included: with 6
            // descriptions and 3 usable logos, 6 - 3 gives "+3".
            binding.tokenIconsCountInfo.text = "+${descriptions.size - min(tokens.size, 4)}"
        }
    }

}
