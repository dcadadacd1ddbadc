/*
 * UI model for a QR card; every field has a default, so QrCodeUi() is empty.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import android.graphics.Bitmap
import com.bumptech.glide.load.model.GlideUrl

data class QrCodeUi(
    val cardBackground: GlideUrl? = null,
    val text: String = "",
    val qrIcon: Int = 0,
    val qrBitmap: Bitmap? = null,
)
