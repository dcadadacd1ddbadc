/*
 * Stores NetworkType by its enum name; text matching no current name, such as a renamed constant,
 * reads back as null.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletbl.data.NetworkType

class NetworkTypeConverter {
    @TypeConverter
    fun toString(value: NetworkType?): String? = value?.name

    @TypeConverter
    fun toNetworkType(value: String?): NetworkType? = value?.let { name -> NetworkType.entries.firstOrNull { it.name == name } }
}
