/*
 * Reacts to a failed attempt to open a capture session. It always stops the session opener, all
 * under the session lock. Only when the session state's ordinal is 3, 5 or 6 and the failure is
 * not a cancellation does it log a warning and finish closing the session.
 */
package app.callbacks;

import app.callbacks3.Logger;
import app.futures.ResultCallback;

import java.util.concurrent.CancellationException;

public final class SessionOpenFailureCallback implements ResultCallback {
    public final CaptureSession session;

    public SessionOpenFailureCallback(final CaptureSession captureSession) {
        super();
        this.session = captureSession;
    }
    
    @Override
    public void onFailure(final Throwable t) {
        synchronized (this.session.lock) {
            this.session.sessionOpener.stop();
            // Cancellations and any other state leave the session as it is, apart from the stopped
            // opener.
            if ((this.session.state.ordinal()) == 3 || (this.session.state.ordinal()) == 5 || (this.session.state.ordinal()) == 6) {
                if (!(t instanceof CancellationException)) {
                    Logger.warn("CaptureSession", "Opening session with fail " + this.session.state, t);
                    this.session.finishClose();
                }
            }
        }
    }
    
    @Override
    public void onSuccess(final Object o) {
    }
}
