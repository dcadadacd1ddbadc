/*
 * Turns a tap on the description's link into a return to its short form, keeping the fragment's
 * expanded flag and the text view in step.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView
import kotlin.jvm.internal.Ref

/** [ClickableSpan] that collapses the description back to [maxLines] lines. The builder is read at click time. */
internal class ShowMoreCollapseSpan(
    private val fragment: MarketCollectionTokenFragment,
    private val tv: PrettyTextView,
    private val maxLines: Int,
    private val buildCollapsed: Ref.ObjectRef<(() -> SpannableString)?>,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.descriptionExpanded = false
        tv.maxLines = maxLines
        tv.ellipsize = null
        // If no builder has been stored yet, the text is set to null.
        tv.text = buildCollapsed.element?.invoke()
        // Set again after the text is replaced so the new spans stay clickable.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        // Draws the link in the view's own current text color, not the default link color.
        ds.color = tv.currentTextColor
    }
}
