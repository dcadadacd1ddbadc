/*
 * Shows a bottom-style panel with a title bar, a subtitle, three icon-and-text rows and one
 * button. TurnPushDialog reads the dialog navigator from the composition and passes two callbacks
 * into the stateless TurnPushContent, which lays out the private top bar and item rows. Closing
 * only hides the dialog, while the button first stores a true result and then hides it. Preview
 * renders the same content with empty callbacks.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.dialog.LocalDialogNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonBlack
import androidx.compose.ui.graphics.Color

@Composable
fun TurnPushDialog() {
    val navigator = LocalDialogNavigator.current

    // The result is set before hide so that it is stored before the dialog goes away; the close
    // path never calls setResult, so it leaves no result of its own.
    TurnPushContent(
        onClose = { navigator.hide() },
        onConfirm = {
            navigator.setResult(true)
            navigator.hide()
        }
    )
}

/**
 * Holds no state and does not touch the navigator, so it can be shown with any pair of callbacks,
 * as Preview does with empty ones.
 */
@Composable
fun TurnPushContent(
    onClose: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MewTheme.colors.surfaceElevatedPrimary, RectangleShape)
    ) {
        // The top bar sits outside the padded inner column and pads itself with 20dp at the start
        // and 8dp at the end, so the close button sits closer to the edge than the body text does.
        TurnPushTopBar(
            stringResource(R.string.turn_on_push_title),
            onClose
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp, bottom = 20.dp)
        ) {
            Text(
                text = stringResource(R.string.turn_on_push_subtitle),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.bodyRegular
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Each row repeats the same layout, and only the drawable and string change between
            // the three calls.
            TurnPushItem(
                icon = painterResource(R.drawable.turn_on_push_alert),
                text = stringResource(R.string.turn_on_push_text1)
            )
            TurnPushItem(
                icon = painterResource(R.drawable.turn_on_push_sent),
                text = stringResource(R.string.turn_on_push_text2)
            )
            TurnPushItem(
                icon = painterResource(R.drawable.turn_on_push_receive),
                text = stringResource(R.string.turn_on_push_text3)
            )
            Spacer(modifier = Modifier.height(16.dp))
            MewButtonBlack(
                text = stringResource(R.string.turn_on_push_button),
                onClick = onConfirm
            )
        }
    }
}

@Composable
private fun TurnPushItem(
    icon: Painter,
    text: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Unspecified, RectangleShape)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passing Color.Unspecified as the tint draws the drawable in its own colors instead of
        // the current content color; the description is null because the text next to it carries
        // the meaning.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text the width left after the icon and the 16dp spacer, so long
        // strings wrap instead of pushing the row wider.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.bodyRegular
        )
    }
}

@Composable
private fun TurnPushTopBar(
    title: String,
    onClose: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Unspecified, RectangleShape)
            .padding(start = 20.dp, end = 8.dp)
    ) {
        // The title is aligned to the bottom of the row and the close button to the top, with 8dp
        // top padding, so they line up differently when the title wraps.
        Text(
            text = title,
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title2Bold,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Bottom)
                .padding(top = 12.dp, bottom = 4.dp)
        )
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.Top)
                .padding(top = 8.dp)
        ) {
            Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "Close")
        }
    }
}

@Composable
private fun Preview() {
    // Wrapping the content in MewTheme gives the MewTheme colors and typography it reads a value
    // in this preview.
    MewTheme {
        TurnPushContent(onClose = {}, onConfirm = {})
    }
}
