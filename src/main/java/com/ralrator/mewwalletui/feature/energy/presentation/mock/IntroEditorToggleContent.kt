/*
 * Renders three switches in a column, with 12 dp gaps, that edit the flags of a MockIntro. Nothing
 * is kept here: each switch reads its flag from intro, and the caller must store the value it gets
 * and pass it back in before the switch shows the change.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.IntroEditorToggleContent(
    intro: MockIntro,
    onIntroChange: (MockIntro) -> Unit,
) {
    // Each callback sends a copy with only its own flag replaced, so the three switches never
    // overwrite one another's values.
    SwitchRow(
        label = "Any error",
        checked = intro.anyError,
        onCheckedChange = { onIntroChange(intro.copy(anyError = it)) },
        modifier = Modifier.fillMaxWidth(1f),
    )
    Spacer(modifier = Modifier.height(12.dp))
    SwitchRow(
        label = "Check error",
        checked = intro.checkError,
        onCheckedChange = { onIntroChange(intro.copy(checkError = it)) },
        modifier = Modifier.fillMaxWidth(1f),
    )
    Spacer(modifier = Modifier.height(12.dp))
    SwitchRow(
        label = "No NFT",
        checked = intro.noNFT,
        onCheckedChange = { onIntroChange(intro.copy(noNFT = it)) },
        modifier = Modifier.fillMaxWidth(1f),
    )
}
