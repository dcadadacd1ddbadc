/*
 * Shows a bottom sheet that lists Ethereum and BSC as selectable networks and puts a tinted check
 * on the row matching the blockchain passed in. It takes the sheet navigator from a composition
 * local and keeps no state of its own. The close button calls navigator.hide(), and tapping a row
 * hands that network to navigator.setResult. TopBar, NetworkItem and BlockchainIcon are stateless
 * pieces that the top-level function feeds with values and callbacks.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * The blockchain argument is only compared against each row, so a value other than ETHEREUM or BSC
 * leaves every row without a check.
 */
@Composable
fun SelectNetworkBottomSheet(
    blockchain: Blockchain
) {
    // Reads the navigator from the nearest provider of LocalSheetNavigator in the enclosing
    // composition.
    val navigator = LocalSheetNavigator.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MewTheme.colors.surfaceElevatedPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keying remember on navigator keeps the same lambda instance across recompositions, so
        // TopBar gets an equal onBack and only a new navigator yields a new callback.
        val onBack = remember(navigator) {
            { navigator.hide() }
        }
        TopBar(onBack)

        // The list order fixes the display order, with Ethereum first and BSC second; each row
        // remembers its own lambda keyed on that network.
        listOf(Blockchain.ETHEREUM, Blockchain.BSC).forEach { network ->
            val onItemClick = remember(navigator, network) {
                { navigator.setResult(network) }
            }
            // Every row gets the same selected value and decides by itself whether to show the
            // check.
            NetworkItem(
                blockchain = network,
                selected = blockchain,
                onClick = onItemClick
            )
        }

        // Adds 24dp of space below the last row.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun TopBar(
    onBack: () -> Unit
) {
    // The 20dp start padding lines the title up with the 20dp horizontal padding of the network
    // rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 20.dp, top = 12.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) takes the remaining width, which pushes the close button to the end of the
        // row.
        Text(
            text = stringResource(R.string.dark_energy_select_network_title),
            modifier = Modifier.weight(1f),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title2Bold.copy(
                fontSize = 28.sp,
                lineHeight = 32.sp
            )
        )

        IconButton(
            onClick = onBack
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun NetworkItem(
    blockchain: Blockchain,
    selected: Blockchain,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the tap area also covers the 20dp and 12dp padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(Color.Transparent)
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon id comes from getBlockchainIcon; a non-positive id leaves an empty grey circle.
        BlockchainIcon(blockchain.getBlockchainIcon())

        Spacer(modifier = Modifier.width(16.dp))

        Text(
            text = blockchain.title,
            modifier = Modifier.weight(1f),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.bodyRegular
        )

        // For example, with blockchain = BSC only the second row passes this check and gets a 4dp
        // gap plus an accentBlue check.
        if (selected == blockchain) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(R.drawable.manage_accounts_done),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MewTheme.colors.accentBlue)
            )
        }
    }
}

@Composable
private fun BlockchainIcon(@DrawableRes iconRes: Int) {
    // Padding is applied before size and clip, so the 32dp circle sits inside a 40dp-tall box, and
    // the background is drawn only within the circular clip.
    Box(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .size(32.dp)
            .clip(CircleShape)
            .background(MewTheme.colors.secondaryLabel),
        contentAlignment = Alignment.Center
    ) {
        // A non-positive resource id means the network has no icon
        if (iconRes > 0) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                alignment = Alignment.Center
            )
        }
    }
}
