/*
 * Emits a plain box node tagged with the layout id "Container" and composes the content inside it
 * as children. Unlike ContainerComposable, it adds no draw element. The emission order is start,
 * create or reuse, measure policy, locals, key hash, modifier, content, end.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.i2_2
import foundation.BoxLayout
import helpers.KeyHashes
import lambdas.ComposableLambda
import layout.LayoutIds
import node.UiNode
import runtime.Composer
import support.Composables
import ui.Alignment
import ui.Modifier
import ui.ModifierMaterializer

class ContainerContent(val content: ComposableLambda) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the low two bits of p2 equal 2, in which case the group is skipped.
        if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
            val modifier = LayoutIds.layoutId(Modifier, "Container")
            val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, true)
            val keyHash = p1.compositeKeyHash()
            val locals = p1.currentLocals()
            val boxModifier = ModifierMaterializer.materialize(p1, modifier)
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
            // The key hash is rewritten only on insertion or when the remembered value differs.
            if (p1.inserting() || p1.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, p1, keyHash, setKeyHash)
            }
            i2_2.C(UiNode.setModifier, p1, boxModifier)
            // Because the content is invoked before endNode, its nodes become children of this
            // box.
            content.invoke(p1, 0)
            p1.endNode()
        } else {
            p1.skipToGroupEnd()
        }
    }

}
