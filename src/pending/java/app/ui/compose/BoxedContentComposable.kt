/*
 * Composes a box node whose modifier adds a graphics layer driven by a transition animation, and
 * composes the content inside it with a given color and text style. The modifier's change bits
 * decide whether the body runs or the group is skipped. A layer block built from the animation is
 * remembered across recompositions. The node is then emitted in a fixed order: start, create or
 * reuse, set measure policy, locals, key hash and modifier, compose children, end.
 */
package app.ui.compose

import blocks.SwitchBlock
import com.google.android.gms.internal.measurement.i2_2
import foundation.BoxLayout
import graphics.LayerModifiers
import helpers.KeyHashes
import node.UiNode
import runtime.Composer
import support.Composables
import text.TypeStyle
import transition.Transition
import ui.Alignment
import ui.Modifier
import ui.ModifierMaterializer

class BoxedContentComposable(
    val stateHolder: Transition.TransitionAnimation,
    val color: Long,
    val style: TypeStyle,
    val content: Function2<Composer, Int, Unit>
) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(p1: Modifier, p2: Composer, p3: Int) {
        var changed = p3
        // When the caller passed no change bits for the modifier (bits 1 and 2 are zero), the
        // composer is asked whether p1 changed, and 4 (changed) or 2 (unchanged) is recorded; for
        // example p3 = 0 with a new modifier gives changed = 4.
        if ((changed and 6) == 0) {
            changed = changed or (if (p2.changed(p1)) 4 else 2)
        }
        // The second argument is false only when the bits masked by 0x13 equal 18, that is, the
        // modifier is reported unchanged (2), bit 16 is set and bit 0 is clear.
        if (p2.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val animation = stateHolder
            val invalid = p2.changed(animation)
            var layerBlock = p2.rememberedValue()
            // The SwitchBlock is rebuilt only when the animation object differs from the last
            // composition or nothing has been remembered yet, so the same block is reused while
            // the animation stays the same.
            if (invalid || layerBlock == Composer.Empty) {
                layerBlock = SwitchBlock(animation, 8)
                p2.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val sizeModifier = LayerModifiers.layer(p1, layerBlock as Function1<Any?, Unit>)
            val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
            val currentCompositeKeyHash = p2.compositeKeyHash()
            val currentLocals = p2.currentLocals()
            val boxModifier = ModifierMaterializer.materialize(p2, sizeModifier)
            val factory = UiNode.nodeFactory
            if (p2.applier() == null) {
                Composables.invalidApplier()
            }
            // Emit the box layout node that hosts the content
            p2.startReusableNode()
            // On first insertion a fresh node is built from the factory; otherwise the node
            // already in this slot is reused.
            if (p2.inserting()) {
                p2.createNode(factory)
            } else {
                p2.useNode()
            }
            i2_2.C(UiNode.setMeasurePolicy, p2, measurePolicy)
            i2_2.C(UiNode.setLocals, p2, currentLocals)
            val setKeyHash = UiNode.setKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids redundant updates.
            if (p2.inserting() || p2.rememberedValue() != currentCompositeKeyHash) {
                KeyHashes.update(currentCompositeKeyHash, p2, currentCompositeKeyHash, setKeyHash)
            }
            i2_2.C(UiNode.setModifier, p2, boxModifier)
            // This runs between startReusableNode and endNode, so whatever the content emits
            // becomes a child of this box.
            FieldDecorations.provideColorAndStyle(color, style, content, p2, 0)
            p2.endNode()
        } else {
            p2.skipToGroupEnd()
        }
    }

}
