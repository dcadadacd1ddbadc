/*
 * Shows two informational bottom sheets about energy, both built by the private
 * EnergyInfoBottomSheet from a title and a list of paragraphs taken from string resources. The
 * shared sheet reads a SheetNavigator from LocalSheetNavigator, so it must be composed under a
 * provider of that local. Its top bar's close button calls the navigator's hide. The layout is an
 * elevated-surface column holding a title row, then the paragraphs with 20dp side padding and 12dp
 * between them.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R as AppResources
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * Single-paragraph variant; stringResource resolves each string during composition, so the text
 * follows the current configuration.
 */
@Composable
fun EnergyBalanceInfoBottomSheet() {
    EnergyInfoBottomSheet(
        title = stringResource(AppResources.string.dark_energy_boost_info_title),
        texts = listOf(
            stringResource(AppResources.string.dark_energy_boost_info),
        ),
    )
}

@Composable
fun EnergySeasonInfoBottomSheet() {
    EnergyInfoBottomSheet(
        title = stringResource(AppResources.string.energy_season_info_title),
        texts = listOf(
            stringResource(AppResources.string.energy_season_info_text1),
            stringResource(AppResources.string.energy_season_info_text2),
        ),
    )
}

@Composable
private fun EnergyInfoBottomSheet(title: String, texts: List<String>) {
    // Read from the composition local; the close callback below depends on this instance.
    val navigator: SheetNavigator = LocalSheetNavigator.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MewTheme.colors.surfaceElevatedPrimary)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The navigator's hide is passed as a plain callback, so TopBar itself knows nothing about
        // navigation.
        TopBar(title = title, onClose = navigator::hide)
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Color.Transparent)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Emits one Text per string, in list order; an empty list leaves only the top bar and
            // bottom padding.
            texts.forEach {
                Text(
                    text = it,
                    modifier = Modifier,
                    color = MewTheme.colors.secondaryLabel,
                    style = MewTheme.typography.bodyRegular,
                )
            }
        }
    }
}

@Composable
private fun TopBar(
    title: String,
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 20.dp, end = 8.dp, top = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title2Bold,
        )
        IconButton(onClick = onClose, content = {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
                tint = MewTheme.colors.primaryLabel,
            )
        })
    }
}
