/*
 * Binds one text row of the education list: it fills the label from the item's string resource and
 * opens the item's link in WebViewActivity when the row is tapped.
 */
package com.ralrator.mewwalletui.feature.education.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemEducationCenterTextBinding
import com.ralrator.mewwalletui.feature.education.adapter.EducationCenterAdapter
import com.ralrator.mewwalletui.feature.main.activity.WebViewActivity

class EducationCenterTextHolder(private val binding: ItemEducationCenterTextBinding) :
    RecyclerView.ViewHolder(binding.root) {


    // view / listeners
    fun bind(item: EducationCenterAdapter.Items) {
        binding.apply {
            val context = root.context

            educationCenterText.text = item.text?.let { context.getString(it) }
            educationCenterTextContainer.setOnClickListener {
                // The link is read at click time with !!, so an item with a null link throws here
                // rather than at bind time.
                context.startActivity(WebViewActivity.createIntent(context, item.link!!))
            }
        }
    }// bind
}
