/*
 * Shows a market collection as a scrolling list under a toolbar whose icon and title color,
 * background alpha and status bar style follow how far the list has scrolled. The collection is
 * passed in the arguments by newInstance and read lazily, and its dark-theme flag picks the
 * starting toolbar color and status bar style. Tapping a token logs an analytics event, dims the
 * screen with an overlay and pushes a token fragment. When this fragment resumes, the overlay is
 * lifted and the system bars are restyled after a short delay.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionItem
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentMarketBannerBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.market.adapter.MarketAdapter

private const val EXTRA_DATA = "data"

class MarketBannerFragment : BaseBindingActivityFragment<FragmentMarketBannerBinding>() {
    companion object {
        /**
         * The lazy collection property reads this argument, so a fragment built without this
         * factory fails on its first access in onCreate.
         */
        fun newInstance(data: MarketCollectionItem): MarketBannerFragment {
            return MarketBannerFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(EXTRA_DATA, data)
                arguments = bundle
            }
        }
    }

    /**
     * A missing argument makes the !! throw a NullPointerException.
     */
    private val collection: MarketCollectionItem by lazy {
        arguments?.getParcelableSafely(EXTRA_DATA, MarketCollectionItem::class.java)!!
    }

    private var isResumedFragment: Boolean = false

    /**
     * Scroll distance, in pixels, over which the toolbar fades fully in. It is lazy because
     * resources need an attached fragment.
     */
    private val toolbarScrollThreshold: Float by lazy {
        resources.getDimension(R.dimen.dimen_72dp)
    }
    /**
     * Holds the status bar style that should be shown. onCreate seeds it from the collection and
     * the scroll listener updates it, so a resume reapplies the style for the last scroll
     * position.
     */
    private var isDarkStatusBar: Boolean = false

    private val black: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.black)
    }
    private val white: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.white)
    }
    private val primaryLabel: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.primary_label)
    }

    /**
     * The click callback gets a nullable token, and a null token is ignored.
     */
    private val adapter: MarketAdapter by lazy {
        MarketAdapter(requireContext()) { data ->
            data?.let { token ->
                viewModel.submitEvent(AnalyticsEvent.Id.MARKET_COLLECTION_TOKEN_CLICKED, "symbol" to token.symbol)
                // This sets isObscured, so the next onFragmentResume, on return from the token
                // screen, removes the overlay.
                obscure(reverse = false)
                addFragment(MarketTokenFragment.newInstance(token, true))
            }
        }
    }

    private lateinit var viewModel: AnalyticsViewModel

    private var isObscured: Boolean = false

    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDarkStatusBar = collection.isDarkTheme
    }

    /**
     * Clearing the flag stops the scroll listener from restyling the toolbar and status bar while
     * the fragment is paused.
     */
    override fun onFragmentPause() {
        isResumedFragment = false
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        isResumedFragment = true
        if (isObscured) {
            obscure(reverse = true)
        }
        SystemBarsUtils.setFullScreenMode(activity?.window, true)
        // The status bar style is chosen when the delayed block runs, 250 ms later, from the
        // isDarkStatusBar value at that moment, not at resume time.
        handler.postDelayed({
            if (isDarkStatusBar) {
                SystemBarsUtils.setStatusBarDark(
                    activity?.window,
                    0
                )
            } else {
                SystemBarsUtils.setStatusBarLight(
                    activity?.window,
                    0
                )
            }
            context?.let { context ->
                SystemBarsUtils.setNavigationBarLight(
                    activity?.window,
                    ContextCompat.getColor(context, R.color.neutral_light)
                )
            }
        }, 250)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentMarketBannerBinding {
        return FragmentMarketBannerBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[AnalyticsViewModel::class.java]
        // Pushes the toolbar views below the system bar by the margin from SizingUtils.
        val layoutParams = binding?.marketBannerToolbarViews?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = SizingUtils.getToolbarMargin(context)
        binding?.marketBannerList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.marketBannerList?.adapter = adapter
        adapter.setDataAndHeader(collection)
        // Fades in the toolbar and switches the status bar style as the list scrolls
        binding?.marketBannerList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Running sum of every dy seen while resumed, used as the list's scroll offset.
            private var scrollY: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isResumedFragment) {
                    return
                }
                scrollY += dy
                // The ratio is capped at 1. With a 144 px threshold, scrollY 72 gives 0.5 and
                // scrollY 300 gives 1.
                val progress = 1f.coerceAtMost(scrollY / toolbarScrollThreshold)
                val finalProgress = 1f.coerceAtMost(progress)
                val argbEvaluator = ArgbEvaluator()
                // Blends from the theme's starting color (white on dark banners, black otherwise)
                // toward primaryLabel as progress goes from 0 to 1.
                if (collection.isDarkTheme) {
                    val color = argbEvaluator.evaluate(finalProgress, white, primaryLabel) as Int
                    setToolbarColor(color)
                } else {
                    val color = argbEvaluator.evaluate(finalProgress, black, primaryLabel) as Int
                    setToolbarColor(color)
                }
                // The status bar switches at two thirds of the threshold, past 96 px for a 144 px
                // threshold. Beyond that it is light; below it, it follows the collection theme.
                // The setter runs on every scroll event, not only when the offset crosses this
                // point.
                if (scrollY > (toolbarScrollThreshold / 1.5)) {
                    isDarkStatusBar = false
                    SystemBarsUtils.setStatusBarLight(
                        activity?.window,
                        0
                    )
                } else {
                    if (collection.isDarkTheme) {
                        isDarkStatusBar = true
                        SystemBarsUtils.setStatusBarDark(
                            activity?.window,
                            0
                        )
                    } else {
                        isDarkStatusBar = false
                        SystemBarsUtils.setStatusBarLight(
                            activity?.window,
                            0
                        )
                    }
                }
                // The toolbar background and border fade in with the same progress used for the
                // colors.
                binding?.marketBannerToolbarBackground?.alpha = finalProgress
                binding?.marketBannerBorder?.alpha = finalProgress
            }
        })
        // Matches the progress-0 color of the scroll blend, so the first scroll does not make the
        // color jump.
        if (collection.isDarkTheme) {
            setToolbarColor(white)
        } else {
            setToolbarColor(black)
        }
        binding?.marketBannerTitle?.text = collection.title.getStringResource(requireContext())
        binding?.marketBannerBack?.setOnClickListener {
            close()
        }
        binding?.marketBannerSearch?.setOnClickListener {
            addFragment(MarketSearchFragment.newInstance())
        }
    }

    /**
     * Records the overlay state, then delegates to the base class overload with the overlay view
     * and transparent colors. Passing reverse true clears isObscured.
     */
    private fun obscure(reverse: Boolean) {
        isObscured = !reverse
        obscure(
            reverse,
            binding?.marketBannerObscure,
            android.R.color.transparent,
            android.R.color.transparent
        )
    }

    /**
     * Tints both toolbar icons and the title text with the same color.
     */
    private fun setToolbarColor(color: Int) {
        binding?.marketBannerBack?.setColorFilter(color)
        binding?.marketBannerSearch?.setColorFilter(color)
        binding?.marketBannerTitle?.setTextColor(color)
    }
}
