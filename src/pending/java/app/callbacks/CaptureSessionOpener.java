/*
 * Serves as the resolver for a future that opens a camera capture session. While holding the
 * device lock, it releases the device's previously held surfaces, takes a use count on the new
 * outputs and records them on the device. It then stores the completer on the device and asks the
 * camera device to create the session. The returned future completes only when the code that holds
 * `device.openCompleter` completes it.
 */
package app.callbacks;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.device.CameraAccessError;
import app.camera.device.DeviceHandle;
import app.camera.device.StreamConfigurator;
import app.camera.session.SessionConfigHolder;
import app.util.Checks;

import java.util.List;

public final class CaptureSessionOpener implements CallbackToFutureAdapter.Resolver {

    public final CameraDevice2 device;
    public final List outputs;
    public final StreamConfigurator configurator;
    public final SessionConfigHolder sessionConfig;

    public CaptureSessionOpener(
            CameraDevice2 device,
            List outputs,
            StreamConfigurator configurator,
            SessionConfigHolder sessionConfig) {
        this.device = device;
        this.outputs = outputs;
        this.configurator = configurator;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer)
            throws CameraAccessError, DeferrableSurface.SurfaceClosedException {
        String description;
        // Java monitors are reentrant, so the nested blocks on the same lock take it only once;
        // every step below runs while it is held.
        synchronized (device.lock) {
            synchronized (device.lock) {
                synchronized (device.lock) {
                    List<DeferrableSurface> previous = device.surfaces;
                    if (previous != null) {
                        // Old surfaces are released before new ones are acquired. If `outputs`
                        // contains the same surfaces, their counts briefly drop before rising
                        // again.
                        DeferrableSurfaces.decrementAll(previous);
                        device.surfaces = null;
                    }

                }

                // If a surface is already closed this throws, leaving `device.surfaces` null and
                // the completer unset.
                DeferrableSurfaces.incrementAll(outputs);
                device.surfaces = outputs;
            }

            Checks.checkState(device.openCompleter == null, "The openCaptureSessionCompleter can only set once!");

            // The completer must be in place before `createCaptureSession`, whose outcome is later
            // reported through it.
            device.openCompleter = completer;
            final DeviceHandle handle = configurator.device;
            SessionConfiguration config = sessionConfig.impl.sessionConfiguration;

            try {
                handle.cameraDevice.createCaptureSession(config);
            } catch (CameraAccessException e) {
                // The completer is already stored by this point, so a failed create still leaves
                // it set on the device.
                throw new CameraAccessError(e);
            }

            description = "openCaptureSession[session=" + device + "]";
        }
        return description;
    }
}
