/*
 * Shows a bottom sheet that tells the user daily energy collection is unavailable. A full-width
 * column on the elevated surface colour holds a failure animation above a title, body text and a
 * dismiss action.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.ClaimFailedContent
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.DarkEnergyProgressAnimation
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.LottieProgressState

@Composable
fun ClaimDailyFailedBottomSheet() {
    // Read during composition so that the dismiss lambda below can close the sheet hosting this
    // content.
    val sheetNavigator = LocalSheetNavigator.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MewTheme.colors.surfaceElevatedPrimary)
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed to FAIL, so this sheet never plays the progress or success animation.
        DarkEnergyProgressAnimation(LottieProgressState.FAIL)
        // The arguments are positional: title resource, body resource, then a click handler that
        // only hides the sheet and reports no result back.
        ClaimFailedContent(
            R.string.energy_collection_unavailable_title,
            R.string.energy_collection_unavailable_text,
            { sheetNavigator.hide() }
        )
    }
}
