/*
 * Null-tolerant helpers for an AppCompatEditText: text length (0 when the view is null) and
 * setting text with the cursor placed at its end.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.appcompat.widget.AppCompatEditText

val AppCompatEditText?.editTextLength: Int
    get() = this?.length() ?: 0

@JvmName("editTextLengthOf")
fun AppCompatEditText?.getEditTextLength(): Int = this?.length() ?: 0

fun AppCompatEditText?.setTextAndMoveCursorToEnd(text: String): AppCompatEditText? {
    this?.let {
        it.setText(text)
        // The length is read after setText, so the selection lands after the new text's last
        // character.
        it.setSelection(editTextLength)
    }

    return this
}
