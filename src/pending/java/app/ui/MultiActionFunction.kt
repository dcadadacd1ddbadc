/*
 * Builds a no-argument function that holds three untyped slots and a kind, and casts the slots to
 * different types for each kind when invoked. Kind 0 expands a sheet, kinds 1 and 2 pass their
 * slots to outside functions, and every other kind drains a list of pending requests and then
 * stores a computed offset.
 */
package app.ui

import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensScreenKt
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiActionFunction2(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * The parameters are stored in a different order: expandTarget goes into secondary and scope
     * into tertiary, and the kind is 0.
     */
    constructor(sheet: SheetController, scope: CoroutineScope, expandTarget: SheetController) :
        this(sheet, expandTarget, scope, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The expand is launched only when the draggable state accepts Expanded. When it
                // refuses, nothing runs.
                if ((primary as SheetController).draggableState.confirmValueChange(SheetPosition.Expanded)) {
                    val target = secondary as SheetController
                    (tertiary as CoroutineScope).launch { target.expand() }
                }
                // This returns true whether or not the expand was launched.
                true
            }

            1 -> {
                // This cast is unchecked, so a wrong lambda type only fails when onSelected is
                // called.
                val onSelected = tertiary as (Any?) -> Unit
                WalletAllTokensScreenKt.handleTokenAction(primary as String, secondary as () -> Unit, onSelected)
            }

            2 -> {
                val attribute = secondary as AttributeData
                val state = tertiary as U0.q0_2
                BooleanAttributeCollectorKt.h(primary as (Any?) -> Unit, attribute, state)
            }

            else -> {
                val node = primary as o0.t
                // The loop reads from the last entry backward and exits only through its breaks.
                // It stops at the first entry whose bounds are non-null and fail h2. An entry with
                // null bounds is resumed, not kept.
                val requests = node.w
                // Resume pending requests whose bounds are already visible
                while (true) {
                    val vector = requests.a
                    var size = vector.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (vector.a[size] as o0.t.a_2).a.invoke() as q1.c_2?
                    if (if (bounds == null) false else !o0.t.h2(node, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val pending = requests.a
                    (pending.p(pending.c - 1) as o0.t.a_2).b.resumeWith(Result.success(Unit))
                }
                // The x flag is cleared only once the bounds from v are non-null and pass h2, so
                // null bounds keep it set for a later call.
                if (node.x) {
                    val bounds = node.v.invoke() as q1.c_2?
                    if (bounds != null && o0.t.h2(node, bounds, 0L, 0L, 3)) {
                        node.x = false
                    }
                }
                // The offset from f2 is written to field e of secondary, and the branch returns
                // Unit.
                val offset = o0.t.f2(node, tertiary as o0.q_2, 0L)
                (secondary as o0.D1_2).e = offset
                Unit
            }
        }
    }
}
