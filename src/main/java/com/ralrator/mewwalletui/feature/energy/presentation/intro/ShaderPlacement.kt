/*
 * Two placements for a shader: the top or the centre.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

internal enum class ShaderPlacement { Top, Center }
