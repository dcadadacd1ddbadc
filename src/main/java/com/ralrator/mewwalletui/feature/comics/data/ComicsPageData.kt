package com.ralrator.mewwalletui.feature.comics.data

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * Describes comics page data
 *
 * @property animation animation resource id
 * @property text text resource id
 * @property button button text resource id
 */
data class ComicsPageData(
    @RawRes val animation: Int,
    @StringRes val text: Int,
    @StringRes val button: Int? = null
)
