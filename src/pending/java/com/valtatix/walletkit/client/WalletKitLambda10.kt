/*
 * A one-argument function with two captured values, chosen by classId. Case 0 calls first, a
 * SessionApprove callback, with second and ignores the input. Any other classId treats first as a
 * text field's semantics node and the input as text to insert. It returns true when the insert ran
 * and false otherwise.
 */
package com.valtatix.walletkit.client

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Shared one-argument function with two captured values; [classId] selects which callback it runs.
 */
public class WalletKitLambda10(
    public val classId: Int,
    public val first: Any?,
    public val second: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(input: Any?): Any? {
        when (classId) {
            0 -> {
                (first as (Wallet.Params.SessionApprove) -> Unit).invoke(second as Wallet.Params.SessionApprove)
                return Unit
            }
            else -> {
                // Inserts text into the field, replacing the current selection
                val text = input as AnnotatedString
                val node = first as CoreTextFieldSemanticsModifierNode
                var handled = false
                // A read-only or disabled field is left untouched, and the call returns false.
                if (!node.readOnly && node.enabled) {
                    val inputSession = node.state.inputSession
                    if (inputSession != null) {
                        // Finishing any composition first makes the commit apply to the selection.
                        // A new cursor position of 1 places the cursor just after the inserted
                        // text.
                        val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                        val state = node.state
                        val value = state.processor.apply(commands)
                        // The new value is pushed to the input session before onValueChange is
                        // called.
                        inputSession.updateState(null, value)
                        state.onValueChange(value)
                    } else {
                        // Without an input session, the selection is replaced directly. Example:
                        // text abcd with selection 1..3 and input XY gives aXYd, with the cursor
                        // at 1 + 2 = 3.
                        val value = node.value
                        val newText = value.annotatedString.text
                            .replaceRange(value.selection.start, value.selection.end, text)
                            .toString()
                        val cursor = node.value.selection.start + text.text.length
                        node.state.onValueChange(TextFieldValue(newText, TextRange(cursor, cursor)))
                    }
                    handled = true
                }
                return handled
            }
        }
    }
}
