/*
 * Stores BigDecimal as a Double; reading uses BigDecimal.valueOf, so 0.1 comes back as 0.1 and not
 * as the double's exact binary expansion.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import java.math.BigDecimal

class BigDecimalConverter {
    @TypeConverter
    fun toDouble(value: BigDecimal?): Double? = value?.toDouble()

    @TypeConverter
    fun toBigDecimal(value: Double?): BigDecimal? = value?.let { BigDecimal.valueOf(it) }
}
