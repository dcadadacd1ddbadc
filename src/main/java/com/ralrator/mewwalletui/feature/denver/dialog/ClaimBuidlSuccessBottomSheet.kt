/*
 * Shows a success bottom sheet after a claim, with the account's image, formatted address, name
 * and the claimed count. newInstance packs these three values into the fragment arguments, and
 * onViewCreated reads them back into the views. The close icon and the close button both just
 * dismiss the sheet.
 */
package com.ralrator.mewwalletui.feature.denver.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetClaimBuidlSuccessBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class ClaimBuidlSuccessBottomSheet : BaseBindingBottomSheet<BottomSheetClaimBuidlSuccessBinding>() {

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address is required. If it is absent or was passed as null, the !! throws here, so
        // callers must give newInstance a non-null Address.
        val address = arguments?.getParcelableSafely(EXTRA_ADDRESS, Address::class.java)!!
        val accountName = arguments?.getString(EXTRA_ACCOUNT_NAME)
        // Bundle.getLong returns 0 when the key is missing or holds null, so a null count from
        // newInstance shows as 0. The value is nullable only because arguments may be null.
        val buidlCount = arguments?.getLong(EXTRA_BUIDL_COUNT)
        binding?.apply {
            CardRenderer.setImage(claimBuidlSuccessAccountImage, address)
            claimBuidlSuccessAccountAddress.text = StringUtils.formatAddress(requireContext(), address)
            claimBuidlSuccessAccountName.text = accountName
            // The count fills the mask from the resources; for example, 5 is substituted where the
            // mask places its number.
            claimBuidlSuccessTitle.text = String.format(getString(R.string.denver_you_got_buidl_mask), buidlCount)
            claimBuidlSuccessCloseIcon.setOnClickListener {
                dismiss()
            }
            claimBuidlSuccessCloseButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetClaimBuidlSuccessBinding {
        return BottomSheetClaimBuidlSuccessBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    companion object {
        /**
         * These keys are public, so other code can read or build the same arguments.
         */
        const val EXTRA_ADDRESS = "extra_address"
        const val EXTRA_ACCOUNT_NAME = "extra_account_name"
        const val EXTRA_BUIDL_COUNT = "extra_buidl_count"

        private val TAG = "javaClass"
        /**
         * All three values are nullable, but a null address makes onViewCreated throw, while a
         * null name or count only yields an empty name or a count of 0.
         */
        fun newInstance(accountName: String?, address: Address?, buidlCount: Long?): ClaimBuidlSuccessBottomSheet {
            return ClaimBuidlSuccessBottomSheet().apply {
                arguments = bundleOf(
                    EXTRA_ADDRESS to address,
                    EXTRA_ACCOUNT_NAME to accountName,
                    EXTRA_BUIDL_COUNT to buidlCount,
                )
            }
        }
    }
}
