/*
 * The two serializable modes of the wallet sheet; the mapper turns on the manage-only controls
 * just for MANAGE.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface SelectWalletMode {
    @Serializable
    data object SELECT : SelectWalletMode

    @Serializable
    data object MANAGE : SelectWalletMode
}
