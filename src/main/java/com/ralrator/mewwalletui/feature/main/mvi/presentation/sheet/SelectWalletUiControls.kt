/*
 * Four Boolean flags for sheet controls, each false by default.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

data class SelectWalletUiControls(
    val buttonAdd: Boolean = false,
    val buttonManage: Boolean = false,
    val checkBox: Boolean = false,
    val popupMenu: Boolean = false
)
