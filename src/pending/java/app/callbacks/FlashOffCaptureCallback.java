/*
 * When a capture completes, sends one extra request that turns the flash off, built from the
 * session's repeating configuration. The work runs under the capture session's lock. It is skipped
 * while the session has no configuration, so a request is issued only once a configuration exists.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import app.callbacks3.Logger;
import app.requests.FlashRequests;

import java.util.Collections;

public final class FlashOffCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final CaptureSession captureSession;
    
    public FlashOffCaptureCallback(final CaptureSession captureSession) {
        super();
        this.captureSession = captureSession;
    }
    
    @Override
    public void onCaptureCompleted(final CameraCaptureSession cameraCaptureSession, final CaptureRequest captureRequest, final TotalCaptureResult totalCaptureResult) {
        synchronized (this.captureSession.lock) {
            // With no session configuration there is no repeating config to build a request from,
            // so nothing is sent.
            if (this.captureSession.sessionConfig == null) {
                return;
            }
            Logger.debug("CaptureSession", "Submit FLASH_MODE_OFF request");
            final androidx.camera.core.impl.M_2 repeatingConfig = this.captureSession.sessionConfig.g;
            final CaptureSession captureSession = this.captureSession;
            captureSession.requestMonitor.getClass();
            // Issues a list holding only the flash-off request.
            captureSession.issueRequests(Collections.singletonList(FlashRequests.toFlashOff(repeatingConfig)));
        }
    }
}
