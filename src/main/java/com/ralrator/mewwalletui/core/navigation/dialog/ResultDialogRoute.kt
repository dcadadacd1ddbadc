package com.ralrator.mewwalletui.core.navigation.dialog

/**
 * For-result dialog destinations. The dialog returns a value of type [R].
 *
 * Use [DialogNavigator.showForResult] to launch a for-result dialog.
 */
interface ResultDialogRoute<R> : DialogRoute
