/*
 * Enumerates four animation states, DEFAULT, PROGRESS, SUCCESS and FAIL, with no attached
 * behaviour.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

enum class LottieState { DEFAULT, PROGRESS, SUCCESS, FAIL }
