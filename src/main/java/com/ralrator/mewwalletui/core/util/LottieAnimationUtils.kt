/*
 * Recolors a Lottie animation by editing its raw JSON text before it is handed to the view. Color
 * triples are matched as plain substrings, and each match is replaced with the channels of a given
 * color. Two theme colors are cached after their first lookup, and init() clears them.
 */
package com.ralrator.mewwalletui.core.util

import android.graphics.Color
import com.airbnb.lottie.LottieAnimationView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.loadStringFromRaw

object LottieAnimationUtils {
    private const val WHITE_COLOR = "1,1,1"
    private const val BLACK_COLOR = "0.125,0.129,0.141"
    private const val DEFAULT_ACCENT_COLOR = "0.02,0.753,0.647"
    private var dayNightTextColor: Int? = null
    private var dayNightBackgroundColor: Int? = null

    fun LottieAnimationView.setColoredAnimationFromJson(
        lottieRes: Int,
        accentColor: Int? = null,
        replaceWhite: Boolean = false
    ) {
        if (dayNightTextColor == null)
            dayNightTextColor = context.getColor(R.color.neutral_full)

        if (dayNightBackgroundColor == null)
            dayNightBackgroundColor = context.getColor(R.color.surface_elevated_primary)

        // Removing all whitespace first lets the constant triples match no matter how the JSON was
        // formatted. The replacements run in a fixed order: the accent color, then the black
        // triple, then, when requested, the white triple.
        val newJson = context.loadStringFromRaw(lottieRes)
            .replace("\n", "")
            .replace("\r", "")
            .replace("\t", "")
            .replace(" ", "").let {
                if (accentColor != null)
                    it.replace(
                        DEFAULT_ACCENT_COLOR,
                        calculateColor(accentColor)
                    )
                else it
            }.replace(
                BLACK_COLOR,
                calculateColor(dayNightTextColor!!)
            ).let {
                if (replaceWhite)
                    it.replace(
                        WHITE_COLOR,
                        calculateColor(dayNightBackgroundColor!!)
                    )
                else it
            }
        setAnimationFromJson(newJson)
    }

    /**
     * Each channel is scaled to the range 0..1 and joined with commas. For example, red 255, green
     * 0 and blue 0 give "1.0,0.0,0.0".
     */
    private fun calculateColor(color: Int): String {
        val r = Color.red(color) / 255f
        val g = Color.green(color) / 255f
        val b = Color.blue(color) / 255f
        return "${r},${g},${b}"
    }

    /**
     * Clearing the cached colors makes the next setColoredAnimationFromJson call read them again
     * from that view's context.
     */
    fun init() {
        dayNightTextColor = null
        dayNightBackgroundColor = null
    }
}
