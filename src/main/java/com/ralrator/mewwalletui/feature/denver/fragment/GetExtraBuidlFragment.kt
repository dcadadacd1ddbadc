/*
 * Shows a screen for claiming extra tokens tied to a stored order. It renders the order id as a QR
 * code, labels it, and lets the user request a message to sign. onViewCreated reads the order id
 * and address from Preferences, wires the view model's message and error streams, then sets up the
 * toolbar and QR image. A tap on the claim button shows a loading state and asks the view model
 * for the message. A received message opens a signing sheet and an error opens an error sheet, and
 * both return the button to normal.
 */
package com.ralrator.mewwalletui.feature.denver.fragment

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.YesNoDialog
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentGetExtraBuidlBinding
import com.ralrator.mewwalletui.feature.denver.ClaimBuidlErrorType
import com.ralrator.mewwalletui.feature.denver.dialog.ClaimBuidlBottomSheet
import com.ralrator.mewwalletui.feature.denver.dialog.ClaimBuidlErrorBottomSheet
import com.ralrator.mewwalletui.feature.denver.viewmodel.ClaimBuidlViewModel

internal class GetExtraBuidlFragment :
    BaseBindingActivityFragment<FragmentGetExtraBuidlBinding>() {

    private lateinit var viewModel: ClaimBuidlViewModel
    /**
     * Assigned in onViewCreated; reading these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String
    private lateinit var address: String

    private fun callGetMessage(doRegistration: Boolean) {
        // The claim button always passes false here; true comes only from the dialog's OK
        // listener.
        viewModel.getClaimBuidlMessage(orderId, address, doRegistration)
    }

    private fun generateQR() {
        try {
            val qrCodeWriter = QRCodeWriter()
            // Null hints leave the writer on its defaults, and the matrix width and height set the
            // bitmap size below.
            val bitMatrix = qrCodeWriter.encode(orderId, BarcodeFormat.QR_CODE, 512, 512, null)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // Set modules take the default_inverted colour and unset ones take
                    // light_background, so the code follows the app palette rather than fixed
                    // black on white.
                    bmp.setPixel(x, y, if (bitMatrix.get(x, y)) requireContext().getColor(R.color.default_inverted) else requireContext().getColor(R.color.light_background))
                }
            }
            // If the view is already gone, the bitmap is dropped.
            binding?.extraBuidlQrImage?.setImageBitmap(bmp)
        } catch (e: WriterException) {
            // On failure the image view keeps whatever it showed before.
            e.printStackTrace()
        }
    }

    private fun onErrorReceived(errorType: ClaimBuidlErrorType) {
        // Undoes the loading state set by the claim button click, so the user can retry.
        binding?.extraBuidlClaim?.showNormal()
        ClaimBuidlErrorBottomSheet.newInstance(errorType).show(childFragmentManager)
    }

    private fun onMessageToSignReceived(message: String) {
        binding?.extraBuidlClaim?.showNormal()
        val sheet = ClaimBuidlBottomSheet.newInstance(Address.createRaw(address), message, orderId)
        // Saves the claim time, then closes with the callback's value stored under
        // "key_claimed_tokens" in the result bundle.
        sheet.onBuidlClaimed = {
            Preferences.denver.extraClaimedTimestamp = System.currentTimeMillis()
            close(bundleOf("key_claimed_tokens" to it))
        }
        sheet.show(childFragmentManager)
    }

    private fun setupToolbar() : FragmentGetExtraBuidlBinding? {
        return binding?.also { viewBinding ->
            viewBinding.extraScrollView.viewTreeObserver.addOnScrollChangedListener {
                // Skips the update once the fragment has no context.
                context?.let {
                    // Show the toolbar title only once the page title has scrolled out of view
                    val scrollBounds = Rect()
                    viewBinding.extraScrollView.getHitRect(scrollBounds)
                    // True while any part of the page title is on screen, so the toolbar title and
                    // shadow stay hidden until it scrolls fully out.
                    if (viewBinding.extraBuidlTitle.getLocalVisibleRect(scrollBounds)) {
                        viewBinding.extraToolbarTitle.visibility = View.GONE
                        viewBinding.extraToolbarShadow.visibility = View.GONE
                    } else {
                        viewBinding.extraToolbarTitle.visibility = View.VISIBLE
                        viewBinding.extraToolbarShadow.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun showMockRegistrationDialog() {
        val params = YesNoDialog.Params("Do you want to register this ticket?")
        val dialog = YesNoDialog.newInstance(params)
        dialog.okListener = {
            callGetMessage(true)
        }
        dialog.cancelListener = {
            callGetMessage(false)
        }
        dialog.show(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(ClaimBuidlViewModel::class.java)
        // Observers are registered before any request, so a reply cannot arrive unobserved.
        observe(viewModel.getMessageToSign, ::onMessageToSignReceived)
        observe(viewModel.getError, ::onErrorReceived)
        // Set before any getClaimBuidlMessage call made from this screen.
        viewModel.isExtraClaiming = true

        // Both values must already be in Preferences; a null here throws NullPointerException.
        orderId = Preferences.denver.orderId!!
        address = Preferences.denver.addressForClaim!!
        // The returned binding is not used; only the scroll listener matters.
        setupToolbar()

        binding?.let { viewBinding ->
            viewBinding.extraToolbarBack.setOnClickListener {
                close()
            }
            viewBinding.extraBuidlQrOrderLabel.text = String.format(getString(R.string.denver_extra_buidl_qr_order_label), orderId)
            viewBinding.extraBuidlClaim.clickWithDebounce {
                viewBinding.extraBuidlClaim.showLoading(getString(R.string.denver_claim_button_loading_text))
                callGetMessage(false)
            }
        }
        generateQR()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentGetExtraBuidlBinding {
        return FragmentGetExtraBuidlBinding.inflate(inflater, container, attachToRoot)
    }

    companion object {
        val TAG = "javaClass"

        fun newInstance() =
            GetExtraBuidlFragment()
    }
}
