/*
 * Reads the set of values bound for the disable-fragment-getContext-fix flag from a
 * DisableFragmentFlag obtained through e0_2.l and reduces it to one boolean: at most one binding
 * is allowed, an empty set yields true and a single binding yields its own value, so {false} gives
 * false.
 */
package app.fragment.flags;

import android.content.Context;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.i2_2;

import java.util.Set;

public final class FragmentContextFix {
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        DisableFragmentFlag flag = (DisableFragmentFlag)
                e0_2.l(context, DisableFragmentFlag.class);

        Set<Boolean> flags = flag.getDisableFragmentGetContextFix();

        i2_2.k(
                flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        );

        if (flags.isEmpty()) {
            return true;
        }

        return flags.iterator().next();
    }

    public interface DisableFragmentFlag {
        Set<Boolean> getDisableFragmentGetContextFix();
    }
}
