/*
 * Renders an editor for a MockBoost with four parts: one radio row per MockBoostStatus entry,
 * decimal text fields for balance and threshold, a switch for the required flag, and a date field
 * that appears only while the status is PENDING. Every control builds a copy of mockState with one
 * or more fields changed and hands it to onBoostStateChange; mockState itself is never changed.
 * The companion helpers hold most of the copy logic. A status pick also rewrites balance and
 * activeOn, while the text fields parse their input and report nothing when it is not a number.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.util.Date
import androidx.compose.ui.graphics.Color

/**
 * Toggle card content for editing the mock boost state.
 */
class BoostEditorContent(
    private val mockState: MockBoost,
    private val onBoostStateChange: (MockBoost) -> Unit,
) {

    /**
     * Holds only the typed text of the number fields. Every edit sends a modified copy of mockState to
     * onBoostStateChange, and the screen changes only once the caller passes that copy back in.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        Text(
            text = "Boost status",
            style = MaterialTheme.typography.labelMedium,
        )
        Spacer(Modifier.height(4.dp))
        Column {
            // A tap on the row and a tap on its radio button both call updateBoostStatus with the
            // same arguments, so either one selects the status. The button shows as selected only
            // for the status held in mockState.
            MockBoostStatus.entries.forEach { status ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Unspecified)
                        .clickable { updateBoostStatus(onBoostStateChange, mockState, status) }
                        .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(
                        selected = status == mockState.status,
                        onClick = { updateBoostStatus(onBoostStateChange, mockState, status) },
                    )
                    Text(status.name)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // The text is remembered against mockState.balance. When the caller passes back a state
        // with a different balance, the field restarts from that BigDecimal's toString. While the
        // balance stays the same, the typed text survives recomposition.
        var balanceText by remember(mockState.balance) { mutableStateOf(mockState.balance.toString()) }
        OutlinedTextField(
            value = balanceText,
            onValueChange = { value ->
                if (value.toBigDecimalOrNull() != null) balanceText = value
                updateBalance(
                    onBoostStateChange = onBoostStateChange,
                    boost = mockState,
                    text = value,
                )
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("balance") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
            ),
        )
        Spacer(Modifier.height(8.dp))
        // Works like the balance field: the text is remembered against mockState.threshold, and
        // unparseable input is ignored without firing the callback.
        var thresholdText by remember(mockState.threshold) { mutableStateOf(mockState.threshold.toString()) }
        OutlinedTextField(
            value = thresholdText,
            onValueChange = { value ->
                if (value.toBigDecimalOrNull() != null) thresholdText = value
                updateThreshold(
                    onBoostStateChange = onBoostStateChange,
                    boost = mockState,
                    text = value,
                )
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("threshold") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
            ),
        )
        Spacer(Modifier.height(8.dp))
        SwitchRow(
            label = "required (boost needed to collect and use the reactor)",
            checked = mockState.required,
            onCheckedChange = { required ->
                onBoostStateChange(mockState.copy(required = required))
            },
            modifier = Modifier.fillMaxWidth(),
        )
        // Picking PENDING through updateBoostStatus already sets activeOn one day ahead, and any
        // other status sets it to null, so this field only edits or clears the date of a pending
        // boost.
        if (mockState.status == MockBoostStatus.PENDING) {
            Spacer(Modifier.height(8.dp))
            DateTimeField(
                label = "active on",
                value = mockState.activeOn,
                onValueChange = { date ->
                    updateActiveOn(
                        onBoostStateChange = onBoostStateChange,
                        boost = mockState,
                        date = date,
                    )
                },
                onClear = { onBoostStateChange(mockState.copy(activeOn = null)) },
                placeholder = "null",
            )
        }
    }

    companion object {

        // Any status other than INACTIVE gets a balance above the threshold;
        // PENDING also gets an activation date one day ahead.
        private fun updateBoostStatus(
            onBoostStateChange: (MockBoost) -> Unit,
            boost: MockBoost,
            status: MockBoostStatus,
        ) {
            // Example: with threshold 50, any status other than INACTIVE gives balance 150, while
            // INACTIVE keeps the old balance. The offset 24 * 60 * 60 * 1_000 is 86,400,000 ms, or
            // one day, which fits in an Int before being added to the Long clock. Picking PENDING
            // again while already pending replaces activeOn with a new date one day from now.
            onBoostStateChange(
                boost.copy(
                    status = status,
                    balance = if (status != MockBoostStatus.INACTIVE) {
                        boost.threshold + BigDecimal.valueOf(100)
                    } else {
                        boost.balance
                    },
                    activeOn = if (status == MockBoostStatus.PENDING) {
                        Date(System.currentTimeMillis() + 24 * 60 * 60 * 1_000)
                    } else {
                        null
                    },
                ),
            )
        }

        /**
         * Only activeOn is replaced; status, balance and threshold stay as they are.
         */
        private fun updateActiveOn(
            onBoostStateChange: (MockBoost) -> Unit,
            boost: MockBoost,
            date: Date,
        ) {
            onBoostStateChange(
                boost.copy(activeOn = date)
            )
        }

        private fun updateBalance(
            onBoostStateChange: (MockBoost) -> Unit,
            boost: MockBoost,
            text: String,
        ) {
            // Parses the same text the field received; a null result sends nothing, so the caller
            // never gets a state built from unparseable input.
            val balance = text.toBigDecimalOrNull()
            if (balance != null) {
                onBoostStateChange(
                    boost.copy(balance = balance)
                )
            }
        }

        private fun updateThreshold(
            onBoostStateChange: (MockBoost) -> Unit,
            boost: MockBoost,
            text: String,
        ) {
            // Changing the threshold leaves balance untouched, so a balance placed above the old
            // threshold by a status pick can end up at or below the new one.
            val threshold = text.toBigDecimalOrNull()
            if (threshold != null) {
                onBoostStateChange(
                    boost.copy(threshold = threshold)
                )
            }
        }
    }
}
