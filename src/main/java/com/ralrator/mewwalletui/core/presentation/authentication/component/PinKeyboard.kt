/*
 * Draws a numeric PIN pad as three equal-width columns of four stacked keys, passing each pressed
 * key's label to the caller and sending taps and long presses on the delete key to separate
 * callbacks. PinKeyboard fixes the layout and hands each column a list of labels. KeyboardColumn
 * turns each label into a KeyboardButton, and each null slot into the column's extra content or an
 * empty spacer. Keeping every slot at the same weight keeps the four rows lined up across columns.
 * No key shows press feedback, because indication is null.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * Holds no state of its own, so the caller must collect the digits from onDigitClick and apply
 * deletes itself.
 */
@Composable
fun PinKeyboard(
    onDigitClick: (String) -> Unit,
    onDeleteClick: () -> Unit,
    onClearLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDecimal: Boolean = false,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The bottom-left slot is "." only when showDecimal is true. Otherwise the null becomes an
        // empty spacer, so the row heights do not change.
        KeyboardColumn(
            keys = listOf("1", "4", "7", if (showDecimal) "." else null),
            onDigitClick = onDigitClick,
            modifier = Modifier.weight(1f),
        )
        KeyboardColumn(
            keys = listOf("2", "5", "8", "0"),
            onDigitClick = onDigitClick,
            modifier = Modifier.weight(1f),
        )
        // The null in the fourth slot marks where the extra content, the delete key, is drawn at
        // the bottom right.
        KeyboardColumn(
            keys = listOf("3", "6", "9", null),
            onDigitClick = onDigitClick,
            modifier = Modifier.weight(1f),
            extra = {
                DeleteKey(
                    onClick = onDeleteClick,
                    onLongClick = onClearLongClick,
                    modifier = Modifier.weight(1f),
                )
            },
        )
    }
}

@Composable
private fun KeyboardColumn(
    keys: List<String?>,
    onDigitClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    extra: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every slot gets weight 1, so each column splits its height into four equal parts
        // whatever each slot holds.
        keys.forEach { key ->
            if (key != null) {
                KeyboardButton(
                    text = key,
                    onClick = { onDigitClick(key) },
                    modifier = Modifier.weight(1f),
                )
            } else if (extra != null) {
                // Extra is invoked for every null slot in the column. The third column has exactly
                // one null, so the delete key appears once.
                extra.invoke()
            } else {
                // An empty weighted box keeps the slot's share of the height, so the other keys do
                // not grow into the gap.
                Box(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun KeyboardButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The source is remembered so the same instance is reused across recompositions. It is passed
    // to clickable together with a null indication.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(8.dp), clip = true)
            .clip(RoundedCornerShape(8.dp))
            .background(MewTheme.colors.surfaceElevatedSecondary)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = MewTheme.colors.primaryLabel,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(fontSize = 24.sp),
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DeleteKey(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = onLongClick,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.keyboard_button_delete),
            contentDescription = "Delete",
            tint = MewTheme.colors.primaryLabel,
        )
    }
}

/**
 * The preview sets showDecimal to true, so the decimal key is visible next to the digit and delete
 * keys.
 */
@Preview(showBackground = true, widthDp = 380, heightDp = 300)
@Composable
private fun Preview() {
    MewTheme {
        PinKeyboard(
            onDigitClick = {},
            onDeleteClick = {},
            onClearLongClick = {},
            showDecimal = true,
        )
    }
}
