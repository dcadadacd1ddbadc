package com.ralrator.mewwalletui.feature.energy.presentation.model

import background.Request

/**
 * The defaults give an empty, unselectable entry with no background request.
 */
data class ConnectAccountUi(
    val title: String = "",
    val subtitle: String = "",
    val background: Request? = null,
    val isSelectable: Boolean = false
)
