package com.ralrator.mewwalletui.core.navigation.sheet

/**
 * Marker for bottom sheet destinations.
 */
interface SheetRoute
