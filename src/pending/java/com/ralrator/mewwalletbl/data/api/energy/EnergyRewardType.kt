package com.ralrator.mewwalletbl.data.api.energy

import ia.c_2

/**
 * Each c_2 string matches its constant name; renaming a constant leaves its string as it was.
 */
enum class EnergyRewardType {
    @c_2("BOX") BOX,
    @c_2("SINGLE_PAID") SINGLE_PAID,
    @c_2("BUNDLE_PAID") BUNDLE_PAID,
    @c_2("ACTION") ACTION
}
