/*
 * Shows an image, cropped to fill, inside a flat card with 8dp rounded corners and a dark
 * backdrop; the card sizes itself to match its parent.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ImageUtils

class NftLogoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attributeSet, defStyleAttr) {

    private val imageView: ImageView

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setCardBackgroundColor(context.getColor(R.color.neutral_dark))
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.dimen_8dp)


        imageView = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        addView(imageView)
    }

    /**
     * A null url is ignored, leaving whatever image was shown before. Otherwise
     * ImageUtils.setSquareImage loads the url into the inner view.
     */
    fun setIcon(url: String?) {
        url?.let {
            ImageUtils.setSquareImage(context, imageView, it)
        }
    }
}
