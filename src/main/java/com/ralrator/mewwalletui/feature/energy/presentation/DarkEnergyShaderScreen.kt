/*
 * Shows a full-screen shader animation on the dark energy surface colour, with a back button laid
 * over its top-left corner that pops the current navigator.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.DarkEnergyShaderLab

@Composable
fun DarkEnergyShaderScreen() {
    // Read from the composition, so the button pops whichever navigator an ancestor has provided.
    val navigator = LocalNavigator.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MewTheme.colors.surfaceDarkEnergy),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first in the Box, so the IconButton declared after it sits on top.
        DarkEnergyShaderLab(modifier = Modifier.fillMaxSize())

        // statusBarsPadding keeps the button clear of the status bar, which the full-size
        // background does not do.
        IconButton(
            onClick = navigator::pop,
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = 4.dp)
        ) {
            // The null description gives accessibility services no label for this button.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
            )
        }
    }
}
