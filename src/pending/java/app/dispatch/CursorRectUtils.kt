/*
 * Tells the platform text input service where the caret is on screen. The caret rectangle at the
 * selection's end is taken from the layout result and moved from the field's local coordinates to
 * root coordinates. It is reported only while the given session is still the service's current
 * one. When isEnabled is false, nothing happens.
 */
package app.dispatch

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

object CursorRectUtils {

    @JvmStatic
    fun reportCursorRect(
        counterValue: TextFieldValue,
        textFieldLayoutInput: TextFieldLayoutInput,
        layoutResult: TextLayoutResult,
        coordinates: LayoutCoordinates,
        mapper: TextInputSession,
        isEnabled: Boolean,
        offsetMapping: OffsetMapping,
    ) {
        if (isEnabled) {
            // The selection's end is mapped into transformed-text offsets before the layout
            // lookup; the three caret branches match bringCursorIntoView, except that the
            // empty-text height comes from textFieldLayoutInput instead of a state holder.
            val offset = offsetMapping.originalToTransformed(
                counterValue.selection.max
            )
            val defaultText = TextLayoutDefaults.emptyText
            // Past the end of the text the cursor sits after the last character;
            // for empty text use the height of the default text
            val cursorRect = if (offset < layoutResult.layoutInput.text.text.length) {
                layoutResult.getCursorRect(offset)
            } else if (offset != 0) {
                layoutResult.getCursorRect(offset - 1)
            } else {
                val density = textFieldLayoutInput.density
                val fontFamilyResolver = textFieldLayoutInput.fontFamilyResolver
                val defaultSize = TextLayoutDefaults.computeDefaultSize(
                    textFieldLayoutInput.style,
                    density, fontFamilyResolver
                )
                Rect(
                    0f,
                    0f,
                    1f,
                    defaultSize.toInt().toFloat()
                )
            }
            val rootOffset = coordinates.localToRoot(
                Offset(cursorRect.left, cursorRect.top)
            )
            // Only the top-left corner is converted; width and height are kept from the local
            // rect, so a rect (10, 2)-(12, 20) whose corner maps to root (50, 100) is reported at
            // (50, 100) with size 2 by 18.
            val focusedRect = Rect(
                Offset(rootOffset.x, rootOffset.y),
                Size(
                    cursorRect.right - cursorRect.left,
                    cursorRect.bottom - cursorRect.top
                )
            )
            // Only the currently open session may report its focused rect
            if (mapper.textInputService.currentInputSession == mapper) {
                mapper.platformTextInputService.notifyFocusedRect(
                    focusedRect
                )
            }
        }
    }
}
