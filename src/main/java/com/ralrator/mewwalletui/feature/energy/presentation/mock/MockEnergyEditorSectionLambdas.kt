/*
 * Declares private section composables for the mock energy editor: fixed text labels and one
 * ColumnScope slot that renders nothing.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.ToggleCardContent() {}
@Composable
private fun SectionBalanceText() {
    Text("balance")
}
@Composable
private fun SectionPriceText() {
    Text("Price")
}
@Composable
private fun ThresholdText() {
    Text("threshold")
}
