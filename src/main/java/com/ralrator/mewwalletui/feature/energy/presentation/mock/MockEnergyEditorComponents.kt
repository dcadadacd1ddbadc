/*
 * Supplies the controls that the mock energy editor builds its forms from. The switch rows only
 * report changes, so callers own the checked values and must pass the new value back for a switch
 * to move. ToggleCard keeps its own fold state, which survives recreation. DateTimeField runs a
 * two-step picker in local state: pickingDate opens the date dialog, and confirming it fills
 * pickedDay, which opens the time dialog. Only confirming the time dialog calls onValueChange.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The small controls of the mock energy editor: a labelled switch row, a card that a switch turns
 * on and off, and a date-and-time field picked in two dialogs (date, then time).
 */
@Composable
internal fun SwitchRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween together with the weighted label pushes the switch to the far end of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Unlike SwitchRow, this wraps its content instead of spreading across the row: label first, then
 * the switch after an 8 dp gap. ToggleCard uses it in its header.
 */
@Composable
internal fun LabeledSwitch(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = label, style = MaterialTheme.typography.labelMedium)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * A card titled [title] whose switch says whether the mock value exists. While off, the card shows
 * [emptyValuesPlaceholder] and the value the mock then gives ([disabledValueLabel]); while on, a tap
 * on the title folds the [content] in and out.
 */
@Composable
internal fun ToggleCard(
    title: String,
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    disabledValueLabel: String = "null",
    initiallyExpanded: Boolean = true,
    emptyValuesPlaceholder: String = "",
    content: @Composable ColumnScope.() -> Unit,
) {
    // rememberSaveable keeps the fold state across recreation. initiallyExpanded only seeds it, so
    // later changes to that argument are ignored.
    var expanded by rememberSaveable { mutableStateOf(initiallyExpanded) }
    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clickable(enabled = enabled) blocks folding while the value is off. expanded
                // itself is kept, so switching back on restores the earlier fold state.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f).clickable(enabled = enabled) { expanded = !expanded },
                    style = MaterialTheme.typography.titleMedium,
                )
                // With the defaults, the switch label reads on while enabled and null while off.
                LabeledSwitch(if (enabled) "on" else disabledValueLabel, enabled, onEnabledChange)
            }
            // While off, content is hidden whatever expanded holds.
            if (!enabled) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = emptyValuesPlaceholder,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            } else if (expanded) {
                Spacer(modifier = Modifier.height(12.dp))
                content()
            }
        }
    }
}

/**
 * Shows [value] (or [placeholder] when null); the pick icon opens a date dialog and then a time
 * dialog, and [onValueChange] gets the chosen moment. The clear icon shows only with [onClear].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DateTimeField(
    label: String,
    value: Date?,
    onValueChange: (Date) -> Unit,
    onClear: (() -> Unit)? = null,
    placeholder: String = "",
) {
    // remember keeps one formatter per field. It formats in the device's default time zone, the
    // same zone in which the picked moment is built below.
    val format = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US) }
    var pickingDate by remember { mutableStateOf(false) }
    // Holds the UTC-midnight millis chosen in the date dialog; non-null means the time dialog is
    // showing.
    var pickedDay by remember { mutableStateOf<Long?>(null) }
    // readOnly with a no-op onValueChange, so the text changes only through the dialogs or the
    // clear icon.
    OutlinedTextField(
        value = value?.let { format.format(it) } ?: placeholder,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        readOnly = true,
        label = { Text(label) },
        trailingIcon = {
            Row {
                IconButton(onClick = { pickingDate = true }) {
                    Icon(painterResource(R.drawable.intercom_ic_pick_date), "Pick $label", modifier = Modifier.size(26.dp))
                }
                // Without onClear, a field cannot be emptied once it has a value.
                if (onClear != null) {
                    IconButton(onClick = onClear) {
                        Icon(painterResource(R.drawable.ic_close_dark), "Clear $label")
                    }
                }
            }
        },
    )
    if (pickingDate) {
        // The date picker works in UTC days; the local time of day is added in the second dialog.
        val local = Calendar.getInstance().apply { time = value ?: Date() }
        // clear() zeroes every field, so the millis are exactly UTC midnight of the local calendar
        // day. Example: 00:30 local time in a zone ahead of UTC is still the previous day in UTC,
        // but copying the local year, month and day keeps the picker on the local day.
        val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
        }
        // The initial selection is read only when the state is first remembered. That state is
        // dropped when the dialog leaves composition, so each opening starts again from the
        // current value.
        val dateState = rememberDatePickerState(initialSelectedDateMillis = utcDay.timeInMillis)
        // Next moves on to the time step by setting pickedDay. If no date is selected, pickedDay
        // stays null and no time dialog opens.
        DatePickerDialog(
            onDismissRequest = { pickingDate = false },
            confirmButton = {
                TextButton(onClick = {
                    pickingDate = false
                    pickedDay = dateState.selectedDateMillis
                }) { Text("Next") }
            },
            dismissButton = { TextButton(onClick = { pickingDate = false }) { Text("Cancel") } },
        ) {
            DatePicker(state = dateState)
        }
    }
    pickedDay?.let { day ->
        val local = Calendar.getInstance().apply { time = value ?: Date() }
        // Starts at the current value's local hour and minute, or at now when value is null; the
        // true argument selects 24-hour input.
        val timeState = rememberTimePickerState(local.get(Calendar.HOUR_OF_DAY), local.get(Calendar.MINUTE), true)
        // Dismissing or cancelling clears pickedDay and leaves the value unchanged.
        AlertDialog(
            onDismissRequest = { pickedDay = null },
            title = { Text("Select time") },
            text = { TimePicker(state = timeState) },
            confirmButton = {
                TextButton(onClick = {
                    pickedDay = null
                    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = day }
                    val picked = Calendar.getInstance().apply {
                        // clear() drops seconds and milliseconds. The UTC day's year, month and
                        // day are then set as local fields with the chosen time, so picking 14:05
                        // gives that calendar day at 14:05 local time.
                        clear()
                        set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), timeState.hour, timeState.minute)
                    }
                    onValueChange(picked.time)
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { pickedDay = null }) { Text("Cancel") } },
        )
    }
}
