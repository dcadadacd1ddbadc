/*
 * Adds an extension telling whether a banner state is ACTIVE or ACTIVE_EXPANDED.
 */
@file:JvmName("DenverBannerKt")

package com.ralrator.mewwalletui.feature.main.view

internal val DenverBanner.State.isActive: Boolean
    get() = this == DenverBanner.State.ACTIVE || this == DenverBanner.State.ACTIVE_EXPANDED
