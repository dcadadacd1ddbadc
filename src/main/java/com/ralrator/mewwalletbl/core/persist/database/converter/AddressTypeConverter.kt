/*
 * Stores an Address as its address string and rebuilds it with Address.createRaw; null stays null
 * both ways.
 */
package com.ralrator.mewwalletbl.core.persist.database.converter

import androidx.room.TypeConverter
import com.ralrator.mewwalletkit.bip.bip44.Address

class AddressTypeConverter {
    @TypeConverter
    fun toString(value: Address?): String? = value?.address

    @TypeConverter
    fun toAddress(value: String?): Address? = value?.let { Address.createRaw(it) }
}
