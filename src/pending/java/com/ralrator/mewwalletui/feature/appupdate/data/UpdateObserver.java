/*
 * Observer that switches on a kind code set at construction. Kind 0 forwards each value, with its
 * target, to DefaultAppUpdateDebugOverride.refreshOverride. Any other kind treats each value as a
 * Boolean and the target as an F_2. It acts only on true values and ignores false ones.
 */
package com.ralrator.mewwalletui.feature.appupdate.data;

import androidx.lifecycle.I_2;
import androidx.lifecycle.Observer;

import u.F_2;
import u.H_2;

public final class UpdateObserver implements Observer {
    public final int kind;
    public final Object target;

    /**
     * Parameter order is target then kind, the reverse of the field order.
     */
    public UpdateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                DefaultAppUpdateDebugOverride.refreshOverride((DefaultAppUpdateDebugOverride) target, value);
                return;
            default:
                // Unboxing a null value here throws NullPointerException.
                Boolean bool = (Boolean) value;
                F_2 dialog = (F_2) target;
                // Only true triggers the sequence: b(1), dismiss, then the update on the host's w.
                if (bool.booleanValue()) {
                    dialog.b(1);
                    dialog.dismiss();
                    H_2 host = dialog.a;
                    // Creates host.w lazily, so the first true value allocates it before H_2.f is
                    // called with FALSE.
                    if (host.w == null) {
                        host.w = new I_2<>();
                    }
                    H_2.f(host.w, Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
