/*
 * Wraps single icons and fixed text labels in private composable functions, so they can be passed
 * wherever composable slot content is expected.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R

@Composable
private fun PickDateIcon() {
    // The content description is null, so accessibility services skip this icon; the explicit
    // 26.dp size overrides Icon's default size.
    Icon(painterResource(R.drawable.intercom_ic_pick_date), null, modifier = Modifier.size(26.dp))
}
@Composable
private fun CloseIcon() {
    Icon(painterResource(R.drawable.ic_close_dark), null)
}
/**
 * The RowScope receiver means this and the other label functions below can only be called inside a
 * Row-scoped slot.
 */
@Composable
private fun RowScope.OkText() {
    Text("OK")
}
@Composable
private fun RowScope.CancelText() {
    Text("Cancel")
}
/**
 * Same cancel label as CancelText, but in Russian.
 */
@Composable
private fun RowScope.CancelTextRu() {
    Text("Отмена")
}
@Composable
private fun RowScope.NextText() {
    Text("Next")
}
@Composable
private fun SelectTimeText() {
    Text("Select time")
}
