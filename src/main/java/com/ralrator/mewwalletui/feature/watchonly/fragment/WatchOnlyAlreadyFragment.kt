/*
 * Shows the options for a user who already has a wallet: restore it, import a watch-only account,
 * or open a guide sheet. Each action button first logs an analytics event through a lazily created
 * AnalyticsViewModel and then pushes the next screen with addFragment, so logging always happens
 * before navigation. The guide label gets a chevron icon appended to its text, and the toolbar
 * receives top padding for the status bar before its close handler is wired.
 */
package com.ralrator.mewwalletui.feature.watchonly.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentWatchOnlyAlreadyBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.restore.fragment.RestoreExistingFragment
import com.ralrator.mewwalletui.feature.watchonly.dialog.WatchOnlyInfoBottomSheet

class WatchOnlyAlreadyFragment : BaseBindingActivityFragment<FragmentWatchOnlyAlreadyBinding>() {

    companion object {
        fun newInstance(): WatchOnlyAlreadyFragment = WatchOnlyAlreadyFragment()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWatchOnlyAlreadyBinding {
        return FragmentWatchOnlyAlreadyBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * The model is scoped to this fragment's own ViewModelStore, and by lazy delays its creation
     * until the first click submits an event.
     */
    private val viewModel: AnalyticsViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[AnalyticsViewModel::class]
    }

    // Appends a non-breaking space and a small chevron icon after the text
    private fun TextView?.addRightChevron(): Unit? {
        // A null receiver returns null at once, so this can be chained on a nullable binding view.
        val textView = this ?: return null
        val chevron = ContextCompat.getDrawable(
            textView.context,
            R.drawable.ic_chevron_tiny
        )

        if (chevron != null) {
            // The icon is drawn as a square whose side is this dimension in pixels, so it follows
            // the text-size resource rather than the drawable's own size.
            val size = textView.context.resources.getDimensionPixelSize(R.dimen.text_size_10sp)
            chevron.setBounds(0, 0, size, size)

            val span = ImageSpan(chevron, ImageSpan.ALIGN_CENTER)

            val spannable = SpannableStringBuilder(textView.text)
            // The first non-breaking space keeps the icon from wrapping apart from the text. The
            // second is the character that the ImageSpan replaces with the drawable, attached with
            // flags 0.
            spannable.append("\u00A0")
            spannable.append("\u00A0", span, 0)

            textView.text = spannable
            return Unit
        }
        // This is reached when the drawable cannot be loaded, and the text is then left unchanged.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.watchOnlyAlreadyToolbarClose?.applyStatusBarsTopPadding()
        binding?.watchOnlyAlreadyToolbarClose?.setNavigationOnClickListener {
            close()
        }

        binding?.watchOnlyAlreadyRestore?.clickWithDebounce {
            viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_RESTORE_CLICKED)
            addFragment(RestoreExistingFragment.newInstance())
        }
        binding?.watchOnlyAlreadyImport?.clickWithDebounce {
            // The pair is passed along with the event as an extra attribute naming where the
            // import started.
            viewModel.submitEvent(
                AnalyticsEvent.Id.WALLET_IMPORT_WATCH_ONLY_CLICKED,
                "from" to "wallet"
            )
            addFragment(WatchOnlyImportAccountFragment.newInstance())
        }
        binding?.watchOnlyAlreadyGuideText?.addRightChevron()
        binding?.watchOnlyAlreadyGuide?.clickWithDebounce {
            // The sheet is shown on childFragmentManager, so it belongs to this fragment.
            WatchOnlyInfoBottomSheet.newInstance().show(childFragmentManager)
        }
    }
}
