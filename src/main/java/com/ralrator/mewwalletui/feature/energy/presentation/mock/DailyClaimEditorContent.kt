/*
 * Renders an editor for a MockDailyClaim: date fields for now and nextClaimDate, and switches for
 * the forbidden403 and anyError flags. Every control sends onDailyClaimChange a copy of dailyClaim
 * with one field replaced. The shown values change only when the caller passes a new dailyClaim
 * in.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Date

/**
 * Toggle card content for editing the mock daily claim state.
 */
class DailyClaimEditorContent(
    private val dailyClaim: MockDailyClaim,
    private val onDailyClaimChange: (MockDailyClaim) -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        // Only this date field is given an onClear, which sets now to null; the nextClaimDate
        // field below gets none here.
        DateTimeField(
            label = "now",
            value = dailyClaim.now,
            onValueChange = { date ->
                updateNow(
                    onDailyClaimChange = onDailyClaimChange,
                    claim = dailyClaim,
                    date = date,
                )
            },
            onClear = { onDailyClaimChange(dailyClaim.copy(now = null)) },
        )
        Spacer(Modifier.height(8.dp))
        DateTimeField(
            label = "nextClaimDate",
            value = dailyClaim.nextClaimDate,
            onValueChange = { date ->
                onDailyClaimChange(
                    dailyClaim.copy(nextClaimDate = date)
                )
            },
        )
        Spacer(Modifier.height(8.dp))
        // The two flags are independent: switching one does not touch the other, and both can be
        // on at once.
        SwitchRow(
            label = "403 (Forbidden)",
            checked = dailyClaim.forbidden403,
            onCheckedChange = { forbidden403 ->
                onDailyClaimChange(dailyClaim.copy(forbidden403 = forbidden403))
            },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(12.dp))
        SwitchRow(
            label = "Any API error",
            checked = dailyClaim.anyError,
            onCheckedChange = { anyError ->
                updateAnyError(
                    onDailyClaimChange = onDailyClaimChange,
                    claim = dailyClaim,
                    anyError = anyError,
                )
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }

    companion object {

        /**
         * Both helpers do the same single-field copy that the inline lambdas do for nextClaimDate
         * and forbidden403.
         */
        private fun updateNow(
            onDailyClaimChange: (MockDailyClaim) -> Unit,
            claim: MockDailyClaim,
            date: Date,
        ) {
            onDailyClaimChange(claim.copy(now = date))
        }

        private fun updateAnyError(
            onDailyClaimChange: (MockDailyClaim) -> Unit,
            claim: MockDailyClaim,
            anyError: Boolean,
        ) {
            onDailyClaimChange(claim.copy(anyError = anyError))
        }
    }
}
