/*
 * Shows a two-column staggered grid of featured dapps and, above it, an optional ad banner that is
 * filled from the view model's banner data. onViewCreated sets everything up in order: it
 * registers the banner observer, requests the banner for the device's ISO code, builds the adapter
 * and fills it. It also asks the view model to refresh the DappRadar items when the stored update
 * time is stale. Tapping a dapp goes through DappFeaturesUtil's disclaimer check, then logs an
 * analytics event and opens the base class browser. A blockchain change rebuilds the list unless
 * it happens during initialization.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.BannerInfo
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.FragmentPageDappFeaturedBinding
import com.ralrator.mewwalletui.feature.dapp.adapter.FeaturedAdapter
import com.ralrator.mewwalletui.feature.dapp.util.DappFeaturesUtil
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel
import com.ralrator.mewwalletui.feature.main.fragment.AdBannerFullscreenFragment
import com.ralrator.mewwalletui.feature.main.util.IsoHelper
import java.util.Date
import java.util.concurrent.TimeUnit

class DappFeaturedPageFragment : BasePageDappFragment<FragmentPageDappFeaturedBinding>(), BlockchainUiCallback {
    private lateinit var adapter: FeaturedAdapter
    private lateinit var viewModel: DappWebViewViewModel
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Three days in milliseconds, 259,200,000, used as the maximum age of the stored DappRadar
     * update time.
     */
    private val dappRadarUpdayDelay = TimeUnit.DAYS.toMillis(3)

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPageDappFeaturedBinding {
        return FragmentPageDappFeaturedBinding.inflate(inflater, container, attachToRoot)
    }

    @SuppressLint("CommitTransaction")
    private fun onAdBannerInfoLoaded(data: BannerType?) {
        data ?: return
        // Only the first dapp banner is shown, and a null or empty banner list leaves the view
        // unchanged.
        val bannerInfo = data.dappBanner?.takeIf { it.isNotEmpty() }?.first() ?: return
        val binding = this.binding ?: return
        val dappBanner = binding.browseAdsBanner
        // The shown event is logged only when the banner goes from hidden to visible, so later
        // reloads of the same data do not log it again.
        if (dappBanner.visibility != View.VISIBLE) {
            viewModel.submitEvent(
                AnalyticsEvent.Id.ADS_BANNER_SHOWN,
                "from" to "browse",
                "name" to bannerInfo.referenceName,
                "iso" to IsoHelper.getIsoCode(requireContext())
            )
        }
        dappBanner.visibility = View.VISIBLE
        // The banner's own or localized text is preferred, and the string resources are the
        // fallback when it yields null.
        binding.browseAdsBannerTitle.text =
            bannerInfo.getTitleOrLocalizedValue(requireContext()) ?: getString(R.string.ADS_1XBIT_TITLE)
        binding.browseAdsBannerBody.text =
            bannerInfo.getBodyOrLocalizedValue(requireContext()) ?: getString(R.string.ADS_1XBIT_BODY)
        bannerInfo.icon?.let {
            ImageUtils.setAnimatedRoundedImage(
                requireContext(),
                binding.browseAdsBannerLogo,
                it,
                16
            )
        }
        binding.browseAdsBanner.setOnClickListener {
            // Prefer the fullscreen banner when the parent can host it, otherwise open the banner link
            data.getFullscreenDataByReference(bannerInfo.referenceName)?.let {
                val fragment = parentFragment
                if (fragment is MainDappParentFragment) {
                    // The fullscreen data gets the banner's URL before the fragment is opened.
                    it.url = bannerInfo.url
                    fragment.openFragment(AdBannerFullscreenFragment.newInstance(it))
                    return@setOnClickListener
                }
            }
            // Reached when there is no fullscreen data for this reference or the parent is not a
            // MainDappParentFragment.
            openUrl(bannerInfo)
        }
    }

    private fun openUrl(bannerInfo: BannerInfo) {
        // The click is logged before the external site opens.
        viewModel.submitEvent(
            AnalyticsEvent.Id.ADS_BANNER_CLICKED,
            "from" to "browse",
            "name" to bannerInfo.referenceName,
            "iso" to IsoHelper.getIsoCode(requireContext())
        )
        LaunchUtils.openWebSite(requireContext(), bannerInfo.url)
    }

    private fun openWebView(dappInfo: DappInfo) {
        viewModel.submitEvent(
            AnalyticsEvent.Id.DAPP_FEATURED_CLICKED,
            "dapp" to dappInfo.title
        )
        openBrowser(dappInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[DappWebViewViewModel::class].apply {
            observe(getAdBannerInfoData, ::onAdBannerInfoLoaded)
        }
        // The load is requested after the observer is registered, so the result reaches
        // onAdBannerInfoLoaded.
        viewModel.loadAdBannerInfo(IsoHelper.getIsoCode(requireContext()))

        adapter =
            FeaturedAdapter(
                requireContext()
            ) { dappInfo ->
                DappFeaturesUtil.openDappOrShowDisclaimer(childFragmentManager, dappInfo) {
                    openWebView(it)
                }
            }
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // If the binding is already gone, the list is not wired up, but the adapter is still
        // created and filled.
        binding?.dappFeaturedList?.layoutManager = layoutManager
        binding?.dappFeaturedList?.adapter = adapter
        adapter.setData(DappFeaturesUtil.createDappList(requireContext()))
        // Refreshes only when the last update is more than three days old; an update four days ago
        // triggers a reload, while one two days ago does not.
        if (Preferences.main.dappRadarUpdateTime < Date().time - dappRadarUpdayDelay) {
            viewModel.loadDappRadarItems()
        }
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // Changes reported while initializing are skipped; every later change rebuilds the list
        // from DappFeaturesUtil.createDappList.
        if (!isInitializing) {
            adapter.setData(DappFeaturesUtil.createDappList(requireContext()))
        }
    }

    companion object {
        fun newInstance(): DappFeaturedPageFragment = DappFeaturedPageFragment()
    }
}
