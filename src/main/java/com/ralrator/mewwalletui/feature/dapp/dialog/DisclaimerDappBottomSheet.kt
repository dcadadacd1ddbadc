/*
 * Shows a bottom sheet that asks the user to confirm opening one dapp, using a DappInfo passed
 * through the fragment arguments. newInstance stores the DappInfo, and onViewCreated reads it back
 * to fill in the icon, title, host and disclaimer texts. A warning block appears only when the
 * dapp address does not start with "https:". The owner sets callback before the sheet is shown:
 * accept runs it and then dismisses, while cancel only dismisses.
 */
package com.ralrator.mewwalletui.feature.dapp.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.BottomSheetDisclaimerDappBinding
import java.net.URL

class DisclaimerDappBottomSheet : BaseBindingBottomSheet<BottomSheetDisclaimerDappBinding>() {

    companion object {
        fun newInstance(dappInfo: DappInfo): DisclaimerDappBottomSheet {
            val sheet = DisclaimerDappBottomSheet()
            sheet.arguments = Bundle().apply {
                // The "dapp" key must match the key read in onViewCreated, or the read returns
                // null and the sheet crashes.
                putParcelable("dapp", dappInfo)
            }
            return sheet
        }
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    /**
     * The callback is held only in this field and is not stored in the arguments, so after the
     * fragment is recreated it is null and accept only dismisses.
     */
    var callback: (() -> Unit)? = null

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetDisclaimerDappBinding =
        BottomSheetDisclaimerDappBinding.inflate(
            getThemedInflater(inflater),
            container,
            attachToRoot,
        )

    override fun getFragmentTag() = "DisclaimerDappBottomSheet"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the sheet was built without newInstance or without a DappInfo under
        // "dapp".
        val dapp = arguments?.getParcelableSafely("dapp", DappInfo::class.java)!!

        // A non-null img wins. The resource id is used only when img is null, and if both are null
        // the icon keeps whatever the layout defines.
        dapp.img?.let {
            ImageUtils.setSquareImage(
                requireContext(),
                binding!!.dappDisclaimerIcon, it,
            )
        } ?: setupWithDappImgResource(dapp.imgResource)

        binding?.dappDisclaimerTitle?.text = dapp.title
        // Only the host is shown, so the scheme, path and query are dropped. URL throws if
        // dapp.url has no recognised protocol.
        binding?.dappDisclaimerUrl?.text = URL(dapp.url).host
        binding?.dappDisclaimerText1?.text = getString(R.string.dapp_disclaimer_text_1, dapp.title)
        binding?.dappDisclaimerText2?.text = getString(R.string.dapp_disclaimer_text_2, dapp.title)

        // The check is case-sensitive: a url starting with "http:" or "HTTPS:" shows the warning.
        if (dapp.url.startsWith("https:").not()) {
            binding?.dappDisclaimerWarning?.visibility = View.VISIBLE
            binding?.dappDisclaimerWarningText?.text =
                getString(R.string.dapp_disclaimer_warning, dapp.title)
        }

        binding?.dappDisclaimerCancel?.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so the owner reacts while the sheet is still attached.
        binding?.dappDisclaimerAccept?.clickWithDebounce {
            callback?.invoke()
            dismiss()
        }
    }

    private fun setupWithDappImgResource(imgResource: Int?) =
        imgResource?.let {
            binding?.dappDisclaimerIcon?.setImageResource(it)
        }
}
