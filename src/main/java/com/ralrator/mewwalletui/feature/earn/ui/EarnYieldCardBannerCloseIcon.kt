/*
 * Draws the yield card banner's close glyph as a 22 dp icon tinted with the theme's tertiary label
 * color.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun EarnYieldCardBannerCloseIcon() {
    // A null content description marks the icon as decorative to accessibility services.
    Icon(painter = painterResource(R.drawable.banner_close_icon), contentDescription = null, modifier = Modifier.size(22.dp), tint = MewTheme.colors.tertiaryLabel)
}
