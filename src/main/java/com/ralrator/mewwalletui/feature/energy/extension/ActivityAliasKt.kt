package com.ralrator.mewwalletui.feature.energy.extension

import com.ralrator.mewwalletbl.data.ActivityAlias
import com.ralrator.mewwalletui.R

/**
 * The when has no else, so a new ActivityAlias value will not compile until both mappings here
 * cover it.
 */
val ActivityAlias.iconName: Int
    get() = when (this) {
        ActivityAlias.DEFAULT -> R.string.app_icon_original
        ActivityAlias.ICON_ENERGY -> R.string.app_icon_energy
    }

val ActivityAlias.iconResource: Int
    get() = when (this) {
        ActivityAlias.DEFAULT -> R.mipmap.ic_launcher
        ActivityAlias.ICON_ENERGY -> R.mipmap.ic_launcher_energy
    }

/** Function form of [iconName], for callers that ask for it as getIconName(). */
@JvmName("iconNameOf")
fun ActivityAlias.getIconName(): Int = iconName

/** Function form of [iconResource], for callers that ask for it as getIconResource(). */
@JvmName("iconResourceOf")
fun ActivityAlias.getIconResource(): Int = iconResource
