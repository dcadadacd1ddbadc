package com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader

import android.content.Context

/**
 * Loads the fragment shader's GLSL from the bundled page asset – its `<script id="frag">` block –
 * and caches it once loaded.
 */
internal object DarkEnergyShaderSource {
    @Volatile
    private var cached: String? = null
    fun fragmentShader(context: Context): String? {
        cached?.let { return it }
        val loaded = runCatching {
            context.assets.open(PAGE).bufferedReader().use { it.readText() }.let { html ->
                FRAGMENT_SCRIPT.find(html)?.groupValues?.get(1)?.trim()
            }
        }.getOrNull()
        // Only successes are cached, so a missing asset or absent block is retried on every call.
        if (loaded != null) cached = loaded
        return loaded
    }
}
