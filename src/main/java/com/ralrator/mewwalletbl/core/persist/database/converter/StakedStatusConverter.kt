/*
 * Stores StakedStatus by its enum name; text matching no current name, such as a renamed constant,
 * reads back as null.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletbl.data.staked.StakedStatus

class StakedStatusConverter {
    @TypeConverter
    fun toString(value: StakedStatus?): String? = value?.name

    @TypeConverter
    fun toStakedStatus(value: String?): StakedStatus? = value?.let { name -> StakedStatus.entries.firstOrNull { it.name == name } }
}
