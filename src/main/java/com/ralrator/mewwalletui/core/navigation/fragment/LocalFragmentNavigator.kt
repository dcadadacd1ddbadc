/*
 * Hands composables a FragmentNavigator; a read with none provided throws IllegalStateException.
 */
package com.ralrator.mewwalletui.core.navigation.fragment

import androidx.compose.runtime.staticCompositionLocalOf

val LocalFragmentNavigator = staticCompositionLocalOf<FragmentNavigator> {
    error("FragmentNavigator not provided")
}
