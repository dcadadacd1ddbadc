/*
 * Compose section that draws a rounded, bordered card holding a bold title, a chevron and a
 * smaller explanation line. Text comes from string resources. Colours come from MewTheme, except
 * the border, which uses a colour resource.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction

/**
 * Banner asking to back up the recovery phrase; a tap sends [WalletAction.BackupBannerClicked].
 */
@Composable
fun BackupBannerSection(
    onClick: (WalletAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same 16 dp shape is passed to both clip and border, so the fill and the outline follow
    // the same corners.
    val shape = RoundedCornerShape(16.dp)
    // Modifier order matters here. The first padding lies outside the card and is not tappable.
    // Clip comes before background and clickable, so the fill and the ripple follow the rounded
    // corners. The last padding is inner spacing inside the tappable area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .clip(shape)
            .background(MewTheme.colors.surfaceElevatedPrimary)
            .border(1.dp, colorResource(R.color.neutral_dark), shape)
            .clickable { onClick(WalletAction.BackupBannerClicked) }
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width left after the 16 dp chevron, so a long
            // title wraps instead of pushing the icon out.
            Text(
                text = stringResource(R.string.force_backup_title),
                modifier = Modifier.weight(1f),
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.calloutRegular.copy(
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp
                )
            )
            // A null contentDescription marks the chevron as decoration for accessibility
            // services.
            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
        Text(
            text = stringResource(R.string.force_backup_text),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.caption1Regular.copy(letterSpacing = 0.24.sp),
            modifier = Modifier.padding(top = 2.dp)
        )
    }
}
