/*
 * Stores TransactionStatus by its enum name in a text column; text matching no current name, such
 * as a renamed constant, reads back as null rather than throwing.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletbl.data.api.TransactionStatus

class TransactionStatusTypeConverter {
    @TypeConverter
    fun toString(value: TransactionStatus?): String? = value?.name

    @TypeConverter
    fun toTransactionStatus(value: String?): TransactionStatus? = value?.let { name -> TransactionStatus.entries.firstOrNull { it.name == name } }
}
