/*
 * Loads NFT collections one address at a time. cache queues addresses whose data is older than two
 * minutes, and the queue head is handed to the view model. When collections arrive, their preview
 * images are preloaded and the view model is asked to cache them. The cache-state callback stamps
 * the time and advances the queue. observe must run before cache starts a load, because viewModel
 * is lateinit. App events drive cache (NFT_UPDATE) and wipe all state (NFT_CLEAR).
 */
package com.ralrator.mewwalletui.feature.main.util

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.nft.NftAssetType
import com.ralrator.mewwalletbl.data.api.nft.NftCollection
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel

class NftUpdateHelper {

    private lateinit var viewModel: MainWalletViewModel
    private var appViewModel: AppViewModel? = null
    private var context: Context? = null

    /**
     * The head is the address currently being loaded, so only one load is in flight at a time.
     */
    private val queue = mutableListOf<Address>()
    /**
     * Holds the time of the last successful cache for each address. A missing entry counts as 0,
     * so that address is always stale.
     */
    private val lastUpdated = mutableMapOf<Address, Long>()

    fun cache(list: List<Address>, force: Boolean = false) {
        MewLog.d("NftUpdateHelper", "cache: list=$list force=$force")
        // A load is started only when the queue was empty; otherwise the running load chains to
        // the next entry when it finishes.
        val queueWasEmpty = queue.isEmpty()
        list.forEach {
            val lastCachedTime = lastUpdated[it] ?: 0L
            // Data loaded less than two minutes ago is considered fresh
            val alreadyCached =
                !force && System.currentTimeMillis() - lastCachedTime <= 120_000L
            val containsInQueue = queue.contains(it)
            if (!containsInQueue && !alreadyCached) {
                queue.add(it)
                MewLog.d("NftUpdateHelper", "cache: add=${it.address}")
            } else if (!containsInQueue && alreadyCached) {
                MewLog.d("NftUpdateHelper", "cache: fresh=${it.address}")
                appViewModel?.postValue(AppViewModel.Event.NFT_UPDATED, it)
            } else if (containsInQueue) {
                MewLog.d("NftUpdateHelper", "cache: move to next=${it.address}")
                queue.remove(it)
                queue.add(it)
            }
        }
        if (queueWasEmpty) {
            loadCollection()
        }
    }

    fun observe(
        context: Context?,
        owner: LifecycleOwner,
        viewModel: MainWalletViewModel,
        appViewModel: AppViewModel?
    ) {
        this.context = context
        this.viewModel = viewModel
        this.appViewModel = appViewModel
        // Collection results and cache results come back through these two view model streams and
        // drive the queue.
        owner.observe(viewModel.getCollectionData, ::onCollectionLoaded)
        owner.observe(viewModel.getCacheState, ::onCollectionCached)
        appViewModel?.observe<UpdateParams>(owner, AppViewModel.Event.NFT_UPDATE) { params ->
            MewLog.d(
                "NftUpdateHelper",
                "NFT_UPDATE : params.address=${params.address}, params.force=${params.force}"
            )
            cache(listOf(params.address), params.force)
        }
        // An in-flight load is not cancelled. When it completes, its callback finds the queue
        // empty and starts nothing new.
        appViewModel?.observe<Any>(owner, AppViewModel.Event.NFT_CLEAR) {
            MewLog.d("NftUpdateHelper", "NFT_CLEAR")
            queue.clear()
            lastUpdated.clear()
        }
    }

    private fun onCollectionCached(address: Address?) {
        address?.let {
            MewLog.d("NftUpdateHelper", "onCollectionCached address=${it.address}")
            // The timestamp is stored only after a successful cache, so an address whose load
            // returned null is reloaded on its next request.
            lastUpdated[it] = System.currentTimeMillis()
            excludeAndNext(it)
        }
    }

    private fun onCollectionLoaded(result: Triple<Blockchain, Address, List<NftCollection>?>?) {
        result?.let {
            val address = it.second
            MewLog.d("NftUpdateHelper", "onCollectionLoaded address=$address")
            val collections = it.third
            // Null collections skip caching and move straight on to the next address.
            if (collections != null) {
                cacheAllPreview(collections)
                // The queue advances when getCacheState later reports this address.
                viewModel.cacheNftBalance(it.first, address, collections)
            } else {
                excludeAndNext(address)
            }
        }
    }

    /**
     * Preloading is skipped entirely when no context was given to observe.
     */
    private fun cacheAllPreview(collections: List<NftCollection>) {
        collections.forEach { collection ->
            val assets = collection.assets
            assets.forEach { asset ->
                val url = asset.urls
                    ?.firstOrNull { it.type == NftAssetType.PREVIEW }
                    ?.url
                if (url != null) {
                    context?.let {
                        ImageUtils.preloadSquareImage(it, url)
                    }
                }
            }
        }
    }

    /**
     * Drops the address, notifies listeners that it is done (even after a failed load), then
     * starts the new queue head.
     */
    private fun excludeAndNext(address: Address) {
        queue.remove(address)
        appViewModel?.postValue(AppViewModel.Event.NFT_UPDATED, address)
        loadCollection()
    }

    private fun loadCollection() {
        queue.firstOrNull()?.let {
            MewLog.d("NftUpdateHelper", "loadCollections address=${it.address}")
            // The blockchain is read from preferences at load time, not when the address was
            // queued.
            viewModel.loadNftCollections(it, Preferences.persistent.blockchain)
        }
    }

    /**
     * Payload expected on NFT_UPDATE events.
     */
    data class UpdateParams(val address: Address, val force: Boolean)

    companion object {

        /**
         * Any helper observing this app view model empties its queue and timestamps in response.
         */
        fun clear(appViewModel: AppViewModel?) {
            appViewModel?.postValue(AppViewModel.Event.NFT_CLEAR, Any())
        }

    }

}
