/*
 * Shows one education-center safety tip as HTML-formatted text inside an inflated layout and makes
 * its links respond to taps. bind renders the string resource it is given. For one specific tip it
 * then rebuilds the text so that each link opens an email composer. The composer is addressed to
 * the link's visible text rather than to the link's own target.
 */
package com.ralrator.mewwalletui.feature.education.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.net.toUri
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ItemEducationCenterSafetyTipBinding

class SafetyTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the tip layout becomes this FrameLayout's child
     * at construction and bind can write into it at any time afterwards.
     */
    private val binding = ItemEducationCenterSafetyTipBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * tip is a string resource id. For education_center_text_14, makeEmailLinkClickable replaces
     * the text set on the next line; for every other id that text stays.
     */
    fun bind(tip: Int) {
        binding.educationCenterSafetyTipAnswer.text = StringUtils.fromHtml(context, tip)
        if (tip == R.string.education_center_text_14) {
            makeEmailLinkClickable(binding.educationCenterSafetyTipAnswer)
        }
        // Without a movement method, spans in the text never receive taps.
        binding.educationCenterSafetyTipAnswer.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Always reads education_center_text_14, whatever textView currently shows, so the result fits
     * only that tip.
     */
    fun makeEmailLinkClickable(textView: TextView) {
        val source = Html.fromHtml(
            textView.context.getString(R.string.education_center_text_14),
            Html.FROM_HTML_MODE_LEGACY
        )
        // Copied into a mutable SpannableString so spans can be removed and added.
        val spannableString = SpannableString(source)

        // Находим все ссылки в тексте
        val urlSpans = spannableString.getSpans(0, source.length, URLSpan::class.java)

        // Заменяем стандартный URLSpan на наш clickableSpan
        for (span in urlSpans) {
            // The range is captured before removeSpan, because a removed span no longer reports a
            // start or end.
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)
            spannableString.removeSpan(span)
            // Открывает email в почтовом клиенте
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The address is the text the span covers in the widget's current text, not
                    // the removed URLSpan's URL. For example, a link whose visible text is an
                    // address becomes mailto: followed by that text.
                    val spannedText = (widget as TextView).text as Spanned
                    val emailString = spannedText.substring(spannedText.getSpanStart(this), spannedText.getSpanEnd(this))

                    val context = widget.context
                    // ACTION_SENDTO with a mailto: URI limits the handlers to apps that compose
                    // messages; the chooser is built with no title.
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = "mailto:$emailString".toUri()

                    try {
                        context.startActivity(Intent.createChooser(emailIntent, null))
                    } catch (ex: ActivityNotFoundException) {
                        // Нет почтового клиента
                    }
                }

                // Keeps the underlined, link-coloured look that the replaced URLSpan drew.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = ds.linkColor
                }
            }
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays outside the link.
            spannableString.setSpan(clickableSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

}
