package com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader

/**
 * Opened from the assets root; its frag tag must match FRAGMENT_SCRIPT exactly.
 */
internal const val PAGE = "dark_energy_shader.html"

// `<script id="frag">` — the fragment shader source block of the page.
internal val FRAGMENT_SCRIPT = Regex("""<script id="frag" type="x-shader/x-fragment">(.*?)</script>""", RegexOption.DOT_MATCHES_ALL)
