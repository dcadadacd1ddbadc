/*
 * Shows a full-screen help page on connecting through a browser. The close button closes the page,
 * and the main button opens HowToConnectSiteFragment on top of it. Two text blocks each get a logo
 * drawn in place of one character at a fixed position in the string resource. The close button and
 * the main button get extra margins so they clear the status bar and the navigation bar.
 */
package com.ralrator.mewwalletui.feature.connect.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentHowToConnectBrowserBinding

class HowToConnectBrowserFragment : BaseBindingActivityFragment<FragmentHowToConnectBrowserBinding>() {

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentHowToConnectBrowserBinding {
    return FragmentHowToConnectBrowserBinding.inflate(inflater, container, attachToRoot)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.howToConnectBrowserClose?.applyStatusBarsTopMargin()
    binding?.howToConnectButton?.applyNavigationBarsBottomMargin()

    binding?.howToConnectBrowserClose?.clickWithDebounce { close() }
    binding?.howToConnectButton?.clickWithDebounce { addFragment(HowToConnectSiteFragment.newInstance()) }
    val text2 = SpannableString(getString(R.string.how_to_connect_browser_text2))
    (requireContext().getDrawable(R.drawable.wallet_connect_logo)!!).apply {
      // ImageSpan draws the drawable within its bounds, so without setBounds the logo would take
      // up no space.
      setBounds(0, 0, intrinsicWidth, intrinsicHeight)
      val span = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
      // Start 7 and end 8 cover exactly the character at index 7. The logo is drawn in its place,
      // so each translation of the string must keep a placeholder character at that index. With
      // INCLUSIVE_EXCLUSIVE, text inserted at index 7 falls inside the span.
      text2.setSpan(span, 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    binding?.howToConnectText2?.setText(text2)

    val text3 = SpannableString(getString(R.string.how_to_connect_browser_text3))
    (requireContext().getDrawable(R.drawable.connect_mew_wallet_logo)!!).apply {
      setBounds(0, 0, intrinsicWidth, intrinsicHeight)
      val span = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
      // Same scheme as text2, but the placeholder character is at index 13.
      text3.setSpan(span, 13, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    binding?.howToConnectText3?.setText(text3)
  }

  companion object {
    fun newInstance() = HowToConnectBrowserFragment()
  }
}
