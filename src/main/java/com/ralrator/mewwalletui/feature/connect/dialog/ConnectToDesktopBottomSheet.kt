/*
 * Shows a bottom sheet of four text blocks, each built from an HTML string resource via
 * StringUtils.fromHtml, plus a close button that dismisses it. It uses the
 * RoundedBottomSheetDialog theme and is created through newInstance, which takes no arguments.
 */
package com.ralrator.mewwalletui.feature.connect.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetConnectToDesktopBinding

class ConnectToDesktopBottomSheet : BaseBindingBottomSheet<BottomSheetConnectToDesktopBinding>() {

    override fun getFragmentTag(): String {
        // A fixed literal tag, whereas BlockchainsBottomSheet uses its class name.
        return "ConnectToDesktopBottomSheet"
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetConnectToDesktopBinding {
        // Unlike BlockchainsBottomSheet, this passes attachToRoot through as given and uses the
        // inflater without getThemedInflater.
        return BottomSheetConnectToDesktopBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.connectToDesktopClose?.setOnClickListener { dismiss() }
        // Each assignment is skipped when binding is null; requireContext succeeds because the
        // fragment is attached by the time onViewCreated runs.
        binding?.connectToDesktopText1?.text = StringUtils.fromHtml(requireContext(), R.string.connect_to_desktop_text_1)
        binding?.connectToDesktopText2?.text = StringUtils.fromHtml(requireContext(), R.string.connect_to_desktop_text_2)
        binding?.connectToDesktopText3?.text = StringUtils.fromHtml(requireContext(), R.string.connect_to_desktop_text_3)
        binding?.connectToDesktopText4?.text = StringUtils.fromHtml(requireContext(), R.string.connect_to_desktop_text_4)
    }

    companion object {
        fun newInstance(): ConnectToDesktopBottomSheet {
            return ConnectToDesktopBottomSheet()
        }
    }

}
