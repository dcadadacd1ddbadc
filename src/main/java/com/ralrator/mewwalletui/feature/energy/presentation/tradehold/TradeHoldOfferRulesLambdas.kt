/*
 * Holds one composable lambda that draws the close icon with its own drawable colors and a
 * localized description. Because it is kept in an object, every reference gets the same lambda
 * instance.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralrator.mewwalletui.R

internal object TradeHoldOfferRulesLambdas {
    val closeIcon = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_dialog_close),
            contentDescription = stringResource(R.string.close),
            tint = Color.Unspecified,
        )
    }
}
