/*
 * Describes a text layout node configured by a style and minimum and maximum line counts. Compose
 * builds a node with create, and on recomposition calls update only when the new element is not
 * equal to the old one, which equals and hashCode decide from exactly these three values.
 */
package app.dispatch

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.platform.InspectorInfo
import app.di.definitions.TextLayoutInput
import app.runtime.TextLayoutUpdater

internal class HeightInLinesModifier(val textStyle: TextLayoutInput,val minLines: Int,val maxLines: Int,)
    : ModifierNodeElement<TextLayoutNode>() {

    override fun create(): TextLayoutNode {
        val node = TextLayoutNode()
        node.baseStyle = textStyle
        node.minLines = minLines
        node.maxLines = maxLines
        // Both pixel heights start at -1, and create leaves resolvedStyle unset, unlike update.
        node.minHeightPx = -1
        node.maxHeightPx = -1
        return node
    }

    override fun update(node: TextLayoutNode) {
        // Nothing is written or invalidated unless a field differs; requireDensity needs the node
        // to be attached.
        if (node.baseStyle != textStyle || node.minLines != minLines || node.maxLines != maxLines) {
            node.baseStyle = textStyle
            node.minLines = minLines
            node.maxLines = maxLines
            node.resolvedStyle = TextLayoutUpdater.resolve(textStyle, node.requireDensity())
            node.needsMeasure = true
            node.invalidateMeasurement()
        }
    }

    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        // Example: style hash h, minLines 1 and maxLines 3 give (31*h + 1)*31 + 3.
        result = 31 * result + minLines
        result = 31 * result + maxLines
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeightInLinesModifier) return false
        if (textStyle != other.textStyle) return false
        if (minLines != other.minLines) return false
        if (maxLines != other.maxLines) return false
        return true
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "heightInLines"
        properties["minLines"] = minLines
        properties["maxLines"] = maxLines
        properties["textStyle"] = textStyle
    }
}
