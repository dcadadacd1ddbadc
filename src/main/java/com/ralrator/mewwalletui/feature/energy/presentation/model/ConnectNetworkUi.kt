/*
 * Holds an icon resource id and a title, defaulting to zero and empty.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

data class ConnectNetworkUi(
    val iconRes: Int = 0,
    val title: String = ""
)
