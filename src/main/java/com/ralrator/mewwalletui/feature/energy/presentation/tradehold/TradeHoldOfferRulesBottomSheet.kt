/*
 * Shows the trade-and-hold offer rules in a bottom sheet. The rules HTML comes from the stored
 * remote config, or from a bundled string when that value is empty, and is split into bullet items
 * drawn as dot-prefixed rich text. A process-lifecycle observer hides the sheet when the app goes
 * to the background. The header icon button and the bottom button also hide it, through the same
 * SheetNavigator read from the composition local. Below the list, a centred terms line is rendered
 * from HTML with underlined links.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonBlack

/**
 * Matches either the HTML entity or the literal bullet character, so the remote text may use
 * either form, and split drops the marker itself.
 */
private val bulletMarker = Regex("""&#8226;|•""")
/**
 * This is case-insensitive and matches one or more <br>, <br/> or <br /> tags, each with any
 * following whitespace, only at the very end of an item.
 */
private val trailingBreaks = Regex("""(?i)(<br\s*/?>\s*)+$""")

@Composable
fun TradeHoldOfferRulesBottomSheet() {
    val sheetNavigator: SheetNavigator = LocalSheetNavigator.current

    // Only an empty value falls back to the bundled string. A whitespace-only value is still
    // parsed, and after trimming and filtering it yields an empty bullet list.
    val remoteConfig = ProtoDataStoreManager.remoteConfig.get()
    val rulesHtml = remoteConfig.tradeHoldOfferRules
        .ifEmpty { stringResource(R.string.trade_and_hold_offer_rules_fallback) }

    val bulletPoints = parseBulletItems(rulesHtml)

    // Close when the app backgrounds
    DisposableEffect(sheetNavigator) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                sheetNavigator.hide()
            }
        }
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header: title and close button on the right
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Bottom)
                    .padding(top = 12.dp, bottom = 4.dp),
                text = stringResource(R.string.trade_and_hold_offer_title),
                style = MewTheme.typography.title2Bold,
                color = MewTheme.colors.primaryLabel,
            )

            IconButton(
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(top = 8.dp),
                onClick = { sheetNavigator.hide() },
            ) {
            }
        }

        Column(
            modifier = Modifier.padding(
                horizontal = 20.dp,
                vertical = 8.dp,
            ),
        ) {
            // Bullet list
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Each item is converted from HTML on its own, so inline tags inside a bullet stay
                // as styling, while the dot comes from the Box drawn beside it.
                bulletPoints.forEach { point ->
                    Row(
                        verticalAlignment = Alignment.Top,
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(top = 9.dp, end = 8.dp)
                                .size(5.dp)
                                .background(color = MewTheme.colors.brand, shape = CircleShape)
                        )
                        Text(
                            modifier = Modifier.weight(1f),
                            text = AnnotatedString.fromHtml(point),
                            style = MewTheme.typography.subheadRegular,
                            color = MewTheme.colors.primaryLabel,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Links in the terms string get the label colour and an underline through linkStyles.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                text = AnnotatedString.fromHtml(
                    stringResource(R.string.trade_and_hold_offer_rules_terms),
                    linkStyles = TextLinkStyles(
                        style = SpanStyle(
                            color = MewTheme.colors.primaryLabel,
                            textDecoration = TextDecoration.Underline,
                        )
                    ),
                ),
                style = MewTheme.typography.footnoteRegular,
                color = MewTheme.colors.primaryLabel,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(16.dp))

            MewButtonBlack(
                text = stringResource(R.string.trade_and_hold_offer_rules_got_it),
                onClick = { sheetNavigator.hide() }
            )
        }
    }
}

/** Parse remote bullets: items separated by "&#8226;" or "•" */
private fun parseBulletItems(rulesHtml: String): List<String> {
    // Example: "•A<br>•B<br/> <br>" splits into "", "A<br>" and "B<br/> <br>". Removing trailing
    // breaks and trimming gives "", "A" and "B", and the filter leaves ["A", "B"]. Text before the
    // first marker becomes an item of its own, and an input with no marker gives one item.
    return rulesHtml.split(bulletMarker)
        .map { item ->
            item
                // remove trailing <br> tags and whitespace
                .replace(trailingBreaks, "")
                .trim()
        }
        .filter { it.isNotBlank() }
}
