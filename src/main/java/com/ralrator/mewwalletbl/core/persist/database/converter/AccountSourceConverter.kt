/*
 * Stores AccountSource by its enum name; text matching no current name, such as a renamed
 * constant, reads back as null.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletbl.data.AccountSource

class AccountSourceConverter {
    @TypeConverter
    fun toString(value: AccountSource?): String? = value?.name

    @TypeConverter
    fun toAccountSource(value: String?): AccountSource? = value?.let { name -> AccountSource.entries.firstOrNull { it.name == name } }
}
