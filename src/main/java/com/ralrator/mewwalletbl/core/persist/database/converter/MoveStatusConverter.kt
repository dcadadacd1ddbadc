/*
 * Stores MoveStatus by its enum name; text matching no current name, such as a renamed constant,
 * reads back as null.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus

class MoveStatusConverter {
    @TypeConverter
    fun toString(value: MoveStatus?): String? = value?.name

    @TypeConverter
    fun toMoveStatus(value: String?): MoveStatus? = value?.let { name -> MoveStatus.entries.firstOrNull { it.name == name } }
}
