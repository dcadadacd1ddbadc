/*
 * Describes one Denver card: resource IDs for its title and icon, a color string, and its type; it
 * is parcelable so it can go into bundles.
 */
package com.ralrator.mewwalletui.feature.denver

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class DenverInfo(
    @StringRes val title: Int,
    val backgroundTint: String,
    @DrawableRes val imgResource: Int,
    val type: DenverInfoType,
) : Parcelable
