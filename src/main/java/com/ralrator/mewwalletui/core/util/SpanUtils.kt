/*
 * Makes a slice of a TextView's text tappable: one ClickableSpan colors the range and runs the
 * callback, and the TextView gets the text plus a movement method that routes taps to it.
 */
package com.ralrator.mewwalletui.core.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object SpanUtils {

    fun createClickableSpan(
        textView: TextView,
        text: String,
        start: Int,
        end: Int,
        color: Int,
        callback: () -> Unit
    ) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
            }
        }
        val spannableString = SpannableString(text)
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the span is still drawn, but taps never reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
    }

}
