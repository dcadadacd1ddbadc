/*
 * Renders the body of a failed-claim sheet. It shows a centred title, an explanation parsed from
 * HTML and a tonal button that calls onClose. The resource-id overload resolves both strings and
 * hands them to the String overload, so the two entry points draw the same content. The content
 * emits its spacers, texts and button as siblings with no container of its own. The caller's
 * column therefore decides their layout and horizontal alignment.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyTonalButton

@Composable
internal fun ClaimFailedContent(
    @StringRes titleRes: Int,
    @StringRes textRes: Int,
    onClose: () -> Unit
) {
    // stringResource runs inside composition, so the strings are looked up again when the
    // configuration changes.
    ClaimFailedContent(
        title = stringResource(titleRes),
        text = stringResource(textRes),
        onClose = onClose
    )
}

@Composable
internal fun ClaimFailedContent(
    title: String,
    text: String,
    onClose: () -> Unit
) {
    // The vertical rhythm is 24dp above the title, 8dp between title and text, and 16dp before the
    // button.
    Spacer(Modifier.height(24.dp))
    Text(
        text = title,
        style = MewTheme.typography.title1Bold,
        color = MewTheme.colors.primaryLabel,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(8.dp))
    // The text is HTML; its links are drawn underlined in the label colour
    Text(
        text = AnnotatedString.fromHtml(
            text,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = MewTheme.colors.secondaryLabel,
                    textDecoration = TextDecoration.Underline
                )
            )
        ),
        style = MewTheme.typography.subheadRegular,
        color = MewTheme.colors.secondaryLabel,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(16.dp))
    // The button label is fixed, so it reads the same for every kind of failure.
    DarkEnergyTonalButton(
        text = stringResource(R.string.error_got_it),
        onClick = onClose
    )
}
