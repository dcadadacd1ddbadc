/*
 * Maps each orientation choice to the Android ActivityInfo constant kept in its value.
 */
package com.ralrator.mewwalletbl.data

import android.content.pm.ActivityInfo

enum class ScreenOrientation(internal val value: Int) {
    AUTO(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
}
