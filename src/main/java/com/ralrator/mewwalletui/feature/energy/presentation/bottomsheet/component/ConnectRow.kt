/*
 * Draws a 64dp rounded row with a caller-supplied leading slot, a title and an optional subtitle.
 * When selectable.enabled is true, the whole row becomes clickable and a chevron is drawn at its
 * end. When it is false, the row is plain and has no chevron. The subtitle and selectable settings
 * come in as small holder objects with default instances, so callers pass only what they need.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.GradientTailText

@Composable
internal fun ConnectRow(
    leading: @Composable () -> Unit,
    title: String,
    subtitle: ConnectRowSubtitle = ConnectRowSubtitle(),
    selectable: ConnectRowSelectable = ConnectRowSelectable()
) {
    // The modifier order matters. clip comes before clickable, so the press ripple stays inside
    // the 16dp rounded corners. The padding comes after clickable, so the padded edges still react
    // to taps. A 64dp height with 12dp top and bottom padding leaves 40dp for the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                color = MewTheme.colors.surfaceSecondary,
                shape = RoundedCornerShape(16.dp)
            )
            .clickable(
                enabled = selectable.enabled,
                onClick = selectable.onClick
            )
            .padding(vertical = 12.dp)
            .padding(start = 16.dp, end = 26.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leading()
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all remaining width, which pushes the chevron against
        // the end padding.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MewTheme.typography.bodyRegular,
                color = MewTheme.colors.primaryLabel
            )
            // With an empty subtitle nothing is emitted, so the title sits alone and is centred
            // vertically in the row.
            if (subtitle.text.isNotEmpty()) {
                GradientTailText(
                    text = subtitle.text,
                    gradientTail = subtitle.isRwa,
                    style = MewTheme.typography.caption1Regular,
                    color = MewTheme.colors.secondaryLabel
                )
            }
        }
        // Drawing the chevron only when the row is enabled keeps the tap hint in step with the
        // clickable modifier above.
        if (selectable.enabled) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down_small),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }
    }
}
