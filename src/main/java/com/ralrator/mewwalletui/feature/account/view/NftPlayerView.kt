/*
 * A rounded black card that holds a media3 PlayerView and is sized as a centred square. Each side
 * is DisplaySizeHelper.width minus a 20dp margin on both sides. For example, with a width of
 * 1080px and 20dp equal to 60px, the card is 960 by 960px.
 */
package com.ralrator.mewwalletui.feature.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper

class NftPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val horizontalMargin = context.resources.getDimensionPixelOffset(R.dimen.dimen_20dp)
    private val cornerRadius = context.resources.getDimension(R.dimen.dimen_16dp)
    private val nftImageSize = DisplaySizeHelper.width - 2 * horizontalMargin

    var controlView: PlayerView = PlayerView(context, null).also {
        it.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        // The controls do not appear on their own when playback starts or stops.
        it.setControllerAutoShow(false)
    }

    init {
        val params = FrameLayout.LayoutParams(nftImageSize, nftImageSize, Gravity.CENTER)
        params.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        layoutParams = params
        setCardBackgroundColor(context.getColor(R.color.black))
        radius = cornerRadius
        addView(controlView)
    }
}
