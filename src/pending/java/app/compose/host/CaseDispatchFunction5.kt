/*
 * Implements one five-argument function whose behavior is chosen by a fixed case index. Case 0 is
 * a composable body that works out which of its three arguments changed, decides whether to run or
 * skip, and then renders an item. The other case builds a Namespace.Session from four string lists
 * and pairs it with a string key.
 */
package app.compose.host

import com.valtatix.android.internal.common.model.Namespace
import resources.ManagedResource
import runtime.Composer
import theme.ThemeColors

class CaseDispatchFunction5(val caseIndex: Int) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val r1 = p1 as ManagedResource
                val r2 = p2 as ThemeColors
                val r3 = p3 as () -> Unit
                val composer = p4 as Composer
                val flags = p5 as Int
                // Adds the changed bits of each argument not yet known to the caller
                val mask =
                    if ((flags and 6) == 0) {
                        (if ((flags and 8) == 0) {
                            if (composer.changed(r1)) 4 else 2
                        } else {
                            if (composer.changedInstance(r1)) 4 else 2
                        }) or flags
                    } else {
                        flags
                    }

                val mask2 =
                    if ((flags and 0x30) == 0) {
                        mask or
                                    if ((flags and 0x40) == 0) {
                                        if (composer.changed(r2)) 0x20 else 0x10
                                    } else {
                                        if (composer.changedInstance(r2)) 0x20 else 0x10
                                    }
                    } else {
                        mask
                    }

                // When the caller already supplied bits 0x180, this adds 0. Those bits are still
                // carried in through mask.
                val digit1 = if ((flags and 0x180) == 0) {
                    if (composer.changedInstance(r3)) 256 else 128
                } else {
                    0
                }

                val full = mask2 or digit1
                val bit0 = full and 1
                // Running is skipped only if bit 0 is clear and bits 0x2, 0x10, 0x80 and 0x400 are
                // all set. For example, flags 0x400 with nothing changed gives full 0x492 = 1170,
                // so this is false.
                val hamming = (full and 1171) != 1170
                val shouldComp = composer.shouldExecute(bit0, hamming)
                if (shouldComp) {
                    // Masking with 1022 keeps bits 1 through 9, dropping bit 0 and bit 0x400
                    // before the bits are passed on.
                    val maskBits = full and 1022
                    ComposableHelper.renderItem(r1, r2, r3, composer, maskBits)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val p1s = p1 as String
                val lits = p2 as List<String>?
                val acc = p3 as List<String>
                val meth = p4 as List<String>
                val evt = p5 as List<String>

                // Only the second list is cast as nullable, and all four lists are passed in
                // argument order.
                val session = Namespace.Session(lits, acc, meth, evt)
                val res = Pair(p1s, session)
                res
            }
        }
    }
}
