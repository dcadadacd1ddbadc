/*
 * Shows the error dialog for a failed dark energy conversion and reports a boolean result through
 * the dialog navigator. The public composable builds the callbacks: pressing back sets the result
 * to false and hides the dialog, and the button sets it to true and hides it. The private content
 * composable picks a message from the error type, renders it as HTML, and places a single button
 * below it. The preview renders only the content, with no navigator.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.dialog.LocalDialogNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyTonalButton

@Composable
fun ErrorConvertDarkEnergyDialog(type: DarkEnergyConvertError) {
    val navigator = LocalDialogNavigator.current
    // The lambda is remembered per navigator, so the same callback object is kept across
    // recompositions until the navigator changes. The result is always set before hide is called.
    val cancel = remember(navigator) { { navigator.setResult(false); navigator.hide() } }
    // Because the handler is always enabled, a back press runs cancel and reports false.
    BackHandler(enabled = true, onBack = cancel)
    // This is the only path that reports true, and it runs only when the button is clicked.
    val confirm = remember(navigator) { { navigator.setResult(true); navigator.hide() } }
    ErrorDialogContent(type, confirm)
}

@Composable
private fun ErrorDialogContent(
    type: DarkEnergyConvertError,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(MewTheme.colors.surfaceElevatedPrimary)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(24.dp))
        // For example, Banned gets the unavailable text, IntegrityCheck or ApiCheckError gets the
        // check-error text, and any other type, such as AnyApiError, falls through to the generic
        // claim error.
        val text = if (type is DarkEnergyConvertError.Banned) {
            stringResource(R.string.energy_collection_unavailable_text)
        } else if (type is DarkEnergyConvertError.IntegrityCheck ||
            type is DarkEnergyConvertError.ApiCheckError) {
            stringResource(R.string.dark_energy_bonus_claim_check_error)
        } else {
            stringResource(R.string.dark_energy_bonus_claim_error)
        }
        Text(
            // Message is HTML; links are drawn underlined in the label color
            text = AnnotatedString.fromHtml(
                text,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = MewTheme.colors.primaryLabel,
                        textDecoration = TextDecoration.Underline
                    )
                )
            ),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.bodyRegular
        )
        Spacer(Modifier.height(20.dp))
        DarkEnergyTonalButton(
            text = stringResource(R.string.dark_energy_intro_button),
            onClick = onConfirm,
            modifier = Modifier
        )
        Spacer(Modifier.height(20.dp))
    }
}

@Preview
@Composable
private fun Preview() {
    MewTheme {
        // AnyApiError takes the else branch, so the preview shows the generic error message.
        ErrorDialogContent(DarkEnergyConvertError.AnyApiError("")) {

        }
    }
}
