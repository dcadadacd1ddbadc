/*
 * Runs a CameraX back-camera session that shows a live preview in the given PreviewView and sends
 * frames to QrCodeAnalyzer, which passes decoded codes on to the callback. start builds the
 * preview, capture and analysis use cases and binds them to a lifecycle owner once the provider
 * future completes. stop unbinds every use case, and shutdown ends the analysis thread. The
 * provider future is created once, at construction, and is shared by start and stop.
 */
package com.ralrator.mewwalletui.core.ui.view.scan

import android.annotation.SuppressLint
import android.util.Log
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executors

class CameraPreviewManager(
    private val previewView: PreviewView,
    private val callback: (Barcode) -> Unit
) {

    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(previewView.context)
    /**
     * Frames are analyzed on this single background thread, so decoding stays off the main thread.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    fun shutdown() {
        cameraExecutor.shutdown()
    }

    @SuppressLint("RestrictedApi")
    fun start(owner: LifecycleOwner, isFlashEnabled: Boolean = false) {
        val context = previewView.context

        val cameraSelectorBuilder = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        val cameraSelector = cameraSelectorBuilder.build()

        val previewBuilder = Preview.Builder()
        // CameraX picks the supported size closest to 400x400; the same target is used for
        // capture.
        previewBuilder.setTargetResolution(Size(400,400))
        val preview = previewBuilder.build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        val captureBuilder = ImageCapture.Builder()
        captureBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        captureBuilder.setTargetResolution(Size(400,400))
        val imageCapture = captureBuilder.build()
        // The bind listener runs on the main executor because CameraX requires bindToLifecycle on
        // the main thread.
        val executor = context.mainExecutor

        val analysisUseCase = ImageAnalysis.Builder().build()
        analysisUseCase.setAnalyzer(cameraExecutor, QrCodeAnalyzer(::onCodesScanned))

        // Any failure to get the provider or bind is logged as an error, and the preview stays
        // blank.
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                // Unbinding first clears use cases left bound by an earlier start, so only this
                // call's set stays bound.
                cameraProvider.unbindAll()
                val camera = cameraProvider.bindToLifecycle(owner, cameraSelector, preview, imageCapture, analysisUseCase)
                // The torch is set only after binding, since cameraControl comes from the bound
                // camera.
                camera.cameraControl.enableTorch(isFlashEnabled)
            } catch (e: Exception) {
                Log.e("CameraPreviewManager", "Failed to start camera preview", e)
            }
        }, executor)
    }

    fun stop() {
        // get() blocks the caller until the provider is ready and throws if the provider future
        // failed.
        val cameraProvider = cameraProviderFuture.get()
        cameraProvider.unbindAll()
    }

    // Only the first detected code is reported
    private fun onCodesScanned(scannedCodes: List<Barcode>?) {
        if (scannedCodes != null) {
            val firstOrNull = scannedCodes.firstOrNull()
            if (firstOrNull != null) callback(firstOrNull)
        }
    }
}
