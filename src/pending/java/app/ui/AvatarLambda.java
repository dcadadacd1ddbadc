/*
 * Holds the arguments for one of two composable calls, picked by `kind`. The constructor taking a
 * k1.i_2 sets kind 0, and invoke then forwards to q2_2.a. The Avatar constructor sets kind 1, and
 * invoke then forwards to CircularAvatarComponentKt.d.
 */
package app.ui;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.survey.ui.components.CircularAvatarComponentKt;

import Q0.q2_2;

public final class AvatarLambda implements Re.p_2 {
    public final float borderWidth;
    /**
     * Holds a k1.i_2 when kind is 0 and an Avatar when kind is 1; invoke casts it by that rule.
     */
    public final Object source;
    public final long background;
    public final int changedFlags;
    public final int changedFlags2;

    public AvatarLambda(k1.i_2 modifier, float f, long j, int i, int i2) {
        this.kind = 0;
        this.source = modifier;
        this.borderWidth = f;
        this.background = j;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Takes the long before the float, the reverse of the other constructor.
     */
    public AvatarLambda(Avatar avatar, long j, float f, int i, int i2) {
        this.kind = 1;
        this.source = avatar;
        this.background = j;
        this.borderWidth = f;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // Re.p_2
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                k1.i_2 modifier = (k1.i_2) this.source;
                // Only this path ORs 1 into changedFlags and maps the result through D0.I0_2.V,
                // and it ignores the incoming int. The Avatar path passes the raw flags plus that
                // int.
                int flags = D0.I0_2.V(this.changedFlags | 1);
                long j = this.background;
                q2_2.a(modifier, this.borderWidth, j, composer, flags, this.changedFlags2);
                return Ce.H_2.a;
            default:
                return CircularAvatarComponentKt.d((Avatar) this.source, this.background, this.borderWidth, this.changedFlags, this.changedFlags2, composer, intValue);
        }
    }

    public final int kind;
}
