/*
 * Implements one two-argument function whose behavior is chosen by a fixed case index, with two
 * captured values that each branch casts as needed. The secondary constructor always selects case
 * 0. Case 0 renders a managed resource with a default value through the composer. Case 1 forwards
 * scroll values and stores the last offset in a shared float reference. The remaining case is a
 * composable body that finds an item by its key, renders it if it is still present, and registers
 * a disposable effect keyed on that key.
 */
package app.compose.host

import app.dispatch.ByteArrays
import app.dispatch.ContentHelper
import kotlin.jvm.internal.Ref
import lazylayout.ItemList
import lazylayout.ItemProviderHolder
import resources.DefaultValue
import resources.ManagedResource
import runtime.Composer
import runtime.EffectUtils
import app.ui.compose.ScrollRunner

class CaseDispatchFunction2(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes the case to 0 with the resource and the default value as the captured pair. The
     * trailing integer is ignored.
     */
    constructor(param0: ManagedResource, param1: DefaultValue, unused: Int)
        : this(0, param0, param1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val index = p2 as Int

                val obj = 1
                val helper = ByteArrays.adjustFlags(obj)
                ComposableHelper.renderDefault(capturedFirst as ManagedResource, capturedSecond as DefaultValue, composer, helper)
                Unit
            }
            1 -> {
                val offset = p1 as Float
                val scale = p2 as Float
                val runnerFun = capturedFirst as ScrollRunner
                // The offset is stored in the captured FloatRef only after onScroll returns.
                // Anything that reads the ref during the call still sees the previous offset.
                runnerFun.onScroll(offset, scale)
                val state = capturedSecond as Ref.FloatRef
                state.element = offset
                Unit
            }
            else -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // The low two bits of the flags decide skipping: a value of 2 in those bits lets
                // the composer skip when it allows it, and bit 0 is passed along separately.
                val mask = flags and 0x3
                val condition = composer.shouldExecute(flags and 1, mask != 2)

                if (condition) {
                    val owner = capturedFirst as ItemProviderHolder
                    val provider = owner.itemsProvider.invoke() as ItemList
                    val state = capturedSecond as ItemProviderHolder.ItemState

                    var index = state.lastIndex
                    val count = provider.itemCount()
                    val id = state.key

                    // The remembered index is stale when out of range or pointing at another key
                    if (index >= count || provider.keyAt(index) != id) {
                        index = provider.indexOf(id)
                        if (index != -1) state.lastIndex = index
                    }

                    if (index != -1) {
                        // The found and not-found paths open replace groups with different keys,
                        // so the composer keeps them as separate groups when an item appears or
                        // disappears.
                        composer.startReplaceGroup(-1664741271)
                        ContentHelper.render(provider, owner.stateHolder, index, state.key, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.endReplaceGroup()
                    }

                    // The remembered value is rebuilt when the state instance changes or the slot
                    // is still empty. Otherwise the stored instance is reused across
                    // recompositions.
                    val hasChanged = composer.changedInstance(state)
                    var result = composer.rememberedValue()

                    val missing = (result === Composer.EmptySlot.EMPTY)
                    val shouldUpdate = hasChanged || missing

                    if (shouldUpdate) {
                        result = io.intercom.android.sdk.m5.home.ui.components.l_2(state, 7)
                        composer.updateRememberedValue(result)
                    }

                    EffectUtils.disposableEffect(id, result as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
