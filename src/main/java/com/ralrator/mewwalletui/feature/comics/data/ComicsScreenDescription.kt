package com.ralrator.mewwalletui.feature.comics.data

/**
 * Describes comics screen parameters
 *
 * @property comicsWidth comics width
 * @property comicsHeight comics height
 * @property offsetWidth horizontal offset
 * @property offsetHeight vertical offset
 * @property ratio screen ratio coefficient
 */
data class ComicsScreenDescription(
    val comicsWidth: Float,
    val comicsHeight: Float,
    val offsetWidth: Float,
    val offsetHeight: Float,
    val ratio: Float
)
