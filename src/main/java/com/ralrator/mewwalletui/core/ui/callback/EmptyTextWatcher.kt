/*
 * Gives TextWatcher empty default bodies for all three methods, so an implementer overrides only
 * the callback it uses.
 */
package com.ralrator.mewwalletui.core.ui.callback

import android.text.Editable
import android.text.TextWatcher

interface EmptyTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
