/*
 * Lets the user pick a send recipient, then opens either the NFT send screen or the amount screen.
 * Which mode applies depends on the arguments set by one of the two factories. An "nft" parcelable
 * selects the NFT flow with the simple toolbar; otherwise the blockchain toolbar and light status
 * bar are used. A QR code argument skips picking and opens the amount screen straight from
 * onViewCreated. Delayed posts on a main-thread handler capture the status bar color for later
 * resumes and register the resume listener that shows the keyboard.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.fragment.BaseChooseRecipientFragment
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentChooseRecepientBinding
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.connect.data.QrCodeContent

class ChooseRecipientFragment() : BaseChooseRecipientFragment() {

    companion object {
        /**
         * Builds an instance in NFT mode: only the "nft" key is set, so nftAsset is non-null and
         * no sender or account name is stored.
         */
        fun newInstance(nft: CachedNftAsset): ChooseRecipientFragment {
            return ChooseRecipientFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("nft", nft)
                }
            }
        }

        fun newInstance(
            from: Address,
            accountName: String,
            contract: Address? = null,
            qrCodeContent: QrCodeContent? = null,
        ): ChooseRecipientFragment {
            return ChooseRecipientFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("from", from)
                    putString("account_name", accountName)
                    // Optional keys are left out rather than stored as null, so later reads of
                    // "contract" or "qr_content" find nothing when they were not given.
                    if (contract != null) {
                        putParcelable("contract", contract)
                    }
                    if (qrCodeContent != null) {
                        putParcelable("qr_content", qrCodeContent)
                    }
                }
            }
        }
    }

    /**
     * Read from arguments on each access rather than cached; it is null whenever the address
     * overload built the fragment.
     */
    override val nftAsset: CachedNftAsset?
        get() {
            return arguments?.getParcelableSafely("nft", CachedNftAsset::class.java)
        }
    override val title: String
        get() = getString(R.string.choose_recepient_toolbar)
    /**
     * Stays null until the delayed post in onViewCreated runs, so a resume within those 500 ms
     * leaves the status bar color untouched.
     */
    private var statusBarColor: Int? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * An NFT goes to SendNftFragment only when the contact also has an address; a contact with a
     * null address, or no NFT at all, falls through to openAmountFragment.
     */
    override fun onContactSelected(contact: Contact) {
        nftAsset?.let { nft ->
            contact.address?.let { address ->
                addFragment(
                    SendNftFragment.newInstance(address, nft),
                    FragmentTransactor.Animate.NONE
                )
                return
            }
        }
        openAmountFragment(contact)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Re-applies the captured color on resume, in case a screen shown on top changed it.
        statusBarColor?.let {
            SystemBarsUtils.setStatusBarColor(activity?.window, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True in the plain send flow, which uses light status bar icons, the blockchain toolbar
        // and a container with no top margin.
        val setDarkIcon = nftAsset == null
        // Waits 500 ms before styling the status bar and only then reads back the window's color,
        // so the stored value includes any change made before that point.
        handler.postDelayed({
            if (setDarkIcon) SystemBarsUtils.setStatusBarLight(activity?.window)
            statusBarColor = activity?.window?.statusBarColor
        }, 500L)
        if (setDarkIcon) {
            binding?.chooseRecepientToolbarSimple?.isGone = true
            binding?.chooseRecepientToolbar?.toolbarBlockchain?.isVisible = true
            (binding?.chooseRecepientContainer?.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                0
            // Assigning layoutParams back to the view makes it apply the changed top margin.
            binding?.chooseRecepientContainer?.layoutParams = binding?.chooseRecepientContainer?.layoutParams
            binding?.chooseRecepientContainer?.setBackgroundColor(
                requireContext().getColor(R.color.surface_elevated_primary)
            )
        } else {
            binding?.chooseRecepientToolbarSimple?.isVisible = true
            binding?.chooseRecepientToolbar?.toolbarBlockchain?.isGone = true
        }

        val qrCodeContent = arguments?.getParcelableSafely(
            "qr_content",
            QrCodeContent::class.java
        )
        // A scanned QR code bypasses the list, the analytics event and the resume listener.
        if (qrCodeContent != null) {
            openAmountFragment(qrCodeContent)
            return
        }
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_INPUT_ADDRESS_SHOWN) }

        // The listener is registered 200 ms later, and only when no QR code was passed.
        handler.postDelayed({
            addResumeListener()
        }, 200L)
    }

    private fun showInputKeyboard() {
        KeyboardUtils.showKeyboard(binding?.chooseRecepientText)
    }

    // Shows the keyboard for the recipient input each time the fragment resumes
    private fun addResumeListener() {
        addOnResumeListener {
            showInputKeyboard()
        }
    }
}
