/*
 * Draws a blockchain's network icon as a 20dp circular badge with a light shadow and the elevated
 * surface color behind it. The caller's modifier comes first in the chain, so its settings apply
 * outside the fixed size and circle styling.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.extension.getNetworkIcon
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun CircularNetworkTinyIcon(
    blockchain: Blockchain,
    modifier: Modifier = Modifier
) {
    // The shadow and background share the circle shape, and shadow clips to that shape when
    // elevation is above zero, so the icon is cut to the circle. A null content description means
    // accessibility services skip this image.
    Image(
        painter = painterResource(blockchain.getNetworkIcon()),
        contentDescription = null,
        modifier = modifier
            .size(20.dp)
            .shadow(
                elevation = 2.dp,
                shape = CircleShape
            )
            .background(
                color = MewTheme.colors.surfaceElevatedPrimary,
                shape = CircleShape
            )
    )
}
