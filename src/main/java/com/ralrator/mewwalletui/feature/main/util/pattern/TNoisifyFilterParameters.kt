/*
 * Mutable holder for two sizes and a seed, all zero initially.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

class TNoisifyFilterParameters {
    var n_size1 = 0.0
    var n_size2 = 0.0
    var seed = 0L
}
