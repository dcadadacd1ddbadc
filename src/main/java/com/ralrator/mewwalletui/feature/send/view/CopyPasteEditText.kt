/*
 * An edit text that reports paste, copy and cut actions from its text context menu to optional
 * callbacks. The superclass performs the action first, and then the matching callback fires.
 */
package com.ralrator.mewwalletui.feature.send.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class CopyPasteEditText : AppCompatEditText {

    var onPaste: (() -> Unit)? = null
    var onCopy: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTextContextMenuItem(id: Int): Boolean {
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.paste -> {
                onPaste?.invoke()
            }
            android.R.id.copy -> {
                onCopy?.invoke()
            }
            // Cut also puts text on the clipboard, so it reports through onCopy.
            android.R.id.cut -> {
                onCopy?.invoke()
            }
        }
        return consumed
    }

}
