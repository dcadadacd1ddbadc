/*
 * Holds five fixed composable lambdas for the dark energy screen: three run inside a lazy list
 * scope as row items (two themed title texts and a padded Note), and two draw icons from drawable
 * resources. Because they are vals on an object, every reference reads the same lambda instance.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Color

// Shared composable lambdas used by the dark energy screen.
internal object ComposableSingletonsDarkEnergyScreenKt {
    /**
     * Modifier order sets the layout: the first paddings sit outside the background, and the last
     * padding is inside it. This gives 16 + 24 = 40dp above the text, with only the inner 24dp top
     * and 8dp bottom covered by the background.
     */
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.dark_energy_season_title),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp)
                .background(Color.k, RectangleShapeKt.a)
                .padding(top = 24.dp, bottom = 8.dp),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title3Bold
        )
    }

    /**
     * Uses 24dp on the sides and 8dp above and below, the same theme color and style as the season
     * title.
     */
    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.energy_main_season_my_rewards_title),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title3Bold
        )
    }

    val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Note(Modifier.padding(vertical = 16.dp))
    }

    /**
     * A null contentDescription means accessibility services skip this icon.
     */
    val lambda_4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_brush),
            contentDescription = null
        )
    }

    /**
     * The "Close" description is a literal string, unlike the title texts, which are string
     * resources.
     */
    val lambda_5: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_dark),
            contentDescription = "Close",
            tint = Color.k
        )
    }
}
