/*
 * When the composer does not skip, resolves a spatial spec, remembers a state holder built from it
 * and shares that holder between the footer wrapper and a remembered measure policy. It then
 * creates or reuses a layout node, sets its measure policy, local scope, compound key and
 * modifier, and composes the combined contents inside it before ending the node.
 */
package app.ui

import com.google.android.gms.internal.measurement.i2_2
import composition.Composer
import effects.EffectType
import errors.ComposeErrors
import finder.ViewFinder
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.CombinedContent
import layout.MeasurePolicy
import layout.MeasurePolicyAdapter
import layout.MultiMeasurePolicy
import modifier.Modifier
import modifier.ModifierMaterializer
import node.ComposeNode
import updates.CompositionUpdates

/**
 * Emits one layout node holding the header, body and footer contents.
 */
class SpatialContentLambda(
    @JvmField val headerContent: ComposableLambda,
    @JvmField val bodyContent: Function2<Composer, Int, Unit>,
    @JvmField val footerContent: ComposableLambda,
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = (p1 as Composer)
        val changed = (p2 as Number).toInt()
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
        } else {
            val spec = SpatialSchemeResolver.spatialSpecForCurrent(
                EffectType.DefaultSpatial,
                composer,
            )
            // The rememberedValue calls read slots in sequence, so they must keep the same order
            // on every composition or a slot would be read as the wrong type.
            var stateSlot = composer.rememberedValue()
            val empty = Composer.Markers.EMPTY
            if (stateSlot === empty) {
                // The spec is used only when the holder is first created; a later spec is not
                // passed to the existing holder.
                stateSlot = SpatialStateHolder(spec)
                composer.updateRememberedValue(stateSlot)
            }
            val state = stateSlot as SpatialStateHolder
            val modifier = androidx.compose.foundation.layout.b_2.e(Modifier.Empty.INSTANCE, 1.0f)
            // The footer is wrapped so it receives the same state holder as the measure policy.
            val footer = ComposableLambdas.composableLambda(
                -1333331860,
                SpatialFooterLambda(
                    footerContent,
                    state,
                ),
                composer,
            )
            // Header, body and footer are handed to CombinedContent in this order.
            val contents = ViewFinder.asList(
                arrayOf<Function2<*, *, *>>(
                    headerContent,
                    bodyContent,
                    footer,
                )
            )
            var policySlot = composer.rememberedValue()
            if (policySlot === empty) {
                policySlot = SpatialMeasurePolicy(state)
                composer.updateRememberedValue(policySlot)
            }
            val multiMeasurePolicy = policySlot as MultiMeasurePolicy
            val combined = ComposableLambda(true, 1271844412, CombinedContent(contents))
            var adapterSlot = composer.rememberedValue()
            if (adapterSlot === empty) {
                // The adapter turns the multi-content policy into the single MeasurePolicy that
                // the node setter takes, and it is remembered so the same instance is set on
                // recomposition.
                adapterSlot = MeasurePolicyAdapter(multiMeasurePolicy)
                composer.updateRememberedValue(adapterSlot)
            }
            val measurePolicy = adapterSlot as MeasurePolicy
            val compoundKeyHash = composer.currentCompoundKeyHash()
            val localScope = composer.currentLocalScope()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = ComposeNode.LayoutNodeSetters.nodeFactory
            if (composer.currentApplier() == null) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            i2_2.C(ComposeNode.LayoutNodeSetters.setMeasurePolicy, composer, measurePolicy)
            i2_2.C(ComposeNode.LayoutNodeSetters.setLocalScope, composer, localScope)
            val setCompoundKeyHash = ComposeNode.LayoutNodeSetters.setCompoundKeyHash
            // The compound key is written on insertion or when it differs from the value stored in
            // the slot.
            if (composer.isInserting() || composer.rememberedValue() != compoundKeyHash) {
                CompositionUpdates.applyCompoundKey(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
            }
            i2_2.C(ComposeNode.LayoutNodeSetters.setModifier, composer, materialized)
            // Contents composed between startReusableNode and endNode become children of this
            // node.
            combined.invoke(composer, 0)
            composer.endNode()
        }
        return Unit
    }
}
