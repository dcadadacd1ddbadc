/*
 * Holds the image address of one NFT shown in the sheet.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

data class ReactorNftItem(
    val imageUrl: String
)
