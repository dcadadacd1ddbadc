/*
 * Runs a camera QR scanner for binding-based screens. Each new view gets a CameraPreviewManager on
 * the subclass's preview, and detected barcodes arrive in onBarCodeDetectedInternal. Scanning
 * starts from onFragmentResume: the first time after a 600 ms delay that goes through the camera
 * permission check, and later directly. Permission results come back through PermissionsHelper
 * into checkPermissionAndStart, which defers the check to the resume queue. isScanStopped gates
 * detections, so only the first QR code after a start is delivered, and the camera stops on pause
 * and when a code is found.
 */
package com.ralrator.mewwalletui.core.ui.fragment

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.camera.view.PreviewView
import androidx.viewbinding.ViewBinding
import com.google.mlkit.vision.barcode.common.Barcode
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.util.PermissionsHelper
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.core.ui.view.scan.CameraPreviewManager
import java.io.IOException

abstract class BaseScanFragment<T : ViewBinding> : BaseBindingActivityFragment<T>() {
   /**
    * Set once the delayed first start runs; later fragment resumes start the camera without the
    * permission step.
    */
   private var isStarted = false
   /**
    * True until a start succeeds, and set again by stopCamera, so detections arriving before the
    * preview stops are dropped.
    */
   private var isScanStopped = true
   private var handler = Handler(Looper.getMainLooper())
   private val permissionHelper = PermissionsHelper(
      this,
      Manifest.permission.CAMERA,
   ) {
      checkPermissionAndStart(it)
   }
   /**
    * Made in onViewCreated because preview comes from the subclass binding, so each new view
    * gets a manager for its own preview.
    */
   private lateinit var cameraPreviewManager: CameraPreviewManager

   private fun createCameraPreviewManager(): CameraPreviewManager {
      return CameraPreviewManager(
         preview,
         ::onBarCodeDetectedInternal
      )
   }

   abstract val preview: PreviewView

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      cameraPreviewManager = createCameraPreviewManager()
      MewLog.d("BaseScanFragment", "onViewCreated")
   }

   private fun onBarCodeDetectedInternal(barcode: Barcode) {
      if (isScanStopped) return
      if (ignoreQr(barcode)) return
      // Non-QR formats are dropped without stopping the camera.
      if (barcode.format == Barcode.FORMAT_QR_CODE) {
         MewLog.d("BaseScanFragment", "QR detected")
         // The camera stops before the subclass callback, so a second QR code seen in the same run
         // is ignored.
         stopCamera()
         onBarCodeDetected(barcode)
         VibrateUtils.vibrate(context)
      }
   }

   fun requestPermissions() = permissionHelper.requestPermissions()

   private fun handlePermissionResult(isPermissionsGranted: Boolean?) {
      // A permission already granted starts the camera whatever result is passed; null means no
      // result yet and triggers a request, and false asks the helper whether to show the
      // rationale.
      if (permissionHelper.checkPermission(requireContext())) {
         startCameraSource()
         showPermissionRationale(null)
      } else when (isPermissionsGranted) {
         null -> requestPermissions()
         true -> {
            startCameraSource()
            showPermissionRationale(null)
         }

         false -> {
            if (permissionHelper.shouldShowRequestPermissionsRationale(this)) showPermissionRationale(true)
            else showPermissionRationale(false)
         }
      }
   }

   fun checkPermissionAndStart(isPermissionsGranted: Boolean? = null) {
      // Deferred through addOnResumeListener, so the check runs when that queue is flushed in
      // onResume.
      addOnResumeListener { handlePermissionResult(isPermissionsGranted) }
   }

   private fun startCameraSource() {
      try {
         cameraPreviewManager.start(this)
         // Cleared only after start returns, so a failed start leaves detections blocked.
         isScanStopped = false
      } catch (e: IOException) {
         Log.e("BaseScanFragment", "Unable to start camera source.", e)
         cameraPreviewManager.stop()
      }
   }

   open fun restartCamera() {
      try {
         MewLog.d("BaseScanFragment", "restartCamera")
         isScanStopped = false
         cameraPreviewManager.start(this)
      } catch (e: IOException) {
         Log.e("BaseScanFragment", "Unable to start camera source.", e)
         cameraPreviewManager.stop()
      }
   }

   fun stopCamera() {
      MewLog.d("BaseScanFragment", "stopCamera")
      isScanStopped = true
      // The flag is set at once on the calling thread; the manager stop is posted to the UI thread
      // and skipped if there is no activity.
      activity?.runOnUiThread { cameraPreviewManager.stop() }
   }

   override fun onFragmentPause() {
      // Posted to the main handler, so the stop runs after the current pause callback returns.
      handler.post { stopCamera() }
      super.onFragmentPause()
   }

   abstract fun onBarCodeDetected(barcode: Barcode)

   abstract fun showPermissionRationale(shouldShowRequestPermissionsRationale: Boolean?)

   open fun ignoreQr(barcode: Barcode): Boolean = false

   override fun onDestroyView() {
      // Shut down together with the view, since the manager is bound to that view's preview.
      cameraPreviewManager.shutdown()
      super.onDestroyView()
   }

   override fun onFragmentResume() {
      super.onFragmentResume()
      MewLog.d("BaseScanFragment", "onFragmentResume")
      if (isStarted) {
         startCameraSource()
      } else {
         handler.postDelayed({
            // If state was saved during the 600 ms wait, the first start is skipped and isStarted
            // stays false, so the next resume tries again.
            if (!isStateSaved) {
               isStarted = true
               checkPermissionAndStart()
            }
         }, 600)
      }
   }
}
