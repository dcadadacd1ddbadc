/*
 * Tells which kind of reward a list item represents: energy or stock.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

enum class RewardListItemType {
    ENERGY, STOCK
}
