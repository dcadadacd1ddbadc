/*
 * Single-line account name field built on the shared outlined text input, prefilled with a default
 * name taken from resources.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.view.OutlinedTextInputLayout

class SolanaAccountNameInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OutlinedTextInputLayout(context, attrs, defStyleAttr) {

    init {
        setTitle(R.string.solana_import_private_key_field_account_title)
        // Prefilling means the field starts non-empty, and the user either edits or keeps this
        // name.
        val defaultName = context.getString(R.string.create_solana_default_name)
        setText(defaultName)
        textField.maxLines = 1
        // Single-line mode together with IME_ACTION_NEXT makes the keyboard offer a Next action
        // instead of inserting a newline.
        textField.isSingleLine = true
        textField.imeOptions = EditorInfo.IME_ACTION_NEXT
    }
}
