package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import android.graphics.Bitmap
import P6.i_2

/**
 * Every field has a default, so an instance can exist before the bitmap is ready.
 */
data class QrCodeUi(
    val cardBackground: i_2? = null,
    val text: String = "",
    val qrIcon: Int = 0,
    val qrBitmap: Bitmap? = null,
)
