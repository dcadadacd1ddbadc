/*
 * Turns key codes from a KeyboardView into edits of the AppCompatEditText held in field, keeping
 * the text a decimal number in the locale's separator. Each key runs one private handler, which
 * edits the text and then places the cursor through the private setSelection. While field is null
 * every key is ignored, but the optional callback still runs after each key.
 */
package com.ralrator.mewwalletui.feature.exchange.util

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatEditText
import com.ralrator.mewwalletui.feature.main.view.KeyboardView
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

class KeyboardHelper(keyboard: KeyboardView?, private val callback: (() -> Unit)? = null) {

    var field: AppCompatEditText? = null
    /**
     * Read from the default locale, so it may be a dot or a comma.
     */
    private val dotSymbol: String by lazy { DecimalFormatSymbols().decimalSeparator.toString() }

    init {
        // Key codes: -3 clears, -1 deletes, 0 adds a zero, -2 adds the separator, others are digits
        keyboard?.setCallback { symbol ->
            when (symbol) {
                -3 -> clearSymbols()
                -1 -> deleteSymbol()
                0 -> addZero()
                -2 -> addPoint()
                else -> addSymbol("$symbol")
            }

            callback?.invoke()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addPoint() {
        field?.run {
            //if a dot is already there, ignore
            if (text!!.contains(dotSymbol)) return
            val selectionStart = selectionStart
            // With the cursor at the start, the whole text is replaced by zero and the separator,
            // with the cursor at 2; for example "12" becomes "0.".
            if (selectionStart == 0) {
                setText(0.toString() + dotSymbol)
                this@KeyboardHelper.setSelection(this, 2)
                return
            }

            // Otherwise the separator is appended at the end, not at the cursor; "12" with cursor
            // 2 becomes "12." with cursor 3.
            setText("$text$dotSymbol")
            this@KeyboardHelper.setSelection(this, selectionStart)
        }
    }

    private fun addSymbol(symbol: String) {
        val textView = field
        textView?.let {
            val textInString = textView.text.toString()
            // A lone "0" is replaced by the digit; otherwise the digit goes in at the cursor, so
            // "12" with cursor 1 becomes "152" with cursor 2.
            val selectionStart =
                if (textInString == 0.toString()) {
                    textView.setText(symbol)
                    0
                } else {
                    val selectionStart = textView.selectionStart
                    textView.text?.insert(selectionStart, symbol)
                    textView.setText(textView.text?.toString())
                    selectionStart
                }
           setSelection(textView, selectionStart)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addZero() {
        field?.let {
            //getString value of textView
            val textInString = it.text.toString()
            // get the position of cursor
            val selectionStart = it.selectionStart

            if (textInString.isEmpty() || textInString == 0.toString()) {
                it.setText("0$dotSymbol")
                setSelection(it, 2)
                return
            }

            //a leading separator allows a 0 to be entered
            val dotInFirstTwoPlaces = textInString.length > 0 && textInString[0].toString() == dotSymbol


            //otherwise a 0 is only allowed after the first place when the text holds a non-zero character
            // example :   00 is not allow. 01 is allowed
            val hasNonZeroCharacter =
                selectionStart > 0 && Pattern.compile("[^0]").matcher(textInString).find()

            // A zero goes in only after the first position of text holding a non-zero digit, or
            // when the text begins with the separator: "5" with cursor 1 gives "50", ".5" with
            // cursor 0 gives "0.5".
            if (hasNonZeroCharacter || dotInFirstTwoPlaces) {
                it.text?.insert(selectionStart, 0.toString())
                setSelection(it, selectionStart)
            }
        }
    }

    private fun clearSymbols() {
        field?.run {
            setText("")
            setSelection(0)
        }
    }

    private fun deleteSymbol() {
        field?.let {
            val curText = it.text
            val selectionStart = it.selectionStart

            // Deleting the first character, or deleting from "0.", clears the whole field; a
            // cursor at 0 changes nothing.
            if (selectionStart == 1 || curText.toString() == "0$dotSymbol") {
                it.setText("")
                it.setSelection(0)
            } else if (selectionStart > 0) {
                curText?.delete(selectionStart - 1, selectionStart)
            }
        }
    }

    fun requestFocus() {
        field?.requestFocus()
    }

    private fun setSelection(view: AppCompatEditText, selectionStart: Int) {
        // Puts the cursor one past the given position, clamped to the text length.
        view.setSelection(if (selectionStart < view.length()) selectionStart + 1 else view.length())
    }

}
