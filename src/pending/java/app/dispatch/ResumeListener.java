/*
 * One-argument callbacks around a U0.q0_2 target, chosen by kind: kinds 0 and 2 store the argument
 * as the target's value, kind 1 invokes the callback held in the target, and any other kind
 * forwards to AuthenticationDialogLauncherRegistryKt.a.
 */
package app.dispatch;

import com.ralrator.mewwalletbl.key.BaseEncryptHelper;
import com.ralrator.mewwalletui.core.presentation.authentication.AuthenticationDialogLauncherRegistryKt;

import java.util.List;

public final class ResumeListener
implements Re.l_2 {
    public final int kind;
    public final U0.q0_2 target;

    public ResumeListener(U0.q0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                List list = (List)object;
                U0.q0_2 state = this.target;
                // Only kind 0 tolerates a null target; the other branches dereference it directly.
                if (state != null) {
                    state.setValue(list);
                }
                return Ce.H_2.a;
            }
            case 1: {
                q1.b_2 offset = (q1.b_2)object;
                ((Re.l_2)this.target.getValue()).invoke(offset);
                return Ce.H_2.a;
            }
            case 2: {
                H1.y_2 coordinates = (H1.y_2)object;
                this.target.setValue(coordinates);
                return Ce.H_2.a;
            }
        }
        return AuthenticationDialogLauncherRegistryKt.a(this.target, (BaseEncryptHelper)object);
    }
}
