/*
 * Holds the uniform values for the dark-energy orb shader, with defaults, and builds them from a
 * JSON string. fromLab reads each field from the JSON's `P` object. Any field that is absent or
 * fails to parse falls back to its default on its own.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader

import org.json.JSONObject

/**
 * GLSL [uniform]s for the dark-energy orb, with their defaults.
 * Colours are packed RGB ints.
 */
data class DarkEnergyShaderParams(
    val core: Int = 0x000000,
    val mid: Int = 0xC34BFF,
    val rim: Int = 0xFF5BE1,
    val bg: Int = 0x07060D,
    val radius: Float = 0.23f,
    val glow: Float = 0.10f,
    val coreHeat: Float = 2.5f,
    val rimPow: Float = 2.0f,
    val rimInt: Float = 0.70f,
    val contrast: Float = 1.40f,
    val detail: Float = 6.0f,
    val warp: Float = 2.0f,
    val turb: Float = 1.7f,
    val octaves: Int = 8,
    val flow: Float = 0.32f,
    val rotate: Float = 0.16f,
    val pulseAmt: Float = 0.030f,
    val pulseSpeed: Float = 1.1f,
    val grain: Float = 0.04f,
    val quality: Float = 1f,
) {
    companion object {
        /**
         * Reads the parameters from the `P` object of [json]. Colours are `#RRGGBB` strings; any missing
         * or unparsable value keeps its default, and a null or unparsable [json] gives the defaults.
         */
        fun fromLab(json: String?): DarkEnergyShaderParams {
            val d = DarkEnergyShaderParams()
            // The catch covers malformed JSON. optJSONObject gives null when `P` is absent or not
            // an object. In both cases the method returns plain defaults.
            val p = json?.let { runCatching { JSONObject(it).optJSONObject("P") }.getOrNull() } ?: return d

            // Strips the `#`, then parses the rest as hex: `#C34BFF` becomes 0xC34BFF. A value
            // past Int range, such as `#FFC34BFF`, parses to null and keeps the default.
            fun color(k: String, def: Int) = p.optString(k).removePrefix("#").toIntOrNull(16) ?: def
            // optDouble falls back to the default when the value is missing or not numeric. The
            // result is then narrowed to Float.
            fun float(k: String, def: Float) = p.optDouble(k, def.toDouble()).toFloat()
            // JSON keys differ from field names, mostly by a `u` prefix. uOctaves is read with
            // optInt, so a fractional value is truncated.
            return d.copy(
                core = color("core", d.core),
                mid = color("mid", d.mid),
                rim = color("rim", d.rim),
                bg = color("bg", d.bg),
                radius = float("uRadius", d.radius),
                glow = float("uGlow", d.glow),
                coreHeat = float("uCoreHeat", d.coreHeat),
                rimPow = float("uRimPow", d.rimPow),
                rimInt = float("uRimInt", d.rimInt),
                contrast = float("uContrast", d.contrast),
                detail = float("uDetail", d.detail),
                warp = float("uWarp", d.warp),
                turb = float("uTurb", d.turb),
                octaves = p.optInt("uOctaves", d.octaves),
                flow = float("uFlow", d.flow),
                rotate = float("uRotate", d.rotate),
                pulseAmt = float("uPulseAmt", d.pulseAmt),
                pulseSpeed = float("uPulseSpeed", d.pulseSpeed),
                grain = float("uGrain", d.grain),
                quality = float("quality", d.quality),
            )
        }
    }
}
