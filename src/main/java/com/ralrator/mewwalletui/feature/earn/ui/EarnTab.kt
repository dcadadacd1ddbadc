package com.ralrator.mewwalletui.feature.earn.ui

import androidx.annotation.StringRes
import com.ralrator.mewwalletui.R

/**
 * Tabs of the earn screen; page is the pager page that shows the tab.
 */
enum class EarnTab(val page: Int, @StringRes val titleRes: Int) {
    YIELD(0, R.string.earn_tab_yield),
    STAKING(1, R.string.earn_tab_staking)
}
