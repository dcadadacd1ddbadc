/*
 * Runs later to store the resume flag on a camera handle and to try opening the camera if it is
 * waiting to open.
 */
package app.callbacks;

public final class DeferredOpenTask implements Runnable {
    public final CameraHandle owner;
    public final boolean flag;

    public  DeferredOpenTask(CameraHandle view, boolean value) {
        owner = view;
        flag = value;
    }

    @Override
    public final void run() {
        var view = owner;
        // The assignment always happens; opening is attempted only when the flag is true and the
        // state is `PENDING_OPEN`.
        if ((view.resumeEnabled = flag) && view.state == CameraHandle.State.PENDING_OPEN) {
            view.tryOpen(false);
        }
    }

}
