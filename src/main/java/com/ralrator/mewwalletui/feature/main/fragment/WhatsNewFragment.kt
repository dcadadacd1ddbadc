/*
 * A rounded bottom sheet inflates its layout through a themed inflater and adds a season card to
 * the content container. The close control and the card's button both dismiss the sheet. Scrolling
 * fades in the collapsed title and the toolbar shadow together, and a callback registered through
 * setOnDismissListener runs once the base dismissal has finished.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.FragmentWhatsNewBinding
import com.ralrator.mewwalletui.databinding.ViewWhatsNewSeason11Binding

private const val TAG = "WhatsNewFragment"

/**
 * Sheet that shows what the new version brings. The season card sits in the scrolling content;
 * the collapsed title and toolbar shadow appear once the content scrolls under the toolbar.
 */
class WhatsNewFragment : BaseBindingBottomSheet<FragmentWhatsNewBinding>() {

    override val fragmentTag: String get() = TAG

    private var onDismissListener: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentWhatsNewBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = requireBinding()
        binding.whatsNewClose.setOnClickListener { dismiss() }

        // Passing true attaches the card straight into the container; the returned binding is kept
        // only to reach its button.
        val season = ViewWhatsNewSeason11Binding.inflate(layoutInflater, binding.whatsNewContentContainer, true)
        season.viewWhatsNewSeason11Button.setOnClickListener { dismiss() }

        // Both start hidden, since no scroll event arrives until the user scrolls.
        binding.whatsNewTitleCollaped.alpha = 0f
        binding.whatsNewToolbarShadow.alpha = 0f
        binding.whatsNewScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val titleBottom = binding.whatsNewTitle.bottom.toFloat()
            // With the title's bottom at 200 px, scrollY 100 gives 0.5 and scrollY 300 is clamped
            // to 1. A bottom of 0 or less gives full opacity instead of dividing by zero.
            val progress = if (titleBottom > 0f) (scrollY / titleBottom).coerceIn(0f, 1f) else 1f
            binding.whatsNewTitleCollaped.alpha = progress
            binding.whatsNewToolbarShadow.alpha = progress
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        // Only one listener is held, so a later call replaces the earlier one.
        onDismissListener = listener
    }

    companion object {
        fun newInstance(): WhatsNewFragment = WhatsNewFragment()
    }
}
