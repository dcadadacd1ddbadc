/*
 * Renders one yield option as a card: a round icon with the token symbol and APR beside it, a
 * title and description looked up from the state's id, and two buttons that pass their clicks back
 * to the caller. Every value shown comes from YieldItemState, and the composable keeps no state of
 * its own, so passing a new state redraws the card. The icon is drawn by a classic ImageView
 * hosted inside Compose, while everything else is built from Compose text and buttons.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.earn.mvi.YieldItemState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.GradientTailText
import androidx.compose.ui.res.stringResource

@Composable
fun EarnYieldCard(
    state: YieldItemState,
    onInfoClick: () -> Unit,
    onSwapClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    EarnCard(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The hosted ImageView fills this box through matchParentSize, so the fixed 64dp size
            // here alone sets how large the icon appears.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
            ) {
                // The factory runs only when this view first enters composition; the update block
                // sets the image again whenever state.icon changes.
                AndroidView(
                    factory = { ctx ->
                        ImageView(ctx)
                    },
                    update = { view ->
                        ImageUtils.setCircularImage(view.context, view, state.icon)
                    },
                    modifier = Modifier.matchParentSize()
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            Column(horizontalAlignment = Alignment.Start) {
                // The gradientTail flag is taken straight from state.isRwa, so only items marked
                // that way get GradientTailText's tail treatment on the symbol.
                GradientTailText(
                    text = state.symbol,
                    gradientTail = state.isRwa,
                    style = MewTheme.typography.title2Bold,
                    color = MewTheme.colors.primaryLabel
                )
                // state.apr is the format argument of the apr_value string resource, and this
                // label uses a fixed green instead of a theme color, so it stays the same in every
                // theme.
                Text(
                    text = stringResource(R.string.apr_value, state.apr),
                    color = Color(0xFF1F9321),
                    style = MewTheme.typography.title3Bold.copy(fontWeight = FontWeight.Bold)
                )
            }
        }

        // Title and description are resource ids carried by state.id, and stringResource throws if
        // an id does not resolve, so each id value must supply both strings.
        Text(
            text = stringResource(state.id.title),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
        )
        Text(
            text = stringResource(state.id.text),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.bodyRegular
        )

        // The info button is only as wide as its label, while the swap button's weight(1f) claims
        // all width left after it and the 12dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // With a 50dp height, the 25dp corner radius is exactly half, so both ends of the
            // button form full semicircles.
            Button(
                onClick = onInfoClick,
                modifier = Modifier.height(50.dp),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MewTheme.colors.fillsTertiary,
                    contentColor = MewTheme.colors.primaryLabel
                ),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // maxLines = 1 keeps a long symbol from wrapping onto a second line, so extra text
                // is cut off instead of growing the 50dp button.
                Text(
                    text = stringResource(R.string.earn_yield_card_info, state.symbol),
                    maxLines = 1,
                    style = MewTheme.typography.bodySemibold
                )
            }

            Button(
                onClick = onSwapClick,
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MewTheme.colors.monoActiveButton,
                    contentColor = MewTheme.colors.monoButtonLabel
                ),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // This label also formats state.symbol into its string, so both buttons name the
                // same token shown in the header.
                Text(
                    text = stringResource(R.string.earn_yield_card_button, state.symbol),
                    maxLines = 1,
                    style = MewTheme.typography.bodySemibold
                )
            }
        }
    }
}
