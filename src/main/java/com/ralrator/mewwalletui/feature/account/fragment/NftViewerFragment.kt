/*
 * Shows an account's cached NFT assets in a swipeable pager and opens on the asset named in the
 * arguments. onViewCreated gets NftAssetViewModel, observes its asset list and change results,
 * builds NftViewerAdapter over the shared `assets` list, then asks for the account's assets.
 * onAssetsRetrieved filters and optionally sorts that data, refills `assets`, refreshes the
 * adapter and jumps to the starting page after the next layout. Page selection updates the
 * favorite star and preview image. A player can be switched to fullscreen, and back press undoes
 * that. A download receiver lives from onCreate to onDestroy and shows a toast when a saved image
 * completes.
 */
package com.ralrator.mewwalletui.feature.account.fragment

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getRecyclerView
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.FragmentNftViewerBinding
import com.ralrator.mewwalletui.feature.account.adapter.NftViewerAdapter
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.util.DownloadStateReceiver
import com.ralrator.mewwalletui.feature.account.view.NftAssetInfoView
import com.ralrator.mewwalletui.feature.account.view.NftCollectionMenu
import com.ralrator.mewwalletui.feature.account.view.SwitchPlayerFullscreen
import com.ralrator.mewwalletui.feature.account.viewmodel.NftAssetViewModel
import java.util.regex.Pattern

class NftViewerFragment : BaseBindingActivityFragment<FragmentNftViewerBinding>(),
    NftAssetInfoView.Callback {

    private lateinit var adapter: NftViewerAdapter
    private lateinit var viewModel: NftAssetViewModel
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Registered in onCreate and unregistered in onDestroy, so it outlives the view;
     * onFileDownloaded is its completion callback.
     */
    private val downloadReceiver = DownloadStateReceiver(::onFileDownloaded)

    /**
     * The caller must supply "account_address"; the `!!` throws on first access if the argument is
     * missing.
     */
    private val accountAddress: Address by lazy { arguments?.getParcelableSafely("account_address", Address::class.java)!! }
    private val isHiddenList: Boolean by lazy { arguments?.getBoolean("hidden") ?: false }
    /**
     * Non-null only while a player is fullscreen. It is set by the adapter's fullscreen callback
     * and cleared through destroyShouldSwitchPlayer.
     */
    private var shouldSwitchPlayer: SwitchPlayerFullscreen? = null
    private val assets: MutableList<CachedNftAsset> = mutableListOf()
    /**
     * Returns the same list instance every time, so the adapter sees the contents that
     * onAssetsRetrieved puts there without being handed a new reference.
     */
    private val getAssetsFunction: () -> List<CachedNftAsset> = { assets }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentNftViewerBinding.inflate(inflater, container, attachToRoot)

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The status bar colors are applied after a 300 ms delay. The current page is then
        // re-selected in the adapter.
        handler.postDelayed(::setStatusBarLightColor, 300)
        adapter.onPageSelected(getCurrentPosition())
    }

    override fun onBackPressed(): Boolean =
        if (shouldSwitchPlayer != null) {
            // Leaving fullscreen consumes the back press instead of closing the viewer.
            shouldSwitchPlayer!!.toItem()
            true
        } else {
            super.onBackPressed()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { downloadReceiver.register(it) }
    }

    override fun onDestroy() {
        context?.let { downloadReceiver.unregister(it) }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[NftAssetViewModel::class.java].apply {
            observe(getAssetChangeResult) { onAssetChanged(it) }
            observe(getCachedNftAssetsData) { onAssetsRetrieved(it) }
        }
        
        binding?.apply {
            nftViewerClose.setOnClickListener { close() }
            nftViewerClose.applyStatusBarsTopMargin()
            nftViewerFavorite.applyStatusBarsTopMargin()
            nftViewerImageContainer.applyStatusBarsTopMargin()
            // Flips the flag on the asset object itself, logs analytics only when it becomes a
            // favorite, then saves the new state through the view model. Nothing happens when
            // `assets` has no entry at the current position.
            nftViewerFavorite.setOnClickListener { assets.getOrNull(getCurrentPosition())?.apply { 
                isFavorite = !isFavorite
                if (isFavorite) {
                    viewModel.submitEvent(AnalyticsEvent.Id.NFT_DETAILSSCREEN_FAVORITE_CLICKED)
                }
                setFavoriteIcon(isFavorite)
                viewModel.setFavoriteState(this)
            } }
            // Keeps one page on each side of the visible page attached.
            nftViewerPager.offscreenPageLimit = 1
        }
        adapter = NftViewerAdapter(getAssetsFunction, requireBinding().nftViewerPager, this,
            { position, alpha ->
                // Only the page currently shown drives the preview image's alpha
                if (binding?.nftViewerPager?.currentItem == position) {
                    binding?.nftViewerImageContainer?.alpha = alpha
                }
            }) { itemPlayerView ->
            itemPlayerView.player?.let {
                getMainActivity()?.setSystemBarDarkColor()
                SwitchPlayerFullscreen(
                    it,
                    itemPlayerView,
                    requireBinding().nftViewerPlayer,
                    ::destroyShouldSwitchPlayer
                ).also { switchPlayer -> shouldSwitchPlayer = switchPlayer }.toFull()
            }
        }
        binding?.apply {
            nftViewerPager.adapter = adapter
            nftViewerPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    adapter.onPageSelected(position)
                    // Indexes `assets` directly, so the adapter must only report positions within
                    // the current list.
                    setFavoriteIcon(assets[position].isFavorite)
                    ImageUtils.setSquareImage(requireContext(), requireBinding().nftViewerImage, assets[position].preview)
                }
            })
        }
        // The result arrives through the getCachedNftAssetsData observer, which calls
        // onAssetsRetrieved.
        viewModel.getNftAssets(accountAddress)
    }

    override fun onMoreClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.NFT_DETAILSSCREEN_MORE_CLICKED)
    }

    override fun onOpenseaClick(url: String?) {
        viewModel.submitEvent(AnalyticsEvent.Id.NFT_DETAILSSCREEN_OPENSEA_CLICKED)
        LaunchUtils.openWebSite(context, url)
    }

    override fun onSocialClick(url: String) {
        LaunchUtils.openWebSite(context, url)
    }

    override fun onShareClick(asset: CachedNftAsset) {
        LaunchUtils.shareText(
            context,
            getString(R.string.receive_funds_address_share),
            asset.openseaUrl
        )
    }

    override fun onEtherscanClick(asset: CachedNftAsset) {
        // The explorer link is built from the collection's contract address, not from the token.
        val url = "https://ethvm.com/address/${asset.collection.contractAddress}"
        LaunchUtils.openWebSite(context, url)
    }

    override fun onHideClick(asset: CachedNftAsset) {
        viewModel.setHidden(asset)
    }

    override fun onAddPhotoClick(asset: CachedNftAsset) {
        viewModel.submitEvent(AnalyticsEvent.Id.NFT_DETAILSSCREEN_SAVEIMAGE_CLICKED)
        // downloadFile saves whichever asset is on the pager's current page.
        downloadFile()
    }

    override fun onSendClick(asset: CachedNftAsset) {
        viewModel.submitEvent(AnalyticsEvent.Id.NFT_DETAILSSCREEN_SEND_CLICKED)
        getAppViewModel()?.postValue(AppViewModel.Event.MARKET_ASSET, MarketAssetAction(asset))
    }

    override fun onDestroyView() {
        // The adapter is released before the base class tears down the view and binding.
        adapter.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        adapter.pause()
        super.onPause()
    }

    private fun destroyShouldSwitchPlayer() {
        shouldSwitchPlayer = null
    }

    private fun downloadFile() {
        // Falls back to page 0 when the binding is gone. The index still must exist in `assets`.
        val currentPosition = binding?.nftViewerPager?.currentItem?:0
        val asset = assets[currentPosition]
        // The image URL is preferred. The media URL is used when image is empty.
        val uri = asset.image.ifEmpty { asset.media }
        // Removes every character outside letters, digits, dot, underscore and hyphen. For
        // example, "Cool Cat #12" becomes "CoolCat12.jpg". A name made only of removed characters
        // leaves just ".jpg".
        val pattern = Pattern.compile("[^A-Za-z0-9._-]")
        val fileName = "${pattern.matcher(asset.name).replaceAll("")}.jpg"
        val request = DownloadManager.Request(Uri.parse(uri)).apply {
            // The system notification appears only once the download has completed.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName)
            setMimeType("image/jpeg")
            setTitle(fileName)
            setVisibleInDownloadsUi(true)
        }
        (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            .enqueue(request)
    }

    private fun getCurrentPosition() = binding?.nftViewerPager?.currentItem?: 0

    /**
     * Picks the first asset whose contract and token id match the arguments. A miss gives -1,
     * which coerceAtLeast turns into page 0.
     */
    private fun setDefaultCurrentItem() {
        binding?.nftViewerPager.getRecyclerView()?.let { rv ->
            val position = assets
                .indexOfFirst {
                    it.collection.contractAddress == arguments?.getParcelableSafely("contract_address", Address::class.java) && 
                            it.tokenId == arguments?.getString("token_id") }
                .coerceAtLeast(0)
            // Jumping waits for the next layout pass of the pager's RecyclerView. The listener
            // removes itself, so the jump runs only once per call.
            rv.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    MewLog.d("NftViewerFragment", "setCurrentItem=$position")
                    // Jumps without scroll animation.
                    binding?.nftViewerPager?.setCurrentItem(position, false)
                }
            })
        }
    }

    private fun setFavoriteIcon(isFavorite: Boolean) {
        binding?.nftViewerFavorite?.setImageResource(
            if (isFavorite) {
                R.drawable.ic_star_fill
            } else {
                R.drawable.ic_star_blank
            }
        )
    }

    private fun setStatusBarLightColor() {
        getMainActivity()?.setSystemBarLightColor(
            R.color.dark_background,
            R.color.surface_primary
        )
    }
   
    private fun onFileDownloaded() {
        context?.let {
            Toast.makeText(
                it,
                R.string.nft_info_details_added_to_photos,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onAssetChanged(event: Any?) {
        // Forwards the view model's change result app-wide as a favorites update.
        getAppViewModel()?.postValue(AppViewModel.Event.NFT_FAVORITES_UPDATE, event)
    }

    private fun onAssetsRetrieved(assetsData: List<CachedNftAsset>?) {
        assetsData?.let { list ->
            val validList = list.run {
                    // Keeps only assets whose hidden flag matches the list this viewer was opened
                    // from.
                    filter { it.isHidden == isHiddenList }
                }.run {
                    val sort = arguments?.let { bundle ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            bundle.getSerializable("sort", NftCollectionMenu.Selected::class.java)
                        } else {
                            bundle.getSerializable("sort") as? NftCollectionMenu.Selected
                        }
                    }
                    // NAME sorts by collection name, then by asset name. For example, (B, a), (A,
                    // z), (A, c) becomes (A, c), (A, z), (B, a). Any other value, including null,
                    // keeps the order the view model delivered.
                    when (sort) {
                        NftCollectionMenu.Selected.NAME -> sortedWith(
                            compareBy<CachedNftAsset>({ it.collection.name }, { it.name })
                        )
                        else -> this
                    }
                }

            // Cleared and refilled in place so that getAssetsFunction keeps returning this same
            // list.
            assets.apply {
                clear()
                addAll(validList)
            }
            adapter.updateData()
            // Runs after updateData so that the index it finds refers to the new contents.
            setDefaultCurrentItem()
        }
    }

    companion object {

        /**
         * Fills the contract, token id and hidden flag from the asset itself. Its sort defaults to
         * DATE, while the other overload defaults to NAME.
         */
        fun newInstance(account: Address, asset: CachedNftAsset, sort: NftCollectionMenu.Selected = NftCollectionMenu.Selected.DATE) =
            newInstance(
                account,
                asset.collection.contractAddress,
                asset.tokenId,
                asset.isHidden,
                sort
            )

        fun newInstance(
            account: Address,
            contract: Address,
            tokenId: String,
            isHidden: Boolean,
            sort: NftCollectionMenu.Selected = NftCollectionMenu.Selected.NAME,
        ) = NftViewerFragment().apply {
            // These keys are read back by the lazy properties, setDefaultCurrentItem and
            // onAssetsRetrieved.
            arguments = Bundle().apply {
                putParcelable("account_address", account)
                putParcelable("contract_address", contract)
                putString("token_id", tokenId)
                putBoolean("hidden", isHidden)
                putSerializable("sort", sort)
            }
        }
    }
}
