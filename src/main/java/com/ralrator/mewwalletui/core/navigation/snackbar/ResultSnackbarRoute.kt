package com.ralrator.mewwalletui.core.navigation.snackbar

/**
 * Snackbar route that delivers a result of type [R].
 */
interface ResultSnackbarRoute<R> : SnackbarRoute
