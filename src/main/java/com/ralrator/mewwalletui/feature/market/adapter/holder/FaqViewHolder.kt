/*
 * Renders an FAQ section: an optional title, plus one collapsible question-and-answer row per
 * item, inflated fresh on each bind. Each row toggles its own answer and animates its arrow. It
 * reports the item's id to the caller when it is opened.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionFaqBinding
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionFaqRowBinding
import com.ralrator.mewwalletui.feature.market.util.RootContent

class FaqViewHolder(
    private val binding: ItemMarketCollectionFaqBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(component: MarketCollectionComponent.Faq, onFaqItemClick: ((String) -> Unit)? = null) {
        val faq = component.faq
        val context = binding.root.context

        binding.faqSectionTitle.apply {
            text = RootContent.FaqTitle(faq.faqId, faq.title).text(context)
            visibility = if (faq.title.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        val container = binding.faqItemsContainer
        // Without this, rebinding would append rows after those from the previous bind.
        container.removeAllViews()
        val inflater = LayoutInflater.from(binding.root.context)
        faq.items.forEachIndexed { index, item ->
            val itemBinding = ItemMarketCollectionFaqRowBinding.inflate(inflater, container, false)
            // A divider sits only above rows after the first; three items give dividers on rows 1
            // and 2.
            itemBinding.faqDivider.visibility = if (index > 0) View.VISIBLE else View.GONE

            itemBinding.faqQuestion.text = RootContent.FaqQuestion(item.faqId, item.question).text(context)
            itemBinding.faqAnswer.text = RootContent.FaqAnswer(item.faqId, item.answer).text(context)
            // Lets links in the answer text respond to taps.
            itemBinding.faqAnswer.movementMethod = LinkMovementMethod.getInstance()

            itemBinding.faqAnswer.visibility = View.GONE
            itemBinding.faqArrow.rotation = 0f

            // Open state lives only in this row's click listener, so every bind starts with all
            // answers collapsed.
            var expanded = false
            itemBinding.faqQuestionContainer.setOnClickListener {
                expanded = !expanded
                itemBinding.faqAnswer.visibility = if (expanded) View.VISIBLE else View.GONE
                itemBinding.faqArrow.animate()
                    .rotation(if (expanded) 180f else 0f)
                    .setDuration(200)
                    .start()
                // Only opening is reported, and only for items with a non-null id; collapsing is
                // not reported.
                if (expanded) {
                    item.faqId?.let { faqId -> onFaqItemClick?.invoke(faqId) }
                }
            }

            container.addView(itemBinding.root)
        }
    }
}
