/*
 * Renders a survey screen where the user picks one or more reasons from the entries of
 * WhatBringsItem, then continues or skips. WhatBringsScreen collects the view model's state flow
 * with lifecycle awareness and hands the selected set and callbacks to the stateless
 * WhatBringsContent. Every tap goes to model.onItemSelect and shows up only once a new state
 * arrives with a changed set. The close button and the system back gesture both call onSkipClick.
 * The continue button stays disabled while the set is empty.
 */
package com.ralrator.mewwalletui.feature.survey

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.compose.BackHandler
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonGreen

@Composable
fun WhatBringsScreen(model: WhatBringsViewModel = hiltViewModel()) {
    val state by model.stateFlow.collectAsStateWithLifecycle()

    // Back presses go to the skip callback instead of the default back navigation, so back and the
    // close button behave the same.
    BackHandler(onBack = model::onSkipClick)

    WhatBringsContent(
        selected = state.selected,
        onItemClick = model::onItemSelect,
        onSkipClick = model::onSkipClick,
        onContinueClick = model::onContinueClick,
    )
}

@Composable
private fun WhatBringsContent(
    selected: Set<WhatBringsItem>,
    onItemClick: (WhatBringsItem) -> Unit,
    onSkipClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MewTheme.colors.surfacePrimary)
    ) {
        // Aligned to the end of the column; statusBarsPadding places the 56dp-high button below
        // the status bar inset.
        TextButton(
            onClick = onSkipClick,
            modifier = Modifier
                .align(Alignment.End)
                .statusBarsPadding()
                .height(56.dp),
            contentPadding = PaddingValues(horizontal = 20.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_what_brings_close),
                contentDescription = stringResource(R.string.content_description_close)
            )
        }

        // weight(1f) gives this column all the height left between the close button and the
        // continue button. The list scrolls while the continue button stays pinned at the bottom.
        // The horizontal padding is applied before verticalScroll, so it sits outside the
        // scrolling area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color.Transparent)
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.what_brings_title),
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.largeTitleBold
            )
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            Text(
                text = stringResource(R.string.what_brings_description),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.bodyRegular
            )

            Spacer(
                modifier = Modifier
                    .height(20.dp)
            )

            // One row per enum entry, in declaration order. Each row's checked look comes only
            // from membership in the selected set, so no row keeps its own selection state.
            WhatBringsItem.entries.forEach {
                WhatBringsItem(
                    item = it,
                    selected = selected.contains(it),
                    onClick = { onItemClick(it) }
                )
            }
        }
        // Enabled only when at least one item is chosen: an empty set disables it, and a set
        // holding PORTFOLIO enables it.
        MewButtonGreen(
            text = stringResource(R.string.what_brings_button_continue),
            onClick = onContinueClick,
            modifier = Modifier
                .navigationBarsPadding()
                .padding(20.dp),
            enabled = selected.isNotEmpty()
        )
    }
}

@Composable
private fun WhatBringsItem(
    item: WhatBringsItem,
    selected: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    // Modifier order matters here. clip comes before clickable so the ripple stays inside the
    // rounded shape. A selected row gets a tertiary fill and a transparent border, and an
    // unselected row gets a transparent fill and a 1dp primary border. The inner padding comes
    // last, so it falls inside the border.
    Row(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .clip(shape)
            .clickable(onClick = onClick)
            .background(
                color = if (selected) MewTheme.colors.fillsTertiary else Color.Transparent,
                shape = shape
            )
            .border(
                1.dp,
                color = if (selected) Color.Transparent else MewTheme.colors.fillsPrimary,
                shape
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip this icon; the two texts
        // beside it describe the row.
        Icon(
            painter = painterResource(item.icon),
            contentDescription = null
        )
        // weight(1f) lets the texts take the width between the icon and the 28dp indicator, so
        // long titles wrap instead of pushing the indicator out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
        ) {
            Text(
                text = stringResource(item.title),
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.bodyRegular
            )
            Text(
                text = stringResource(item.text),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.caption1Regular
            )
        }
        // Both the checked and unchecked indicators sit in a fixed 28dp box, so the row's layout
        // doesn't shift when it is toggled.
        Box(
            modifier = Modifier.size(28.dp),
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                Image(
                    painter = painterResource(R.drawable.ic_what_brings_checkmark),
                    contentDescription = null
                )
            } else {
                UncheckedBox()
            }
        }
    }
}

@Composable
private fun UncheckedBox() {
    // Fills the parent box after 3dp padding: inside the 28dp box this gives a 22dp circle
    // outlined by a 2dp border.
    Spacer(
        modifier = Modifier
            .padding(3.dp)
            .fillMaxSize()
            .background(Color.Transparent, CircleShape)
            .border(2.dp, color = MewTheme.colors.fillsPrimary, CircleShape)
    )
}

@Preview
@Composable
private fun Preview() {
    MewTheme {
        Surface {
            // Previews the content with PORTFOLIO selected, so the checked row style and the
            // enabled continue button can be seen.
            WhatBringsContent(
                selected = setOf(WhatBringsItem.PORTFOLIO),
                onItemClick = {},
                onSkipClick = {},
                onContinueClick = {},
            )
        }
    }
}
