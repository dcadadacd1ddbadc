/*
 * Lays out the hold-and-get card body: a 64 dp image sits beside a title and a reward line, with a
 * description paragraph below them. The row and the description are 16 dp apart, and the two text
 * lines are 2 dp apart. Colors and type styles come from MewTheme.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun ColumnScope.HoldAndGetCardLambda1() {
    Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.m) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.j) {
            Image(painter = painterResource(R.drawable.hold_and_get_usdc), contentDescription = null, modifier = Modifier.size(64.dp))
            // weight(1f) gives the text column all the row width left after the 64 dp image and
            // the 16 dp gap, so long titles wrap within that width. The 5 dp top padding lowers
            // the text relative to the image.
            Column(modifier = Modifier.weight(1.0f).padding(top = 5.dp), verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.m) {
                Text(text = stringResource(R.string.trade_and_hold_banner_title), color = MewTheme.colors.primaryLabel, style = MewTheme.typography.title2Bold)

                // The reward line uses the brand color, which sets it apart from the title in the
                // primary label color.
                Text(text = stringResource(R.string.trade_and_hold_banner_reward), color = MewTheme.colors.brand, style = MewTheme.typography.title3Regular)
            }
        }

        Text(text = stringResource(R.string.trade_and_hold_banner_description), color = MewTheme.colors.secondaryLabel, style = MewTheme.typography.calloutRegular)
    }
}
