/*
 * Runs a camera barcode scan and routes each decoded code. Codes that DenverScanHelper accepts as
 * Denver transactions go to a helper built with this fragment's child manager and host activity,
 * and any other code restarts the camera. The base class supplies the preview hook, the permission
 * callback and the pause and resume hooks, where the dark system bar color is applied again.
 */
package com.ralrator.mewwalletui.feature.denver.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import com.google.mlkit.vision.barcode.common.Barcode
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.ui.fragment.BaseScanFragment
import com.ralrator.mewwalletui.databinding.FragmentDenverScanBinding
import com.ralrator.mewwalletui.feature.denver.DenverScanHelper
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment

class DenverScanFragment : BaseScanFragment<FragmentDenverScanBinding>() {

    companion object {
        fun newInstance() = DenverScanFragment()
    }

    /**
     * Main-looper handler used only to delay the system bar recolor after resume.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDenverScanBinding = FragmentDenverScanBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            denverScanCloseButton?.setOnClickListener {
                close()
            }
        }
    }

    /**
     * Read through requireBinding rather than the nullable binding, so the base class should ask
     * for it only while the view exists.
     */
    override val preview: PreviewView get() = requireBinding().scanPreview

    /**
     * Left empty, so no rationale is shown around the camera permission request.
     */
    override fun showPermissionRationale(shouldShowRequestPermissionsRationale: Boolean?) {}

    override fun onBarCodeDetected(barcode: Barcode) {
        val rawValue: String? = barcode.rawValue
        // A barcode without a raw value cannot be routed, so the user sees a recognition toast and
        // the camera is not restarted here.
        if (rawValue == null) {
            context?.showToast(R.string.scan_address_recognize)
        } else {
            if (DenverScanHelper.isHostForDenverTransaction(rawValue)) {
                // The cast assumes the host context is MewWalletMainActivity and throws for any
                // other host or a null context.
                DenverScanHelper.Builder()
                    .fragmentManager(childFragmentManager)
                    .activity(context as MewWalletMainActivity)
                    .rawValue(rawValue)
                    .onOpenSendFragmentCallback {
                        // Opens the recipient screen with the sender, account name, contract and
                        // scanned content that the helper passes back.
                        addFragment(ChooseRecipientFragment.newInstance(it.from, it.accountName, it.contract, it.qrCodeContent))
                    }
                    .onNeedToClaimErrorCallback {
                        // A claim error reported by the helper closes the scanner.
                        close()
                    }
                    .build()
            } else {
                // Other codes are ignored and scanning resumes for the next one.
                restartCamera()
            }
        }
    }

    override fun onFragmentPause() {
        // The color is set before the base pause handling runs.
        getMainActivity()?.setSystemBarLightColor(R.color.neutral_dark)
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The same dark recolor is applied 100 ms after resume on the main thread, not
        // immediately.
        handler.postDelayed({
            getMainActivity()?.setSystemBarLightColor(R.color.neutral_dark)
        }, 100)
    }

}
