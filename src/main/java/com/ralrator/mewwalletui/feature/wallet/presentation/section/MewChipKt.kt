package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A Mew pill container with an opaque background and a rounded (pill) shape.
 *
 * It's a plain styled row rather than Material's chip, and nothing sizes it but its
 * [content]. Clickable when [onClick] is provided; inert otherwise
 **/
@Composable
fun MewChip(
  containerColor: Color,
  modifier: Modifier = Modifier,
  shape: Shape = RoundedCornerShape(32.dp),
  onClick: (() -> Unit)? = null,
  contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
  content: @Composable RowScope.() -> Unit,
) {
  // The clip comes before the background so the fill follows the shape. The clickable sits after
  // the clip, keeping its ripple inside the pill, and before the padding, so the padding is part
  // of the tap area. A null onClick adds no clickable at all, so there is no ripple or click
  // semantics.
  Row(
    modifier = modifier
      .clip(shape)
      .background(containerColor)
      .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
      .padding(contentPadding),
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = Alignment.CenterVertically,
    content = content,
  )
}
