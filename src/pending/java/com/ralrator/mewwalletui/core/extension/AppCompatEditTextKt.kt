/*
 * EditText helpers that accept null. Setting text moves the cursor after it, and on null nothing
 * happens.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.appcompat.widget.AppCompatEditText

fun AppCompatEditText?.getEditTextLength(): Int = this?.length() ?: 0

fun AppCompatEditText?.setTextAndMoveCursorToEnd(text: String) = apply {
    this?.setText(text)
    this?.setSelection(getEditTextLength())
}
