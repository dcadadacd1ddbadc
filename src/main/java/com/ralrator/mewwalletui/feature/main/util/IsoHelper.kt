/*
 * Returns the device's country ISO code by delegating to ApplicationUtils.getCountryIso.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.content.Context
import com.ralrator.mewwalletbl.util.ApplicationUtils

object IsoHelper {

    fun getIsoCode(context: Context): String {
        return ApplicationUtils.getCountryIso(context)
    }
}
