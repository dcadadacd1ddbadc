package com.ralrator.mewwalletui.core.ui.view.scan

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class QrCodeAnalyzer (
    private val onQrCodesDetected: (qrCodes: List<Barcode>) -> Unit
) : ImageAnalysis.Analyzer {

    // Only QR codes are decoded, so other barcode formats in view never reach the callback. One
    // client serves every frame; it is made at the first frame, once ML Kit has started.
    private val scanner by lazy {
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
        )
    }

    private fun handleAnalysisComplete(image: ImageProxy, it: Task<List<Barcode>>) {
        // A failed task is handled and its frame closed by the failure listener.
        if (!it.isSuccessful) return
        onQrCodesDetected(it.result)
        image.image?.close()
        // The ImageProxy must be closed or CameraX stops delivering new frames to the analyzer.
        image.close()
    }

    private fun handleAnalysisFailure(image: ImageProxy, e: Exception) {
        e.printStackTrace()
        image.image?.close()
        image.close()
    }

    override fun getDefaultTargetResolution(): Size? {
        return null
    }

    override fun updateTransform(matrix: Matrix?) {
    }

    override fun getTargetCoordinateSystem(): Int {
        return 0
    }

    @SuppressLint("RestrictedApi")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image ?: return

        // The rotation is passed so ML Kit reads the frame upright whatever the device
        // orientation.
        val dc = image.imageInfo.rotationDegrees
        val frameInfo = InputImage.fromMediaImage(mediaImage, dc)

        val task = scanner.process(frameInfo)

        // ML Kit processes asynchronously, so the frame is closed in the listeners rather than
        // when analyze returns.
        task.addOnCompleteListener { it: Task<List<Barcode>> ->
            handleAnalysisComplete(image, it)
        }
        task.addOnFailureListener { it: Exception ->
            handleAnalysisFailure(image, it)
        }
    }
}
