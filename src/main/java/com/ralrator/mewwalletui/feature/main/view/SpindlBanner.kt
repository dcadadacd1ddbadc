/*
 * Shows one Spindl item at a time from a supplied list, skipping any item whose id is already in
 * SpindlUtils.dismissedIds and hiding itself when none remain. setSpindlList stores the list and
 * picks the first eligible item; setData fills the views, reports the item as shown and wires the
 * CTA, image and dismiss taps. Set the listeners before calling setSpindlList, because the first
 * item is reported to onSpindlShown straight away.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.data.spindl.Spindl
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.BannerSpindlBinding
import com.ralrator.mewwalletui.feature.spindl.SpindlUtils

class SpindlBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    
    private val binding = BannerSpindlBinding.inflate(LayoutInflater.from(context), this, true)
    
    var callback: (() -> Unit)? = null
    
    private var onCtaClicked: ((Spindl) -> Unit)? = null
    private var onDismissClicked: ((Spindl) -> Unit)? = null
    private var onSpindlShown: ((Spindl) -> Unit)? = null
    
    private var currentSpindl: Spindl? = null
    val currentlyShownSpindl get() = currentSpindl
    
    private var spindlList: List<Spindl> = emptyList()
    
    init {
        radius = resources.getDimension(R.dimen.dimen_16dp)
        strokeColor = context.getColor(R.color.neutral_darker_20)
        strokeWidth = resources.getDimension(R.dimen.separator_size).toInt()
        cardElevation = 0f
    }
    
    private fun openDapp(spindl: Spindl) {
        onCtaClicked?.invoke(spindl)
    }
    
    // Shows the first not yet dismissed item, or hides the banner if none is left
    private fun processNextSpindl() {
        // The scan starts from the beginning each time. For example, with [A, B, C] and A already
        // dismissed, B shows; dismissing B shows C; dismissing C hides the banner.
        val next = spindlList.firstOrNull { it.id !in SpindlUtils.dismissedIds }
        if (next == null) {
            currentSpindl = null
            binding.root.visibility = GONE
        } else setData(spindl = next)
    }
    
    private fun setData(spindl: Spindl) {
        with(binding) {
            currentSpindl = spindl
            // This fires on every display, including each advance after a dismiss.
            onSpindlShown?.invoke(spindl)
            // A null URL leaves the previous item's image in place.
            spindl.imageUrl?.let {
                ImageUtils.setAnimatedRoundedImage(context, spindlImage, it, 16)
            }
            spindlTitleTv.text = spindl.title?.trim()
            spindlDescriptionTv.text = spindl.description
            // Without a CTA title, the button keeps its previous text.
            spindl.cta?.title?.let(spindlCtaBtn::setText)
            
            spindlCtaBtn.setOnClickListener {
                openDapp(spindl)
            }
            spindlImage.setOnClickListener {
                openDapp(spindl)
            }
            spindlDismissBtn.setOnClickListener {
                // Items with a null id cannot be dismissed, so the tap does nothing for them.
                spindl.id?.let {
                    onDismissClicked?.invoke(spindl)
                    // The id is recorded before processNextSpindl runs, so the rescan skips this
                    // item.
                    SpindlUtils.dismissedIds.add(it)
                    processNextSpindl()
                }
            }
            
            root.visibility = VISIBLE
        }
    }
    
    fun setOnCtaClickedListener(listener: (Spindl) -> Unit) {
        onCtaClicked = listener
    }
    
    fun setOnDismissClickedListener(listener: (Spindl) -> Unit) {
        onDismissClicked = listener
    }
    
    fun setOnSpindlShownListener(listener: (Spindl) -> Unit) {
        onSpindlShown = listener
    }
    
    fun setSpindlList(spindlList: List<Spindl>) {
        this.spindlList = spindlList
        processNextSpindl()
    }
}
