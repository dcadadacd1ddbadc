/*
 * Declares a single top-level integer constant for this package.
 */
package com.ralrator.mewwalletui.feature.market.fragment

/**
 * Being const, its value 20 is inlined at each use.
 */
const val PAGE_SIZE = 20
