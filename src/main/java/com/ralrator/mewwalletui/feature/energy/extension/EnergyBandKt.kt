/*
 * Formats an energy band as min–max with no spaces, e.g. 5 and 10 give 5–10.
 */
package com.ralrator.mewwalletui.feature.energy.extension

import com.ralrator.mewwalletbl.data.api.energy.EnergyBand

fun EnergyBand.joinToString() = "${this.min}–${this.max}"
