/*
 * Renders one page of an NFT viewer inside a ViewPager2: a media container above an info panel
 * driven by an NftBottomSheetBehavior linked to the pager. bind clears the container, sets the
 * sheet's half-expanded ratio, page position and callbacks, then fills the info panel; the caller
 * then adds media through addImage, addPlayer or addWebView, and removeContent clears it again. As
 * the sheet slides, onSlide moves the media up, widens the info panel toward full width and
 * reports how much of the image is still visible.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.setOnFullscreenListener
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ItemNftAssetBinding
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.util.NftBottomSheetBehavior
import com.ralrator.mewwalletui.feature.account.view.NftAssetInfoView
import com.ralrator.mewwalletui.feature.account.view.NftPlayerView
import com.ralrator.mewwalletui.feature.account.view.NftWebView
import kotlin.math.max
import kotlin.math.min
import androidx.media3.common.Player

class NftViewHolder(
    private val viewPager: ViewPager2,
    val binding: ItemNftAssetBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Attached to the info panel in init; its peekHeight feeds the ratio and slide calculations.
     */
    val bottomSheetBehavior: NftBottomSheetBehavior<*>
    /**
     * Set on each bind, so slide updates report to the callback of the current binding.
     */
    private var onImageHide: ((position: Int, ratio: Float) -> Unit)? = null

    private val horizontalMargin: Int = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_20dp)
    private val bottomMargin: Int = binding.root.context.resources.getDimension(R.dimen.dimen_16dp).toInt()
    private val cornerRadius: Float = binding.root.context.resources.getDimension(R.dimen.dimen_16dp)

    init {
        bottomSheetBehavior = NftBottomSheetBehavior.from(binding.itemNftAssetInfo).apply {
            setViewPager(this@NftViewHolder.viewPager)
        }
    }

    /**
     * Treats the image as a square as wide as the display. Example: width 1080, height 2340, peek
     * 300, bottom margin 48 gives 1080 / 1992 ≈ 0.542, so the ratio is ≈ 0.458.
     */
    private fun calculateHalfExpandedRatio(): Float {
        val imageHeight = DisplaySizeHelper.width
        val totalHeight = DisplaySizeHelper.height - bottomSheetBehavior.peekHeight - bottomMargin
        val bottomRatio = imageHeight.toFloat() / totalHeight.toFloat()
        return 1f - bottomRatio
    }

    /**
     * Full width minus equal side margins, centered vertically in the container.
     */
    private fun createImageView(): ImageView {
        val imageView = ImageView(binding.root.context)
        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ).apply {
            setMargins(horizontalMargin, 0, horizontalMargin, 0)
        }
        return imageView
    }

    private fun show(view: View) {
        binding.itemNftAssetContainer.addView(view)
    }

    private fun showImage(asset: CachedNftAsset) {
        val imageView = createImageView()
        ImageUtils.setAnimatedRoundedImage(binding.root.context, imageView, asset.image, cornerRadius.toInt())
        show(imageView)
    }

    /**
     * With display width 1080 and margin 60 the image is 960; with height 2340 and peek 300, the
     * container's bottom margin is capped at 1080 so the image stays above the sheet. Side margins
     * shrink one pixel per pixel once bottomOffset passes the peek height. topOffset 480 gives
     * ratio (960 − 480) / 960 = 0.5, and 960 or more gives 0.
     */
    private fun onSlide(bottomOffset: Int, topOffset: Int) {
        MewLog.d("NftViewHolder", "topOffset=$topOffset, bottomOffset=$bottomOffset")
        val currentImageSize = DisplaySizeHelper.width - horizontalMargin * 2
        val maxBottomOffset = DisplaySizeHelper.height - bottomSheetBehavior.peekHeight - currentImageSize
        binding.itemNftAssetContainer.updateBottomMargin(min(maxBottomOffset, bottomMargin + bottomOffset))
        val positiveBottomOffset = max(0, bottomOffset - bottomSheetBehavior.peekHeight)
        val infoMargin = horizontalMargin - min(horizontalMargin, positiveBottomOffset)
        binding.itemNftAssetInfo.updateHorizontalMargin(infoMargin)
        val zoomPercent = max(0, currentImageSize - topOffset).toFloat() / currentImageSize
        onImageHide?.invoke(adapterPosition, zoomPercent)
    }

    /**
     * Throws if the parent's layout params are not MarginLayoutParams; assigning layoutParams back
     * requests a new layout.
     */
    private fun View.updateBottomMargin(value: Int) {
        val params = (layoutParams as ViewGroup.MarginLayoutParams)
        params.bottomMargin = value
        layoutParams = params
    }

    private fun View.updateHorizontalMargin(value: Int) {
        val params = (layoutParams as ViewGroup.MarginLayoutParams)
        params.marginStart = value
        params.marginEnd = value
        layoutParams = params
    }

    fun addImage(asset: CachedNftAsset) {
        showImage(asset)
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun addPlayer(player: Player, onFullscreen: (PlayerView) -> Unit) {
        player.prepare()
        NftPlayerView(binding.root.context).apply {
            controlView.player = player
            controlView.setOnFullscreenListener {
                onFullscreen(controlView)
            }
        }.also {
            show(it)
        }
    }

    fun addWebView(webView: NftWebView, url: String) {
        webView.loadUrl(url)
        show(webView)
    }

    fun bind(
        data: CachedNftAsset,
        menuCallback: NftAssetInfoView.Callback,
        onImageHide: (position: Int, ratio: Float) -> Unit,
        onBehaviorStateChanged: (state: Int) -> Unit
    ) {
        MewLog.d("NftViewerAdapter", "bind : $adapterPosition")
        this.onImageHide = onImageHide
        // Holders are recycled, so media from a previous page is removed before the new page's
        // content is added.
        binding.itemNftAssetContainer.removeAllViews()
        bottomSheetBehavior.apply {
            halfExpandedRatio = calculateHalfExpandedRatio()
            // Position is captured at bind time and is not updated if items move later.
            position = adapterPosition
            stateCallback = onBehaviorStateChanged
            slideCallback = ::onSlide
        }
        binding.itemNftAssetInfo.bind(data, menuCallback)

    }

    fun removeContent() {
        binding.itemNftAssetContainer.removeAllViews()
    }

}
