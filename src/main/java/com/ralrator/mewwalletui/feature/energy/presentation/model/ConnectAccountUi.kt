/*
 * Carries an account's display text, optional Glide background URL and selectable flag, each with
 * an empty default.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

import com.bumptech.glide.load.model.GlideUrl

data class ConnectAccountUi(
    val title: String = "",
    val subtitle: String = "",
    val background: GlideUrl? = null,
    val isSelectable: Boolean = false
)
