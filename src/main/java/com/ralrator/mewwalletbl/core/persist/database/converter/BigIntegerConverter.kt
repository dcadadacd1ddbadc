/*
 * Stores BigInteger as decimal text, so values wider than 64 bits keep every digit; non-decimal
 * text makes BigInteger throw NumberFormatException.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import java.math.BigInteger

class BigIntegerConverter {
    @TypeConverter
    fun toString(value: BigInteger?): String? = value?.toString()

    @TypeConverter
    fun toBigInteger(value: String?): BigInteger? = value?.let { BigInteger(it) }
}
