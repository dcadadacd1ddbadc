/*
 * Builds pieces of the mock energy editor screen: a top bar, a row whose switch is bound to the
 * shared MockEnergyStore.mockDataEnabled flag, a balance label, and a Surface hosting
 * MockEnergyEditor. Toggling the switch writes straight to the store, so any code reading that
 * flag sees the new value.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MockEnergyEditorTopBar() {
    TopAppBar(title = { Text("Mock Energy Editor") })
}
@Composable
internal fun ColumnScope.OriginalMockDataCard() {
    Row(
        modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "Mock data", style = MaterialTheme.typography.bodyLarge)
        val checked = MockEnergyStore.mockDataEnabled
        // Remember without keys keeps one lambda instance for this composition, so LabeledSwitch
        // gets the same callback on every recomposition.
        val stableCallback = remember { { enabled: Boolean -> onMockDataToggled(enabled) } }
        LabeledSwitch("original", checked, stableCallback)
    }
}
private fun onMockDataToggled(enabled: Boolean) {
    MockEnergyStore.mockDataEnabled = enabled
}
@Composable
private fun BalanceText() {
    Text("balance")
}
@Composable
private fun MockEnergySurface() {
    Surface {
        MockEnergyEditor()
    }
}
