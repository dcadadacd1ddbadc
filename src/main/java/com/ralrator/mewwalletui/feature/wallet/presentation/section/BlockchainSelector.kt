/*
 * Shows the current blockchain as a tappable chip (icon, title, chevron) that opens a dropdown of
 * blockchains, and reports the picked one through onSelect. The remembered expanded flag is shared
 * by the chip click, the menu's dismiss handler and every item click, and it changes only through
 * openDropdown and closeDropdown. Each menu entry is drawn by BlockchainMenuRow. The selected
 * blockchain is owned by the caller and passed back in as the blockchain parameter.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.extension.isBsc
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun BlockchainSelector(
    blockchain: Blockchain,
    onSelect: (Blockchain) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts false, so the menu is closed on first composition, and remember keeps the flag across
    // recompositions.
    val expanded = remember { mutableStateOf(false) }
    // zkSync is only offered when it is enabled in the preferences
    val items = remember {
        // The remember call has no keys, so the preference is read once when the selector enters
        // composition. Changing the preference later does not change the list until the selector
        // leaves composition and comes back.
        if (Preferences.main.isZkSyncVisible()) Blockchain.entries.toList()
        else Blockchain.valuesWithoutZkSync().toList()
    }

    // The Box is the anchor the DropdownMenu positions itself against, so the menu opens at the
    // chip's top-start corner.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Clip comes before clickable so the press ripple stays inside the rounded corners.
        // Padding comes after clickable, so the padded area is also tappable.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .clickable { openDropdown(expanded) }
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(blockchain.getBlockchainIcon()),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Text(
                text = blockchain.title,
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.footnoteSemibold,
            )
            Icon(
                painter = painterResource(R.drawable.ic_chevron_tiny),
                contentDescription = null,
                modifier = Modifier
                    .size(10.dp)
                    .rotate(90f),
                tint = MewTheme.colors.primaryLabel,
            )
        }

        // Visibility follows expanded.value. A dismiss, such as a tap outside the menu, only
        // closes it and never calls onSelect.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { closeDropdown(expanded) },
            modifier = Modifier.background(MewTheme.colors.surfaceElevatedPrimary, RectangleShape),
            shape = RoundedCornerShape(12.dp),
        ) {
            // Each item closes the menu before calling onSelect. Picking the chain that is already
            // shown still calls onSelect.
            items.forEach { item ->
                DropdownMenuItem(
                    text = { BlockchainMenuRow(item) },
                    onClick = { closeDropdown(expanded); onSelect(item) },
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}

/**
 * Draws one menu entry: a 28dp icon next to a column with the title and an optional protocol line.
 */
@Composable
internal fun BlockchainMenuRow(blockchain: Blockchain) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(blockchain.getBlockchainIcon()),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = blockchain.title,
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.bodyMedium,
            )
            // The protocol subtitle appears only for Ethereum and BSC. Every other chain shows
            // just its title.
            if (blockchain.isEthereum || blockchain.isBsc) {
                Text(
                    text = blockchain.protocol,
                    color = MewTheme.colors.secondaryLabel,
                    style = MewTheme.typography.caption1Regular,
                )
            }
        }
    }
}

/**
 * Only the chip's click handler calls this.
 */
private fun openDropdown(expanded: MutableState<Boolean>) {
    expanded.value = true
}

/**
 * Called both on dismiss and after an item is picked.
 */
private fun closeDropdown(expanded: MutableState<Boolean>) {
    expanded.value = false
}
