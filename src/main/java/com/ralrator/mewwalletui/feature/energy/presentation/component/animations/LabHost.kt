/*
 * Exposes a JavaScript-callable persist method that passes a JSON string to
 * DarkEnergyShaderLook.save.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import android.webkit.JavascriptInterface

import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader.DarkEnergyShaderLook

class LabHost {
    @JavascriptInterface
    fun persist(json: String) = DarkEnergyShaderLook.save(json)
}
