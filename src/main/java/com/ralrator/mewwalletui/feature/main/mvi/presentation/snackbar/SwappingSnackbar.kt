/*
 * Draws a pill-shaped snackbar for a swap in progress: the source and destination token logos side
 * by side, a "Swapping" label, and a round arrow badge over the logos. The Box stacks the Row of
 * logos and text first and the badge second, so Compose draws the badge on top. Tapping anywhere
 * on the pill reports a result through the snackbar navigator taken from the composition local.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.snackbar.LocalSnackbarNavigator
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView

@Composable
fun SwappingSnackbar(
    item: Swap
) {
    val snackbarNavigator = LocalSnackbarNavigator.current
    // Shadow comes before background so both use the same 24dp rounded shape, and clickable comes
    // before padding so the tap area and ripple cover the whole pill, vertical padding included.
    Box(
        modifier = Modifier
            .shadow(8.dp, RoundedCornerShape(24.dp))
            .background(
                color = colorResource(id = R.color.surface_elevated_secondary),
                shape = RoundedCornerShape(24.dp)
            )
            .clickable {
                // Reports the tap as true under the key "swapping"; nothing else in this
                // composable reacts to the click.
                snackbarNavigator.setResult("swapping", true)
            }
            .padding(vertical = 8.dp)
    ) {
        Row {
            Spacer(modifier = Modifier.width(8.dp))
            // The logo is set only inside factory, which runs once when the view is created, so a
            // later change to item does not refresh either TokenLogoView.
            AndroidView(
                factory = { context ->
                    val topImage = TokenLogoView(context)
                    topImage.setLogo(item.fromTokenSymbol, item.fromTokenLogo, item.fromRwa)
                    topImage
                },
                modifier = Modifier.size(32.dp)
            )
            // The first logo spans 8–40dp from the pill's left edge and the second starts at 44dp,
            // so the badge's 30dp start padding places it across the first logo's right edge and
            // this 4dp gap.
            Spacer(modifier = Modifier.width(4.dp))
            AndroidView(
                factory = { context ->
                    val bottomImage = TokenLogoView(context)
                    bottomImage.setLogo(item.toTokenSymbol, item.toTokenLogo, item.toRwa)
                    bottomImage
                },
                modifier = Modifier.size(32.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "Swapping",
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colorResource(id = R.color.primary_label),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The Box pads only vertically, so this spacer and the 8dp one at the start form the
            // pill's side insets.
            Spacer(modifier = Modifier.width(16.dp))
        }
        // Round arrow badge drawn over the gap between the two token logos
        Image(
            painter = painterResource(id = R.drawable.arrow_right),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 30.dp)
                .shadow(1.dp, CircleShape)
                .background(
                    color = colorResource(id = R.color.surface_elevated_primary),
                    shape = CircleShape
                )
        )
    }
}
