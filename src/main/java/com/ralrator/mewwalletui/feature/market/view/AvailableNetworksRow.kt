/*
 * Shows a centered row with an "available on" caption followed by one 16dp network icon per chain,
 * in list order. An empty list leaves only the caption.
 */
package com.ralrator.mewwalletui.feature.market.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getNetworkIcon
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun AvailableNetworksRow(
    chains: List<Blockchain>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.market_available_on),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.caption1Medium,
        )

        // Each icon gets 4dp start padding, which spaces the first icon from the caption and the
        // rest from each other. The chain title serves as the icon's content description for
        // accessibility.
        chains.forEach { chain ->
            Image(
                painter = painterResource(chain.getNetworkIcon()),
                contentDescription = chain.title,
                modifier = Modifier.padding(start = 4.dp).size(16.dp),
            )
        }
    }
}
