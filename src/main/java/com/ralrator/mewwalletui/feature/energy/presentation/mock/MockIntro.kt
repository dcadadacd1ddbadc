/*
 * Flags that pick error replies or an empty conversion for the mocked intro.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

data class MockIntro(
    val anyError: Boolean,
    val checkError: Boolean,
    val noNFT: Boolean
)
