/*
 * Writes the yield banner's full-button label in the regular body style, with its font weight
 * overridden.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun RowScope.EarnYieldScreenLambda2() {
    // align is the RowScope modifier, so callers must invoke this inside a Row's content, where it
    // sets the text's vertical placement.
    Text(text = stringResource(R.string.earn_yield_banner_full_button), modifier = Modifier.align(Alignment.k), style = MewTheme.typography.bodyRegular.copy(fontWeight = FontWeight.h))
}
