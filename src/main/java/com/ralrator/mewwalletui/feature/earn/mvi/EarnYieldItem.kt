/*
 * Pairs each yield product with string resource ids for its title and description text.
 */
package com.ralrator.mewwalletui.feature.earn.mvi

import androidx.annotation.StringRes
import com.ralrator.mewwalletui.R

enum class EarnYieldItem(@StringRes val title: Int, @StringRes val text: Int) {
    USDY(R.string.earn_yield_usdy_title, R.string.earn_yield_usdy_text),
    SGOVON(R.string.earn_yield_sgovon_title, R.string.earn_yield_sgovon_text)
}
