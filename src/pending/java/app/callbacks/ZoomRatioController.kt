/*
 * Applies zoom through the camera's zoom-ratio request key, with bounds taken from the ratio range
 * the device reports. At construction it reads that range and, on API 34 and above, checks whether
 * the device lists the zoom settings override. When the device lists it, every request also sets
 * that override. Reset and capture-result callbacks do nothing.
 */
package app.callbacks

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Range
import camerainfo.CameraCharacteristicsAccess
import cameraconfig.CaptureConfig

class ZoomRatioController(
    characteristics: CameraCharacteristicsAccess
) : ZoomControl.ZoomStrategy {
    /**
     * Read once at construction; the minimum and maximum zoom come straight from it.
     */
    val zoomRange: Range<Float>

    /**
     * Whether the camera device supports the per-request zoom override of
     * [CaptureRequest.CONTROL_SETTINGS_OVERRIDE].
     */
    var overrideSupported = false

    init {
        // The flag is built up in a local and written to the field only after the scan ends.
        var supported = false
        overrideSupported = false
        zoomRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
        // The overrides key exists only from API 34, so on older versions the flag stays false.
        if (Build.VERSION.SDK_INT >= 34) {
            val key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES
            val overrides = characteristics.compatImpl.cameraCharacteristics.get(key)
            // A missing overrides array leaves support false.
            if (overrides != null) {
                for (value in overrides) {
                    // 1 is the zoom settings override.
                    if (value == 1) {
                        supported = true
                        break
                    }
                }
            }
        }
        overrideSupported = supported
    }

    override fun getMinZoom(): Float = zoomRange.lower

    override fun getMaxZoom(): Float = zoomRange.upper

    override fun addRequestOption(builder: CaptureConfig.Builder) {
        val priority = androidx.camera.core.impl.O_2.b_2.REQUIRED
        // The ratio written is always 1.0 with REQUIRED priority, whatever zoom was requested.
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f, priority)
        if (!overrideSupported) return
        // overrideSupported can only become true on API 34 or later, but the key reference is
        // still guarded by the version check.
        if (Build.VERSION.SDK_INT >= 34) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1, priority)
        }
    }

    override fun resetZoom() {}

    override fun onCaptureResult(result: TotalCaptureResult) {}
}
