/*
 * Contract for a camera capture session: device access, capture mode, aborting, closing, and a
 * future that tracks opening. It also holds the callback class for session lifecycle events and an
 * immutable bundle of the parameters used to create a session.
 */
package app.callbacks;

import android.os.Handler;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.config.InputConfig;
import app.camera.config.OutputConfig;
import app.camera.device.CameraDeviceInfo;
import app.crypto.CryptoHelper;

public interface CameraCaptureSession2 {

    /**
     * Every hook is an empty method, so a subclass overrides only the events it cares about. The
     * open, close and release hooks receive the session interface, while the configure, prepare
     * and ready hooks receive a `ClosingSession`.
     */
    abstract class StateCallback {

        public void onSessionOpened(CameraCaptureSession2 session) {}

        public void onSessionClosed(CameraCaptureSession2 session) {}

        public void onSessionReleased(CameraCaptureSession2 session) {}

        public void onSessionConfigured(ClosingSession session) {}

        public void onSessionConfigureFailed(ClosingSession session) {}

        public void onSurfacePrepared(ClosingSession session, Surface inputSurface) {}

        public void onReady(ClosingSession session) {}

        public void onConfigureFailed(ClosingSession session) {}

    }

    CameraDevice2 getDevice();

    void setCaptureMode(int captureMode);

    abstract CameraDeviceInfo getCameraDevice();

    abstract void abortCaptures();

    abstract void close();

    /**
     * Plain value holder: the constructor only assigns fields and checks none of them for null.
     */
    final class SessionParams {
        public final CryptoHelper cameraCapture;
        public final CryptoHelper cameraOutput;
        public final PendingSessions callback;
        public final OutputConfig outputConfig;
        public final InputConfig inputConfig;
        public final Handler handler;

        public SessionParams(
                CryptoHelper cameraCapture,
                CryptoHelper cameraOutput,
                PendingSessions callback,
                OutputConfig outputConfig,
                InputConfig inputConfig, Handler handler) {
            this.inputConfig = inputConfig;
            this.outputConfig = outputConfig;
            this.handler = handler;
            this.callback = callback;
            this.cameraCapture = cameraCapture;
            this.cameraOutput = cameraOutput;
        }
    }

    abstract CallbackToFutureAdapter.d_2 getOpeningFuture();
}
