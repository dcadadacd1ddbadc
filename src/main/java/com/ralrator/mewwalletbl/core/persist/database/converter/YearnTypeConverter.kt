/*
 * Stores YearnType by its enum name; text that matches no current name, such as a renamed
 * constant, reads back as null.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletbl.data.api.yearn.YearnType

class YearnTypeConverter {
    @TypeConverter
    fun toString(value: YearnType?): String? = value?.name

    @TypeConverter
    fun toYearnType(value: String?): YearnType? = value?.let { name -> YearnType.entries.firstOrNull { it.name == name } }
}
