package com.ralrator.mewwalletui.feature.backup.adapter

/**
 * Private to this file, so other files in the package cannot read it.
 */
private const val ITEMS_COUNT = 4
