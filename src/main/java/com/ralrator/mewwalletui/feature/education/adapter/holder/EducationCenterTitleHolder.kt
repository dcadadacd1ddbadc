/*
 * Binds a section header row of the education list, setting its title text and showing its
 * separator for every header except the one at position 0.
 */
package com.ralrator.mewwalletui.feature.education.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemEducationCenterTitleBinding
import com.ralrator.mewwalletui.feature.education.adapter.EducationCenterAdapter

class EducationCenterTitleHolder(private val binding: ItemEducationCenterTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(header: EducationCenterAdapter.Items, position: Boolean) {
        binding.apply {
            val context = root.context
            educationCenterTitle.text = header.header?.let { context.getString(it) }
            // position is the adapter's first-row flag; true sets the separator to GONE, so it
            // takes no space in the layout.
            educationCenterSeparator.visibility = if (position) View.GONE else View.VISIBLE
        }
    }// bind
}
