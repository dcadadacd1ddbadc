/*
 * Stores AccountType by its enum name; text matching no current name reads back as null rather
 * than throwing.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletbl.data.AccountType

class AccountTypeConverter {
    @TypeConverter
    fun toString(value: AccountType?): String? = value?.name

    @TypeConverter
    fun toAccountType(value: String?): AccountType? = value?.let { name -> AccountType.entries.firstOrNull { it.name == name } }
}
