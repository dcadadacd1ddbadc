/*
 * Renders a themed banner with a close button and a horizontal strip of square images, one per
 * string. init styles the card, the close icon and the polygon once, from the theme read at
 * construction. Each call to bind wires the close callback and installs a fresh horizontal layout
 * manager and adapter. The nested adapter gives the edge items wider outer margins, and its holder
 * loads each string as an image with a gradient border and hides the item's text.
 */
package com.ralrator.mewwalletui.feature.energy.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.core.util.ThemeUtil
import com.ralrator.mewwalletui.databinding.BannerEnergyRwaRewardsBinding
import com.ralrator.mewwalletui.databinding.ItemEnergyReactorStockBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setGradientOnBorder

class EnergyRwaRewardsBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BannerEnergyRwaRewardsBinding.inflate(LayoutInflater.from(context), this, true)
    private val isDarkTheme = ThemeUtil.isDarkMode(context)

    init {
        // Radius, elevation and a zero (transparent) background are set for both themes; the
        // branches below then overwrite the background color.
        with(binding.bannerEnergyRwaGradient) {
            radius = getResources().getDimension(R.dimen.dimen_16dp)
            elevation = 0f
            setCardBackgroundColor(0)
        }
        // Both branches use the same 1dp stroke width and 1dp polygon offset; only the card fill,
        // stroke color, close tint and close alpha differ.
        if (isDarkTheme) {
            with(binding.bannerEnergyRwaGradient) {
                setCardBackgroundColor(Color.parseColor("#252528"))
                strokeColor = Color.parseColor("#5C7A7C80")
                strokeWidth = SizingUtils.dpToPx(1f).toInt()
            }
            binding.bannerEnergyRwaClose.setColorFilter(Color.WHITE)
            binding.bannerEnergyRwaClose.alpha = 0.96f
            binding.bannerEnergyRwaPolygon.translationY = SizingUtils.dpToPx(1f)
        } else {
            with(binding.bannerEnergyRwaGradient) {
                setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                strokeColor = Color.parseColor("#3DA6AEBF")
                strokeWidth = SizingUtils.dpToPx(1f).toInt()
            }
            binding.bannerEnergyRwaClose.setColorFilter(Color.BLACK)
            binding.bannerEnergyRwaClose.alpha = 0.9f
            binding.bannerEnergyRwaPolygon.translationY = SizingUtils.dpToPx(1f)
        }
    }

    /**
     * Calling bind again replaces the layout manager and adapter, so the list starts over with the
     * new icons. onClose is captured by the listener and runs on every tap.
     */
    fun bind(icons: List<String>, onClose: () -> Unit) {
        binding.bannerEnergyRwaClose.setOnClickListener { onClose.invoke() }
        binding.bannerEnergyRwaList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.bannerEnergyRwaList.adapter = Adapter(icons)
    }

    private fun getBackgroundGradient(): GradientDrawable {
        val colors = intArrayOf(
            Color.parseColor("#695C73"),
            Color.parseColor("#6C6C73"),
            Color.parseColor("#4E6968")
        )
        return GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            setColors(colors, floatArrayOf(0f, 0.5f, 100f))
            setCornerRadius(SizingUtils.dpToPx(16f))
        }
    }

    /**
     * items is held as given and the adapter has no way to change it, so new data needs a new
     * adapter, which is what bind creates.
     */
    class Adapter(
        private val items: List<String>,
    ) : BaseRecyclerAdapter<Adapter.Holder>() {

        private val marginDefault = SizingUtils.dpToPx(4f).toInt()
        private val marginStart = SizingUtils.dpToPx(16f).toInt()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemEnergyReactorStockBinding.inflate(getInflater(parent), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A new params object on each bind replaces any layout params from the item layout, so
            // both the margins and the wrap-content size come from here.
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            // With three items, position 0 gets a 16dp start margin, position 2 gets a 16dp end
            // margin, and position 1 gets 4dp on every side. Inner gaps come to 8dp because
            // neighbours each add 4dp. Because of the branch order, a single item gets only the
            // wide start margin.
            when (position) {
                0 -> layoutParams.setMargins(marginStart, marginDefault, marginDefault, marginDefault)
                itemCount - 1 -> layoutParams.setMargins(
                    marginDefault, marginDefault, marginStart, marginDefault
                )

                else -> layoutParams.setMargins(marginDefault, marginDefault, marginDefault, marginDefault)
            }
            holder.itemView.layoutParams = layoutParams
            holder.bind(items[position])
        }

        class Holder(
            private val binding: ItemEnergyReactorStockBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: String) {
                ImageUtils.setSquareImage(binding.root.context, binding.itemEnergyReactorStockImage, item)
                binding.itemEnergyReactorStockImage.setGradientOnBorder(true)
                // The text view is always hidden here, so only the image shows.
                binding.itemEnergyReactorStockText.isVisible = false
            }
        }
    }
}
