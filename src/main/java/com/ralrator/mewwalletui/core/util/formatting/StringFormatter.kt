/*
 * Turns marked-up text into a styled Spannable for a TextView. parse strips the tags out of the
 * source and records, for each tag, its name, parameters and the range it covers in the remaining
 * plain text. build then uppercases capital and small-caps ranges and attaches font, kerning,
 * color, link and paragraph spans over those ranges. Unsupported options are reported through the
 * error field instead of being thrown, and a tag whose handling fails is logged and skipped.
 * format clears error before each run, and the companion set helpers put the result on the view
 * and return that error.
 */
package com.ralrator.mewwalletui.core.util.formatting

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TabStopSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.R

import java.util.regex.Pattern
import kotlin.math.roundToInt

class StringFormatter(private val source: String) {

    /**
     * Last problem met during format, or null when every option was supported; a later message
     * overwrites an earlier one.
     */
    var error: String? = null

    fun parse(): ParsedString {
        val s1 = source.replace("".toRegex(), "\t")
        // Puts a newline before every text tag so each one starts its own line, which the
        // alignment, spacing and indent spans in buildText act on.
        val s2 = s1.replace("<text:[^>]+>".toRegex(), "\n\$0")
        val tagsRegex = Pattern.compile("")
        val matcher = tagsRegex.matcher(s2)
        var end = 0
        var start: Int
        val tags = mutableMapOf<String, MutableList<Tag>>()

        // Plain text with the tags removed; every recorded tag offset indexes into this string,
        // not into the source.
        var parsed = ""
        var parsedLength: Int
        while (matcher.find()) {
            start = matcher.start()
            if (start > end) {
                parsed += s2.substring(end, start)
            }
            // A non-empty group 1 marks a closing tag and a non-empty group 3 a self-contained tag
            // whose start equals its end; any other match opens a range.
            val hasClosing = matcher.group(1)!!.isNotEmpty()
            val tagClosing = matcher.group(3)!!.isNotEmpty()
            val tagName = matcher.group(2)!!
            parsedLength = parsed.length

            if (tagClosing) {
                tags.getOrPut(tagName, { mutableListOf() }).add(Tag(tagName, parsedLength, parsedLength))
            } else if (hasClosing) {
                // the last opened tag with this name is closed
                tags[tagName]?.lastOrNull()?.end = parsedLength
            } else {
                // Recorded with end 0, which later stands for a range that is still open.
                tags.getOrPut(tagName, { mutableListOf() }).add(Tag(tagName, parsedLength))
            }
            end = matcher.end()
        }
        if (end < s2.length) {
            parsed += s2.substring(end)
        }
        // set default length of open tags
        parsedLength = parsed.length
        // close the rest opened tags
        val tagsList = if (tags.isNotEmpty()) {
            // Appends every per-name list onto the first one, so tags come out grouped by name in
            // first-seen order rather than in document order. Any tag still at end 0 is stretched
            // to the end of the text; for example, an unclosed tag opened at offset 3 in a
            // 10-character text covers 3 to 10.
            tags.values.reduce { acc, mutableList -> acc.apply { addAll(mutableList) } }
                    .map { if (it.end == 0) it.end = parsedLength; it }
        } else {
            listOf()
        }
        return ParsedString(parsed, tagsList)
    }

    private fun build(view: TextView, data: ParsedString): Spannable {
        var capitalString = data.text
        data.tags.forEach {
            // Case changes are made on the plain string first, because the SpannableString below
            // is built from that final text.
            if (it.name == "capital" || isSmallCaps(it)) {
                capitalString = buildCapital(capitalString, it)
            }
        }
        val s = SpannableString(capitalString)
        data.tags.forEach {
            // Each tag runs in its own try, so a bad parameter (missing index, unknown size,
            // unparsable number or color) is logged and only that tag is skipped.
            try {
                // A link takes its normal color from the last color tag, in merged order, that
                // ends after the link starts; without such a tag it uses the view's current text
                // color.
                when (it.name) {
                    "url" -> buildLink(s, it, view, data.tags.lastOrNull { tag -> tag.name == "color" && tag.end > it.start })
                    "font" -> buildFont(s, it)
                    "kern" -> buildKern(s, it)
                    "text" -> buildText(s, it, view)
                    "color" -> buildColor(s, it)
                }
            } catch (e: Exception) {
                MewLog.e("StringFormatter", "Unable to parse ${it.name}", e)
            }
        }
        return s
    }

    /**
     * Swaps the text from tag.start to tag.end for its uppercase form and keeps the rest
     * unchanged.
     */
    private fun buildCapital(text: String, tag: Tag): String {
        val beforeText = text.substring(0, tag.start)
        val capitalText = text.substring(tag.start, tag.end).uppercase()
        val afterText = text.substring(tag.end)
        return "$beforeText$capitalText$afterText"
    }

    /**
     * The first parameter is a color name or code resolved by colorCodeToColor; a tag without
     * parameters adds nothing.
     */
    private fun buildColor(text: Spannable, tag: Tag) {
        val colorCode = tag.params.getOrNull(0)?.name
        if (colorCode != null) {
            text.setSpan(ForegroundColorSpan(colorCodeToColor(colorCode)), tag.start, tag.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Expects a size name, a weight and an optional decoration; size names map to dp values, so
     * body gives AbsoluteSizeSpan(17, true).
     */
    private fun buildFont(text: Spannable, tag: Tag) {
        val fonts = mapOf(*arrayOf(
                "caption2" to 11, "caption1" to 12, "footnote" to 13, "button" to 15, "subhead" to 15,
                "callout" to 16, "body" to 17, "headline" to 17, "title3" to 20,
                "title2" to 22, "title1" to 28, "largetitle" to 34
        ))
        val weightName = tag.params[1].name
        val weight = mapOf(
                *arrayOf("regular" to StyleSpan(Typeface.NORMAL), "bold" to StyleSpan(Typeface.BOLD)))
        // An unknown weight only records error; the size lookup and spans below still run.
        if (weight[weightName] == null) {
            error = "$weightName is not supported"
        }
        // smallcaps shrinks the range to 0.8 of its size, which together with the uppercasing in
        // build gives a small-caps look.
        val decorations = mapOf(
                *arrayOf("smallcaps" to RelativeSizeSpan(0.8f), "underline" to UnderlineSpan()))

        // An unknown size name makes !! throw, which build catches and logs.
        val fontSize = fonts[tag.params[0].name]!!
        text.setSpan(AbsoluteSizeSpan(fontSize, true), tag.start, tag.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(weight[weightName], tag.start, tag.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (tag.params.size >= 3) {
            val decorationName = tag.params[2].name
            if (decorations[decorationName] == null) {
                error = "$decorationName is not supported"
            }
            // When both weight and decoration are unknown, this message replaces the separate
            // ones.
            if (weight[weightName] == null && decorations[decorationName] == null) {
                error = "$weightName, $decorationName is not supported"
            }
            text.setSpan(decorations[decorationName], tag.start, tag.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The first parameter is read as a float letter spacing; non-numeric input throws and build
     * logs it.
     */
    private fun buildKern(text: Spannable, tag: Tag) {
        text.setSpan(LetterSpacingSpan(tag.params[0].name.toFloat()), tag.start, tag.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun buildLink(text: Spannable, tag: Tag, view: TextView, textColor: Tag?) {
        tag.params.getOrNull(0)?.name?.let { link ->
            val linkColor = view.context.getColor(R.color.neutral_darker_20)
            // Sets the view's movement method alongside the span so the link can react to touches.
            view.movementMethod = LinkTouchMovementMethod()
            text.setSpan(TouchableSpan(
                    textColor?.params?.get(0)?.name?.let(this::colorCodeToColor)
                            ?: view.currentTextColor, linkColor,
                    link,
                    view.context
            ), tag.start, tag.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The first parameter picks the alignment; only params[1] is read after that, as one
     * name:value pair for paragraph spacing, an indent or a tab stop.
     */
    private fun buildText(text: Spannable, tag: Tag, view: TextView) {
        var alignment = tag.params[0].name

        val alignmentTypes = mapOf(
                *arrayOf("left" to Layout.Alignment.ALIGN_NORMAL,
                        "center" to Layout.Alignment.ALIGN_CENTER,
                        "right" to Layout.Alignment.ALIGN_OPPOSITE)
        )
        // An unknown alignment is reported and replaced by left so the span below can still be
        // built.
        if (alignmentTypes[alignment] == null) {
            error = "$alignment is not supported"
            alignment = "left"
        }
        val alignmentSpan = AlignmentSpan.Standard(alignmentTypes[alignment]!!)
        text.setSpan(alignmentSpan, tag.start, tag.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (tag.params.size > 1) {
            // The second parameter must carry a value after its colon; otherwise !! throws and
            // build logs it.
            val value = tag.params[1].value!!
            if (tag.params[1].name == "paragraphspacingbefore") {
                val before = value.toFloat().roundToInt()
                text.setSpan(TopBottomParagraphMarginSpan(before, 0), tag.start, tag.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (tag.params[1].name == "paragraphspacing") {
                val after = value.toFloat().roundToInt()
                text.setSpan(TopBottomParagraphMarginSpan(0, after), tag.start, tag.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (tag.params[1].name == "headindent") {
                val headIndent = value.toFloat().roundToInt()
                text.setSpan(LeadingMarginSpan.Standard(0, headIndent), tag.start, tag.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (tag.params[1].name == "tailindent") {
                val tailIndent = value.toFloat()
                text.setSpan(TailIndentSpan(tailIndent), tag.start, tag.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (tag.params[1].name == "tab") {
                // Measures the whole text on one unbounded line with the view's paint to get its
                // width in pixels.
                val labelWidth = StaticLayout.Builder.obtain(text, 0, text.length, view.paint, Int.MAX_VALUE)
                        .build().getLineWidth(0).toInt()
                // Drops the first and last characters of the value before reading type and
                // position. For example, [right,200] with text 80 px wide gives a tab stop at 120,
                // and center would give 160.
                val stringContent = value.substring(1, value.length - 1)
                val tabAttributes = stringContent.split(",", limit = 3).toTypedArray()
                val type: String = tabAttributes[0]
                var tabStop = tabAttributes[1].toFloat().roundToInt()
                if (type == "right") {
                    tabStop -= labelWidth
                } else if (type == "center") {
                    tabStop -= labelWidth / 2
                }
                // every tab must be separated by ,
                val columnCount: Int = source.filter { it == ',' }.length
                // Justified tabs, or parentheses or more than two commas anywhere in the source,
                // only record error; the tab stop is still set.
                if (type == "justified") {
                    error = "Justified does not supported"
                } else if (source.contains(")") || source.contains("(") || columnCount > 2) {
                    error = "Tab alignment, tab column terminators does not supported"
                }
                text.setSpan(TabStopSpan.Standard(tabStop), tag.start, tag.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * A name found in the table is replaced by its entry; anything else goes straight to
     * Color.parseColor, which throws IllegalArgumentException for input it cannot read.
     */
    private fun colorCodeToColor(code: String): Int {
        val colorValue = mapOf(
                *arrayOf("primary" to "",
                        "secondary" to "",
                        "black" to "",
                        "black30" to "",
                        "neutralnight" to "",
                        "neutraldarker" to "",
                        "neutraldarkmiddle" to "",
                        "neutraldark" to "",
                        "neutralsubtitle" to "",
                        "white" to "",
                        "red" to "",
                        "orange" to "",
                        "reddown" to "",
                        "disabledtext" to "",
                        "gray80" to "",
                        "gray60" to "",
                        "gray40" to "",
                        "gray20" to "",
                        "gray10" to "",
                        "green" to "")
        )
        return Color.parseColor(colorValue[code] ?: code)
    }

    /**
     * Clears error first so it reflects only this run when the same instance is formatted again.
     */
    fun format(view: TextView): Spannable {
        error = null
        return build(view, parse())
    }

    /**
     * True for a font tag whose third parameter contains smallcaps.
     */
    private fun isSmallCaps(tag: Tag) = tag.name == "font" && tag.params.size >= 3 && tag.params[2].name.contains("smallcaps")

    companion object {

        fun format(view: TextView): Spannable {
            return format(view, view.text.toString())
        }

        fun format(view: TextView, source: String): Spannable {
            val formatter = StringFormatter(source)
            return formatter.format(view)
        }

        fun set(view: TextView): String? {
            return set(view, view.text.toString())
        }

        // Assigns the styled text, then returns the formatter's error, or null when everything was
        // supported.
        fun set(view: TextView, source: String): String? {
            val formatter = StringFormatter(source)
            view.text = formatter.format(view)
            return formatter.error
        }
    }
}
