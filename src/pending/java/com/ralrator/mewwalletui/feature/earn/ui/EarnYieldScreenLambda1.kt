/*
 * Draws the dialog close drawable as an icon tinted with Color.k. The null content description
 * marks it as decorative to accessibility services.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ralrator.mewwalletui.R

@Composable
fun EarnYieldScreenLambda1() {
    Icon(painter = painterResource(R.drawable.ic_dialog_close), contentDescription = null, tint = Color.k)
}
