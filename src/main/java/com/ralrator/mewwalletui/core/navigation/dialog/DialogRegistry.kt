package com.ralrator.mewwalletui.core.navigation.dialog

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

/**
 * Registry of dialog composables. Register dialogs by their [DialogRoute] type,
 * then render them with [DialogHost].
 */
class DialogRegistry {
    val dialogs = mutableMapOf<KClass<out DialogRoute>, @Composable (DialogRoute) -> Unit>()

    inline fun <reified T : DialogRoute> dialog(
        content: @Composable (T) -> Unit
    ) {
        // Keyed by exact class; registering the same type again replaces the earlier composable.
        dialogs[T::class] = { route ->
            @Suppress("UNCHECKED_CAST")
            content(route as T)
        }
    }

    /**
     * Render the appropriate dialog composable for [route].
     */
    @Composable
    fun Content(route: DialogRoute) {
        // Lookup uses the runtime class, so a subtype of a registered route matches nothing.
        dialogs[route::class]?.invoke(route)
    }
}
