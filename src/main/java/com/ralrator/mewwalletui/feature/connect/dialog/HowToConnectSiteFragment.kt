/*
 * Shows the second full-screen help page, which explains how to connect from the site's side. Only
 * a close button is wired. Two text blocks get inline images: the WalletConnect logo in text2, and
 * in text3 a QR-code icon and a wallet logo, each replacing one placeholder character at a fixed
 * index.
 */
package com.ralrator.mewwalletui.feature.connect.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentHowToConnectSiteBinding

class HowToConnectSiteFragment : BaseBindingActivityFragment<FragmentHowToConnectSiteBinding>() {

  val handler = Handler(Looper.getMainLooper())

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentHowToConnectSiteBinding {
    return FragmentHowToConnectSiteBinding.inflate(inflater, container, attachToRoot)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.howToConnectSiteClose?.applyStatusBarsTopMargin()

    binding?.howToConnectSiteClose?.clickWithDebounce { close() }
    val text2 = SpannableString(getString(R.string.how_to_connect_site_text2))
    (requireContext().getDrawable(R.drawable.wallet_connect_logo)!!).apply {
      // Without explicit bounds the drawable would render at zero size inside the ImageSpan.
      setBounds(0, 0, intrinsicWidth, intrinsicHeight)
      val span = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
      // Replaces the single character at index 7 (end 8 is exclusive) with the logo, so the string
      // resource must keep a placeholder there.
      text2.setSpan(span, 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    binding?.howToConnectSiteText2?.setText(text2)

    val text3 = SpannableString(getString(R.string.how_to_connect_site_text3))
    // Each icon needs its own drawable and its own span, because one span can be attached to only
    // one range.
    val qrIcon = (requireContext().getDrawable(R.drawable.wallet_connect_qr_code)!!).apply {
      setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    val mewIcon = (requireContext().getDrawable(R.drawable.connect_mew_wallet_logo)!!).apply {
      setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    val qrSpan = ImageSpan(qrIcon, ImageSpan.ALIGN_BASELINE)
    val mewSpan = ImageSpan(mewIcon, ImageSpan.ALIGN_BASELINE)
    // The QR icon replaces the character at index 8 and the wallet logo the one at index 20. Both
    // indexes refer to the original string, because a span does not change the text length.
    text3.setSpan(qrSpan, 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    text3.setSpan(mewSpan, 20, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    binding?.howToConnectSiteText3?.setText(text3)
  }

  companion object {
    fun newInstance() = HowToConnectSiteFragment()
  }
}
