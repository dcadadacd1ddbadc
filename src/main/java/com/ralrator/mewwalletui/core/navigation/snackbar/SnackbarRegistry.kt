/*
 * Maps route classes to composable content. snackbar<T> registers an entry, and Content finds it
 * by the route's exact runtime class and renders nothing if none exists.
 */
package com.ralrator.mewwalletui.core.navigation.snackbar

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

class SnackbarRegistry {

    val snackbars = mutableMapOf<KClass<out SnackbarRoute>, @Composable (SnackbarRoute) -> Unit>()

    @Composable
    fun Content(route: SnackbarRoute) {
        val content = snackbars[route::class]
        content?.invoke(route)
    }

    inline fun <reified T : SnackbarRoute> snackbar(
        crossinline content: @Composable (T) -> Unit
    ) {
        snackbars[T::class] = { route ->
            content(route as T)
        }
    }
}
