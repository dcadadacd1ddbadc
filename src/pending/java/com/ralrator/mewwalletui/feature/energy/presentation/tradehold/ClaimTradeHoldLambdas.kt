/*
 * Holds three composable lambdas in an object: a close icon, a rendering of ClaimTradeHoldContent
 * with a default ClaimTradeHoldState and empty callbacks, and that rendering wrapped in a Surface.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ralrator.mewwalletui.R

internal object ClaimTradeHoldLambdas {
    val lambda1 = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_dialog_close),
            contentDescription = "Close",
            tint = Color.Unspecified,
        )
    }
    val lambda2 = @Composable {
        val preview = ClaimTradeHoldState()
        // remember keeps each empty lambda the same instance across recompositions.
        val noOpOne = remember { {} }
        val noOpTwo = remember { {} }
        val noOpThree = remember { {} }
        ClaimTradeHoldContent(
            preview,
            noOpOne,
            noOpTwo,
            noOpThree,
        )
    }
    val lambda3 = @Composable {
        // Reuses lambda2 as the Surface content, so both show identical content.
        Surface(content = lambda2)
    }
}
