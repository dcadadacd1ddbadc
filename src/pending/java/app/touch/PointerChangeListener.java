/*
 * Receives batches of pointer changes together with a module map, plus a separate cancellation
 * callback.
 */
package app.touch;

import modules.ModuleMap;

import node.InputElement;

public interface PointerChangeListener extends InputElement {
    void onPointerChanges(PointerChanges pointerChanges, ModuleMap moduleMap);

    void onCancelled();
}
