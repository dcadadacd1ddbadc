/*
 * Builds the reactor editor from a price field, a cooldown switch and a checkbox list of reward
 * types, stacked with spacers. Neither composable holds state: each edit goes up through
 * onReactorChange as a copy of MockReactor with one field changed. The controls show that change
 * only once the caller passes the new reactor back in. The reward types are edited as a set, so
 * each checkbox adds or removes one type and keeps the rest of the selection.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType

@Composable
private fun RewardTypeSelector(
    selectedTypes: Set<EnergyItemType>,
    onSelectedTypesChange: (Set<EnergyItemType>) -> Unit,
) {
    Text("Reward type", style = MaterialTheme.typography.labelMedium)
    Spacer(modifier = Modifier.height(4.dp))
    // A row is drawn for each entry of availableRewardTypes, and a row is checked only if that
    // type is in selectedTypes.
    availableRewardTypes.forEach { type ->
        Row(modifier = Modifier.fillMaxWidth(1f), verticalAlignment = Alignment.CenterVertically) {
            // Checking adds the type and unchecking removes it, so with {A, B} selected, checking
            // C emits {A, B, C}; set semantics keep a type from being listed twice.
            Checkbox(
                checked = type in selectedTypes,
                onCheckedChange = { checked ->
                    onSelectedTypesChange(
                        if (checked) selectedTypes + type else selectedTypes - type,
                    )
                },
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(type.name, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
internal fun ColumnScope.ReactorEditorToggleContent(
    reactor: MockReactor,
    onReactorChange: (MockReactor) -> Unit,
) {
    // The shown text is always rebuilt from reactor.price, so rejected input such as "12a" or an
    // empty field is dropped and the last valid price comes back, while "007" is stored as 7 and
    // shown as "7".
    OutlinedTextField(
        value = reactor.price.toString(),
        // Input that is not a whole number is ignored
        onValueChange = { value -> value.toIntOrNull()?.let { onReactorChange(reactor.copy(price = it)) } },
        modifier = Modifier.fillMaxWidth(1f),
        label = { Text("Price") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
    Spacer(modifier = Modifier.height(12.dp))
    SwitchRow(
        label = "Cooldown",
        checked = reactor.cooldownEnabled,
        onCheckedChange = { onReactorChange(reactor.copy(cooldownEnabled = it)) },
        modifier = Modifier.fillMaxWidth(1f),
    )
    Spacer(modifier = Modifier.height(12.dp))
    // Reward types sit below the cooldown switch, and a change to them updates only rewardTypes in
    // the reactor.
    RewardTypeSelector(
        selectedTypes = reactor.rewardTypes,
        onSelectedTypesChange = { onReactorChange(reactor.copy(rewardTypes = it)) },
    )
}
