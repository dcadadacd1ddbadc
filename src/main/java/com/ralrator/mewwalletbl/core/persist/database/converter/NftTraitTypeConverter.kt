/*
 * Stores NftTraitType by its enum name; text matching no current name, such as a renamed constant,
 * reads back as null.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletbl.data.api.nft.NftTraitType

class NftTraitTypeConverter {
    @TypeConverter
    fun toString(value: NftTraitType?): String? = value?.name

    @TypeConverter
    fun toNftTraitType(value: String?): NftTraitType? = value?.let { name -> NftTraitType.entries.firstOrNull { it.name == name } }
}
