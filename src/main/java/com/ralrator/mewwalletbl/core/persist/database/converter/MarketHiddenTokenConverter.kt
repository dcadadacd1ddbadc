/*
 * Stores MarketHiddenTokenMode by its value property rather than its name; reading passes the
 * text, even null, to MarketHiddenTokenMode.fromValue.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode

class MarketHiddenTokenConverter {
    @TypeConverter
    fun toString(value: MarketHiddenTokenMode?): String? = value?.value

    @TypeConverter
    fun toMarketHiddenTokenMode(value: String?): MarketHiddenTokenMode? = MarketHiddenTokenMode.fromValue(value)
}
