package com.ralrator.mewwalletui.feature.market.fragment

import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView
import kotlin.jvm.internal.Ref

/**
 * [ClickableSpan] that expands the TextView to show the full description and marks it
 * as expanded (see `descriptionExpanded`). The builder is read at click time.
 */
internal class ShowMoreExpandSpan(
    private val fragment: MarketCollectionTokenFragment,
    private val tv: PrettyTextView,
    private val buildExpanded: Ref.ObjectRef<(() -> SpannableString)?>,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Stored on the fragment so the expanded state outlives this span.
        fragment.descriptionExpanded = true
        tv.maxLines = Int.MAX_VALUE
        // Ellipsis is cleared along with the lifted line limit, so the full text is never
        // truncated.
        tv.ellipsize = null
        // Builder is read at click time, so it may be set after the span exists. If unset, the
        // text becomes null.
        tv.text = buildExpanded.element?.invoke()
        // Needed so the new text's clickable spans still receive taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        // Underlined and drawn in the view's own text color instead of the default link color.
        ds.color = tv.currentTextColor
    }
}
