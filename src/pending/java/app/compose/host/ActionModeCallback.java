/*
 * Adapts a platform floating-toolbar ActionMode to a TextToolbarCallback owner. Creation,
 * preparation and destruction are forwarded to the owner, and the owner's content rectangle is
 * rounded into the integer Rect the platform asks for.
 */
package app.compose.host;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import geometry.Rect2;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final TextToolbarCallback owner;

    public ActionModeCallback(TextToolbarCallback owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        this.owner.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        TextToolbarCallback callback = this.owner;
        return callback.onCreate(menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.owner.onDestroy();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Rect2 contentRect = this.owner.getContentRect();
        // Each edge is rounded to the nearest pixel on its own; for example, left 10.5 and right
        // 99.4 become 11 and 99.
        outRect.set(Math.round(contentRect.left), Math.round(contentRect.top), Math.round(contentRect.right), Math.round(contentRect.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        TextToolbarCallback callback = this.owner;
        return callback.onPrepare(menu);
    }
}
