/*
 * Reads a QR code, either from the live camera that the base scan fragment drives or from an image
 * the user picks, and closes with the parsed content as a result bundle. Camera hits and gallery
 * hits both go through onBarCodeDetected, which turns the raw text into a QrCodeContent. When the
 * code's network does not match the selected chain, the content waits in qrCodeContent while the
 * chain is switched, and updateBlockChainViews later hands it on. Content that cannot be parsed
 * makes the view finder flash its error frame, and the camera restarts.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.isEvm
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.setActivityTheme
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.dialog.NotAvailableForSamsungDialog
import com.ralrator.mewwalletui.core.ui.fragment.BaseScanFragment
import com.ralrator.mewwalletui.core.util.ResultLauncher
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.FragmentScanAddressBinding
import com.ralrator.mewwalletui.feature.connect.data.QrCodeContent
import com.ralrator.mewwalletui.feature.send.utils.BitmapUtils
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class ScanAddressFragment : BaseScanFragment<FragmentScanAddressBinding>(),
    BlockchainUiCallback {

    companion object {
        fun newInstance(): ScanAddressFragment {
            return ScanAddressFragment()
        }
    }

    /**
     * Non-null only between handleMainFlow storing it and either updateBlockChainViews consuming
     * it or changeBlockchain's dialog branch dropping it.
     */
    private var qrCodeContent: QrCodeContent? = null
    private val resultLauncher = ResultLauncher(this)
    /**
     * Main-looper handler for the timed view-finder reset and the delayed system bar styling.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentScanAddressBinding {
        return FragmentScanAddressBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.scanAddressToolbar?.applyStatusBarsTopPadding()
        binding?.scanAddressGalleryClickable?.applyNavigationBarsBottomMargin()
        binding?.scanAddressToolbar?.setNavigationOnClickListener { close() }
        binding?.scanAddressGalleryClickable?.setOnClickListener { openImagePickerNoPerms() }
        setViewFinder(false)
    }

    override fun updateBlockChainViews(
        blockchain: Blockchain,
        isInitializing: Boolean,
    ) {
        // Clearing after the hand-off keeps a later blockchain update from closing the screen a
        // second time with the same content.
        qrCodeContent?.let {
            continueMainFlow(it)
            qrCodeContent = null
        }
    }

    private fun handleMainFlow(result: String) {
        val qrCodeContent = QrCodeContent.create(result)
        val selectedBlockchain = Preferences.persistent.blockchain
        // When the code's network differs from the selected chain, the content is parked and the
        // chain is switched. updateBlockChainViews then resumes the flow. With Samsung key storage
        // a switch to Solana only shows a dialog, and the parked content is dropped.
        if (selectedBlockchain.isEvm && qrCodeContent?.networkType == QrCodeContent.NetworkType.SOL) {
            this.qrCodeContent = qrCodeContent
            changeBlockchain(Blockchain.SOLANA)
        } else if (selectedBlockchain.isSol && qrCodeContent?.networkType == QrCodeContent.NetworkType.EVM) {
            this.qrCodeContent = qrCodeContent
            changeBlockchain(Blockchain.ETHEREUM)
        } else {
            continueMainFlow(qrCodeContent)
        }
    }

    private fun changeBlockchain(blockchain: Blockchain = Blockchain.ETHEREUM) {
        if (blockchain == Blockchain.SOLANA && Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            qrCodeContent = null
            NotAvailableForSamsungDialog.newInstance().show(childFragmentManager)
        } else {
            // Switching to the chain that is already selected does nothing, so no bus event is
            // sent and the theme is not touched.
            if (Preferences.persistent.blockchain != blockchain) {
                Preferences.persistent.blockchain = blockchain
                LiveDataBus.publish(
                    BusEvent.BLOCKCHAIN_CHANGED,
                    Pair(blockchain, false),
                )
                // The theme is applied through a cast of the context to Activity, so this needs
                // the fragment to be attached.
                blockchain.setActivityTheme(context as Activity)
            }
        }
    }

    /**
     * A null here means QrCodeContent.create produced nothing from the raw text. Both branches
     * post to the UI thread, so view and camera calls run on the main thread whichever thread the
     * detection came from.
     */
    private fun continueMainFlow(qrCodeContent: QrCodeContent?) {
        if (qrCodeContent != null) {
            activity?.runOnUiThread {
                close(qrCodeContent.toBundle())
                setViewFinder(false)
                restartCamera()
            }
        } else {
            activity?.runOnUiThread {
                setViewFinder(true)
                restartCamera()
            }
        }
    }

    /**
     * A null uri or a null bitmap stops the chain quietly, with no toast. The bitmap is passed
     * with rotation 0, so it is scanned as stored. Only the first barcode found is used. The
     * scanner is closed on completion whether the scan succeeded or not.
     */
    private fun handlePickedImage(uri: Uri?) {
        uri?.let {
            BitmapUtils.getBitmapFromUri(activity?.contentResolver, it)
        }?.let { bitmap ->
            val scanner = BarcodeScanning.getClient()
            // reports the bitmap's size and byte count together with the capture time
            val image = InputImage.fromBitmap(bitmap, 0)
            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    val barcode = barcodes.firstOrNull()
                    if (barcode != null) {
                        onBarCodeDetected(barcode)
                    } else {
                        context?.showToast(R.string.scan_address_recognize)
                    }
                }
                .addOnCompleteListener { scanner.close() }
        }
    }

    /**
     * From API 33 (TIRAMISU) the system photo picker is used, and it needs no storage permission.
     * Older versions open the document picker, limited to openable images. The result code is not
     * looked at, and when no data comes back, handlePickedImage does nothing.
     */
    private fun openImagePickerNoPerms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            resultLauncher.launch(intent) { resultCode, intent ->
                handlePickedImage(intent?.data)
            }
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            resultLauncher.launch(intent) { resultCode, intent ->
                if (intent?.data != null) {
                    // This keeps read access to the picked document beyond the current grant, and
                    // it runs only when a uri came back.
                    requireContext().contentResolver.takePersistableUriPermission(
                        intent.data!!,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                handlePickedImage(intent?.data)
            }
        }
    }
    /**
     * The background change is queued through addOnResumeListener instead of being set directly.
     * The error frame resets itself by calling back with false after 2000 ms. For example, a
     * failed scan at time t shows the error drawable, and the normal drawable returns at t+2000.
     */
    private fun setViewFinder(isError: Boolean) {
        addOnResumeListener {
            if (isError) {
                binding?.scanAddressViewFinder?.setBackgroundResource(
                    R.drawable.scan_address_view_finder_error
                )
                handler.postDelayed(
                    {
                        setViewFinder(false)
                    },
                    2000,
                )
            } else {
                binding?.scanAddressViewFinder?.setBackgroundResource(
                    R.drawable.scan_address_view_finder_normal
                )
            }
        }
    }

    /**
     * The camera preview surface that the base scan fragment renders into.
     */
    override val preview: PreviewView
        get() = requireBinding().scanAddressPreview

    override fun showPermissionRationale(shouldShowRequestPermissionsRationale: Boolean?) {
    }

    /**
     * A barcode without a raw value gets the same toast as an image with no barcode at all.
     */
    override fun onBarCodeDetected(barcode: Barcode) {
        val result = barcode.rawValue
        if (result != null) {
            handleMainFlow(result)
        } else {
            context?.showToast(R.string.scan_address_recognize)
        }
    }

    /**
     * The status and navigation bar styling is posted 100 ms after resume. It then sets the status
     * bar dark, uses black_full for the system bar light color and neutral_dark for the navigation
     * bar.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        handler.postDelayed(
            {
                activity?.window?.apply {
                    SystemBarsUtils.setStatusBarDark(this)
                    mainActivity?.setSystemBarLightColor(R.color.black_full)
                    SystemBarsUtils.setNavigationBarLight(
                        this,
                        requireContext().getColor(R.color.neutral_dark)
                    )
                }
            },
            100,
        )
    }
}
