/*
 * A property reference whose get and set read and write the receiver's value by casting it to
 * ValueState, so any other receiver makes both calls throw ClassCastException.
 */
package app.ui.compose

import kotlin.jvm.internal.MutablePropertyReference0Impl
import runtime.ValueState

/** Bound reference to the `value` property of a [ValueState]. */
class ValueReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? {
        return (receiver as ValueState<*>).value
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as ValueState<Any?>).value = value
    }
}
