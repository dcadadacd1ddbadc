/*
 * Bottom sheet that only offers a close button and a help button. The help button opens a fixed
 * web page through LaunchUtils.openWebSite. It keeps no state and takes no arguments.
 */
package com.ralrator.mewwalletui.feature.manage.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetGetPrivateKeyBinding

class GetPrivateKeyBottomSheet :
    BaseBindingBottomSheet<BottomSheetGetPrivateKeyBinding>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetGetPrivateKeyBinding =
        BottomSheetGetPrivateKeyBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog
    override fun getFragmentTag(): String = "GetPrivateKeyBottomSheet"

    companion object {
        fun newInstance() = GetPrivateKeyBottomSheet()
    }

    /**
     * Listeners are attached after the base onViewCreated has run. Each call goes through the
     * nullable binding, so nothing is wired when the binding is null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState).also {
            binding?.getPrivateKeyClose?.setOnClickListener(::onCloseClick)
            binding?.getPrivateKeyButton?.setOnClickListener(::onHelpClick)
        }

    /**
     * Dismisses the sheet; the clicked view is not used.
     */
    private fun onCloseClick(v: View) = dismiss()

    /**
     * requireContext throws if the sheet is no longer attached when the click arrives.
     */
    private fun onHelpClick(v: View) = LaunchUtils.openWebSite(
        requireContext(),
        "https://help.app.example/articles/private-keys"
    )

}
