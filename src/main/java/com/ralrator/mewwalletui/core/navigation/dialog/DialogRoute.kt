package com.ralrator.mewwalletui.core.navigation.dialog

/**
 * Base marker interface for all dialog destinations.
 *
 * Simple dialogs implement this directly.
 */
interface DialogRoute
