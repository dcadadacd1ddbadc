/*
 * Callback that takes a Bundle, reads a Number from it with getSingle and scrolls the fragment to
 * that card position.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import com.ralrator.mewwalletui.core.extension.getSingle

internal class MainWalletFragmentHandleEventOpenNftFunction (
    private val fragment: MainWalletFragment
):  Function1<Bundle, Unit> {
    override operator fun invoke(it: Bundle) {
        with(fragment) {
            // toInt truncates, so a value of 2.7 scrolls to card 2.
            scrollToCard(it.getSingle<Number>().toInt())
        }
    }
}
