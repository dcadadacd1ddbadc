/*
 * Wraps one Android View in a holder whose reference cannot be reassigned after construction.
 */
package app.ui;

import android.view.View;

public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
