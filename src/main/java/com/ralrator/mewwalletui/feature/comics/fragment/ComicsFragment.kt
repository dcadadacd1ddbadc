/*
 * Shows a ten-page Lottie comic in a ViewPager2, sized to a 16:9 frame centred on the screen, with
 * the last page chosen by whether a wallet already exists. fillScreenDescription must run first in
 * onViewCreated, because the button offsets and ComicsPagerAdapter both read the lateinit
 * screenDescription. Page changes from swipes or the Previous/Next buttons go through
 * handlePageSelection. It pauses the neighbouring animations, plays the selected one on capable
 * devices and toggles the buttons. Finishing the last page closes the fragment and posts a Result
 * on the AppViewModel COMICS event.
 */
package com.ralrator.mewwalletui.feature.comics.fragment

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import com.ralrator.mewwalletui.databinding.FragmentComicsBinding
import com.ralrator.mewwalletui.feature.comics.adapter.ComicsPagerAdapter
import com.ralrator.mewwalletui.feature.comics.data.ComicsPageData
import com.ralrator.mewwalletui.feature.comics.data.ComicsScreenDescription
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class ComicsFragment : BaseBindingActivityFragment<FragmentComicsBinding>() {

    companion object {

        /**
         * Stores the flag under "is_wallet_created", which the lazy isWalletCreated reads back, so
         * fragments built without this factory fail on requireArguments.
         */
        fun newInstance(isWalletCreated: Boolean): ComicsFragment {
            return ComicsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean("is_wallet_created", isWalletCreated)
                    }
                }
        }
    }

    /**
     * Payload posted with AppViewModel.Event.COMICS when the comic is finished; it carries the
     * same flag the fragment was created with.
     */
    data class Result(val isWalletCreated: Boolean)

    /**
     * The nine shared pages; onViewCreated copies this list before appending the tenth page, so
     * repeated view creation never accumulates extra pages.
     */
    private val lottieResources = mutableListOf(
        ComicsPageData(R.raw.lottie_s1, R.string.comics_frame_1),
        ComicsPageData(R.raw.lottie_s2, R.string.comics_frame_2),
        ComicsPageData(R.raw.lottie_s3, R.string.comics_frame_3),
        ComicsPageData(R.raw.lottie_s4, R.string.comics_frame_4),
        ComicsPageData(R.raw.lottie_s5, R.string.comics_frame_5),
        ComicsPageData(R.raw.lottie_s6, R.string.comics_frame_6),
        ComicsPageData(R.raw.lottie_s7, R.string.comics_frame_7),
        ComicsPageData(R.raw.lottie_s8, R.string.comics_frame_8),
        ComicsPageData(R.raw.lottie_s9, R.string.comics_frame_9)
    )
    /**
     * Evaluated on the first handlePageSelection call; it needs an attached context because it
     * uses requireContext.
     */
    private val isDevicePerformanceEnough by lazy { checkIsDevicePerformanceEnough() }
    private lateinit var screenDescription: ComicsScreenDescription
    /**
     * Bound to the main looper so posted page handling and bar colouring run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val darkBarRunnable = Runnable { mainActivity?.setSystemBarDarkColor(R.color.black_full) }
    private val isWalletCreated by lazy { requireArguments().getBoolean("is_wallet_created") }
    private lateinit var viewModel: AnalyticsViewModel

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentComicsBinding =
        FragmentComicsBinding.inflate(inflater, container, attachToRoot)

    /**
     * Requires both a 64-bit process and at least 3 GiB (3,221,225,472 bytes) of total RAM; a
     * 32-bit process gets false whatever its memory.
     */
    private fun checkIsDevicePerformanceEnough(): Boolean {

        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val mi = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(mi)

        val is64Bit = Process.is64Bit()
        val maxAvailableRam = 1024L * 1024L * 1024L * 3
        MewLog.d("ComicsFragment", "is64Bit: $is64Bit, ram: ${mi.totalMem}")

        return is64Bit && mi.totalMem >= maxAvailableRam
    }

    /**
     * Fits the largest 16:9 portrait box inside the display and centres it. On 1080x2400 the
     * aspect is 2.22, above 1.78, giving a 1080x1920 box with heightOffset 240 and ratio 1.0. On
     * 1536x2048 the aspect is 1.33, giving a 1152x2048 box with widthOffset 192 and ratio about
     * 1.067.
     */
    private fun fillScreenDescription() {
        val realHeight = DisplaySizeHelper.height.toFloat()
        val realWidth = DisplaySizeHelper.width.toFloat()
        val majorAspect = realHeight / realWidth
        val majorKnownAspect = 16f / 9f

        val width: Float
        val height: Float
        val widthOffset: Float
        val heightOffset: Float

        if (majorAspect > majorKnownAspect) {
            width = realWidth
            height = width * majorKnownAspect // scale width to cut off high
            widthOffset = 0f
            heightOffset = (realHeight - height) / 2f
        } else if (majorAspect < majorKnownAspect) {
            height = realHeight
            width = height / majorKnownAspect // scale height to cut off wide
            widthOffset = (realWidth - width) / 2f
            heightOffset = 0f
        } else {
            // exactly 16:9, no offsets needed
            width = realWidth
            height = realHeight
            widthOffset = 0f
            heightOffset = 0f
        }

        screenDescription = ComicsScreenDescription(
            comicsWidth = width,
            comicsHeight = height,
            offsetWidth = widthOffset,
            offsetHeight = heightOffset,
            ratio = height / 1920f // standard full HD screen
        )
    }

    /**
     * Moves one page from the current item; ViewPager2 smooth-scrolls there, and the selection
     * handling is repeated 100 ms later for the target index.
     */
    private fun switchPageWithDelay(adapter: ComicsPagerAdapter, scrollForward: Boolean) {
        val flag = if (scrollForward) 1 else -1
        val immediate = binding!!.comicsPager.currentItem + flag
        binding?.comicsPager?.setCurrentItem(immediate)

        // handle page selection after start animation
        handler.postDelayed({ handlePageSelection(adapter, immediate) }, 100)
    }

    /**
     * Only the selected page and its two neighbours are touched; getView returns null for pages
     * not currently laid out, so out-of-range indexes such as -1 are skipped.
     */
    private fun handlePageSelection(adapter: ComicsPagerAdapter, selectedIndex: Int) {
        // apply lottie "pause resume" to one page forward and one page back of current screen
        // apply show/hide buttons states
        ((selectedIndex - 1)..(selectedIndex + 1)).forEach {
            ComicsPagerAdapter.getView(binding!!.comicsPager, it)?.let { pagerView ->
                pagerView.findViewById<LottieAnimationView>(R.id.comics_lottie)?.let { lottieView ->
                    // prepare set animation according to position
                    if (it != selectedIndex) {
                        lottieView.pauseAnimation()
                    } else {
                        // performance check here to prevent lag
                        if (isDevicePerformanceEnough) {
                            lottieView.playAnimation()
                        }
                    }
                }
            }
        }
        // Previous is removed from layout on page 0, while Next turns invisible on the last page;
        // with ten pages, index 9 hides Next.
        binding?.buttonPrevious?.visibility = if (selectedIndex > 0) View.VISIBLE else View.GONE
        binding?.buttonNext?.visibility = if (selectedIndex < adapter.itemCount - 1) View.VISIBLE else View.INVISIBLE
    }

    override fun onFragmentPause() {
        // Cancels a pending dark-bar post so it cannot override the light colour restored on the
        // next line.
        handler.removeCallbacks(darkBarRunnable)
        mainActivity?.setSystemBarLightColor()
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Dark system bars are applied 100 ms after resume rather than immediately.
        handler.postDelayed(darkBarRunnable, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtain Analytic View Model
        viewModel = ViewModelProvider(this).get(AnalyticsViewModel::class)

        // Must precede the button positioning and adapter construction below, which read
        // screenDescription.
        fillScreenDescription()

        binding?.buttonClose?.applyStatusBarsTopMargin()
        binding?.buttonShare?.applyNavigationBarsBottomMargin()
        binding?.buttonPrevious?.applyNavigationBarsBottomMargin()
        binding?.buttonNext?.applyNavigationBarsBottomMargin()

        binding?.buttonClose?.setColorFilter(Color.WHITE)

        binding?.buttonClose?.setOnClickListener { close() }

        // Close is shifted down and left by the letterbox offsets, and Share up and right; Next
        // and Previous are both shifted up and left.
        binding?.buttonClose?.y = screenDescription.offsetHeight
        binding?.buttonClose?.x = -screenDescription.offsetWidth

        binding?.buttonShare?.y = -screenDescription.offsetHeight
        binding?.buttonShare?.x = screenDescription.offsetWidth

        binding?.buttonNext?.y = -screenDescription.offsetHeight
        binding?.buttonNext?.x = -screenDescription.offsetWidth

        binding?.buttonPrevious?.y = -screenDescription.offsetHeight
        binding?.buttonPrevious?.x = -screenDescription.offsetWidth

        // add correct last page depends on current wallet state
        val pages = lottieResources.toMutableList()
        // The tenth page differs by wallet state and also passes a second text resource.
        if (isWalletCreated) {
            pages.add(ComicsPageData(R.raw.lottie_s10_1, R.string.comics_frame_10_1_text_1, R.string.banner_buy_crypto_title))
        } else {
            pages.add(ComicsPageData(R.raw.lottie_s10_2, R.string.comics_frame_10_2_text_1, R.string.comics_frame_10_2_text_2))
        }

        // The page index passed to the callback is ignored; both branches close first and then
        // post a Result whose flag matches isWalletCreated.
        val comicsPagerAdapter = ComicsPagerAdapter(requireContext(), pages, screenDescription) { _: Int ->
            // close comics and report whether the wallet was created
            if (isWalletCreated) {
                close()
                appViewModel?.postValue(AppViewModel.Event.COMICS, Result(true))
            } else {
                close()
                appViewModel?.postValue(AppViewModel.Event.COMICS, Result(false))
            }
        }

        binding?.comicsPager?.clipToPadding = false
        // Keeps three pages on each side of the current one alive, so their Lottie views exist for
        // handlePageSelection.
        binding?.comicsPager?.offscreenPageLimit = 3 // preload pages
        binding?.comicsPager?.adapter = comicsPagerAdapter

        binding?.comicsPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Starts at -1 so the first selection of page 0 counts as a forward move.
            private var prevPosition = -1

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // force load next layout without any animation
                if (prevPosition < position) {
                    // Only forward moves force the next page to refresh without animation; going
                    // back leaves pages as they were.
                    comicsPagerAdapter.forceUpdateNextWithoutAnimation(position)
                }
                prevPosition = position

                handlePageSelection(comicsPagerAdapter, position)
            }
        })

        // The 400 ms debounce stops rapid taps from stacking page switches and delayed selection
        // posts.
        binding?.buttonPrevious?.clickWithDebounce(400L) { switchPageWithDelay(comicsPagerAdapter, scrollForward = false) }
        binding?.buttonNext?.clickWithDebounce(400L) { switchPageWithDelay(comicsPagerAdapter, scrollForward = true) }

        // share screen
        binding?.buttonShare?.clickWithDebounce {
            // The analytics event is skipped when the fragment has no context, but the share
            // chooser still launches.
            context?.let {
                // API Log event logic
                viewModel.submitEvent(it, AnalyticsEvent.Id.COMIC_SHARE)
            }

            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.comics_share_message)
                )
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, resources.getText(R.string.comics_share_title))
            startActivity(shareIntent)
        }
    }
}
