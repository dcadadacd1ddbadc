/*
 * Shows the offer block for the hold feature: a centered, tappable header row with an info icon
 * and a title that calls onOfferRulesClick, followed by offer body text parsed from an HTML string
 * resource. The caller decides what happens on tap, and this composable keeps no state of its own.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun HoldAndGetOffer(
    onOfferRulesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Start alignment applies to the body text, while its TextAlign.Center centers each line
    // within the Text's own width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // align overrides the Column's Start alignment for this row only. clip comes before
        // clickable so the press ripple stays inside the rounded corners, and padding comes after
        // clickable so the 4 dp inset is part of the tappable area.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onOfferRulesClick)
                .padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the title text beside it.
            Image(
                painter = painterResource(R.drawable.ic_swap_info),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Text(
                stringResource(
                    R.string.trade_and_hold_offer_title
                ),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.footnoteRegular
            )
        }
        // The offer text is HTML; its links get the tertiary label color
        Text(
            AnnotatedString.fromHtml(
                stringResource(R.string.trade_and_hold_offer_text),
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = MewTheme.colors.tertiaryLabel,
                        textDecoration = TextDecoration.Underline
                    )
                )
            ),
            color = MewTheme.colors.tertiaryLabel,
            textAlign = TextAlign.Center,
            style = MewTheme.typography.caption1Regular,
        )
    }
}
