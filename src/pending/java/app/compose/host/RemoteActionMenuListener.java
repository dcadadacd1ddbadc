/*
 * Fires the PendingIntent of the captured RemoteAction when its menu item is clicked and reports
 * the click as handled.
 */
package app.compose.host;

import I0.G_2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionMenuListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionMenuListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = this.action.getActionIntent();
            // From API level 34 the send carries a Bundle from ActivityOptions.makeBasic() through
            // G_2.a, and a CanceledException is only logged.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(G_2.a(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                }
            } else {
                // On earlier levels a CanceledException is not caught locally; it reaches the
                // outer catch and is rethrown unchanged.
                actionIntent.send();
            }
            // True is returned even after a logged send failure.
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
