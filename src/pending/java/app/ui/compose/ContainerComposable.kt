/*
 * Emits a box node tagged with the layout id "Container" and composes the content inside it. Its
 * modifier chain adds a ContainerDrawElement built from three things: a live reference to the size
 * in valueState, the insets theme, and a horizontal alignment derived from the placement. Node
 * emission follows the same order as the other box composables: start, create or reuse, measure
 * policy, locals, key hash, modifier, children, end.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.i2_2
import draw.DrawModifiers
import foundation.BoxLayout
import foundation.Insets
import geometry.Size
import helpers.KeyHashes
import lambdas.ComposableLambda
import layout.LayoutIds
import material.ContainerDrawElement
import material.FieldLayout
import material.FieldMetrics
import node.UiNode
import runtime.Composer
import runtime.ValueState
import support.Composables
import ui.Alignment
import ui.Modifier
import ui.ModifierMaterializer

class ContainerComposable(
    val valueState: ValueState<Size>,
    val tagKey: FieldLayout.Placement,
    val theme: Insets,
    val content: ComposableLambda
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the low two bits of p2 equal 2; otherwise the group is skipped.
        if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
            val modifier = LayoutIds.layoutId(Modifier, "Container")
            // The size is passed as a property reference instead of a read value, so each get on
            // it reads valueState.value at that moment rather than a snapshot taken during this
            // composition.
            val sizeReference = ValueReference(valueState, ValueState::class.java, "value", "getValue()Ljava/lang/Object;", 0)
            val key = FieldDecorations.horizontalAlignment(tagKey)
            val spacing = FieldMetrics.spacing
            val containerModifier = DrawModifiers.chain(modifier, ContainerDrawElement(sizeReference, theme, key, 0))
            val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, true)
            val keyHash = p1.compositeKeyHash()
            val locals = p1.currentLocals()
            val materialized = ModifierMaterializer.materialize(p1, containerModifier)
            val factory = UiNode.nodeFactory
            if (p1.applier() == null) {
                Composables.invalidApplier()
            }
            // Emit the box layout node that hosts the content
            p1.startReusableNode()
            if (p1.inserting()) {
                p1.createNode(factory)
            } else {
                p1.useNode()
            }
            i2_2.C(UiNode.setMeasurePolicy, p1, measurePolicy)
            i2_2.C(UiNode.setLocals, p1, locals)
            val setKeyHash = UiNode.setKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates.
            if (p1.inserting() || p1.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, p1, keyHash, setKeyHash)
            }
            i2_2.C(UiNode.setModifier, p1, materialized)
            // The content is invoked with zero change bits inside the open node, so everything it
            // emits is attached as children of this container box.
            content.invoke(p1, 0)
            p1.endNode()
        } else {
            p1.skipToGroupEnd()
        }
    }

}
