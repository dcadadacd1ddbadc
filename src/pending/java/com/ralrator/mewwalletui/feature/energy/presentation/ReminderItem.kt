/*
 * Lazy-list item that groups two reminder toggles, one for notifications and one for an on-screen
 * banner, in a single rounded card. Each row takes its label from string resources, its state from
 * the matching field of the screen state and its tap from its own callback. The card is tinted
 * with a faint primary-label colour.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

internal class ReminderItem(
    private val state: DarkEnergyScreenState,
    private val onRemindNotification: () -> Unit,
    private val onRemindScreen: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // One shape serves both clip and background, so the tint and the clipped content share the
        // same 16dp corners.
        val cardShape = RoundedCornerShape(16.dp)
        // Padding comes first, so the 20dp and 16dp margins stay outside the tinted card and the
        // background covers only the inner area.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth()
                .clip(cardShape)
                .background(
                    color = MewTheme.colors.primaryLabel.copy(alpha = 0.1f),
                    shape = cardShape,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows are stacked top to bottom in call order, so the notification reminder always
            // sits above the banner reminder.
            Reminder(
                text = stringResource(R.string.dark_energy_remind_notification),
                state = state.remindNotification,
                onClick = onRemindNotification,
            )
            Reminder(
                text = stringResource(R.string.dark_energy_remind_banner),
                state = state.remindOnScreen,
                onClick = onRemindScreen,
            )
        }
    }
}
