/*
 * Mutable pixel-sorting settings: numeric speed, seed and sizes, plus three flags, zero or false.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

class TPixelSortingParameters {
    var speed = 0L
    var reversed = false
    var seed = 0L
    var selection_size = 0L
    var expansion_candidates = 0L
    var expand_with_diagonals = false
    var include_original = false
}
