/*
 * Tears down a ViewModelSnapshot when its effect is disposed. It unregisters the module bridge's
 * listener if one exists, clears the module map, then finishes any open action mode.
 */
package app.compose.host;

import android.view.ActionMode;

import app.callbacks.ListenerBridge;

import modules.ModuleMap;

import runtime.EffectDisposable;

public final class ComposeViewDisposable implements EffectDisposable {
    public final ViewModelSnapshot owner;

    public ComposeViewDisposable(ViewModelSnapshot owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        ViewModelSnapshot host = this.owner;
        ModuleMap modules = host.modules;
        ListenerBridge bridge = modules.bridge;
        if (bridge != null) {
            bridge.unregisterListener();
        }

        modules.clear();
        ActionMode actionMode = host.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }

        // Set to null even when it was already null, so the host holds no action mode after
        // disposal.
        host.actionMode = null;
    }
}
