/*
 * Shows a fixed banner built only from resources: an image, a title, then a centered HTML body.
 * The caller can change only the outer modifier. The column fills the width on a 16dp rounded
 * background and centers each child horizontally.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun StocksRewardEndedBanner(modifier: Modifier = Modifier) {
    // The background comes before the padding, so the 16dp inset lies inside the rounded fill
    // rather than around it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFBA42FF), RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.energy_stock_rewards_ended),
            contentDescription = null,
        )
        // No spacer comes before the title, so it sits directly under the image; the only gap in
        // the column is the one below.
        Text(
            text = stringResource(R.string.energy_stock_rewards_ended_title),
            color = Color.LightGray,
            style = MewTheme.typography.bodyMedium,
        )
        // This 8dp gap separates the title from the body. The color passed to Text applies to the
        // plain runs, while linkStyles override it on the link spans parsed from the HTML.
        Spacer(modifier = Modifier.height(8.dp))
        // The text is HTML; its links are drawn underlined in the text color
        Text(
            text = AnnotatedString.fromHtml(
                stringResource(R.string.energy_stock_rewards_ended_text),
                linkStyles = TextLinkStyles(
                    style = SpanStyle(color = Color.LightGray, textDecoration = TextDecoration.Underline),
                ),
            ),
            color = Color.LightGray,
            style = MewTheme.typography.subheadRegular,
            textAlign = TextAlign.Center,
        )
    }
}
