/*
 * Shows NFT assets as pages in a ViewPager2, where each page gets an audio/video player, a
 * fallback web view or an image. Binding creates a player for an item that has an audio or video
 * URL. Attaching a page shows that player, or the image if there is none. Players, web views and
 * registered holders are kept by adapter position. Page selection, pausing and destroy() act on
 * all of them together. A bottom-sheet state change on one page is copied to the other registered
 * pages and stored for pages attached later.
 */
package com.ralrator.mewwalletui.feature.account.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.media3.ui.PlayerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemNftAssetBinding
import com.ralrator.mewwalletui.feature.account.adapter.holder.NftViewHolder
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.util.ExoPlayerHelper
import com.ralrator.mewwalletui.feature.account.view.NftAssetInfoView
import com.ralrator.mewwalletui.feature.account.view.NftWebView
import androidx.media3.common.Player

class NftViewerAdapter(
    private val getAssetsFunction: () -> List<CachedNftAsset>,
    private val viewPager: ViewPager2,
    private val menuCallback: NftAssetInfoView.Callback,
    private val onImageHide: (Int, Float) -> Unit,
    private val onFullScreen: (PlayerView) -> Unit
) : BaseRecyclerAdapter<NftViewHolder>() {

    /**
     * Position of the current page; only this page's player or web view is left playing or
     * resumed.
     */
    private var selected = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Last bottom-sheet state seen on any page, applied to pages that attach later.
     */
    private var behaviorState: Int = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Holders are registered here only after the delayed post in onViewAttachedToWindow runs, so
     * behavior-state syncing skips pages attached within the last 50 ms.
     */
    private val holders = SparseArray<NftViewHolder>()
    private val players = SparseArray<Player>()
    private val webviews = SparseArray<NftWebView>()
    private val items = mutableListOf<CachedNftAsset>()

    companion object {
        private const val TAG = "NftViewerAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NftViewHolder(viewPager, ItemNftAssetBinding.inflate(getInflater(parent), parent, false))

    override fun onViewAttachedToWindow(holder: NftViewHolder) {
        super.onViewAttachedToWindow(holder)
        MewLog.d(TAG, "onViewAttachedToWindow=${holder.adapterPosition}")
        // A position with no player (no audio or video URL) falls back to the item's image.
        val player = players[holder.adapterPosition]
        if (player != null) holder.addPlayer(player, onFullScreen)
        else holder.addImage(items[holder.adapterPosition])
        // Sync the bottom sheet state and register the holder once it is laid out
        handler.postDelayed({
            holder.bottomSheetBehavior.state = behaviorState
            holders.append(holder.adapterPosition, holder)
        }, 50)
    }

    override fun onViewDetachedFromWindow(holder: NftViewHolder) {
        MewLog.d(TAG, "onViewDetachedFromWindow=${holder.adapterPosition}")
        holder.removeContent()
        // Players are stopped here, not released, so a page that re-attaches without being rebound
        // can reuse its player.
        players[holder.adapterPosition]?.stop()
        webviews[holder.adapterPosition]?.webView?.destroy()
        super.onViewDetachedFromWindow(holder)
        holders.remove(holder.adapterPosition)
    }

    override fun onBindViewHolder(holder: NftViewHolder, position: Int) {
        val item = items[position]
        // Audio takes precedence: an item with both audio and video uses the audio URL, and one
        // with neither gets no player.
        val url = item.audio.ifEmpty { item.video }
        if (url.isNotEmpty()) {
            // Rebinding a position replaces its player, so the old one is released first.
            players[position]?.release()
            val player = ExoPlayerHelper.build(holder.binding.root.context, url, {
                // The holder may have been rebound to another page by the time this callback runs,
                // so it only acts while the holder still shows this position.
                if (holder.adapterPosition == position) useWebViewOnPlayerError(holder)
            })
            if (position == selected) player.play()
            players.append(position, player)
            MewLog.d(TAG, "bind=$position -> player created")
        }
        holder.bind(items[position], menuCallback, onImageHide) { state ->
            onBehaviorStateChanged(state, position)
        }
    }

    override fun onBindViewHolder(holder: NftViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    private fun onBehaviorStateChanged(state: Int, position: Int) {
        behaviorState = state
        // The page that raised the change is skipped because its sheet is already in that state.
        holders.forEach { _, holder ->
            if (holder.adapterPosition != position) holder.bottomSheetBehavior.state = state
        }
    }

    private fun useWebViewOnPlayerError(holder: NftViewHolder) {
        val nftWebView = NftWebView(holder.binding.root.context)
        // Stored by position so onPageSelected and pause() can resume or pause it later.
        webviews.append(holder.adapterPosition, nftWebView)
        holder.addWebView(nftWebView, items[holder.adapterPosition].media)
        if (holder.adapterPosition == selected) nftWebView.resume()
        else nftWebView.pause()
    }

    fun destroy() {
        players.forEach { _, player -> player.release() }
        players.clear()
        webviews.forEach { _, webView -> webView.webView.destroy() }
        holders.forEach { _, holder -> holder.removeContent() }
    }

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    fun onPageSelected(position: Int) {
        MewLog.d(TAG, "onPageSelected=$position")
        selected = position
        // Everything is paused first, so at most the newly selected page's player and web view
        // keep running.
        pause()
        players[position]?.play()
        webviews[position]?.resume()
    }

    fun pause() {
        players.forEach { _, player -> player.pause() }
        webviews.forEach { _, webView -> webView.pause() }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData() {
        // Replaces the whole list with a fresh snapshot from the supplier and redraws every page.
        items.clear()
        items.addAll(getAssetsFunction())
        notifyDataSetChanged()
    }
}
