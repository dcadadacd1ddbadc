/*
 * Sorts B0_2.f_2 entries by the class object that f().j returns, giving each side a rank of 0, 1
 * or 2 and returning the difference of the ranks.
 */
package R;

import J.c0_2;

import android.media.MediaCodec;

import androidx.camera.core.impl.B0_2;

import java.util.Comparator;

public final class CodecPriorityComparator implements Comparator {
    public final SurfaceOrderFlag surfaceOrder;

    public CodecPriorityComparator(SurfaceOrderFlag surfaceOrder) {
        this.surfaceOrder = surfaceOrder;
    }

    // Orders outputs by container class: c0_2 first, MediaCodec last, everything else in between.
    @Override
    public final int compare(Object lhs, Object rhs) {
        // Throws NullPointerException here when the comparator was built with a null flag.
        surfaceOrder.getClass();
        int i;
        int i2;
        B0_2.f_2 lhsConfig = (B0_2.f_2) lhs;
        B0_2.f_2 rhsConfig = (B0_2.f_2) rhs;
        Class<?> lhsClass = lhsConfig.f().j;
        if (lhsClass == MediaCodec.class) {
            i = 2;
        } else {
            i = lhsClass == c0_2.class ? 0 : 1;
        }
        Class<?> rhsClass = rhsConfig.f().j;
        if (rhsClass == MediaCodec.class) {
            i2 = 2;
        } else {
            i2 = rhsClass == c0_2.class ? 0 : 1;
        }
        // The result lies in -2..2; e.g. lhs MediaCodec (rank 2) against rhs c0_2 (rank 0) gives
        // 2, so lhs sorts after rhs.
        return i - i2;
    }
}
