package com.ralrator.mewwalletui.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.StringRes
import com.ralrator.mewwalletui.core.extension.showToast

object ClipboardUtils {

    /** Puts [text] on the clipboard and, when [message] is given, says so in a toast. */
    @JvmStatic
    @JvmOverloads
    fun copyText(context: Context?, text: String?, @StringRes message: Int? = null) {
        context ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text.orEmpty()))
        message?.let { context.showToast(it) }
    }

    /** The text of the clipboard's first item, or null when it holds none. */
    @JvmStatic
    fun getText(context: Context?): String? {
        context ?: return null
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }
}
