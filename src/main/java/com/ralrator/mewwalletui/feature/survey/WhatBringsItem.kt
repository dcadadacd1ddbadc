/*
 * Lists the five answer options of the survey screen, pairing each option with one drawable and
 * two string resource ids.
 */
package com.ralrator.mewwalletui.feature.survey

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralrator.mewwalletui.R

/**
 * The annotations let lint check that callers pass ids of the matching resource type. The
 * declaration order below sets each constant's ordinal and the order returned by values().
 */
enum class WhatBringsItem(
    @DrawableRes
    val icon: Int,
    @StringRes
    val title: Int,
    @StringRes
    val text: Int
) {
    PORTFOLIO(
        icon = R.drawable.ic_what_brings_portfolio,
        title = R.string.what_brings_portfolio_title,
        text = R.string.what_brings_portfolio_text
    ),
    INVEST(
        icon = R.drawable.ic_what_brings_invest,
        title = R.string.what_brings_invest_title,
        text = R.string.what_brings_invest_text
    ),
    EARN_YIELD(
        icon = R.drawable.ic_what_brings_earn,
        title = R.string.what_brings_earn_title,
        text = R.string.what_brings_earn_text
    ),
    TRADE(
        icon = R.drawable.ic_what_brings_trade,
        title = R.string.what_brings_trade_title,
        text = R.string.what_brings_trade_text
    ),
    EXPLORING(
        icon = R.drawable.ic_what_brings_exploring,
        title = R.string.what_brings_exploring_title,
        text = R.string.what_brings_exploring_text
    )
}
