/*
 * Underlines the characters from start up to end of the given text and sets the result on the
 * TextView, replacing the text it had before.
 */
package com.ralrator.mewwalletui.feature.create.util

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView

object CreateUnderlineSpanUtils {
    fun getUnderlineSpan(textView: TextView, text: String, start: Int, end: Int) {
        val spannableString = SpannableString(text)
        spannableString.setSpan(UnderlineSpan(), start, end, 8192)
        textView.text = spannableString
    }
}
