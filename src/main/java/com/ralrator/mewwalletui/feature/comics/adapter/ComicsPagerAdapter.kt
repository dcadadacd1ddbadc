package com.ralrator.mewwalletui.feature.comics.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemComicsBinding
import com.ralrator.mewwalletui.feature.comics.adapter.holder.ComicsViewHolder
import com.ralrator.mewwalletui.feature.comics.data.ComicsPageData
import com.ralrator.mewwalletui.feature.comics.data.ComicsScreenDescription

/**
 * Adapter class to show comics screens
 *
 * @param context context used to load the comics font
 * @property items screen data for each comics screen
 * @property screenDescription describes screen parameters
 * @property buttonClickListener button click listener
 */
class ComicsPagerAdapter(
    context: Context,
    private val items: List<ComicsPageData>,
    private val screenDescription: ComicsScreenDescription,
    private val buttonClickListener: (Int) -> Unit
) : BaseRecyclerAdapter<ComicsViewHolder>() {

    /**
     * Font for comics text
     */
    val typeface: Typeface =
        Typeface.createFromAsset(context.assets, "fonts/MPLUSRounded1c-ExtraBold.ttf")

    override fun onBindViewHolder(holder: ComicsViewHolder, position: Int) {
        // Tag is reset on every bind because holders are recycled across positions; getView relies
        // on it to find a page root by index.
        holder.binding.root.tag = getTag(position)
        holder.bind(items[position], screenDescription, buttonClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicsViewHolder {
        val binding = ItemComicsBinding.inflate(getInflater(parent), parent, false)
        // Float sizes are truncated toward zero by toInt.
        binding.comicsLottieContainer.layoutParams = FrameLayout.LayoutParams(
            screenDescription.comicsWidth.toInt(),
            screenDescription.comicsHeight.toInt(),
            Gravity.CENTER
        )
        binding.comicsText1.typeface = typeface
        binding.comicsText2.typeface = typeface
        return ComicsViewHolder(binding)
    }

    /**
     * Resend the next screen's item as payload to update it without animation
     *
     * @param currentPosition current position
     */
    fun forceUpdateNextWithoutAnimation(currentPosition: Int) {
        // The last page has no next page, so nothing is notified.
        if (currentPosition < itemCount - 1) {
            val nextPosition = currentPosition + 1
            // A non-empty payload lets RecyclerView rebind the existing holder in place instead of
            // running the default change crossfade.
            notifyItemChanged(nextPosition, items[nextPosition])
        }
    }

    override fun getItemCount() = items.size

    companion object {
        /**
         * Get custom view tag to get view by index from viewpager
         *
         * @param position
         */
        private fun getTag(position: Int): String {
            // Position 3 gives "3View".
            return "${position}View"
        }

        /**
         * Get ViewPager2's holded view directly (without handling RecyclerView)
         *
         * @param pager
         * @param position
         */
        fun getView(pager: ViewPager2, position: Int): View? {
            // Returns null when no attached view carries the tag, e.g. a page not currently laid
            // out.
            return pager.findViewWithTag(getTag(position))
        }
    }
}
