/*
 * The two slide styles that a back-stack entry can be given.
 */
package com.ralrator.mewwalletui.core.navigation

enum class NavigationTransition { FromRight, FromBottom }
