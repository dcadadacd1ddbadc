/*
 * On a menu click, wraps the captured TextClassification's intent in an activity PendingIntent,
 * sends it, and reports the click as handled.
 */
package app.compose.host;

import I0.G_2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification classification;

    public TextClassificationMenuListener(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            TextClassification classification = this.classification;
            String text = classification.getText();
            // The request code is the text's hashCode, or 0 for null text. Text "a" gives 97, so
            // classifications with equal text share a request code.
            int hashCode = text != null ? text.hashCode() : 0;
            Intent intent = classification.getIntent();
            PendingIntent activity = PendingIntent.getActivity(this.context, hashCode, intent, 201326592);
            // From API level 34 the send carries an options Bundle built through G_2.a and a
            // CanceledException is only logged; on earlier levels it reaches rethrow.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    activity.send(G_2.a(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                }
            } else {
                activity.send();
            }
            // True is returned even when the send failed and was only logged.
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
