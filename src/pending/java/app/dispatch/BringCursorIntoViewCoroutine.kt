/*
 * Asks the BringIntoViewRequester to show the caret at the selection's end, mapped into
 * transformed text, and suspends until that request returns; the caret rectangle comes from the
 * stored layout result.
 */
package app.dispatch

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

suspend fun bringCursorIntoView(
    bringIntoView: BringIntoViewRequester,
    value: TextFieldValue,
    state: StateHolder,
    layoutResult: TextLayoutState,
    offsetMapping: OffsetMapping
) {
    val textDelegate = state.textDelegate
    val textLayoutResult = layoutResult.value
    val offset = value.selection.max
    val transformedOffset = offsetMapping.originalToTransformed(offset)
    // Offsets at or past the end use the caret of the previous offset; offset 0 in empty text gets
    // a rect 1 wide and as tall as the default size truncated to whole pixels, so 18.7 gives 18.
    val cursorRect = if (transformedOffset < textLayoutResult.layoutInput.text.text.length) {
        textLayoutResult.getCursorRect(transformedOffset)
    } else if (transformedOffset != 0) {
        textLayoutResult.getCursorRect(transformedOffset - 1)
    } else {
        val density = textDelegate.density
        val fontFamilyResolver = textDelegate.fontFamilyResolver
        val defaultSize = TextLayoutDefaults.computeDefaultSize(
            textDelegate.style,
            density,
            fontFamilyResolver
        )
        Rect(0f, 0f, 1f, defaultSize.toInt().toFloat())
    }
    bringIntoView.bringIntoView(cursorRect)
}
