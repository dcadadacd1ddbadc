/*
 * Declares a shared 3000 delay constant used to time the app start animation.
 */
package com.ralrator.mewwalletui.feature.market.fragment

const val APP_START_ANIMATION_DELAY  = 3000L
