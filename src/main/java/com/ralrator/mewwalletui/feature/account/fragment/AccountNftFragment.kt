/*
 * Shows one account's NFT assets in a two-column grid, fed by AccountNftViewModel's cached-asset
 * data and by app-wide AppViewModel events. onCreate requests the cached assets, subscribes to the
 * update and favorites events, and posts a non-forced NFT_UPDATE for this account. Each result
 * goes to onAssetsRetrieved, which fills the shared assets list that the adapter reads through
 * getAssetsFunction. The adapter is created in onViewCreated, and onAssetsRetrieved relies on it
 * being there.
 */
package com.ralrator.mewwalletui.feature.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.RefreshebleData
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithReplacedColor
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentAccountNftBinding
import com.ralrator.mewwalletui.feature.account.adapter.AccountNftAdapter
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.view.NftCollectionMenu
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountNftViewModel
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNftFragment
import com.ralrator.mewwalletui.feature.main.util.NftUpdateHelper

class AccountNftFragment :
    BaseAccountDetailsPageFragment<FragmentAccountNftBinding>() {
    companion object {
        fun newInstance(): AccountNftFragment {
            return AccountNftFragment()
        }
    }

    /**
     * Assumes the clicked filter view is a ConstraintLayout whose second child (index 1) is an
     * ImageView; any other layout makes these casts throw ClassCastException.
     */
    private fun getImageView(view: View) = (view as ConstraintLayout).getChildAt(1) as ImageView

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentAccountNftBinding {
        return FragmentAccountNftBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * This reads the stored preference each time, so it follows hideBanner.
     */
    private val isNftBannerEnabled get() = Preferences.main.isNftAccountBannerEnabled

    private lateinit var viewModel: AccountNftViewModel

    /**
     * Hides the banner now and stores false, so the banner condition in onAssetsRetrieved keeps it
     * hidden for later results too.
     */
    fun hideBanner() {
        binding?.accountNftBanner?.visibility = View.GONE
        Preferences.main.isNftAccountBannerEnabled = false
    }

    /**
     * A null response is ignored. Worked cases: an empty fresh list shows the empty view, shows
     * the banner if it is still enabled, and hides loading. An empty stale list hides both the
     * empty view and the banner but leaves loading visible, since a fresh result may follow. A
     * non-empty list of either kind hides loading.
     */
    private fun onAssetsRetrieved(response: RefreshebleData<List<CachedNftAsset>>?) {
        response ?: return
        val data = response.data
        val sizeDescription = data.size
        val freshDescription = response.isFresh
        MewLog.d(
            "AccountNftFragment",
            "onAssetsRetrieved NFT count=$sizeDescription, isFresh=$freshDescription"
        )
        binding?.accountNftRefresh?.isRefreshing = false
        binding?.accountNftEmpty?.visibility = if (data.isEmpty() && response.isFresh) View.VISIBLE else View.GONE
        binding?.accountNftBanner?.visibility = if (data.isEmpty() && response.isFresh && isNftBannerEnabled) View.VISIBLE else View.GONE
        if (data.isNotEmpty() || response.isFresh) {
            binding?.accountNftLoading?.visibility = View.GONE
        }
        // The list is refilled in place rather than replaced, because getAssetsFunction hands the
        // adapter this same list object; updateData then makes the adapter pick up the new
        // contents.
        assets.clear()
        assets.addAll(data)
        adapter.updateData()
    }

    private val assets = mutableListOf<CachedNftAsset>()

    private val getAssetsFunction: () -> List<CachedNftAsset> = { assets }

    private lateinit var adapter: AccountNftAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[AccountNftViewModel::class]
            .also { observe(it.getCachedNftAssetsData, ::onAssetsRetrieved) }
        viewModel.getNftAssets(accountAddress)

        appViewModel?.remove(AppViewModel.Event.NFT_UPDATED)
        // Only an update for this fragment's own account reloads the assets, and that reload
        // passes true; events for other addresses are dropped.
        appViewModel?.observe(this, AppViewModel.Event.NFT_UPDATED) { address: Address ->
            if (accountAddress == address) {
                viewModel.getNftAssets(address, true)
            }
        }
        // The first update request passes false, while pull-to-refresh below posts the same event
        // with true.
        appViewModel?.postValue(AppViewModel.Event.NFT_UPDATE, NftUpdateHelper.UpdateParams(accountAddress, false))

        appViewModel?.remove(AppViewModel.Event.NFT_FAVORITES_UPDATE)
        // Any favorites change reloads the assets through the same call as the first load, without
        // the true flag.
        appViewModel?.observe(this, AppViewModel.Event.NFT_FAVORITES_UPDATE) { _: Any ->
            viewModel.getNftAssets(accountAddress)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = AccountNftAdapter(
            getAssetsFunction,
            ::onNftClicked,
            ::onFilterClicked
        )

        val manager = GridLayoutManager(requireContext(), 2)
        binding?.accountNftList?.layoutManager = manager
        binding?.accountNftList?.adapter = adapter
        // NFT items take one column, every other row spans the full width
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = adapter.getItemViewType(position)
                return if (type == 0) 1 else 2
            }
        }
        // The spinner is not stopped here; onAssetsRetrieved turns it off when the next result
        // arrives.
        binding?.accountNftRefresh?.setOnRefreshListener {
            appViewModel?.postValue(AppViewModel.Event.NFT_UPDATE, NftUpdateHelper.UpdateParams(accountAddress, true))
        }
        binding?.accountNftBanner?.onClose = { hideBanner() }
        binding?.accountNftBanner?.clickWithDebounce {
            viewModel.submitEvent(AnalyticsEvent.Id.ACCOUNT_DETAILS_NFT_BANNER_CLICKED)
            mainActivity?.fragmentTransactor?.add(WhatsNftFragment.newInstance())
        }
    }

    private val favoritesMenu = NftCollectionMenu()

    /**
     * The sort icon is recolored while the menu is open, and the dismiss callback passed to show
     * restores its default colors.
     */
    private fun onFilterClicked(view: View) {
        getImageView(view).setVectorDrawableWithReplacedColor(
            R.drawable.ic_nft_sort, R.color.primary_label, R.color.neutral_middle
        )
        favoritesMenu.show(view, ::onSortSelected) { resetFilterIcon(view) }
    }

    /**
     * The when statement covers both Selected values, and each one is passed through unchanged to
     * adapter.sort.
     */
    private fun onSortSelected(select: NftCollectionMenu.Selected) = when (select) {
        NftCollectionMenu.Selected.NAME -> adapter.sort(NftCollectionMenu.Selected.NAME)
        NftCollectionMenu.Selected.DATE -> adapter.sort(NftCollectionMenu.Selected.DATE)
    }

    private fun resetFilterIcon(view: View) {
        getImageView(view).setVectorDrawableWithReplacedColor(R.drawable.ic_nft_sort)
    }

    /**
     * The viewer is opened with the account address, the tapped asset and the adapter's current
     * sortType.
     */
    private fun onNftClicked(cachedNftAsset: CachedNftAsset) {
        viewModel.submitEvent(AnalyticsEvent.Id.ACCOUNT_DETAILS_NFT_ITEM_CLICKED)
        val fragment = NftViewerFragment.newInstance(
            accountAddress,
            cachedNftAsset,
            adapter.sortType
        )
        mainActivity?.fragmentTransactor?.add(fragment, FragmentTransactor.Animate.FADE)
    }
}
