/*
 * Maps payload rarity to display values: a color resource, a Compose color, a label string and a
 * page title. Functions with a nullable receiver fall back on null, to white colors or an empty
 * string.
 */
package com.ralrator.mewwalletui.feature.energy.extension

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.ralrator.mewwalletbl.data.api.energy.EnergyPayloadRarity
import com.ralrator.mewwalletui.R

/**
 * Resolves the color through getResColor, so a null rarity yields the white resource.
 */
fun EnergyPayloadRarity?.getBackgroundColor(context: Context) : Int {
    return context.getColor(getResColor())
}

fun EnergyPayloadRarity?.getResColor(): Int {
    return when (this) {
        EnergyPayloadRarity.EXCLUSIVE -> R.color.dark_grey
        EnergyPayloadRarity.RARE -> R.color.blue_protective
        EnergyPayloadRarity.UNCOMMON -> R.color.green_dark
        EnergyPayloadRarity.COMMON -> R.color.pearl
        EnergyPayloadRarity.LEGENDARY -> R.color.orange_yellow
        EnergyPayloadRarity.EPIC -> R.color.polygon
        else -> R.color.white
    }
}

/**
 * This is a separate literal table from getResColor, so changing a rarity's color means editing
 * both; null falls to the else branch.
 */
val EnergyPayloadRarity?.color: Color
    get() = when (this) {
        EnergyPayloadRarity.EXCLUSIVE -> Color(0xFF2E2E2E)
        EnergyPayloadRarity.RARE -> Color(0xFF1488F6)
        EnergyPayloadRarity.UNCOMMON -> Color(0xFF16A92F)
        EnergyPayloadRarity.COMMON -> Color(0xFF858585)
        EnergyPayloadRarity.LEGENDARY -> Color(0xFFFFC700)
        EnergyPayloadRarity.EPIC -> Color(0xFF994EEB)
        else -> Color(0xFFFFFFFF)
    }

/**
 * The receiver is non-null and the when has no else, so adding a rarity constant fails compilation
 * until a label is added here.
 */
val EnergyPayloadRarity.labelResString: Int
    get() =  when (this) {
        EnergyPayloadRarity.EXCLUSIVE -> R.string.energy_payload_rarity_exclusive
        EnergyPayloadRarity.RARE -> R.string.energy_payload_rarity_rare
        EnergyPayloadRarity.UNCOMMON -> R.string.energy_payload_rarity_uncommon
        EnergyPayloadRarity.COMMON -> R.string.energy_payload_rarity_common
        EnergyPayloadRarity.LEGENDARY -> R.string.energy_payload_rarity_legendary
        EnergyPayloadRarity.EPIC -> R.string.energy_payload_rarity_epic
    }

fun EnergyPayloadRarity?.getLabelName(context: Context) : String {
    return this?.let { context.getString(it.labelResString) }?: ""
}

fun EnergyPayloadRarity?.getPageTitle(context: Context): String {
    val rarity = this ?: return ""
    // EXCLUSIVE, EPIC and LEGENDARY share the default title; only RARE, UNCOMMON and COMMON have
    // their own.
    val resId =  when (rarity) {
        EnergyPayloadRarity.EXCLUSIVE, EnergyPayloadRarity.EPIC -> R.string.energy_synthesis_nft_default_title
        EnergyPayloadRarity.RARE -> R.string.energy_synthesis_nft_rare_title
        EnergyPayloadRarity.UNCOMMON -> R.string.energy_synthesis_nft_uncommon_title
        EnergyPayloadRarity.COMMON -> R.string.energy_synthesis_nft_common_title
        EnergyPayloadRarity.LEGENDARY -> R.string.energy_synthesis_nft_default_title
    }
    return context.getString(resId)?: ""
}
