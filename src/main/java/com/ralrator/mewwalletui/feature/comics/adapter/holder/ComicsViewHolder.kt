/*
 * Binds one comics page by loading a Lottie animation and placing two text views over
 * speech-bubble regions that the animation defines. For each bubble field, LottieBubbleHelper
 * reports a center and an anchor point, and setupTextViewPosition turns them into a scaled
 * rectangle that becomes the view's margins and size. The second text view is shown only when the
 * page has button text. Clicking it passes the holder's adapter position to the listener.
 */
package com.ralrator.mewwalletui.feature.comics.adapter.holder

import android.graphics.PointF
import android.graphics.RectF
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.RenderMode
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ItemComicsBinding
import com.ralrator.mewwalletui.feature.comics.data.ComicsPageData
import com.ralrator.mewwalletui.feature.comics.data.ComicsScreenDescription
import com.ralrator.mewwalletui.feature.main.util.LottieBubbleHelper

private const val TAG = "ComicsViewHolder"

/**
 * Lottie animation fields names
 */
private const val LOTTIE_BUBBLE_FIELD_1 = "BUBBLE_TEXT_1"
private const val LOTTIE_BUBBLE_FIELD_2 = "BUBBLE_TEXT_2"

/**
 * Vertical offset of the first text view, in dp
 */
private const val TEXT_VERTICAL_OFFSET_DP = 24f

/**
 * ViewHolder class for comics item
 *
 * @property binding item view binding
 */
class ComicsViewHolder(val binding: ItemComicsBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Text view position rectangle
     */
    private var textViewRect: RectF? = null

    /**
     * Animation and text view data
     *
     * @param item comics page data
     * @param description comics scene parameters
     * @param buttonClickListener click listener for button
     */
    fun bind(
        item: ComicsPageData,
        description: ComicsScreenDescription,
        buttonClickListener: (Int) -> Unit
    ) {
        with(binding) {
            comicsLottie.apply {
                renderMode = RenderMode.SOFTWARE
                setFailureListener {
                    MewLog.e(
                        TAG,
                        "comics lottie failed to render animation=${item.animation}",
                        it
                    )
                }
                // The failure listener is attached before the animation is set, so errors while
                // loading this resource are logged with its id.
                setAnimation(item.animation)
            }
            LottieBubbleHelper(comicsLottie, LOTTIE_BUBBLE_FIELD_1) { center: PointF, anchor: PointF ->
                setupTextViewPosition(comicsText1, center, anchor, description)
            }
            // Both texts shrink in 1 dp steps from 16 down to 8 to fit the bubble size that is
            // applied later.
            comicsText1.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            comicsText1.setAutoSizeTextTypeUniformWithConfiguration(
                8, 16, 1, TypedValue.COMPLEX_UNIT_DIP
            )
            comicsText2.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            comicsText2.setAutoSizeTextTypeUniformWithConfiguration(
                8, 16, 1, TypedValue.COMPLEX_UNIT_DIP
            )
            comicsText1.setText(item.text)
            item.button?.let {
                comicsText2.setText(it)
                // The position is read when the click fires, not when the page is bound, so it
                // follows the holder's current place in the adapter.
                comicsText2.clickWithDebounce { buttonClickListener(adapterPosition) }
            } ?: run {
                comicsText2.isVisible = false
                // This returns from bind itself, so the second bubble helper is never registered
                // and the view stays hidden for pages without button text.
                return
            }
            LottieBubbleHelper(comicsLottie, LOTTIE_BUBBLE_FIELD_2) { center: PointF, anchor: PointF ->
                setupTextViewPosition(comicsText2, center, anchor, description)
                // Visibility is restored only after positioning, which also undoes the hiding from
                // an earlier bind of this reused holder.
                comicsText2.isVisible = true
            }
        }
    }

    /**
     * Setup text view position
     *
     * @param textView text view to setup
     * @param center lottie-defined rectangle centes for text view
     * @param anchor lottie-defined rectangle dimensions for text view
     * @param parameters comics scene parameters
     */
    private fun setupTextViewPosition(
        textView: TextView,
        center: PointF,
        anchor: PointF,
        parameters: ComicsScreenDescription
    ) {
        // Anchor acts as a half-width and half-height around the center. For example, center
        // (100,50), anchor (40,20) and ratio 2 give the rectangle (120,60,280,140).
        val rect = RectF(
            (center.x - anchor.x) * parameters.ratio,
            (center.y - anchor.y) * parameters.ratio,
            (center.x + anchor.x) * parameters.ratio,
            (center.y + anchor.y) * parameters.ratio
        )
        textViewRect = rect
        val params = textView.layoutParams as ViewGroup.MarginLayoutParams
        // Each rectangle edge goes through pxToDp before the screen offset is added, and width and
        // height use the same conversion.
        params.marginStart = SizingUtils.pxToDp(rect.left).toInt() + parameters.offsetWidth.toInt()
        params.topMargin = SizingUtils.pxToDp(rect.top).toInt() + parameters.offsetHeight.toInt()
        params.width = SizingUtils.pxToDp(rect.width()).toInt()
        params.height = SizingUtils.pxToDp(rect.height()).toInt()
        // The id check shifts only the first text down by 24 dp in pixels, and it resets the other
        // view to 0 because holders are reused.
        textView.translationY = if (textView.id == R.id.comics_text_1) SizingUtils.dpToPx(TEXT_VERTICAL_OFFSET_DP) else 0f
        // Assigning the params back makes the view take the new margins and size on its next
        // layout.
        textView.layoutParams = params
    }
}
