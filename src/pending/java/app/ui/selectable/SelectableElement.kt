/*
 * Describes a selectable modifier as a value. create builds a ViewModelSnapshot node from the
 * parameters plus a constant false and a null argument and then sets its selected state, and
 * update pushes new parameters into an existing node. equals and hashCode compare all six
 * parameters, so the framework can tell whether a node needs updating.
 */
package app.ui.selectable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement

internal class SelectableElement(
    val selected: Boolean,
    val interactionSource: MutableInteractionSource?,
    val indicationNodeFactory: IndicationNodeFactory?,
    val enabled: Boolean,
    val role: Role?,
    val onClick: () -> Unit
) : ModifierNodeElement<ViewModelSnapshot>() {

    override fun create() =
        ViewModelSnapshot(interactionSource, indicationNodeFactory, false, enabled, null, role, onClick).apply {
            // The node's constructor takes no selected value, so the flag is written after
            // construction.
            _selected = this@SelectableElement.selected
        }

    override fun update(node: ViewModelSnapshot) {
        // J1.i_2.f(node).U() runs only when the flag flips; an unchanged selection skips it.
        if (node._selected != selected) {
            node._selected = selected
            J1.i_2.f(node).U()
        }
        // The other parameters are pushed on every update, with the same false and null constants
        // that create uses.
        node.update(interactionSource, indicationNodeFactory, false, enabled, null, role, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is required, so an instance of a subclass never compares equal.
        if (other == null || other.javaClass != SelectableElement::class.java) return false
        other as SelectableElement
        return selected == other.selected &&
            interactionSource == other.interactionSource &&
            indicationNodeFactory == other.indicationNodeFactory &&
            enabled == other.enabled &&
            role == other.role &&
            onClick === other.onClick
    }

    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indicationNodeFactory?.hashCode() ?: 0)
        // The constant false flag handed to the node is part of the hash.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "selectable"
        properties["selected"] = selected
        properties["interactionSource"] = interactionSource
        properties["indicationNodeFactory"] = indicationNodeFactory
        properties["enabled"] = enabled
        properties["role"] = role
        properties["onClick"] = onClick
    }
}
