/*
 * Scans ticket codes with the camera on top of BaseScanFragment, which is given the preview view
 * and binding. A detected code with a raw value is returned through close as a bundle, and then
 * the view finder is reset and the camera restarted; a code without a raw value only shows a
 * toast. A main-looper handler runs the delayed view finder reset and the status bar colouring.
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
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.fragment.BaseScanFragment
import com.ralrator.mewwalletui.databinding.FragmentTicketCodeScanBinding

internal class TicketCodeScanFragment : BaseScanFragment<FragmentTicketCodeScanBinding>() {

    companion object {
        fun newInstance(): TicketCodeScanFragment {
            return TicketCodeScanFragment()
        }
    }

    override val preview: PreviewView
        get() = requireBinding().scanPreview

    /**
     * Main-looper handler for the delayed view finder reset and the status bar colour.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun setViewFinder(isError: Boolean) {
        addOnResumeListener {
            if (isError) {
                binding?.ticketCodeScanViewFinder?.setBackgroundResource(R.drawable.scan_address_view_finder_error)
                // The error background reverts itself: after 2000 ms the handler calls back with
                // false, which installs the normal background.
                handler.postDelayed({ setViewFinder(false) }, 2000)
            } else {
                binding?.ticketCodeScanViewFinder?.setBackgroundResource(R.drawable.scan_address_view_finder_normal)
            }
        }
    }

    override fun showPermissionRationale(shouldShowRequestPermissionsRationale: Boolean?) {}

    override fun onBarCodeDetected(barcode: Barcode) {
        val scanResult = barcode.rawValue
        // With no raw value there is nothing to return, so only a toast is shown and the fragment
        // stays open.
        if (scanResult == null) {
            context?.showToast(R.string.scan_address_recognize)
        } else {
            activity?.runOnUiThread {
                close(scanResult.toBundle())
                setViewFinder(false)
                restartCamera()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ticketCodeScanCloseButton?.setOnClickListener { close() }
    }

    override fun onFragmentPause() {
        mainActivity?.run {
            setSystemBarLightColor(R.color.neutral_dark)
        }
        super.onFragmentPause()
    }

    /**
     * Sets the same colour as on pause, but 100 ms after the base resume has finished.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        // set status bar color
        handler.postDelayed({
            mainActivity?.run {
                setSystemBarLightColor(R.color.neutral_dark)
            }
        }, 100)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentTicketCodeScanBinding.inflate(inflater, container, attachToRoot)
}
