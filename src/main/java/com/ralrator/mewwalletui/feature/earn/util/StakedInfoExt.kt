package com.ralrator.mewwalletui.feature.earn.util

import com.ralrator.mewwalletbl.data.database.EntityStakedInfo

/**
 * The validator indexes of a stake, stored as comma-separated text in validatorIndexes; an empty
 * text gives an empty list.
 */
internal val EntityStakedInfo.validatorIndexesList: List<Int>
    get() = validatorIndexes.split(",").mapNotNull { it.trim().toIntOrNull() }
