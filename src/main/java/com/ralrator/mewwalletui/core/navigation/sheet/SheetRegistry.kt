/*
 * Maps route classes to composable content: sheet registers content under its reified type, and
 * Content renders the entry for a route's runtime class.
 */
package com.ralrator.mewwalletui.core.navigation.sheet

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

/**
 * Registry of bottom sheets.
 */
class SheetRegistry {
    val sheets = mutableMapOf<KClass<out SheetRoute>, @Composable (SheetRoute) -> Unit>()

    @Composable
    fun Content(route: SheetRoute) {
        // Lookup uses the exact runtime class, and a route with no registered content renders
        // nothing.
        val content = sheets[route::class]
        content?.invoke(route)
    }

    inline fun <reified T : SheetRoute> sheet(
        noinline content: @Composable (T) -> Unit,
    ) {
        sheets[T::class] = { route -> content(route as T) }
    }
}
