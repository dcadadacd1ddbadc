/*
 * Stores PurchaseState by its enum name; text matching no current name, such as a renamed
 * constant, reads back as null.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletbl.data.PurchaseState

class PurchaseStateTypeConverter {
    @TypeConverter
    fun toString(value: PurchaseState?): String? = value?.name

    @TypeConverter
    fun toPurchaseState(value: String?): PurchaseState? = value?.let { name -> PurchaseState.entries.firstOrNull { it.name == name } }
}
