/*
 * Binds a collapsible section title whose icon and divider follow isOpened; a tap anywhere on the
 * row runs the callback.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ItemSwapAssetTitleBinding

class SwapAssetTitleHolder(private val binding: ItemSwapAssetTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String, isOpened: Boolean, callback: () -> Unit) {
        with(binding) {
            itemSwapAssetTitle.setText(text)
            itemSwapAssetTitleIcon.setImageResource(
                if (isOpened) R.drawable.send_input_amount_arrow_down_rounded
                else R.drawable.chevron_right_rounded
            )
            // The divider line shows only while the section is collapsed.
            itemSwapAssetTitleLine.visibility = if (!isOpened) View.VISIBLE else View.GONE
            root.setOnClickListener {
                callback.invoke()
            }
        }
    }
}
