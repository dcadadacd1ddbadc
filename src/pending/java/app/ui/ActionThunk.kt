/*
 * Wraps three untyped captures and a kind tag as a no-argument callback: kind 0 hides a
 * dismissible sheet via a coroutine launched in the captured scope, and every other kind passes a
 * scanned address and text to a ScanFragment.
 */
package app.ui

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class ActionThunk(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val expandable = first as DismissibleSheetState
            // If the drag state rejects the Hidden value, nothing is launched and Unit is still
            // returned.
            if (expandable.dragState.confirmValueChange(SheetVisibility.Hidden)) {
                val snackbar = SnackbarRunner(expandable, null)
                val job = (second as CoroutineScope).launch(block = snackbar)

                job.invokeOnCompletion(Ka.d_2(3, expandable, third as Function0<*>))
            }
            Unit
        }
        else -> {
            val scanFragment = first as ScanFragment
            val address = second as Address
            val text = third as String

            ScanFragment.handleScannedAddress(scanFragment, address, text)
        }
    }
}
